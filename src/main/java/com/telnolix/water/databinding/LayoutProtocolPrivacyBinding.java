/*
 * Wraps a LinearLayout root holding three AppCompatTextView children so callers reach them as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * every child by ID. It then either builds the binding or throws, naming the first ID it could not
 * find. The binding only holds these view references and keeps no other state.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class LayoutProtocolPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvProtocol;

  private LayoutProtocolPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAnd, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvProtocol) {
    this.rootView = rootView;
    this.tvAnd = tvAnd;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static LayoutProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while false defers
    // attaching to the explicit step below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_protocol_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProtocolPrivacyBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID that failed, and
    // the error message reports that ID.
    int id;
    missingId: {
      id = R.id.tv_and;
      AppCompatTextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a view of another type passed to bind
      // fails here with ClassCastException.
      return new LayoutProtocolPrivacyBinding((LinearLayout) rootView, tvAnd, tvPrivacy,
          tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
