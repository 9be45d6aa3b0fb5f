/*
 * Gives typed access to the eleven child views of delivery_voucher_list_item, including a
 * QMUIRadiusImageView from the QMUI library, under a LinearLayout root. Both inflate overloads
 * inflate detached and pass the root to bind, which resolves every id in field order. A complete
 * binding is returned only when all eleven are found and the root cast succeeds; otherwise bind
 * throws. The fields are final, so one binding stays tied to one inflated view tree.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class DeliveryVoucherListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyOrderNo;

  /**
   * Typed as the QMUI view rather than ImageView, so the assignment in bind throws
   * ClassCastException if iv_product in the layout is a plain ImageView.
   */
  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final LinearLayout llOrderId;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private; only bind calls it, after confirming every view is present.
   */
  private DeliveryVoucherListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopyOrderNo, @NonNull QMUIRadiusImageView ivProduct,
      @NonNull LinearLayout llOrderId, @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvOrderId,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.ivCopyOrderNo = ivCopyOrderNo;
    this.ivProduct = ivProduct;
    this.llOrderId = llOrderId;
    this.llTime = llTime;
    this.llTop = llTop;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryVoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, no layout params from one and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the item root for bind; true would return parent and make
    // bind search and cast the wrong view. addView attaches by hand and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.delivery_voucher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryVoucherListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id it was looked up by.
    int id;
    // Lookups stop at the first miss. For example, with iv_copy_order_no, iv_product and
    // ll_order_id found but ll_time absent, the message names ll_time and the seven later ids are
    // not tried.
    missingId: {
      id = R.id.iv_copy_order_no;
      ImageView ivCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.iv_product;
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_order_id;
      LinearLayout llOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after all child
      // lookups pass.
      return new DeliveryVoucherListItemBinding((LinearLayout) rootView, ivCopyOrderNo, ivProduct,
          llOrderId, llTime, llTop, tvFrom, tvName, tvOrderId, tvPrice, tvTime, tvTimeTitle);
    }
    // getResourceName expands the failed id to its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
