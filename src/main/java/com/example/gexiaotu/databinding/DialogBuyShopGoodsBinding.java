/*
 * Binds six child views of one dialog layout to final fields on an object whose root is the
 * layout's LinearLayout. Both inflate overloads lead to bind, and bind is also the entry point for
 * a root inflated elsewhere. The lookups run in field order and stop at the first absent ID, whose
 * name becomes the message of a NullPointerException. The object does no lookups after
 * construction.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.dialog_buy_shop_goods. bind requires every view below, and the root must be
 * a LinearLayout.
 */
public final class DialogBuyShopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llDeleteCart;

  @NonNull
  public final TextView orderOval1;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceDesc;

  private DialogBuyShopGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout llDeleteCart, @NonNull TextView orderOval1,
      @NonNull RecyclerView recycler, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderPriceDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llDeleteCart = llDeleteCart;
    this.orderOval1 = orderOval1;
    this.recycler = recycler;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceDesc = tvOrderPriceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a parentless inflate: the root is detached and gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value. Attaching, if asked for, happens
    // manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyShopGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_delete_cart;
      // The generic lookup casts to LinearLayout at this assignment, so a different view class
      // under ll_delete_cart throws ClassCastException instead of reaching the null check.
      LinearLayout llDeleteCart = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteCart == null) {
        break missingId;
      }

      id = R.id.order_oval_1;
      TextView orderOval1 = ViewBindings.findChildViewById(rootView, id);
      if (orderOval1 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price_desc;
      TextView tvOrderPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast, not checked, so a
      // non-LinearLayout root throws ClassCastException.
      return new DialogBuyShopGoodsBinding((LinearLayout) rootView, btnConfirm, llDeleteCart,
          orderOval1, recycler, tvOrderPrice, tvOrderPriceDesc);
    }
    // id still holds the failing lookup's ID; getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
