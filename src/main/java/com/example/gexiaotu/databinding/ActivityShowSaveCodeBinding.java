/*
 * Holds typed references to the views of the activity_show_save_code layout. Both inflate
 * overloads inflate that layout and pass its root to bind, which callers may also call directly on
 * a root they already have. bind checks ten child ids in a fixed order and builds the object only
 * when each one is present. Otherwise it throws a NullPointerException naming the first missing
 * id. One field, llBg, is not a child at all: it is the root view itself, so it and getRoot()
 * refer to the same layout.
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

public final class ActivityShowSaveCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  /**
   * Same object as the root view. bind fills it from the root with a cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityShowSaveCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull ImageView ivCode,
      @NonNull ConstraintLayout llBg, @NonNull RelativeLayout rlLayoutBackground,
      @NonNull TextView tvGetMoney, @NonNull TextView tvMoney, @NonNull TextView tvShopName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.llBg = llBg;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvGetMoney = tvGetMoney;
    this.tvMoney = tvMoney;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSaveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root in a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSaveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root bind expects. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_show_save_code, parent, false);
    if (attachToParent) {
      // Only when attaching; a null parent here would fail on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSaveCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it identifies the view that was
    // not found. Lookups are checked in this order, so btn_save is reported ahead of any later
    // missing id.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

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

      // llBg is not looked up: it is the root itself cast to ConstraintLayout, so no missing-id
      // check applies to it. The cast runs before the remaining lookups, so a root of another type
      // fails here with a ClassCastException before rl_layout_background is checked.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as llBg, both as the same
      // ConstraintLayout.
      return new ActivityShowSaveCodeBinding((ConstraintLayout) rootView, btnSave, clTop, ivBack,
          ivCode, llBg, rlLayoutBackground, tvGetMoney, tvMoney, tvShopName, tvTime, tvTitle);
    }
    // Only a break reaches this point; the numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
