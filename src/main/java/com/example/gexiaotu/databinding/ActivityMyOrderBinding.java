/*
 * Gives typed access to R.layout.activity_my_order, whose root is a LinearLayout, exposing a
 * search field, a list, a tab strip and the title area. inflate creates the hierarchy and passes
 * its root to bind. bind finds the four children by id in a fixed order, wraps the title area in a
 * LayoutTitleBinding, and builds the binding, or throws naming the first missing id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  /**
   * Called only from bind, once every view has been found, so no argument is null.
   */
  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titleBar,
      @NonNull TabLayout tlTab) {
    this.rootView = rootView;
    this.etSearch = etSearch;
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
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so bind receives the layout root rather than parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is et_search, recycler, titleBar, tl_tab, so if both recycler and tl_tab are
   * missing, recycler is the one reported.
   */
  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before tl_tab is checked, so a missing tab strip still costs one nested binding that
      // is thrown away with the exception.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, etSearch, recycler,
          binding_titleBar, tlTab);
    }
    // Converts the failing id to its resource name, e.g. a message ending in id/tl_tab when the
    // tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
