/*
 * Binds the my_coupons_list_item layout, a ConstraintLayout root, to twelve typed child fields:
 * two ImageViews, one LinearLayout and nine TextViews. Both inflate overloads build the view tree
 * and end in bind. bind looks up the twelve IDs in declaration order and stops at the first one
 * missing. It then throws a NullPointerException carrying that ID's resource name; the private
 * constructor runs only when every lookup succeeds. All fields are final, so one binding always
 * refers to the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class MyCouponsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShow;

  /**
   * The only child bound as a LinearLayout; every other child is an ImageView or a TextView.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhe;

  /**
   * Private, so bind is the only creator and has checked all twelve views before calling it.
   */
  private MyCouponsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivShow, @NonNull LinearLayout llLeft, @NonNull TextView tvFh,
      @NonNull TextView tvFw, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNeed, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivShow = ivShow;
    this.llLeft = llLeft;
    this.tvFh = tvFh;
    this.tvFw = tvFw;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; addView below does so only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_coupons_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponsListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Twelve lookups run in order, iv_bg first and tv_zhe last, and the first miss ends the
      // block. For example, if ll_left is absent, iv_bg and iv_show have been found, the nine
      // TextView lookups are skipped, and the message names ll_left.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_left;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another type under ll_left would throw ClassCastException rather than return null.
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_fh;
      TextView tvFh = ViewBindings.findChildViewById(rootView, id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_fw;
      TextView tvFw = ViewBindings.findChildViewById(rootView, id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MyCouponsListItemBinding((ConstraintLayout) rootView, ivBg, ivShow, llLeft, tvFh,
          tvFw, tvMoney, tvName, tvNeed, tvNum, tvTime, tvType, tvZhe);
    }
    // getResourceName turns the int ID left by the failed lookup into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
