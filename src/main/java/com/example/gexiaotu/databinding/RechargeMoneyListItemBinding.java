/*
 * Binds the recharge_money_list_item layout: a LinearLayout root plus an image, two inner
 * LinearLayouts and three text views. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves each child id in a fixed order and builds the holder only if none is
 * missing. On the first absent id it stops and throws a NullPointerException naming that id's
 * resource name.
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

public final class RechargeMoneyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvProductName;

  private RechargeMoneyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivProduct, @NonNull LinearLayout llBot,
      @NonNull LinearLayout llMid, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llBot = llBot;
    this.llMid = llMid;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMoneyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMoneyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done separately so the returned root is
    // the inflated item, not its container.
    View root = inflater.inflate(R.layout.recharge_money_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMoneyListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before it searches, so breaking out of this block leaves id naming the
    // view that failed. With all ids present except tv_product_name, id holds R.id.tv_product_name
    // at the throw.
    missingId: {
      id = R.id.iv_product;
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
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

      // tv_money and tv_money2 are separate ids, and both must exist. Missing only the second
      // still fails, with a message naming id/tv_money2.
      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found. A different root
      // type throws ClassCastException instead of the missing-view error.
      return new RechargeMoneyListItemBinding((LinearLayout) rootView, ivProduct, llBot, llMid,
          tvMoney, tvMoney2, tvProductName);
    }
    // The full package:id/entry name of the failed id makes the error point at the layout entry
    // that must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
