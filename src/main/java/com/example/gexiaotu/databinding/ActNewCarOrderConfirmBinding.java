/*
 * Binds the views of the act_new_car_order_confirm layout into typed public fields so callers can
 * reach each widget without repeated lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up every required child by ID, wraps the rl_header view in a
 * LayoutTitleBinding, and only then calls the private constructor that stores all references. If
 * any lookup fails, bind throws a NullPointerException naming the first missing ID, so a layout
 * edit that drops or renames a bound view fails when binding, not at later use. Every field is
 * final, so the references never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Implements ViewBinding, so getRoot exposes the layout root as a ConstraintLayout while the
 * public fields expose its descendants.
 */
public final class ActNewCarOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as the QMUI radius image view, so the XML element with id iv_shop_logo must be that
   * class; any other class makes the typed assignment in bind throw ClassCastException.
   */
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

  /**
   * A RecyclerView shows no items until a caller gives it a layout manager and an adapter, so this
   * binding only supplies the reference.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAddressAdd;

  @NonNull
  public final RelativeLayout rlAddressManager;

  /**
   * Holds a nested binding rather than a View: bind wraps the view with id rl_header in
   * LayoutTitleBinding, so the header's own children are reached through this object's fields.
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

  /**
   * Typed as LinearLayout, matching the class bind looks it up as, so only LinearLayout and View
   * methods apply here, not TextView ones.
   */
  @NonNull
  public final LinearLayout tvMap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopName2;

  /**
   * Also a LinearLayout, like tvMap; callers must treat it as a container, for example for click
   * handling, and not set text on it.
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
   * Plain View, so only generic View operations such as visibility or background apply to this and
   * the other View-typed fields below.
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

  private ActNewCarOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPurchase, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clShopInfo, @NonNull ImageView ivAddressIcon,
      @NonNull ImageView ivMap, @NonNull QMUIRadiusImageView2 ivShopLogo,
      @NonNull LinearLayout ll, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llFee, @NonNull LinearLayout llFeeTips,
      @NonNull LinearLayout llFeeTipsContent, @NonNull LinearLayout llMid,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llTop, @NonNull LinearLayout llTopLeft,
      @NonNull LinearLayout llTopMid, @NonNull LinearLayout llTopRight, @NonNull LinearLayout llYf,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlAddressAdd,
      @NonNull RelativeLayout rlAddressManager, @NonNull LayoutTitleBinding rlHeader,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTime, @NonNull TextView tvAddressTips,
      @NonNull TextView tvAllJf, @NonNull TextView tvAllPrice, @NonNull TextView tvFee,
      @NonNull TextView tvFeeTips, @NonNull LinearLayout tvMap, @NonNull TextView tvName,
      @NonNull TextView tvNoAddress, @NonNull TextView tvPayPrice, @NonNull TextView tvPhone,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopDistance,
      @NonNull TextView tvShopName, @NonNull TextView tvShopName2,
      @NonNull LinearLayout tvShopPhone, @NonNull TextView tvShopTime, @NonNull TextView tvYf,
      @NonNull TextView tvYfTitle, @NonNull View vLine, @NonNull View vLineAddress,
      @NonNull View vLineLeft, @NonNull View vLineMid, @NonNull View vLineRight,
      @NonNull View viewAll, @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.clAddress = clAddress;
    this.clShopInfo = clShopInfo;
    this.ivAddressIcon = ivAddressIcon;
    this.ivMap = ivMap;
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
    this.recycler = recycler;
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
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvPayPrice = tvPayPrice;
    this.tvPhone = tvPhone;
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
   * Returns the same object that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ActNewCarOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewCarOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root; with
    // true, LayoutInflater returns the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.act_new_car_order_confirm, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, because a null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view checks in bind apply whether or not the
    // root was attached.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, as long as it is a root of this layout with all
   * the required child IDs.
   */
  @NonNull
  public static ActNewCarOrderConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: the success path returns from inside it, so control reaches the code after
    // the block only through a break from a failed lookup.
    missingId: {
      // id is set before each lookup so that, after a break, it holds exactly the ID that failed;
      // for example if tv_phone is absent, every earlier lookup succeeds, id is R.id.tv_phone when
      // the break happens, and the error names that resource.
      id = R.id.btn_purchase;
      // ViewBindings.findChildViewById searches rootView's children and their descendants; its
      // generic return is cast to Button at this assignment, so a view with this ID of another
      // class throws ClassCastException instead of yielding null.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.rl_header;
      // Looked up as a plain View because only the wrapping binding is kept; the null check still
      // runs first so a missing header is reported by its own ID.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Wraps the header view so its children are bound in turn; the View itself is not stored,
      // only binding_rlHeader reaches the constructor.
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

      id = R.id.tv_map;
      // Looked up with LinearLayout as the target type, matching the field; the same rule of class
      // matching the XML element holds as for every other lookup.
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
      // Like tvMap, found as a LinearLayout despite its prefix, so the layout element with this ID
      // must be a LinearLayout.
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
      // Lookups from here to the end of the block target plain View, so any element class in the
      // XML satisfies them; only the presence of the ID is checked.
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

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast of rootView is the last check, so a
      // correct set of children under a root of another class still fails here with
      // ClassCastException.
      return new ActNewCarOrderConfirmBinding((ConstraintLayout) rootView, btnPurchase, clAddress,
          clShopInfo, ivAddressIcon, ivMap, ivShopLogo, ll, llBottom, llDelivery, llFee, llFeeTips,
          llFeeTipsContent, llMid, llMoney, llTop, llTopLeft, llTopMid, llTopRight, llYf, recycler,
          rlAddressAdd, rlAddressManager, binding_rlHeader, tv1, tv2, tv3, tvAddress,
          tvAddressTime, tvAddressTips, tvAllJf, tvAllPrice, tvFee, tvFeeTips, tvMap, tvName,
          tvNoAddress, tvPayPrice, tvPhone, tvShopAddress, tvShopDistance, tvShopName, tvShopName2,
          tvShopPhone, tvShopTime, tvYf, tvYfTitle, vLine, vLineAddress, vLineLeft, vLineMid,
          vLineRight, viewAll, viewOne, viewThree, viewTwo);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full resource name in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the first missing view in
    // lookup order is the only one reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
