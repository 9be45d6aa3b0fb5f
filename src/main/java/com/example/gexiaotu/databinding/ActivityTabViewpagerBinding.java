/*
 * Binds the activity_tab_viewpager layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds the title bar, the tab strip and the pager by ID and passes them
 * to the private constructor. The title bar is held as a nested LayoutTitleBinding built from its
 * view. A missing child ID stops bind with a NullPointerException naming that ID, so every field
 * of a returned instance is set.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.gexiaotu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager vpChildCard;

  private ActivityTabViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleBar, @NonNull TabLayout tlTab,
      @NonNull ViewPager vpChildCard) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.vpChildCard = vpChildCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for layout parameters, while false keeps the root
    // detached. Attaching happens below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the first missing view for the
    // error message below.
    missingId: {
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built only after the title bar view is known to exist.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vp_child_card;
      ViewPager vpChildCard = ViewBindings.findChildViewById(rootView, id);
      if (vpChildCard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityTabViewpagerBinding((LinearLayout) rootView, binding_titleBar, tlTab,
          vpChildCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
