/*
 * Binds the fragment_report_water layout: a NestedScrollView root holding three RecyclerViews that
 * bind resolves by id. The scrollView field and getRoot return the same root instance. An object
 * exists only after all three lists have been found.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class FragmentReportWaterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView aiRecycler;

  @NonNull
  public final RecyclerView programRecycler;

  @NonNull
  public final RecyclerView projectRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentReportWaterBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView aiRecycler, @NonNull RecyclerView programRecycler,
      @NonNull RecyclerView projectRecycler, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.aiRecycler = aiRecycler;
    this.programRecycler = programRecycler;
    this.projectRecycler = projectRecycler;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root and not the parent; that root
    // is what bind casts below.
    View root = inflater.inflate(R.layout.fragment_report_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one id is reported per failure: the first of ai_recycler, program_recycler and
    // project_recycler that the lookup cannot find.
    missingId: {
      id = R.id.ai_recycler;
      RecyclerView aiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aiRecycler == null) {
        break missingId;
      }

      id = R.id.program_recycler;
      RecyclerView programRecycler = ViewBindings.findChildViewById(rootView, id);
      if (programRecycler == null) {
        break missingId;
      }

      id = R.id.project_recycler;
      RecyclerView projectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (projectRecycler == null) {
        break missingId;
      }

      // scrollView needs no id lookup because it is the root. This step cannot break out of the
      // block, so id is never left pointing at it.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentReportWaterBinding((NestedScrollView) rootView, aiRecycler,
          programRecycler, projectRecycler, scrollView);
    }
    // The message uses getResourceName so it shows the id's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
