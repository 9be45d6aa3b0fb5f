/*
 * Holds typed references to the activity_tab_rent layout: an included title bar, a TabLayout and a
 * ViewPager. The inflate overloads inflate the layout and hand its root to bind. bind resolves the
 * three children in order and returns a binding only if each is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityTabRentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title layout; reach its views through this binding.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager vpChildCard;

  private ActivityTabRentBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding titleBar,
      @NonNull TabLayout tlTab, @NonNull ViewPager vpChildCard) {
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
  public static ActivityTabRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since attachment is false. Adding to the parent
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabRentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // titleBar comes first, so it is reported ahead of tl_tab or vp_child_card.
    missingId: {
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityTabRentBinding((LinearLayout) rootView, binding_titleBar, tlTab,
          vpChildCard);
    }
    // Only a break reaches here; the int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
