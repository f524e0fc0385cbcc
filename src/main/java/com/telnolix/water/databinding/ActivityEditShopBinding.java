/*
 * Gives typed access to the activity_edit_shop layout: a root LinearLayout and seven child views,
 * among them three EmoJiEditText fields, a nested LinearLayout and a ShapeButton. Either inflate
 * overload inflates the layout and passes its root to bind. bind checks all seven IDs in turn and
 * only then builds the object, so any instance has every field set. On the first missing ID it
 * throws a NullPointerException naming that ID.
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
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.shape.view.ShapeButton;

public final class ActivityEditShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoJiEditText contactsEt;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final EmoJiEditText regionEt;

  @NonNull
  public final LinearLayout regionRl;

  @NonNull
  public final AppCompatTextView regionTv;

  @NonNull
  public final ShapeButton saveButton;

  @NonNull
  public final EmoJiEditText shopEt;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private ActivityEditShopBinding(@NonNull LinearLayout rootView,
      @NonNull EmoJiEditText contactsEt, @NonNull AppCompatTextView phoneTv,
      @NonNull EmoJiEditText regionEt, @NonNull LinearLayout regionRl,
      @NonNull AppCompatTextView regionTv, @NonNull ShapeButton saveButton,
      @NonNull EmoJiEditText shopEt) {
    this.rootView = rootView;
    this.contactsEt = contactsEt;
    this.phoneTv = phoneTv;
    this.regionEt = regionEt;
    this.regionRl = regionRl;
    this.regionTv = regionTv;
    this.saveButton = saveButton;
    this.shopEt = shopEt;
  }

  /**
   * Returns the LinearLayout bind was given, which holds all seven child views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself for bind. Attaching, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShopBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each lookup so it names the failed one after a break. For example, with the
    // first five found and save_button absent, shop_et is never looked up and the message names
    // save_button.
    missingId: {
      id = R.id.contacts_et;
      EmoJiEditText contactsEt = ViewBindings.findChildViewById(rootView, id);
      if (contactsEt == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      AppCompatTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.region_et;
      EmoJiEditText regionEt = ViewBindings.findChildViewById(rootView, id);
      if (regionEt == null) {
        break missingId;
      }

      id = R.id.region_rl;
      LinearLayout regionRl = ViewBindings.findChildViewById(rootView, id);
      if (regionRl == null) {
        break missingId;
      }

      id = R.id.region_tv;
      AppCompatTextView regionTv = ViewBindings.findChildViewById(rootView, id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.save_button;
      ShapeButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shop_et;
      EmoJiEditText shopEt = ViewBindings.findChildViewById(rootView, id);
      if (shopEt == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityEditShopBinding((LinearLayout) rootView, contactsEt, phoneTv, regionEt,
          regionRl, regionTv, saveButton, shopEt);
    }
    // Turns the missing int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
