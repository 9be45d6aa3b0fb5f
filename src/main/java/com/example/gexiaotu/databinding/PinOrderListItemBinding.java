/*
 * Binds the views of a pin_order_list_item row, whose root is a LinearLayout holding an image, two
 * inner LinearLayouts and seven text views. inflate builds the layout from the inflater and passes
 * it to bind, which looks up each required id in turn. bind builds an instance only when all ten
 * lookups succeed. Otherwise it throws a NullPointerException naming the first missing id, so no
 * field of an instance is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class PinOrderListItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRebate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogisticsOrder;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvResell;

  /**
   * Called only from bind, after all lookups have succeeded.
   */
  private PinOrderListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRebate, @NonNull TextView tvCancel,
      @NonNull TextView tvLogisticsOrder, @NonNull TextView tvNo, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvRebate, @NonNull TextView tvResell) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llBottom = llBottom;
    this.llRebate = llRebate;
    this.tvCancel = tvCancel;
    this.tvLogisticsOrder = tvLogisticsOrder;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRebate = tvRebate;
    this.tvResell = tvResell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.pin_order_list_item, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinOrderListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids such as iv_product and tv_price also appear in the detail row binding. Each lookup
      // searches only under this rootView, so the shared names do not mix up views between
      // layouts.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_rebate;
      LinearLayout llRebate = ViewBindings.findChildViewById(rootView, id);
      if (llRebate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logistics_order;
      TextView tvLogisticsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrder == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_resell;
      TextView tvResell = ViewBindings.findChildViewById(rootView, id);
      if (tvResell == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new PinOrderListItemBinding((LinearLayout) rootView, ivProduct, llBottom, llRebate,
          tvCancel, tvLogisticsOrder, tvNo, tvPrice, tvProductName, tvRebate, tvResell);
    }
    // id holds the first id not found. For example, a row without tv_rebate gives a resource name
    // ending in id/tv_rebate, and only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
