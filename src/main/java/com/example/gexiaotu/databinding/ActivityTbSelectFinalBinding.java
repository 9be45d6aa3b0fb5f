/*
 * Binds the activity_tb_select_final layout, which carries a search field, a title bar, a list and
 * a row of sort controls. inflate builds the views from the layout resource and passes the root to
 * bind. bind searches for ten children by ID in a fixed order, wraps the title bar in its own
 * binding, and builds the instance only when all of them are found. The first absent ID ends the
 * search with a NullPointerException that names it. getRoot returns the same LinearLayout that
 * bind received.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityTbSelectFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSortHot;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSale;

  private ActivityTbSelectFinalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSortPrice,
      @NonNull LinearLayout llSortPrice, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvSearch, @NonNull TextView tvSort,
      @NonNull TextView tvSortHot, @NonNull TextView tvSortPrice, @NonNull TextView tvSortSale) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSortPrice = ivSortPrice;
    this.llSortPrice = llSortPrice;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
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
  public static ActivityTbSelectFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbSelectFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never with attach set, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_tb_select_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere. It must be a LinearLayout root whose descendants carry
   * all ten required IDs.
   */
  @NonNull
  public static ActivityTbSelectFinalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = R.id.ll_sort_price;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // fails at this assignment with ClassCastException rather than with the missing-ID error.
      LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortPrice == null) {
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
      // Wrapping happens between lookups, so the title bar's own bind runs before tv_search and
      // the sort views are searched.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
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

      return new ActivityTbSelectFinalBinding((LinearLayout) rootView, etSearch, ivSortPrice,
          llSortPrice, recycler, binding_titleBar, tvSearch, tvSort, tvSortHot, tvSortPrice,
          tvSortSale);
    }
    // Reached only by a break. getResourceName turns the integer ID into a name such as
    // <package>:id/tv_sort, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
