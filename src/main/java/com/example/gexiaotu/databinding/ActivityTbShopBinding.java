/*
 * Binds the activity_tb_shop layout, which has sixteen required children, including a Banner, a
 * TabLayout, a SmartRefreshLayout and a RecyclerView. inflate builds the tree from that layout and
 * passes its root to bind. bind searches the sixteen IDs one after another and calls the private
 * constructor only when every search succeeds. The fields are final and set once, so a caller can
 * use any of them without null checks. On the first missing ID, bind throws a NullPointerException
 * whose message holds that ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityTbShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner and SmartRefreshLayout come from the imported library packages; bind only finds these
   * views and does not configure them.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSortHot;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSale;

  private ActivityTbShopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivMid, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSortPrice, @NonNull ImageView ivTips, @NonNull ImageView ivTop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSortPrice,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tlTab, @NonNull TextView tvSort, @NonNull TextView tvSortHot,
      @NonNull TextView tvSortPrice, @NonNull TextView tvSortSale) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivMid = ivMid;
    this.ivSearch = ivSearch;
    this.ivSortPrice = ivSortPrice;
    this.ivTips = ivTips;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llSortPrice = llSortPrice;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tlTab = tlTab;
    this.tvSort = tvSort;
    this.tvSortHot = tvSortHot;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSale = tvSortSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tb_shop, parent, false);
    // attachToParent requires a non-null parent. addView runs after inflation, so the root is
    // attached only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view: each break skips the constructor
    // and lands at the error code, with id holding the last ID tried.
    missingId: {
      id = R.id.banner;
      // Lookups run in the order written. If, say, banner and iv_back are found and iv_mid is not,
      // the later thirteen IDs are never searched.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mid;
      ImageView ivMid = ViewBindings.findChildViewById(rootView, id);
      if (ivMid == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_sort_price;
      LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup casts to the declared type, so a view of another class under
      // refreshLayout fails here with ClassCastException, not with the missing-ID error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_hot;
      TextView tvSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHot == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_sale;
      TextView tvSortSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSale == null) {
        break missingId;
      }

      // The cast is the last step, so a root of the wrong class is reported as ClassCastException
      // only after all sixteen children were found.
      return new ActivityTbShopBinding((LinearLayout) rootView, banner, ivBack, ivMid, ivSearch,
          ivSortPrice, ivTips, ivTop, llBottom, llSortPrice, recycler, refreshLayout, tlTab, tvSort,
          tvSortHot, tvSortPrice, tvSortSale);
    }
    // getResourceName maps the stored integer back to a name like <package>:id/iv_mid for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
