/*
 * Binds the act_pin_order_confirm layout to one object whose final fields hold 20 of its child
 * views, under a RelativeLayout root. Both inflate overloads lead to bind, which looks up every
 * view by id in a fixed order and builds the binding only when all are present. The first missing
 * view makes bind throw a NullPointerException naming that id. The rl_header child is wrapped in a
 * nested LayoutTitleBinding, and tv_pay_price is held as a DrawLineTextView rather than a plain
 * TextView.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.DrawLineTextView;

/**
 * Fields are final and assigned once by the private constructor, so a binding always points at the
 * tree it was built from.
 */
public final class ActPinOrderConfirmBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so a root of another type is rejected at
   * construction time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView iconWl;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAddressAdd;

  @NonNull
  public final RelativeLayout rlAddressManager;

  /**
   * A binding, not a View: reach the header's inner views through this object's fields.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvKdMoney;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as DrawLineTextView, so the view with id tv_pay_price must be that class. Otherwise
   * the generic lookup in bind fails at assignment with ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvPayPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRealPrice;

  /**
   * Only bind calls this, passing views in lookup order. No null checks happen here, because bind
   * has already ensured every argument exists.
   */
  private ActPinOrderConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPurchase,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView iconWl, @NonNull ImageView ivProduct,
      @NonNull LinearLayout ll, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlAddressAdd, @NonNull RelativeLayout rlAddressManager,
      @NonNull LayoutTitleBinding rlHeader, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAllMoney, @NonNull TextView tvGg,
      @NonNull TextView tvKdMoney, @NonNull TextView tvNum, @NonNull DrawLineTextView tvPayPrice,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvRealPrice) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.clAddress = clAddress;
    this.iconWl = iconWl;
    this.ivProduct = ivProduct;
    this.ll = ll;
    this.llBottom = llBottom;
    this.rlAddressAdd = rlAddressAdd;
    this.rlAddressManager = rlAddressManager;
    this.rlHeader = rlHeader;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAllMoney = tvAllMoney;
    this.tvGg = tvGg;
    this.tvKdMoney = tvKdMoney;
    this.tvNum = tvNum;
    this.tvPayPrice = tvPayPrice;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActPinOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActPinOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so root stays the layout's own root; the parent is
    // used only for layout params before the optional addView below.
    View root = inflater.inflate(R.layout.act_pin_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view, so a layout missing both ll and tv_real_price reports
   * only ll, which comes earlier in the order.
   */
  @NonNull
  public static ActPinOrderConfirmBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.icon_wl;
      ImageView iconWl = ViewBindings.findChildViewById(rootView, id);
      if (iconWl == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_address_add;
      RelativeLayout rlAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressAdd == null) {
        break missingId;
      }

      id = R.id.rl_address_manager;
      RelativeLayout rlAddressManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressManager == null) {
        break missingId;
      }

      // rl_header is fetched as a plain View and then handed to LayoutTitleBinding.bind, which
      // reads the header's own children.
      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_kd_money;
      TextView tvKdMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvKdMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      DrawLineTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActPinOrderConfirmBinding((RelativeLayout) rootView, btnPurchase, clAddress,
          iconWl, ivProduct, ll, llBottom, rlAddressAdd, rlAddressManager, binding_rlHeader,
          tvAddress, tvAddressTitle, tvAllMoney, tvGg, tvKdMoney, tvNum, tvPayPrice, tvPhone,
          tvPrice, tvProductName, tvRealPrice);
    }
    // id holds the value of the lookup that failed. getResourceName gives its package:id/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
