/*
 * Binds the give_quota_list_item layout, rooted at a LinearLayout, to a QMUIRadiusImageView from
 * the QMUI library, a nested LinearLayout and three TextViews. inflate builds the tree and passes
 * it to bind, which resolves the five children by id in a fixed order and then hands them all to
 * the private constructor. A child missing from the tree ends bind with an exception naming its
 * id; a child present but of another view type fails at the typed assignment instead, with a
 * ClassCastException.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class GiveQuotaListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTime;

  private GiveQuotaListItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivProduct, @NonNull LinearLayout llMid,
      @NonNull TextView tvMoney, @NonNull TextView tvProductName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llMid = llMid;
    this.tvMoney = tvMoney;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveQuotaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveQuotaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.give_quota_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveQuotaListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, e.g. a missing ll_mid after iv_product was
    // found reports ll_mid.
    missingId: {
      id = R.id.iv_product;
      // findChildViewById is generic, so the result is cast to QMUIRadiusImageView here; a view of
      // another type under this id throws ClassCastException.
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast relies on the layout's root being a LinearLayout.
      return new GiveQuotaListItemBinding((LinearLayout) rootView, ivProduct, llMid, tvMoney,
          tvProductName, tvTime);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
