/*
 * Binds the pin_list_item layout: a LinearLayout root with sixteen required child views. These are
 * five rounded images, an ImageView, a LinearLayout, seven TextViews, a DrawLineTextView and a
 * plain View. inflate builds the tree and calls bind, which looks each view up by id in field
 * order and returns a binding only if all sixteen are found. The first absent id aborts the whole
 * bind with a NullPointerException naming it, so no partly filled binding ever exists.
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
import com.example.gexiaotu.viewone.DrawLineTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class PinListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHead through ivHead4 map to four separate ids, iv_head to iv_head_4, and all four must be
   * present in the layout.
   */
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final QMUIRadiusImageView ivHead2;

  @NonNull
  public final QMUIRadiusImageView ivHead3;

  @NonNull
  public final QMUIRadiusImageView ivHead4;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  /**
   * Declared as an ImageView, so the view with id ll must be an ImageView or its subclass.
   */
  @NonNull
  public final ImageView ll;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * Typed as DrawLineTextView rather than TextView, so the layout must use that view class for
   * tv_real_price.
   */
  @NonNull
  public final DrawLineTextView tvRealPrice;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvZPrice;

  /**
   * Typed as plain View, so any view class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments must keep the same order as in the bind call below; several share the type TextView
   * or QMUIRadiusImageView, so a swap would still compile but bind the wrong view.
   */
  private PinListItemBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView ivHead,
      @NonNull QMUIRadiusImageView ivHead2, @NonNull QMUIRadiusImageView ivHead3,
      @NonNull QMUIRadiusImageView ivHead4, @NonNull QMUIRadiusImageView ivProduct,
      @NonNull ImageView ll, @NonNull LinearLayout llHead, @NonNull TextView tvDetail,
      @NonNull TextView tvGroupNum, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull DrawLineTextView tvRealPrice, @NonNull TextView tvStoreType,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvZPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHead4 = ivHead4;
    this.ivProduct = ivProduct;
    this.ll = ll;
    this.llHead = llHead;
    this.tvDetail = tvDetail;
    this.tvGroupNum = tvGroupNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRealPrice = tvRealPrice;
    this.tvStoreType = tvStoreType;
    this.tvUnitPrice = tvUnitPrice;
    this.tvZPrice = tvZPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row itself rather than the parent; if attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Each typed assignment casts the found view; a view of another type under a listed id
      // throws ClassCastException rather than reaching the missing-id message.
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_2;
      QMUIRadiusImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head_3;
      QMUIRadiusImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.iv_head_4;
      QMUIRadiusImageView ivHead4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead4 == null) {
        break missingId;
      }

      id = R.id.iv_product;
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll;
      // ll is looked up as an ImageView, which matches its field type, not a layout container.
      ImageView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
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

      id = R.id.tv_real_price;
      DrawLineTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_z_price;
      TextView tvZPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvZPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The last of the sixteen lookups; reaching the return below means every id resolved.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PinListItemBinding((LinearLayout) rootView, ivHead, ivHead2, ivHead3, ivHead4,
          ivProduct, ll, llHead, tvDetail, tvGroupNum, tvPrice, tvProductName, tvRealPrice,
          tvStoreType, tvUnitPrice, tvZPrice, viewLine);
    }
    // For example, if iv_head_3 and tv_price are both absent, the block exits at iv_head_3, so
    // only com.example.gexiaotu:id/iv_head_3 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
