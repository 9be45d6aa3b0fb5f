/*
 * Gives typed access to the views of the activity_user_shopping layout: a ConstraintLayout root
 * with an EditText, two ImageViews, three LinearLayouts, a RecyclerView, a SmartRefreshLayout from
 * the scwang library, a RelativeLayout, three TextViews and a plain View. Both inflate overloads
 * finish in bind, which resolves thirteen child ids in a fixed order and calls the private
 * constructor only when all were found. No title bar binding is nested here, so every field is a
 * direct view reference.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerShop;

  /**
   * Typed as the SmartRefreshLayout class itself, so its own API is available without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewAll;

  private ActivityUserShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivCity,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llMid, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recyclerShop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvCity,
      @NonNull TextView tvSort, @NonNull TextView tvTitle, @NonNull View viewAll) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCity = ivCity;
    this.llCity = llCity;
    this.llMid = llMid;
    this.llSort = llSort;
    this.recyclerShop = recyclerShop;
    this.refreshLayout = refreshLayout;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvCity = tvCity;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds the root to a window or parent itself, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root; when attachToParent is true the
    // parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShoppingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups share one exit: each break jumps past the return, leaving id at the first
    // missing view's id.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.recycler_shop;
      RecyclerView recyclerShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById is generic, so the result is cast to SmartRefreshLayout on assignment; a
      // different view type with this id throws ClassCastException here rather than returning
      // null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // All thirteen views are known to be non-null here; the cast of rootView is the last thing
      // that can fail.
      return new ActivityUserShoppingBinding((ConstraintLayout) rootView, etSearch, ivBack, ivCity,
          llCity, llMid, llSort, recyclerShop, refreshLayout, rlLayoutBackground, tvCity, tvSort,
          tvTitle, viewAll);
    }
    // With view_all absent, id is R.id.view_all and the exception message ends in id/view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
