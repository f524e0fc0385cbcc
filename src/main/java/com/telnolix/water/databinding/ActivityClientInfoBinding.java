/*
 * Holds typed references to the views of activity_client_info under a LinearLayout root. These are
 * two ShapeRadioButtons and their RadioGroup, a save button, three text inputs, an image and two
 * text views. Callers get an instance from either inflate overload, or from bind on an existing
 * tree. bind looks up the ten ids in a fixed order and builds the holder only when every one is
 * found; otherwise it throws, naming the first missing id. No other state is kept.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;

public final class ActivityClientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnFemale and btnMale are looked up by their own ids, not through radioGroup, so each must
   * exist in the tree under its own id.
   */
  @NonNull
  public final ShapeRadioButton btnFemale;

  @NonNull
  public final ShapeRadioButton btnMale;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final EmoJiEditText edName;

  /**
   * Typed as AppCompatEditText, unlike edName and evAddress. The generic lookup result is cast to
   * this type, so the view at ed_phone must be an AppCompatEditText or a subclass.
   */
  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final EmoJiEditText evAddress;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvBirthday;

  private ActivityClientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRadioButton btnFemale, @NonNull ShapeRadioButton btnMale,
      @NonNull ShapeButton btnSave, @NonNull EmoJiEditText edName,
      @NonNull AppCompatEditText edPhone, @NonNull EmoJiEditText evAddress,
      @NonNull ImageView ivHead, @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvBirthday) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnSave = btnSave;
    this.edName = edName;
    this.edPhone = edPhone;
    this.evAddress = evAddress;
    this.ivHead = ivHead;
    this.radioGroup = radioGroup;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
  }

  /**
   * Returns the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching always happens below,
    // by hand.
    View root = inflater.inflate(R.layout.activity_client_info, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow the order the fields are declared, starting with btn_female, so when several
    // ids are absent the exception names the earliest in this sequence.
    missingId: {
      id = R.id.btn_female;
      ShapeRadioButton btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      ShapeRadioButton btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EmoJiEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      AppCompatEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ev_address;
      EmoJiEditText evAddress = ViewBindings.findChildViewById(rootView, id);
      if (evAddress == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // radio_group is checked after the two buttons; finding the buttons does not depend on it.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the layout's root must be a LinearLayout for
      // this cast.
      return new ActivityClientInfoBinding((LinearLayout) rootView, btnFemale, btnMale, btnSave,
          edName, edPhone, evAddress, ivHead, radioGroup, tvArea, tvBirthday);
    }
    // Example: if tv_birthday is the only absent id, the nine earlier checks pass and id is
    // R.id.tv_birthday. The message then reads "Missing required view with ID: " followed by its
    // package:id/tv_birthday name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
