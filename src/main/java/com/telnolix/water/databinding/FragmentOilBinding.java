/*
 * Binds the fragment_oil layout, a LinearLayout holding two TextViews and nine Buttons, to public
 * fields. inflate builds the tree and passes it to bind. bind resolves all eleven children by id
 * in a fixed order and throws, naming the first child that is absent.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class FragmentOilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bw;

  @NonNull
  public final Button bw1;

  @NonNull
  public final Button bw2;

  @NonNull
  public final Button bw3;

  @NonNull
  public final Button bw4;

  @NonNull
  public final Button bw5;

  @NonNull
  public final TextView log;

  @NonNull
  public final Button oil;

  @NonNull
  public final Button ph;

  @NonNull
  public final Button save;

  @NonNull
  public final Button start;

  /**
   * Only bind calls this private constructor, and only after every null check has passed, so each
   * field is non-null once an instance exists.
   */
  private FragmentOilBinding(@NonNull LinearLayout rootView, @NonNull TextView bw,
      @NonNull Button bw1, @NonNull Button bw2, @NonNull Button bw3, @NonNull Button bw4,
      @NonNull Button bw5, @NonNull TextView log, @NonNull Button oil, @NonNull Button ph,
      @NonNull Button save, @NonNull Button start) {
    this.rootView = rootView;
    this.bw = bw;
    this.bw1 = bw1;
    this.bw2 = bw2;
    this.bw3 = bw3;
    this.bw4 = bw4;
    this.bw5 = bw5;
    this.log = log;
    this.oil = oil;
    this.ph = ph;
    this.save = save;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and that
    // root is what bind needs. When attaching is requested, it happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_oil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOilBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the constructor call means none of the eleven lookups returned null. A break from
    // any of them skips the call and falls through to the exception, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.bw;
      TextView bw = ViewBindings.findChildViewById(rootView, id);
      if (bw == null) {
        break missingId;
      }

      id = R.id.bw1;
      Button bw1 = ViewBindings.findChildViewById(rootView, id);
      if (bw1 == null) {
        break missingId;
      }

      id = R.id.bw2;
      Button bw2 = ViewBindings.findChildViewById(rootView, id);
      if (bw2 == null) {
        break missingId;
      }

      id = R.id.bw3;
      Button bw3 = ViewBindings.findChildViewById(rootView, id);
      if (bw3 == null) {
        break missingId;
      }

      id = R.id.bw4;
      Button bw4 = ViewBindings.findChildViewById(rootView, id);
      if (bw4 == null) {
        break missingId;
      }

      id = R.id.bw5;
      Button bw5 = ViewBindings.findChildViewById(rootView, id);
      if (bw5 == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.oil;
      Button oil = ViewBindings.findChildViewById(rootView, id);
      if (oil == null) {
        break missingId;
      }

      id = R.id.ph;
      Button ph = ViewBindings.findChildViewById(rootView, id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The build had merged this id into the com.hjq.bar library's R class; it is the app's own
      // start id, which the layout must use for the lookup to match.
      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type, for instance a parent container instead of the layout root.
      return new FragmentOilBinding((LinearLayout) rootView, bw, bw1, bw2, bw3, bw4, bw5, log, oil,
          ph, save, start);
    }
    // bind throws NullPointerException rather than returning null, so callers never need to check
    // the result. The message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
