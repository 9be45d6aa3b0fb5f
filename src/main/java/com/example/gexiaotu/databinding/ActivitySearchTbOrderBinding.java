/*
 * Binds the activity_search_tb_order layout under a LinearLayout root. It exposes fifteen views: a
 * search EditText, an empty-state ImageView, a QMUIRadiusImageView, an order-list LinearLayout, a
 * RecyclerView, a title bar held as a LayoutTitleBinding, and nine TextViews for day money,
 * number, order status and time, product name and shop, search and type. Inflate builds the tree
 * without attaching, optionally adds it to a parent, and hands it to bind. Bind resolves every id
 * in a fixed order and returns a binding only if all are found. A missing view ends in a
 * NullPointerException that names it.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivitySearchTbOrderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns it directly; bind casts the incoming view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final LinearLayout llOrderList;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvDayMoney1;

  @NonNull
  public final TextView tvDayMoney2;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductShop;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView type;

  private ActivitySearchTbOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivEmpty, @NonNull QMUIRadiusImageView ivProduct,
      @NonNull LinearLayout llOrderList, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvDayMoney1,
      @NonNull TextView tvDayMoney2, @NonNull TextView tvNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvProductName,
      @NonNull TextView tvProductShop, @NonNull TextView tvSearch, @NonNull TextView type) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.ivProduct = ivProduct;
    this.llOrderList = llOrderList;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvDayMoney1 = tvDayMoney1;
    this.tvDayMoney2 = tvDayMoney2;
    this.tvNo = tvNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvProductName = tvProductName;
    this.tvProductShop = tvProductShop;
    this.tvSearch = tvSearch;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTbOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTbOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching on the next line requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_tb_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTbOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are fifteen checks, from et_search through type. Because each failure exits with id on
    // that resource, the reported id is always the earliest missing one in this order. For
    // example, with tv_no and tv_search both absent, the block exits at tv_no and only that name
    // is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // findChildViewById returns a generic type, so the assignment here casts to
      // QMUIRadiusImageView. A view of another class with this id throws ClassCastException
      // instead of taking the missing-view path.
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_order_list;
      LinearLayout llOrderList = ViewBindings.findChildViewById(rootView, id);
      if (llOrderList == null) {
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
      // The title bar is found as a plain View and wrapped via LayoutTitleBinding.bind, so the
      // titleBar field is that binding rather than a widget.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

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

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_shop;
      TextView tvProductShop = ViewBindings.findChildViewById(rootView, id);
      if (tvProductShop == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all fifteen checks pass; the cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivitySearchTbOrderBinding((LinearLayout) rootView, etSearch, ivEmpty, ivProduct,
          llOrderList, recycler, binding_titleBar, tvDayMoney1, tvDayMoney2, tvNo, tvOrderStatus,
          tvOrderTime, tvProductName, tvProductShop, tvSearch, type);
    }
    // Converts the failing numeric id to its full resource name so the exception states which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
