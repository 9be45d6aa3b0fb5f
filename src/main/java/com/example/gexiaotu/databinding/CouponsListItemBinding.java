/*
 * Binds the coupons_list_item layout, which has nine TextViews, five ImageViews and one
 * LinearLayout below a ConstraintLayout root. inflate builds the tree from the layout and passes
 * it to bind. bind checks the fifteen ids in a fixed order and throws at the first absent one;
 * otherwise it passes all fifteen views and the cast root to the private constructor. The fields
 * are final and public, so callers read them directly and cannot replace them.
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

public final class CouponsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivTool1;

  @NonNull
  public final ImageView ivTool2;

  @NonNull
  public final ImageView ivTool3;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvContent;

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
  public final TextView tvZhe;

  /**
   * Sixteen parameters in a fixed order. Several share a type, so swapping two ImageViews or two
   * TextViews would still compile; the order must match the call in bind.
   */
  private CouponsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShow,
      @NonNull ImageView ivTool1, @NonNull ImageView ivTool2, @NonNull ImageView ivTool3,
      @NonNull ImageView ivType, @NonNull LinearLayout llLeft, @NonNull TextView tvContent,
      @NonNull TextView tvFh, @NonNull TextView tvFw, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNeed, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.ivTool1 = ivTool1;
    this.ivTool2 = ivTool2;
    this.ivTool3 = ivTool3;
    this.ivType = ivType;
    this.llLeft = llLeft;
    this.tvContent = tvContent;
    this.tvFh = tvFh;
    this.tvFw = tvFw;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupons_list_item, parent, false);
    // Attaches only when asked, and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup so the error path knows which one failed. With fifteen
    // lookups, reordering them changes which id is reported when more than one is absent.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // The ids put an underscore before the digit, iv_tool_1 to iv_tool_3, while the fields drop
      // it, as in ivTool1 to ivTool3.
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

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // This is the final check. If every id up to tv_time is found and tv_zhe is not, the break
      // leaves id as R.id.tv_zhe and the exception names it.
      id = R.id.tv_zhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is detected only after
      // all fifteen children are found.
      return new CouponsListItemBinding((ConstraintLayout) rootView, ivShow, ivTool1, ivTool2,
          ivTool3, ivType, llLeft, tvContent, tvFh, tvFw, tvMoney, tvName, tvNeed, tvNum, tvTime,
          tvZhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // On any missing id the exception is thrown, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
