/*
 * Holds typed references to the activity_tab_cabinets layout: an image view, an included title
 * bar, a TabLayout and a ViewPager. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id in order, wrapping the title bar in a LayoutTitleBinding. If
 * any child is missing, it throws a NullPointerException naming the first one.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.gexiaotu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTabCabinetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlow;

  /**
   * Binding of the included title layout rather than a view; its children are accessed through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager vpChildCard;

  private ActivityTabCabinetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlow,
      @NonNull LayoutTitleBinding titleBar, @NonNull TabLayout tlTab,
      @NonNull ViewPager vpChildCard) {
    this.rootView = rootView;
    this.ivFlow = ivFlow;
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
  public static ActivityTabCabinetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabCabinetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false in the inflater call so the root is returned, and it is added to the
    // parent by hand below only when requested.
    View root = inflater.inflate(R.layout.activity_tab_cabinets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabCabinetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each search means a break leaves the missing view's id behind. ivFlow is
    // checked first, so it is named when several views are absent.
    missingId: {
      id = R.id.ivFlow;
      ImageView ivFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivFlow == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title is bound here, so a title layout missing its own children fails inside
      // LayoutTitleBinding.bind.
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

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityTabCabinetsBinding((LinearLayout) rootView, ivFlow, binding_titleBar,
          tlTab, vpChildCard);
    }
    // Reached only through a break; it names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
