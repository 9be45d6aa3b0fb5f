/*
 * Binds the views of the activity_invitation_code layout to typed fields through the usual
 * inflate-then-bind path. bind checks five children by ID in order and throws with the first
 * missing ID's name if any is absent. The llBg field is not looked up; it is the ConstraintLayout
 * root itself, so it aliases rootView.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  /**
   * The same object as rootView, because bind takes it from the root by cast rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvTitle;

  private ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCode, @NonNull ConstraintLayout llBg,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull ImageView shopLogo,
      @NonNull TextView shopName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.llBg = llBg;
    this.rlLayoutBackground = rlLayoutBackground;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only if asked; in that case a non-null
    // parent is required, or addView throws.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so breaking out leaves the failing ID in id for the error
    // message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // No lookup happens here, so this step never reports a missing ID. A root that is not a
      // ConstraintLayout throws a ClassCastException before rl_layout_background is searched.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityInvitationCodeBinding((ConstraintLayout) rootView, ivBack, ivCode, llBg,
          rlLayoutBackground, shopLogo, shopName, tvTitle);
    }
    // For example, with shop_name absent, the message ends in com.example.gexiaotu:id/shop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
