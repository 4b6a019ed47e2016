/*
 * Finds button_start in the bound view and makes its clicks call MainActivity.start; no views are
 * kept, so unbind has nothing to clear.
 */
package com.telnevel.jayantimarket;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires the start button to MainActivity.start. It runs through ButterKnife.bind in onCreate.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_start, "method 'start'");
    // The debouncing listener drops clicks until the main looper runs again, so a double tap
    // cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
