/*
 * Binds the activity_shop_details_menu layout to typed fields: two RecyclerViews, a banner area, a
 * bottom bar with price texts, a custom DrawLineTextView and the included title. Views come from
 * bind, which both inflate overloads call after inflating. bind works through fourteen ids in a
 * set order and leaves at the first lookup that returns null. It then reports that id by its
 * resource name, and otherwise hands every view plus the nested title binding to the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.DrawLineTextView;

public final class ActivityShopDetailsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout flBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView orderOval1;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * A nested binding for the included title, made from the view at R.id.title rather than stored
   * as that view.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Declared with the custom DrawLineTextView type, so the layout must place that class, or a
   * subclass, at tv_order_price_desc.
   */
  @NonNull
  public final DrawLineTextView tvOrderPriceDesc;

  /**
   * Only bind can call this, and only with fourteen non-null views and a built title binding.
   */
  private ActivityShopDetailsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout flBanner, @NonNull ImageView ivBanner,
      @NonNull ImageView ivShopCar, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout llMain, @NonNull TextView orderOval1, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull LayoutTitleBinding title, @NonNull TextView tvBannerDesc,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvOrderPrice,
      @NonNull DrawLineTextView tvOrderPriceDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flBanner = flBanner;
    this.ivBanner = ivBanner;
    this.ivShopCar = ivShopCar;
    this.layoutBottom = layoutBottom;
    this.llMain = llMain;
    this.orderOval1 = orderOval1;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.title = title;
    this.tvBannerDesc = tvBannerDesc;
    this.tvBannerTitle = tvBannerTitle;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceDesc = tvOrderPriceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching, if asked for, is done next by
    // addView.
    View root = inflater.inflate(R.layout.activity_shop_details_menu, parent, false);
    // attachToParent true assumes parent is not null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, and the return
    // inside is the only other way out.
    missingId: {
      // Each step sets id first, so the error names exactly the lookup that failed.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      ConstraintLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ImageView ivShopCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.order_oval_1;
      TextView orderOval1 = ViewBindings.findChildViewById(rootView, id);
      if (orderOval1 == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Made only after the title view is confirmed present, and exceptions from
      // LayoutTitleBinding.bind pass through unhandled.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_banner_desc;
      TextView tvBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDesc == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price_desc;
      // The generic lookup result is cast on assignment, so a plain TextView at this id would
      // throw ClassCastException rather than take the missing-view path.
      DrawLineTextView tvOrderPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast fails otherwise.
      return new ActivityShopDetailsMenuBinding((ConstraintLayout) rootView, btnConfirm, flBanner,
          ivBanner, ivShopCar, layoutBottom, llMain, orderOval1, rvLeft, rvRight, binding_title,
          tvBannerDesc, tvBannerTitle, tvOrderPrice, tvOrderPriceDesc);
    }
    // Example: if rv_right is missing, the lookups stop at that step with id set to R.id.rv_right,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
