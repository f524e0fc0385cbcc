/*
 * Binds the item_photo_details layout, a FrameLayout root whose one required child is a
 * RecyclerView under R.id.rl. The inflate overloads create the tree, optionally attach it to a
 * parent and call bind. bind either returns a binding that holds the root and that list or throws
 * NullPointerException naming the missing ID.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ItemPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view this binding exposes; reaching other views needs a lookup through getRoot.
   */
  @NonNull
  public final RecyclerView rl;

  private ItemPhotoDetailsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rl) {
    this.rootView = rootView;
    this.rl = rl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the inflated view rather than the parent; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only be R.id.rl when the throw below runs, so the message names
    // rl every time.
    missingId: {
      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemPhotoDetailsBinding((FrameLayout) rootView, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
