/*
 * Connects the coupon form to CouponCodeActivity. bind stores five EditText fields and the
 * category TextView on the target, then attaches click listeners that call back and apply. unbind
 * sets the six view fields to null again. The fields are assigned before the listeners that read
 * them are attached.
 */
package com.telnevel.jayantimarket;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CouponCodeActivity$$ViewBinder<T extends CouponCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edittext_couponcode, "field 'edittext_couponcode'");
    // castView turns the found View into the field's declared type; if the view under this id has
    // another type it fails, reporting the field name given here.
    target.edittext_couponcode = finder.castView(view, R.id.edittext_couponcode, "field 'edittext_couponcode'");
    view = finder.findRequiredView(source, R.id.textview_category, "field 'textview_category'");
    target.textview_category = finder.castView(view, R.id.textview_category, "field 'textview_category'");
    view = finder.findRequiredView(source, R.id.edittext_usermobile, "field 'edittext_usermobile'");
    target.edittext_usermobile = finder.castView(view, R.id.edittext_usermobile, "field 'edittext_usermobile'");
    view = finder.findRequiredView(source, R.id.edittext_price, "field 'edittext_price'");
    target.edittext_price = finder.castView(view, R.id.edittext_price, "field 'edittext_price'");
    view = finder.findRequiredView(source, R.id.edittext_invoice_no, "field 'edittext_invoice_no'");
    target.edittext_invoice_no = finder.castView(view, R.id.edittext_invoice_no, "field 'edittext_invoice_no'");
    view = finder.findRequiredView(source, R.id.edittext_dealername, "field 'edittext_dealername'");
    target.edittext_dealername = finder.castView(view, R.id.edittext_dealername, "field 'edittext_dealername'");
    view = finder.findRequiredView(source, R.id.imageview_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    // DebouncingOnClickListener ignores taps that arrive before its previous click has been
    // released, which guards against a quick double tap on apply.
    view = finder.findRequiredView(source, R.id.button_couponApply, "method 'apply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.apply();
      }
    });
  }

  @Override public void unbind(T target) {
    // Clearing the view references lets the views be collected while the target object lives on;
    // the click listeners stay on the views themselves.
    target.edittext_couponcode = null;
    target.textview_category = null;
    target.edittext_usermobile = null;
    target.edittext_price = null;
    target.edittext_invoice_no = null;
    target.edittext_dealername = null;
  }
}
