/*
 * Holds typed references to the views of the act_new_order_confirm layout, so callers reach them
 * as fields instead of repeating id lookups. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated root to bind; both paths end in bind, which
 * looks up each required child by id in a fixed order. When all are found, bind hands them to the
 * private constructor, which stores them in final fields, so a returned instance never holds a
 * null view. When any lookup fails, bind stops at that view and throws a NullPointerException
 * naming its resource id. The header child is wrapped in its own LayoutTitleBinding instead of
 * being stored as a plain view.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Implements ViewBinding so code written against that interface can get the layout root through
 * getRoot without knowing this class. The references cannot be reassigned after construction; the
 * views themselves stay mutable and belong to the hierarchy under rootView.
 */
public final class ActNewOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and returned through getRoot; typed RelativeLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final QMUIRadiusImageView2 ivShopLogo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llFeeTips;

  @NonNull
  public final LinearLayout llFeeTipsContent;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llTopMid;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final LinearLayout llYf;

  @NonNull
  public final RelativeLayout rlAddressAdd;

  @NonNull
  public final RelativeLayout rlAddressManager;

  /**
   * Not a view but the binding of the header, built by LayoutTitleBinding.bind inside bind; the
   * header's own root and children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTime;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvAllJf;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTips;

  @NonNull
  public final TextView tvGg;

  /**
   * Typed LinearLayout although its name starts with tv, so a cast to TextView would fail; treat
   * it as a container.
   */
  @NonNull
  public final LinearLayout tvMap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopName2;

  /**
   * A LinearLayout like tvMap, so it offers no TextView methods such as setText.
   */
  @NonNull
  public final LinearLayout tvShopPhone;

  @NonNull
  public final TextView tvShopTime;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYfTitle;

  /**
   * This and the other fields typed View below are held at the base type, so callers get only View
   * methods such as setVisibility without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineAddress;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineMid;

  @NonNull
  public final View vLineRight;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  private ActNewOrderConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPurchase,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clShopInfo,
      @NonNull ImageView ivAddressIcon, @NonNull ImageView ivMap, @NonNull ImageView ivProduct,
      @NonNull QMUIRadiusImageView2 ivShopLogo, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDelivery, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llFeeTips, @NonNull LinearLayout llFeeTipsContent,
      @NonNull LinearLayout llMid, @NonNull LinearLayout llMoney, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopLeft, @NonNull LinearLayout llTopMid,
      @NonNull LinearLayout llTopRight, @NonNull LinearLayout llYf,
      @NonNull RelativeLayout rlAddressAdd, @NonNull RelativeLayout rlAddressManager,
      @NonNull LayoutTitleBinding rlHeader, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddress, @NonNull TextView tvAddressTime,
      @NonNull TextView tvAddressTips, @NonNull TextView tvAllJf, @NonNull TextView tvAllPrice,
      @NonNull TextView tvFee, @NonNull TextView tvFeeTips, @NonNull TextView tvGg,
      @NonNull LinearLayout tvMap, @NonNull TextView tvName, @NonNull TextView tvNoAddress,
      @NonNull TextView tvNum, @NonNull TextView tvPayPrice, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopDistance, @NonNull TextView tvShopName, @NonNull TextView tvShopName2,
      @NonNull LinearLayout tvShopPhone, @NonNull TextView tvShopTime, @NonNull TextView tvYf,
      @NonNull TextView tvYfTitle, @NonNull View vLine, @NonNull View vLineAddress,
      @NonNull View vLineLeft, @NonNull View vLineMid, @NonNull View vLineRight,
      @NonNull View viewAll, @NonNull View viewOne, @NonNull View viewThree,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.clAddress = clAddress;
    this.clShopInfo = clShopInfo;
    this.ivAddressIcon = ivAddressIcon;
    this.ivMap = ivMap;
    this.ivProduct = ivProduct;
    this.ivShopLogo = ivShopLogo;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llDelivery = llDelivery;
    this.llFee = llFee;
    this.llFeeTips = llFeeTips;
    this.llFeeTipsContent = llFeeTipsContent;
    this.llMid = llMid;
    this.llMoney = llMoney;
    this.llTop = llTop;
    this.llTopLeft = llTopLeft;
    this.llTopMid = llTopMid;
    this.llTopRight = llTopRight;
    this.llYf = llYf;
    this.rlAddressAdd = rlAddressAdd;
    this.rlAddressManager = rlAddressManager;
    this.rlHeader = rlHeader;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvAddressTime = tvAddressTime;
    this.tvAddressTips = tvAddressTips;
    this.tvAllJf = tvAllJf;
    this.tvAllPrice = tvAllPrice;
    this.tvFee = tvFee;
    this.tvFeeTips = tvFeeTips;
    this.tvGg = tvGg;
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvNum = tvNum;
    this.tvPayPrice = tvPayPrice;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDistance = tvShopDistance;
    this.tvShopName = tvShopName;
    this.tvShopName2 = tvShopName2;
    this.tvShopPhone = tvShopPhone;
    this.tvShopTime = tvShopTime;
    this.tvYf = tvYf;
    this.tvYfTitle = tvYfTitle;
    this.vLine = vLine;
    this.vLineAddress = vLineAddress;
    this.vLineLeft = vLineLeft;
    this.vLineMid = vLineMid;
    this.vLineRight = vLineRight;
    this.viewAll = viewAll;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the same view bind received, so after inflate it is the top view of the layout, ready
   * for example for setContentView or for adding to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent;
   * the width and height set on the root in the XML take effect only once the view is added
   * somewhere that supplies params.
   */
  @NonNull
  public static ActNewOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActNewOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach: LayoutInflater then
    // returns the inflated layout's own root rather than parent, which is the view bind must
    // receive, while a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.act_new_order_confirm, parent, false);
    // Attaching happens before bind, so if a required view is missing the exception is thrown
    // after the inflated root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share the lookups and the failure behavior of bind.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds the expected ids, for example one inflated elsewhere.
   * rootView must be a RelativeLayout, since the final cast would otherwise throw a
   * ClassCastException after all lookups pass. Each lookup uses ViewBindings.findChildViewById,
   * which searches below rootView and returns null when no view there carries the id; a found view
   * whose class does not match the declared local type fails with a ClassCastException at the
   * assignment instead.
   */
  @NonNull
  public static ActNewOrderConfirmBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so if both tv_fee and view_two
    // are absent only tv_fee is reported, and the next run after restoring it may report view_two.
    // The block's only normal exit is the return at its end, so code after the block runs only
    // after a break.
    missingId: {
      // id must be assigned before each lookup, not after; a lookup added without that assignment
      // would report the previous view's id when it fails.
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

      id = R.id.cl_shop_info;
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      QMUIRadiusImageView2 ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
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

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_fee_tips;
      LinearLayout llFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (llFeeTips == null) {
        break missingId;
      }

      id = R.id.ll_fee_tips_content;
      LinearLayout llFeeTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (llFeeTipsContent == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_left;
      LinearLayout llTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.ll_top_mid;
      LinearLayout llTopMid = ViewBindings.findChildViewById(rootView, id);
      if (llTopMid == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.ll_yf;
      LinearLayout llYf = ViewBindings.findChildViewById(rootView, id);
      if (llYf == null) {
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

      // Fetched as a plain View because it is passed to LayoutTitleBinding rather than stored
      // directly.
      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTitleBinding.bind always receives a real
      // view; the header's inner views are resolved by that call, not by the lookups in this
      // method, and its result, not the header view, goes to the constructor.
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_time;
      TextView tvAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTime == null) {
        break missingId;
      }

      id = R.id.tv_address_tips;
      TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_all_jf;
      TextView tvAllJf = ViewBindings.findChildViewById(rootView, id);
      if (tvAllJf == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_tips;
      TextView tvFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match its field, so the view with id tv_map in the layout
      // must be a LinearLayout or a subclass of it.
      id = R.id.tv_map;
      LinearLayout tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_distance;
      TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name2;
      TextView tvShopName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName2 == null) {
        break missingId;
      }

      id = R.id.tv_shop_phone;
      LinearLayout tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_time;
      TextView tvShopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTime == null) {
        break missingId;
      }

      id = R.id.tv_yf;
      TextView tvYf = ViewBindings.findChildViewById(rootView, id);
      if (tvYf == null) {
        break missingId;
      }

      id = R.id.tv_yf_title;
      TextView tvYfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYfTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_address;
      View vLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (vLineAddress == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_mid;
      View vLineMid = ViewBindings.findChildViewById(rootView, id);
      if (vLineMid == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // Last required view; getting past this check means every lookup, the header included,
      // succeeded.
      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // This cast is the only point where the type of rootView is checked. Argument order must
      // match the constructor's parameter list exactly: neighbours such as tv1, tv2 and tv3 share
      // a type, so a swap would compile but put each view in the wrong field.
      return new ActNewOrderConfirmBinding((RelativeLayout) rootView, btnPurchase, clAddress,
          clShopInfo, ivAddressIcon, ivMap, ivProduct, ivShopLogo, ll, llBottom, llDelivery, llFee,
          llFeeTips, llFeeTipsContent, llMid, llMoney, llTop, llTopLeft, llTopMid, llTopRight,
          llYf, rlAddressAdd, rlAddressManager, binding_rlHeader, tv1, tv2, tv3, tvAddress,
          tvAddressTime, tvAddressTips, tvAllJf, tvAllPrice, tvFee, tvFeeTips, tvGg, tvMap, tvName,
          tvNoAddress, tvNum, tvPayPrice, tvPhone, tvPrice, tvProductName, tvShopAddress,
          tvShopDistance, tvShopName, tvShopName2, tvShopPhone, tvShopTime, tvYf, tvYfTitle, vLine,
          vLineAddress, vLineLeft, vLineMid, vLineRight, viewAll, viewOne, viewThree, viewTwo);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so when
    // tv_fee was the failing lookup the text ends with the package name followed by :id/tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout lacks a view this class requires, not that a caller
    // passed null; it is thrown before any instance exists, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
