/*
 * Wraps the five child views of the points_order_detail_item layout, an image view and four text
 * views under a ConstraintLayout root, in typed final fields. inflate builds the tree and passes
 * it to bind, which finds the children by id in a fixed order and either builds the binding or
 * throws, naming the first id it missed.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class PointsOrderDetailItemBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind; a layout root of any other type fails with
   * ClassCastException when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private PointsOrderDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivProduct, @NonNull TextView tvGg, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvGg = tvGg;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so root stays the layout root; LayoutInflater would
    // return the parent if attachToRoot were true.
    View root = inflater.inflate(R.layout.points_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsOrderDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw below with id still naming the failed lookup.
    missingId: {
      id = R.id.iv_product;
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      return new PointsOrderDetailItemBinding((ConstraintLayout) rootView, ivProduct, tvGg, tvNum,
          tvPrice, tvProductName);
    }
    // Example: with tv_num missing, id holds R.id.tv_num, the message ends in a name of the form
    // package:id/tv_num, and tv_price and tv_product_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
