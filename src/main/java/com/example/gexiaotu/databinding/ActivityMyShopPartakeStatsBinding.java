/*
 * Gives typed access to R.layout.activity_my_shop_partake_stats, whose root is a LinearLayout: a
 * list, the title area, a tab strip and two text views. inflate builds the hierarchy and forwards
 * the root to bind. bind checks the five children in a fixed order and stores them through the
 * private constructor, keeping the title area as a LayoutTitleBinding. The first child found
 * missing aborts binding with a NullPointerException that names its id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.google.android.material.tabs.TabLayout;

/**
 * All views are held in final fields set once by the private constructor, so a binding never
 * changes which views it refers to.
 */
public final class ActivityMyShopPartakeStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvDayMoney1;

  @NonNull
  public final TextView tvDayMoney2;

  /**
   * Reached only from bind, after each of the five lookups has returned non-null.
   */
  private ActivityMyShopPartakeStatsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titleBar,
      @NonNull TabLayout tlTab, @NonNull TextView tvDayMoney1, @NonNull TextView tvDayMoney2) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.tvDayMoney1 = tvDayMoney1;
    this.tvDayMoney2 = tvDayMoney2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopPartakeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopPartakeStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the view passed to bind is the layout root; a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_shop_partake_stats, parent, false);
    // parent must be non-null when this is true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout only after every lookup succeeds, so a missing child is
   * reported before any type mismatch.
   */
  @NonNull
  public static ActivityMyShopPartakeStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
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
      // Created as soon as the title area is found, before tl_tab and the two text views are
      // checked; if a later lookup fails, this nested binding is discarded.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      // The two text views are checked last, so one of them is reported only when recycler,
      // titleBar and tl_tab were all found.
      id = R.id.tv_day_money1;
      TextView tvDayMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_day_money2;
      TextView tvDayMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney2 == null) {
        break missingId;
      }

      return new ActivityMyShopPartakeStatsBinding((LinearLayout) rootView, recycler,
          binding_titleBar, tlTab, tvDayMoney1, tvDayMoney2);
    }
    // Resolves the id of the failed lookup to its resource name; for example, a missing
    // tv_day_money2 gives a message ending in id/tv_day_money2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
