/*
 * Holds typed references to the views of the act_item_detail layout, so callers can reach each
 * child without their own lookups. Either inflate method creates the layout and hands its root to
 * bind. bind finds every required child by id, wraps the rl_header child in its own
 * LayoutTitleBinding, and passes them all to the private constructor. An instance keeps no state
 * beyond those final references, set once and never changed. If a required child is absent, bind
 * stops at the first one in its order and throws instead of returning a partial binding.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.youth.banner.Banner;

/**
 * Each public field points to one view found by bind, and all are final, so a binding always
 * matches the single view tree it was built from.
 */
public final class ActItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final ConstraintLayout btnCar;

  @NonNull
  public final TextView btnCarText;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final QMUIRadiusImageView2 ivShopLogo;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView orderOval1;

  /**
   * A nested binding over the rl_header view, built by LayoutTitleBinding.bind, so the header's
   * own children are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCartTips;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvPriceRate;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShopAllNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvShopTag;

  @NonNull
  public final TextView tvShopTag2;

  @NonNull
  public final TextView tvToShop;

  @NonNull
  public final DrawLineTextView tvYj;

  @NonNull
  public final View viewAll;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after checking that every argument is non-null. The argument order must
   * match that call exactly, since many parameters share the TextView type and a swap would still
   * compile.
   */
  private ActItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Button btnAddCart, @NonNull ConstraintLayout btnCar, @NonNull TextView btnCarText,
      @NonNull Button btnPurchase, @NonNull QMUIRadiusImageView2 ivShopLogo,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llShopInfo,
      @NonNull LinearLayout llTop, @NonNull TextView orderOval1, @NonNull LayoutTitleBinding rlHeader,
      @NonNull RecyclerView rvTag, @NonNull TextView tvAddress, @NonNull TextView tvCartTips,
      @NonNull TextView tvFansNum, @NonNull TextView tvLimit, @NonNull TextView tvMon,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull TextView tvPriceRate, @NonNull TextView tvSale, @NonNull TextView tvScore,
      @NonNull TextView tvService, @NonNull TextView tvShopAllNum, @NonNull TextView tvShopName,
      @NonNull TextView tvShopPhone, @NonNull TextView tvShopTag, @NonNull TextView tvShopTag2,
      @NonNull TextView tvToShop, @NonNull DrawLineTextView tvYj, @NonNull View viewAll,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAddCart = btnAddCart;
    this.btnCar = btnCar;
    this.btnCarText = btnCarText;
    this.btnPurchase = btnPurchase;
    this.ivShopLogo = ivShopLogo;
    this.llBottom = llBottom;
    this.llShopInfo = llShopInfo;
    this.llTop = llTop;
    this.orderOval1 = orderOval1;
    this.rlHeader = rlHeader;
    this.rvTag = rvTag;
    this.tvAddress = tvAddress;
    this.tvCartTips = tvCartTips;
    this.tvFansNum = tvFansNum;
    this.tvLimit = tvLimit;
    this.tvMon = tvMon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceRate = tvPriceRate;
    this.tvSale = tvSale;
    this.tvScore = tvScore;
    this.tvService = tvService;
    this.tvShopAllNum = tvShopAllNum;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
    this.tvShopTag = tvShopTag;
    this.tvShopTag2 = tvShopTag2;
    this.tvToShop = tvToShop;
    this.tvYj = tvYj;
    this.viewAll = viewAll;
    this.webView = webView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast in bind, and
   * returns the same root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root comes back detached, with no layout params
   * from a container, and the caller must add it somewhere.
   */
  @NonNull
  public static ActItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done by the explicit addView below, which keeps the returned root equal to the
    // layout's root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.act_item_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and reports only the first one missing. For example,
   * if both tv_price and tv_sale are absent, the exception names tv_price because its check runs
   * first. rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActItemDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // Searches the views under rootView for this id and returns null when it is absent. The
      // assignment to the declared type assumes the view found has that class.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_add_cart;
      Button btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_car;
      ConstraintLayout btnCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCar == null) {
        break missingId;
      }

      id = R.id.btn_car_text;
      TextView btnCarText = ViewBindings.findChildViewById(rootView, id);
      if (btnCarText == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      QMUIRadiusImageView2 ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_shop_info;
      LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopInfo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.order_oval_1;
      TextView orderOval1 = ViewBindings.findChildViewById(rootView, id);
      if (orderOval1 == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // Fetched as a plain View because it is handed on to LayoutTitleBinding.bind, which does its
      // own lookups of the header's children.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is wrapped before the remaining lookups, so a failure inside the header
      // surfaces before any later missing id in this method is checked.
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cart_tips;
      TextView tvCartTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTips == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_mon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_price_rate;
      TextView tvPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRate == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_shop_all_num;
      TextView tvShopAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAllNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_phone;
      TextView tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_tag;
      TextView tvShopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTag == null) {
        break missingId;
      }

      id = R.id.tv_shop_tag2;
      TextView tvShopTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTag2 == null) {
        break missingId;
      }

      id = R.id.tv_to_shop;
      TextView tvToShop = ViewBindings.findChildViewById(rootView, id);
      if (tvToShop == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      DrawLineTextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so no argument here is null.
      return new ActItemDetailBinding((ConstraintLayout) rootView, banner, btnAddCart, btnCar,
          btnCarText, btnPurchase, ivShopLogo, llBottom, llShopInfo, llTop, orderOval1,
          binding_rlHeader, rvTag, tvAddress, tvCartTips, tvFansNum, tvLimit, tvMon, tvName, tvPrice,
          tvPriceOld, tvPriceRate, tvSale, tvScore, tvService, tvShopAllNum, tvShopName, tvShopPhone,
          tvShopTag, tvShopTag2, tvToShop, tvYj, viewAll, webView);
    }
    // Turns the numeric id kept in id into its resource name for a readable message.
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only, and no binding exists afterwards because the
    // constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
