/*
 * Binds the activity_points_order layout. inflate creates the tree, and bind looks up two
 * RecyclerViews, the included title bar and the TabLayout by id, in that order, before building
 * the read-only holder. Any missing view, or a root that is not a LinearLayout, aborts binding
 * with an exception.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPointsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerRefund;

  /**
   * Nested binding built by LayoutTitleBinding.bind from the view with id titleBar.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  private ActivityPointsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerRefund,
      @NonNull LayoutTitleBinding titleBar, @NonNull TabLayout tlTab) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerRefund = recyclerRefund;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root; when attachment is requested it is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_points_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // A break leaves id at the failed lookup; only the final return avoids the throw below.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_refund;
      RecyclerView recyclerRefund = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRefund == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only once the titleBar view exists, so LayoutTitleBinding.bind is never given
      // null.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, raising ClassCastException if the layout's root element is
      // another type.
      return new ActivityPointsOrderBinding((LinearLayout) rootView, recycler, recyclerRefund,
          binding_titleBar, tlTab);
    }
    // Example: with tl_tab missing, the first three lookups pass and the message names tl_tab's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
