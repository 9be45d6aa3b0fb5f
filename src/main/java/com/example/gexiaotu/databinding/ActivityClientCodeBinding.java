/*
 * Binds the activity_client_code layout, a ConstraintLayout holding a content area, six
 * ImageViews, a share row, a RelativeLayout background and a title. Both inflate overloads pass
 * the built tree to bind. bind resolves each child by id in a fixed order and throws for the first
 * one missing. The one exception is llBg, which is the root itself, so rootView and llBg are the
 * same object.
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

public final class ActivityClientCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object that bind also stores in llBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShareFriend;

  @NonNull
  public final ImageView ivShareWechat;

  /**
   * Always the same instance as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvTitle;

  private ActivityClientCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivCode, @NonNull ImageView ivSave, @NonNull ImageView ivShareFriend,
      @NonNull ImageView ivShareWechat, @NonNull ConstraintLayout llBg,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlLayoutBackground,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.ivSave = ivSave;
    this.ivShareFriend = ivShareFriend;
    this.ivShareWechat = ivShareWechat;
    this.llBg = llBg;
    this.llShare = llShare;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it; attachment is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_client_code, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share_friend;
      ImageView ivShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFriend == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      // ll_bg is the root view itself
      ConstraintLayout llBg = (ConstraintLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llBg, so both fields refer to the
      // same object.
      return new ActivityClientCodeBinding((ConstraintLayout) rootView, clContent, ivBack, ivBg,
          ivCode, ivSave, ivShareFriend, ivShareWechat, llBg, llShare, rlLayoutBackground, tvTitle);
    }
    // Produces the resource name for the failing id, for example com.example.gexiaotu:id/iv_code,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
