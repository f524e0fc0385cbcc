/*
 * Holds typed references to the views of the item_binder_project layout under its RelativeLayout
 * root: two text views, a card, a type image, and the root again as layoutProject. inflate builds
 * the tree and hands it to bind. bind looks up four children by id in a fixed order, throws a
 * NullPointerException naming the first absent one, and otherwise builds the binding.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ItemBinderProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContent;

  @NonNull
  public final TextView btnCp;

  @NonNull
  public final CardView cardBtn;

  @NonNull
  public final ImageView ivType;

  /**
   * Not found by id: bind fills it with the root itself, so layoutProject and getRoot() are the
   * same object.
   */
  @NonNull
  public final RelativeLayout layoutProject;

  private ItemBinderProjectBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnContent,
      @NonNull TextView btnCp, @NonNull CardView cardBtn, @NonNull ImageView ivType,
      @NonNull RelativeLayout layoutProject) {
    this.rootView = rootView;
    this.btnContent = btnContent;
    this.btnCp = btnCp;
    this.cardBtn = cardBtn;
    this.ivType = ivType;
    this.layoutProject = layoutProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is left to addView, which runs
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_binder_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If card_btn and iv_type are both absent, the message names card_btn, because the lookups stop
   * at the first failure.
   */
  @NonNull
  public static ItemBinderProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_content;
      TextView btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_cp;
      TextView btnCp = ViewBindings.findChildViewById(rootView, id);
      if (btnCp == null) {
        break missingId;
      }

      id = R.id.card_btn;
      CardView cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root doubles as layoutProject. This cast throws ClassCastException if the root is not
      // a RelativeLayout, after all four children were found but before the binding is built.
      RelativeLayout layoutProject = (RelativeLayout) rootView;

      return new ItemBinderProjectBinding((RelativeLayout) rootView, btnContent, btnCp, cardBtn,
          ivType, layoutProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
