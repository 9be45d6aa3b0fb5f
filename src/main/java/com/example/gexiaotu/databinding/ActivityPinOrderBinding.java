/*
 * Binds the activity_pin_order layout: a RecyclerView, a TabLayout and an included title bar that
 * gets its own LayoutTitleBinding. bind checks the three ids in order and stops at the first one
 * missing. The failure is reported by name in a NullPointerException.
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

public final class ActivityPinOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding for the included title layout, not a plain View.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private ActivityPinOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding titleBar, @NonNull TabLayout tlTab) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added to parent only when requested. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pin_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is the root of an included layout.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding of the included layout's children is delegated here, before tl_tab is looked up.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityPinOrderBinding((LinearLayout) rootView, recycler, binding_titleBar,
          tlTab);
    }
    // id names the first view not found. For example, R.id.recycler if the recycler view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
