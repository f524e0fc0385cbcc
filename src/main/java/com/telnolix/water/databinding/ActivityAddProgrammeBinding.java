/*
 * Looks up the views of the activity_add_programme layout once and keeps them as typed, non-null
 * fields, so callers never repeat findViewById. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves each id in a fixed order. If every id is found, it builds the
 * holder through the private constructor; otherwise it throws on the first id it cannot find. The
 * holder keeps nothing beyond these references, and getRoot returns the same root that bind
 * received.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public final class ActivityAddProgrammeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the exact view given to bind, already cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final EmoJiEditText edMethod;

  @NonNull
  public final EmoJiEditText edSymptom;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNursing;

  private ActivityAddProgrammeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSave, @NonNull EmoJiEditText edMethod,
      @NonNull EmoJiEditText edSymptom, @NonNull ImageView ivBg, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scroll, @NonNull TitleBar titleBar, @NonNull TextView tvHint,
      @NonNull TextView tvNursing) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edMethod = edMethod;
    this.edSymptom = edSymptom;
    this.ivBg = ivBg;
    this.recycler = recycler;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvNursing = tvNursing;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is always false here and done by hand below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_add_programme, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddProgrammeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id holding the id just tried, and the code after the block turns that id
    // into a name. A view of the wrong type fails earlier, with a ClassCastException at its typed
    // local.
    missingId: {
      id = R.id.btn_save;
      ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_method;
      EmoJiEditText edMethod = ViewBindings.findChildViewById(rootView, id);
      if (edMethod == null) {
        break missingId;
      }

      id = R.id.ed_symptom;
      EmoJiEditText edSymptom = ViewBindings.findChildViewById(rootView, id);
      if (edSymptom == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_nursing;
      TextView tvNursing = ViewBindings.findChildViewById(rootView, id);
      if (tvNursing == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityAddProgrammeBinding((ConstraintLayout) rootView, btnSave, edMethod,
          edSymptom, ivBg, recycler, scroll, titleBar, tvHint, tvNursing);
    }
    // Example: if ed_method is absent, id is still R.id.ed_method. getResourceName gives a string
    // of the form package:id/ed_method, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
