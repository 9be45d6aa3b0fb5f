/*
 * Collects the twenty-six required views of the activity_business_center layout, under a
 * LinearLayout root, into public final fields. inflate creates the tree and calls bind, which
 * checks the ids one at a time in field order, leaves at the first null and otherwise hands them
 * all to the private constructor in that same order. No include is bound here, so every field is a
 * widget or layout found directly by id. On failure the last attempted id is turned into its
 * resource name for the exception message.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityBusinessCenterBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots used by the bind-screen layouts.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivTool1 to ivTool6 come from iv_tool_1 to iv_tool_6, with an underscore before the digit,
   * while tvMoney1 to tvMoney5 come from tv_money1 to tv_money5 without one; the R.id names in
   * bind must keep whichever spelling the layout uses.
   */
  @NonNull
  public final ImageView ivTool1;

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

  /**
   * Typed as ConstraintLayout, like clBg, so only a ConstraintLayout or subclass under ll_bg
   * passes the cast in bind.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSubsidy;

  @NonNull
  public final LinearLayout llWages;

  /**
   * Five RecyclerViews are held; only the widgets are bound here, and no adapter or layout manager
   * is set on any of them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerBot;

  @NonNull
  public final RecyclerView recyclerMid;

  @NonNull
  public final RecyclerView recyclerText;

  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * A RelativeLayout, the only view of that type in this layout's binding.
   */
  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  @NonNull
  public final TextView tvMoney5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Twenty-six views plus the root, in the same order as the lookups and the constructor call in
   * bind; many share a type, so swapping two same-typed arguments, for example tvMoney2 and
   * tvMoney3, would compile yet bind the wrong views.
   */
  private ActivityBusinessCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivBack, @NonNull ImageView ivTool1,
      @NonNull ImageView ivTool2, @NonNull ImageView ivTool3, @NonNull ImageView ivTool4,
      @NonNull ImageView ivTool5, @NonNull ImageView ivTool6, @NonNull ConstraintLayout llBg,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSubsidy,
      @NonNull LinearLayout llWages, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerBot, @NonNull RecyclerView recyclerMid,
      @NonNull RecyclerView recyclerText, @NonNull RecyclerView recyclerTop,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvContent,
      @NonNull TextView tvMoney1, @NonNull TextView tvMoney2, @NonNull TextView tvMoney3,
      @NonNull TextView tvMoney4, @NonNull TextView tvMoney5, @NonNull TextView tvTitle,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.ivTool1 = ivTool1;
    this.ivTool2 = ivTool2;
    this.ivTool3 = ivTool3;
    this.ivTool4 = ivTool4;
    this.ivTool5 = ivTool5;
    this.ivTool6 = ivTool6;
    this.llBg = llBg;
    this.llBottom = llBottom;
    this.llSubsidy = llSubsidy;
    this.llWages = llWages;
    this.recycler = recycler;
    this.recyclerBot = recyclerBot;
    this.recyclerMid = recyclerMid;
    this.recyclerText = recyclerText;
    this.recyclerTop = recyclerTop;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvContent = tvContent;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
    this.tvMoney5 = tvMoney5;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params because false is passed; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Of the 26 lookups, a root lacking both iv_tool_3 and tv_money2 fails at iv_tool_3, the fifth
    // check, and tv_money2 is never tried.
    missingId: {
      id = R.id.cl_bg;
      // The result is cast to the declared type at assignment, so a view of another class under
      // cl_bg throws ClassCastException rather than counting as missing.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tool_1;
      ImageView ivTool1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool1 == null) {
        break missingId;
      }

      id = R.id.iv_tool_2;
      ImageView ivTool2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool2 == null) {
        break missingId;
      }

      id = R.id.iv_tool_3;
      ImageView ivTool3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool3 == null) {
        break missingId;
      }

      id = R.id.iv_tool_4;
      ImageView ivTool4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool4 == null) {
        break missingId;
      }

      id = R.id.iv_tool_5;
      ImageView ivTool5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool5 == null) {
        break missingId;
      }

      id = R.id.iv_tool_6;
      ImageView ivTool6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool6 == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      ConstraintLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_subsidy;
      LinearLayout llSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (llSubsidy == null) {
        break missingId;
      }

      id = R.id.ll_wages;
      LinearLayout llWages = ViewBindings.findChildViewById(rootView, id);
      if (llWages == null) {
        break missingId;
      }

      id = R.id.recycler;
      // recycler is looked up under its own id, recycler, separate from the four suffixed lists
      // that follow.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_bot;
      RecyclerView recyclerBot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBot == null) {
        break missingId;
      }

      id = R.id.recycler_mid;
      RecyclerView recyclerMid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMid == null) {
        break missingId;
      }

      id = R.id.recycler_text;
      RecyclerView recyclerText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerText == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      // The id has three underscore-separated parts while the field drops them, so a renamed id
      // must be changed here and in the layout.
      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_money4;
      TextView tvMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_money5;
      TextView tvMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityBusinessCenterBinding((LinearLayout) rootView, clBg, ivBack, ivTool1,
          ivTool2, ivTool3, ivTool4, ivTool5, ivTool6, llBg, llBottom, llSubsidy, llWages, recycler,
          recyclerBot, recyclerMid, recyclerText, recyclerTop, rlLayoutBackground, tvContent,
          tvMoney1, tvMoney2, tvMoney3, tvMoney4, tvMoney5, tvTitle, tvTop);
    }
    // id still holds the failed lookup, so a missing tv_top gives a message ending in id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
