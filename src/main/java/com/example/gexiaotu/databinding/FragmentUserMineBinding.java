/*
 * Holds typed references to the views of the fragment_user_mine layout, so that callers reach each
 * view through a field instead of repeated lookups. inflate builds the view tree from
 * R.layout.fragment_user_mine, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each view by id in a fixed order and stops at the first one that is absent by throwing.
 * Otherwise it passes all of them to the private constructor, which stores them in final fields.
 * Every field is set once and never reassigned, so an instance reflects exactly one inflated tree.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each view is a public final field named after its id in camel case, and the root stays private
 * behind getRoot. Five places follow one shared order, sorted by name as text: the fields, the
 * constructor parameters, the assignments, the lookups in bind and the constructor call. A view
 * that is added or removed must change in all five at the same position. Many parameters share a
 * type, so swapping two of the same type would still compile.
 */
public final class FragmentUserMineBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout to fill this, so the layout's outermost element
   * must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the element carrying btn_put_red_packet, like the one carrying
   * btn_use_coupon, must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnPutRedPacket;

  @NonNull
  public final TextView btnUseCoupon;

  /**
   * clOrder1 to clOrder4 pair by number with ivOrder1 to ivOrder4, but only orderOval1 to
   * orderOval3 exist. Code that walks the four order groups together cannot index a fourth oval.
   */
  @NonNull
  public final ConstraintLayout clOrder1;

  @NonNull
  public final ConstraintLayout clOrder2;

  @NonNull
  public final ConstraintLayout clOrder3;

  @NonNull
  public final ConstraintLayout clOrder4;

  @NonNull
  public final ConstraintLayout clTask;

  /**
   * The clTool fields follow text order, not numeric order: clTool10 through clTool13 come right
   * after clTool1, both here and in every parameter list below. The ivTool fields are ordered the
   * same way.
   */
  @NonNull
  public final ConstraintLayout clTool1;

  @NonNull
  public final ConstraintLayout clTool10;

  @NonNull
  public final ConstraintLayout clTool11;

  @NonNull
  public final ConstraintLayout clTool12;

  @NonNull
  public final ConstraintLayout clTool13;

  @NonNull
  public final ConstraintLayout clTool2;

  @NonNull
  public final ConstraintLayout clTool3;

  @NonNull
  public final ConstraintLayout clTool4;

  @NonNull
  public final ConstraintLayout clTool5;

  @NonNull
  public final ConstraintLayout clTool6;

  @NonNull
  public final ConstraintLayout clTool7;

  @NonNull
  public final ConstraintLayout clTool8;

  @NonNull
  public final ConstraintLayout clTool9;

  /**
   * Every view field is cast on lookup to its declared type. A layout element of another class
   * under one of these ids surfaces as a ClassCastException in bind, not as a missing-view error.
   */
  @NonNull
  public final ImageView iconRule;

  @NonNull
  public final ImageView iconTask;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOrder1;

  @NonNull
  public final ImageView ivOrder2;

  @NonNull
  public final ImageView ivOrder3;

  @NonNull
  public final ImageView ivOrder4;

  @NonNull
  public final ImageView ivTool1;

  @NonNull
  public final ImageView ivTool10;

  @NonNull
  public final ImageView ivTool11;

  @NonNull
  public final ImageView ivTool12;

  @NonNull
  public final ImageView ivTool13;

  @NonNull
  public final ImageView ivTool2;

  @NonNull
  public final ImageView ivTool3;

  @NonNull
  public final ImageView ivTool4;

  @NonNull
  public final ImageView ivTool5;

  @NonNull
  public final ImageView ivTool6;

  @NonNull
  public final ImageView ivTool7;

  @NonNull
  public final ImageView ivTool8;

  @NonNull
  public final ImageView ivTool9;

  /**
   * Typed as ConstraintLayout, while llName beside it is a LinearLayout. Casting this one to
   * LinearLayout elsewhere would fail.
   */
  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView orderOval1;

  @NonNull
  public final TextView orderOval2;

  @NonNull
  public final TextView orderOval3;

  /**
   * Its id is R.id.progressBar exactly as written, not in the underscored form the other ids use.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerAgency, recyclerBot, recyclerHome and recyclerTop are only located here. This class
   * sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recyclerAgency;

  @NonNull
  public final RecyclerView recyclerBot;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh.layout library, so the layout must
   * declare that class, or a subclass, under srl_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMineJf;

  @NonNull
  public final TextView tvMineQuan;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPhone;

  /**
   * viewClick and viewClick2 are typed as plain View, so any view class in the layout satisfies
   * these two lookups.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewClick2;

  /**
   * Private, so bind is the only way in. It receives only views that bind has already checked for
   * null, which is what lets every field be marked NonNull. Arguments are matched by position
   * alone.
   */
  private FragmentUserMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPutRedPacket, @NonNull TextView btnUseCoupon,
      @NonNull ConstraintLayout clOrder1, @NonNull ConstraintLayout clOrder2,
      @NonNull ConstraintLayout clOrder3, @NonNull ConstraintLayout clOrder4,
      @NonNull ConstraintLayout clTask, @NonNull ConstraintLayout clTool1,
      @NonNull ConstraintLayout clTool10, @NonNull ConstraintLayout clTool11,
      @NonNull ConstraintLayout clTool12, @NonNull ConstraintLayout clTool13,
      @NonNull ConstraintLayout clTool2, @NonNull ConstraintLayout clTool3,
      @NonNull ConstraintLayout clTool4, @NonNull ConstraintLayout clTool5,
      @NonNull ConstraintLayout clTool6, @NonNull ConstraintLayout clTool7,
      @NonNull ConstraintLayout clTool8, @NonNull ConstraintLayout clTool9,
      @NonNull ImageView iconRule, @NonNull ImageView iconTask, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLevel, @NonNull ImageView ivMore,
      @NonNull ImageView ivOrder1, @NonNull ImageView ivOrder2, @NonNull ImageView ivOrder3,
      @NonNull ImageView ivOrder4, @NonNull ImageView ivTool1, @NonNull ImageView ivTool10,
      @NonNull ImageView ivTool11, @NonNull ImageView ivTool12, @NonNull ImageView ivTool13,
      @NonNull ImageView ivTool2, @NonNull ImageView ivTool3, @NonNull ImageView ivTool4,
      @NonNull ImageView ivTool5, @NonNull ImageView ivTool6, @NonNull ImageView ivTool7,
      @NonNull ImageView ivTool8, @NonNull ImageView ivTool9, @NonNull ConstraintLayout llAvatar,
      @NonNull LinearLayout llName, @NonNull TextView orderOval1, @NonNull TextView orderOval2,
      @NonNull TextView orderOval3, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerAgency, @NonNull RecyclerView recyclerBot,
      @NonNull RecyclerView recyclerHome, @NonNull RecyclerView recyclerTop,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvMineJf,
      @NonNull TextView tvMineQuan, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull TextView tvPhone,
      @NonNull View viewClick, @NonNull View viewClick2) {
    // Each assignment stores a reference; no view is copied or configured here.
    this.rootView = rootView;
    this.btnPutRedPacket = btnPutRedPacket;
    this.btnUseCoupon = btnUseCoupon;
    this.clOrder1 = clOrder1;
    this.clOrder2 = clOrder2;
    this.clOrder3 = clOrder3;
    this.clOrder4 = clOrder4;
    this.clTask = clTask;
    this.clTool1 = clTool1;
    this.clTool10 = clTool10;
    this.clTool11 = clTool11;
    this.clTool12 = clTool12;
    this.clTool13 = clTool13;
    this.clTool2 = clTool2;
    this.clTool3 = clTool3;
    this.clTool4 = clTool4;
    this.clTool5 = clTool5;
    this.clTool6 = clTool6;
    this.clTool7 = clTool7;
    this.clTool8 = clTool8;
    this.clTool9 = clTool9;
    this.iconRule = iconRule;
    this.iconTask = iconTask;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.ivOrder1 = ivOrder1;
    this.ivOrder2 = ivOrder2;
    this.ivOrder3 = ivOrder3;
    this.ivOrder4 = ivOrder4;
    this.ivTool1 = ivTool1;
    this.ivTool10 = ivTool10;
    this.ivTool11 = ivTool11;
    this.ivTool12 = ivTool12;
    this.ivTool13 = ivTool13;
    this.ivTool2 = ivTool2;
    this.ivTool3 = ivTool3;
    this.ivTool4 = ivTool4;
    this.ivTool5 = ivTool5;
    this.ivTool6 = ivTool6;
    this.ivTool7 = ivTool7;
    this.ivTool8 = ivTool8;
    this.ivTool9 = ivTool9;
    this.llAvatar = llAvatar;
    this.llName = llName;
    this.orderOval1 = orderOval1;
    this.orderOval2 = orderOval2;
    this.orderOval3 = orderOval3;
    this.progressBar = progressBar;
    this.recyclerAgency = recyclerAgency;
    this.recyclerBot = recyclerBot;
    this.recyclerHome = recyclerHome;
    this.recyclerTop = recyclerTop;
    this.srlRefresh = srlRefresh;
    this.tvMineJf = tvMineJf;
    this.tvMineQuan = tvMineQuan;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPhone = tvPhone;
    this.viewClick = viewClick;
    this.viewClick2 = viewClick2;
  }

  /**
   * Satisfies ViewBinding and returns the root stored by the constructor, the same object on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. LayoutInflater ignores layout_ attributes on the
   * root element when no parent is given, so a ViewGroup that adds this root later falls back to
   * its own default parameters.
   */
  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater uses parent only to build the
    // root's layout parameters. Attaching by hand below keeps the returned view the layout's own
    // root, since inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_user_mine, parent, false);
    if (attachToParent) {
      // Adds the root after parent's existing children, carrying the layout parameters built from
      // parent during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. It either returns a binding
   * with every field set or throws; it never returns null or a partly filled binding.
   */
  @NonNull
  public static FragmentUserMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling through the whole block means every lookup succeeded, and the return inside it
    // exits. Any break jumps past that return to the error path below. For example, if cl_order_3
    // and tv_phone are both absent, the break at cl_order_3 fires first and the message names only
    // that id.
    missingId: {
      // id is set before each lookup rather than after, because the error path after a break must
      // see the id that was just tried.
      id = R.id.btn_put_red_packet;
      // The result is cast to the local's declared type. An element with this id but an unrelated
      // class throws ClassCastException here rather than breaking out.
      TextView btnPutRedPacket = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. Breaking here skips
      // every later lookup.
      if (btnPutRedPacket == null) {
        break missingId;
      }

      id = R.id.btn_use_coupon;
      TextView btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.cl_order_1;
      ConstraintLayout clOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (clOrder1 == null) {
        break missingId;
      }

      id = R.id.cl_order_2;
      ConstraintLayout clOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (clOrder2 == null) {
        break missingId;
      }

      id = R.id.cl_order_3;
      ConstraintLayout clOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (clOrder3 == null) {
        break missingId;
      }

      id = R.id.cl_order_4;
      ConstraintLayout clOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (clOrder4 == null) {
        break missingId;
      }

      id = R.id.cl_task;
      ConstraintLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.cl_tool_1;
      ConstraintLayout clTool1 = ViewBindings.findChildViewById(rootView, id);
      if (clTool1 == null) {
        break missingId;
      }

      id = R.id.cl_tool_10;
      ConstraintLayout clTool10 = ViewBindings.findChildViewById(rootView, id);
      if (clTool10 == null) {
        break missingId;
      }

      id = R.id.cl_tool_11;
      ConstraintLayout clTool11 = ViewBindings.findChildViewById(rootView, id);
      if (clTool11 == null) {
        break missingId;
      }

      id = R.id.cl_tool_12;
      ConstraintLayout clTool12 = ViewBindings.findChildViewById(rootView, id);
      if (clTool12 == null) {
        break missingId;
      }

      id = R.id.cl_tool_13;
      ConstraintLayout clTool13 = ViewBindings.findChildViewById(rootView, id);
      if (clTool13 == null) {
        break missingId;
      }

      id = R.id.cl_tool_2;
      ConstraintLayout clTool2 = ViewBindings.findChildViewById(rootView, id);
      if (clTool2 == null) {
        break missingId;
      }

      id = R.id.cl_tool_3;
      ConstraintLayout clTool3 = ViewBindings.findChildViewById(rootView, id);
      if (clTool3 == null) {
        break missingId;
      }

      id = R.id.cl_tool_4;
      ConstraintLayout clTool4 = ViewBindings.findChildViewById(rootView, id);
      if (clTool4 == null) {
        break missingId;
      }

      id = R.id.cl_tool_5;
      ConstraintLayout clTool5 = ViewBindings.findChildViewById(rootView, id);
      if (clTool5 == null) {
        break missingId;
      }

      id = R.id.cl_tool_6;
      ConstraintLayout clTool6 = ViewBindings.findChildViewById(rootView, id);
      if (clTool6 == null) {
        break missingId;
      }

      id = R.id.cl_tool_7;
      ConstraintLayout clTool7 = ViewBindings.findChildViewById(rootView, id);
      if (clTool7 == null) {
        break missingId;
      }

      id = R.id.cl_tool_8;
      ConstraintLayout clTool8 = ViewBindings.findChildViewById(rootView, id);
      if (clTool8 == null) {
        break missingId;
      }

      id = R.id.cl_tool_9;
      ConstraintLayout clTool9 = ViewBindings.findChildViewById(rootView, id);
      if (clTool9 == null) {
        break missingId;
      }

      id = R.id.icon_rule;
      ImageView iconRule = ViewBindings.findChildViewById(rootView, id);
      if (iconRule == null) {
        break missingId;
      }

      id = R.id.icon_task;
      ImageView iconTask = ViewBindings.findChildViewById(rootView, id);
      if (iconTask == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_order1;
      ImageView ivOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder1 == null) {
        break missingId;
      }

      id = R.id.iv_order2;
      ImageView ivOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder2 == null) {
        break missingId;
      }

      id = R.id.iv_order3;
      ImageView ivOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder3 == null) {
        break missingId;
      }

      id = R.id.iv_order4;
      ImageView ivOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder4 == null) {
        break missingId;
      }

      id = R.id.iv_tool1;
      ImageView ivTool1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool1 == null) {
        break missingId;
      }

      id = R.id.iv_tool10;
      ImageView ivTool10 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool10 == null) {
        break missingId;
      }

      id = R.id.iv_tool11;
      ImageView ivTool11 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool11 == null) {
        break missingId;
      }

      id = R.id.iv_tool12;
      ImageView ivTool12 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool12 == null) {
        break missingId;
      }

      id = R.id.iv_tool13;
      ImageView ivTool13 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool13 == null) {
        break missingId;
      }

      id = R.id.iv_tool2;
      ImageView ivTool2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool2 == null) {
        break missingId;
      }

      id = R.id.iv_tool3;
      ImageView ivTool3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool3 == null) {
        break missingId;
      }

      id = R.id.iv_tool4;
      ImageView ivTool4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool4 == null) {
        break missingId;
      }

      id = R.id.iv_tool5;
      ImageView ivTool5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool5 == null) {
        break missingId;
      }

      id = R.id.iv_tool6;
      ImageView ivTool6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool6 == null) {
        break missingId;
      }

      id = R.id.iv_tool7;
      ImageView ivTool7 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool7 == null) {
        break missingId;
      }

      id = R.id.iv_tool8;
      ImageView ivTool8 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool8 == null) {
        break missingId;
      }

      id = R.id.iv_tool9;
      ImageView ivTool9 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool9 == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.order_oval_1;
      TextView orderOval1 = ViewBindings.findChildViewById(rootView, id);
      if (orderOval1 == null) {
        break missingId;
      }

      id = R.id.order_oval_2;
      TextView orderOval2 = ViewBindings.findChildViewById(rootView, id);
      if (orderOval2 == null) {
        break missingId;
      }

      id = R.id.order_oval_3;
      TextView orderOval3 = ViewBindings.findChildViewById(rootView, id);
      if (orderOval3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_agency;
      RecyclerView recyclerAgency = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgency == null) {
        break missingId;
      }

      id = R.id.recycler_bot;
      RecyclerView recyclerBot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBot == null) {
        break missingId;
      }

      id = R.id.recycler_home;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      // Found the same way as the platform views; the generic lookup only requires the result to
      // be a View subclass.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_mine_jf;
      TextView tvMineJf = ViewBindings.findChildViewById(rootView, id);
      if (tvMineJf == null) {
        break missingId;
      }

      id = R.id.tv_mine_quan;
      TextView tvMineQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvMineQuan == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local above it is non-null.
      id = R.id.view_click2;
      View viewClick2 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick2 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all child lookups pass. A root of
      // any other class throws ClassCastException here, not the missing-view error.
      return new FragmentUserMineBinding((ConstraintLayout) rootView, btnPutRedPacket, btnUseCoupon,
          clOrder1, clOrder2, clOrder3, clOrder4, clTask, clTool1, clTool10, clTool11, clTool12,
          clTool13, clTool2, clTool3, clTool4, clTool5, clTool6, clTool7, clTool8, clTool9, iconRule,
          iconTask, ivAvatar, ivEdit, ivLevel, ivMore, ivOrder1, ivOrder2, ivOrder3, ivOrder4,
          ivTool1, ivTool10, ivTool11, ivTool12, ivTool13, ivTool2, ivTool3, ivTool4, ivTool5,
          ivTool6, ivTool7, ivTool8, ivTool9, llAvatar, llName, orderOval1, orderOval2, orderOval3,
          progressBar, recyclerAgency, recyclerBot, recyclerHome, recyclerTop, srlRefresh, tvMineJf,
          tvMineQuan, tvMoney, tvMoney2, tvName, tvPercent, tvPhone, viewClick, viewClick2);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time surfaces a layout mismatch at once, instead of as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
