/*
 * Binds the share red-packet layout under a ConstraintLayout root. inflate loads
 * R.layout.activity_share_red_packet, and bind resolves thirteen views into final fields or
 * throws, naming the first missing id. Twelve of these come from id lookups, while llBg is the
 * root view itself, so llBg and the private rootView field always refer to the same object. The
 * lookups run in the order written, alphabetical by id, and that order decides which id is
 * reported when several are absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityShareRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView ivShareFriend;

  @NonNull
  public final TextView ivShareWechat;

  /**
   * Same object as rootView, exposed publicly under its own name while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the same reference for rootView and llBg.
   */
  private ActivityShareRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull TextView ivShareFriend,
      @NonNull TextView ivShareWechat, @NonNull ConstraintLayout llBg, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlLayoutBackground,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivShareFriend = ivShareFriend;
    this.ivShareWechat = ivShareWechat;
    this.llBg = llBg;
    this.llMoney = llMoney;
    this.llShare = llShare;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so a non-null parent only supplies layout params;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_share_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing any of the twelve looked-up ids fails at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityShareRedPacketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById returns null when no descendant of rootView has the id; the result is
      // cast to the declared type, so a mismatched widget throws ClassCastException instead.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_share_friend;
      // The view under iv_share_friend must be a TextView or a subclass, since the lookup casts to
      // the declared type; the same holds for iv_share_wechat below.
      TextView ivShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFriend == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      TextView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById skips the root itself, so the root is used
      // directly, and this step can never take the missing-id path, only throw ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the same rootView reference is passed
      // twice, once as rootView and once as llBg.
      return new ActivityShareRedPacketBinding((ConstraintLayout) rootView, ivBack, ivBg,
          ivShareFriend, ivShareWechat, llBg, llMoney, llShare, rlLayoutBackground, tvContent,
          tvMoney, tvTime, tvTips, tvTitle);
    }
    // id holds the last lookup tried. For example, with iv_back through ll_money found and
    // ll_share absent, id is R.id.ll_share, because the llBg step never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
