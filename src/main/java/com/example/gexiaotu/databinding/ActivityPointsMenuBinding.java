/*
 * Holds typed references to the views of the activity_points_menu layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order, wraps the title view in its own LayoutTitleBinding, and builds the holder only when
 * every view is found. All fields are final and set once.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPointsMenuBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; it is the same view that bind
   * searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivAmount;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is a nested binding, not a raw view: bind finds the included view by R.id.title and
   * passes it to LayoutTitleBinding.bind, so that view's children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * no field can therefore be null.
   */
  private ActivityPointsMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivAmount, @NonNull ImageView ivSao, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerLeft,
      @NonNull RecyclerView recyclerMenu, @NonNull RecyclerView recyclerShop,
      @NonNull RecyclerView recyclerTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvAmount, @NonNull TextView tvProfit,
      @NonNull TextView tvSale, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAmount = ivAmount;
    this.ivSao = ivSao;
    this.llAmount = llAmount;
    this.llSearch = llSearch;
    this.recyclerLeft = recyclerLeft;
    this.recyclerMenu = recyclerMenu;
    this.recyclerShop = recyclerShop;
    this.recyclerTop = recyclerTop;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvProfit = tvProfit;
    this.tvSale = tvSale;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached, and with no parent LayoutInflater
   * ignores the root element's layout_ attributes.
   */
  @NonNull
  public static ActivityPointsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflate would otherwise return the parent
    // instead of the new root that bind needs. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_points_menu, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all fifteen child views of rootView by id and throws NullPointerException naming the
   * first one not found. rootView must also be a ConstraintLayout, or the final cast fails.
   */
  @NonNull
  public static ActivityPointsMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it still holds the
    // id that failed; reaching the return skips the throw entirely.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_amount;
      ImageView ivAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      id = R.id.iv_sao;
      ImageView ivSao = ViewBindings.findChildViewById(rootView, id);
      if (ivSao == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.recycler_shop;
      RecyclerView recyclerShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShop == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root's type is not checked until this cast: a root that is not a ConstraintLayout
      // fails here with ClassCastException, even after all children were found.
      return new ActivityPointsMenuBinding((ConstraintLayout) rootView, etSearch, ivAmount, ivSao,
          llAmount, llSearch, recyclerLeft, recyclerMenu, recyclerShop, recyclerTop, refreshLayout,
          binding_title, tvAmount, tvProfit, tvSale, tvSearch);
    }
    // Example: if tv_amount is absent, the eleven lookups before it pass and id equals
    // R.id.tv_amount at the break. The message then ends with its full resource name, in the form
    // package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
