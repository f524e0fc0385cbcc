/*
 * Attaches a customer edit screen's views to a CustomerEditNewActivity and releases them later.
 * The constructor looks up each view under the source view and stores it in a field of the
 * activity. Six of those views are also kept in fields here and get a click listener that forwards
 * every click to the activity's onClick. unbind must run after the constructor and only once; it
 * nulls the activity's fields and detaches the six listeners, and a second call throws.
 */
package com.dj.water.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.c.b_2;
import c.c.c_2;

import com.dj.water.customview.CustomEditText;

public class CustomerEditNewActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null this same activity's fields; setting it to null there is how a
   * repeated unbind is detected.
   */
  public CustomerEditNewActivity target;

  /**
   * Each *View field holds the clickable view itself, so unbind can still remove its listener
   * after the activity's typed field has been nulled.
   */
  public View btnSaveView;

  public View ivHeadView;

  public View btnFemaleView;

  public View btnMaleView;

  public View tvBirthdayView;

  public View tvAreaView;

  @UiThread
  public CustomerEditNewActivity_ViewBinding(final CustomerEditNewActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, 2131230840, "field 'btnSave' and method 'onClick'");
    target.btnSave = c_2.a(view, 2131230840, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // Every listener calls the one onClick on the activity, which must tell the views apart by the
    // view it receives.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, 2131231031, "field 'ivHead' and method 'onClick'");
    target.ivHead = c_2.a(view, 2131231031, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    // Text inputs get no listener and no view field here, so unbind only has to null the
    // activity's field for them.
    target.evName = c_2.c(source, 2131230925, "field 'evName'", CustomEditText.class);
    view = c_2.b(source, 2131230836, "field 'btnFemale' and method 'onClick'");
    target.btnFemale = c_2.a(view, 2131230836, "field 'btnFemale'", TextView.class);
    btnFemaleView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, 2131230837, "field 'btnMale' and method 'onClick'");
    target.btnMale = c_2.a(view, 2131230837, "field 'btnMale'", TextView.class);
    btnMaleView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.evPhone = c_2.c(source, 2131230926, "field 'evPhone'", EditText.class);
    view = c_2.b(source, 2131231369, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = c_2.a(view, 2131231369, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c_2.b(source, 2131231368, "field 'tvArea' and method 'onClick'");
    target.tvArea = c_2.a(view, 2131231368, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.evAddress = c_2.c(source, 2131230938, "field 'evAddress'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerEditNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call fail at the check above instead of
    // running on fields that are already null.
    this.target = null;

    target.btnSave = null;
    target.ivHead = null;
    target.evName = null;
    target.btnFemale = null;
    target.btnMale = null;
    target.evPhone = null;
    target.tvBirthday = null;
    target.tvArea = null;
    target.evAddress = null;

    // Removing each listener drops the anonymous class, and with it the activity it captured from
    // the final constructor parameter.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    btnFemaleView.setOnClickListener(null);
    btnFemaleView = null;
    btnMaleView.setOnClickListener(null);
    btnMaleView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
  }
}
