/*
 * Binds the activity_wifi_test layout. inflate creates the view tree from a LinearLayout root, and
 * bind resolves six required children into final fields, throwing a NullPointerException that
 * names the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

/**
 * Built only through inflate or bind; the private constructor just copies views that bind has
 * already checked.
 */
public final class ActivityWifiTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDk;

  @NonNull
  public final Button btRemove;

  @NonNull
  public final LinearLayout layoutWifi;

  /**
   * This class sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rlWifi;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvWifi;

  private ActivityWifiTestBinding(@NonNull LinearLayout rootView, @NonNull Button btDk,
      @NonNull Button btRemove, @NonNull LinearLayout layoutWifi, @NonNull RecyclerView rlWifi,
      @NonNull TextView tvAddress, @NonNull TextView tvWifi) {
    this.rootView = rootView;
    this.btDk = btDk;
    this.btRemove = btRemove;
    this.layoutWifi = layoutWifi;
    this.rlWifi = rlWifi;
    this.tvAddress = tvAddress;
    this.tvWifi = tvWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params and bind always gets the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_wifi_test, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup leaves its id in id and breaks to the throw below; ids are checked in
    // field order, bt_dk first and tv_wifi last.
    missingId: {
      id = R.id.bt_dk;
      Button btDk = ViewBindings.findChildViewById(rootView, id);
      if (btDk == null) {
        break missingId;
      }

      id = R.id.bt_remove;
      Button btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      LinearLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.rl_wifi;
      RecyclerView rlWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlWifi == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ActivityWifiTestBinding((LinearLayout) rootView, btDk, btRemove, layoutWifi,
          rlWifi, tvAddress, tvWifi);
    }
    // getResourceName gives the readable resource name for the message, for example the name for
    // rl_wifi when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
