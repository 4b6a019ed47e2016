/*
 * Wires the category screen's back image and six tier buttons to the matching CategoryActivity
 * methods, so each tap runs one handler; it attaches listeners only and keeps no state of its own.
 */
package com.telnevel.jayantimarket;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CategoryActivity$$ViewBinder<T extends CategoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id in source and reuses one local view variable; target is final so the
   * anonymous listeners can call it on later taps.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the method from its description string when no
    // view has this id, so every id here must exist in the layout that was set.
    view = finder.findRequiredView(source, R.id.imageview_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.button_bronze, "method 'bronze'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bronze();
      }
    });
    view = finder.findRequiredView(source, R.id.button_silver, "method 'silver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.silver();
      }
    });
    view = finder.findRequiredView(source, R.id.button_gold, "method 'gold'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gold();
      }
    });
    view = finder.findRequiredView(source, R.id.button_platinum, "method 'platinum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.platinum();
      }
    });
    view = finder.findRequiredView(source, R.id.button_diamond, "method 'diamond'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.diamond();
      }
    });
    view = finder.findRequiredView(source, R.id.button_titanium, "method 'titanium'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.titanium();
      }
    });
  }

  /**
   * There is nothing to clear, because bind only sets listeners and stores no fields on the
   * target.
   */
  @Override public void unbind(T target) {
  }
}
