/*
 * Binds the activity_save layout to typed fields under a LinearLayout root: five ImageViews (back,
 * three tools, top) and four TextViews (three day-money views and a middle one). Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, then pass it to
 * bind. Bind checks all nine ids in order and builds the binding only if every one is found.
 * Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivitySaveBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns it without a cast; bind casts the incoming view to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTool1;

  @NonNull
  public final ImageView ivTool2;

  @NonNull
  public final ImageView ivTool3;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDayMoney1;

  @NonNull
  public final TextView tvDayMoney2;

  @NonNull
  public final TextView tvDayMoney3;

  @NonNull
  public final TextView tvMid;

  private ActivitySaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTool1, @NonNull ImageView ivTool2, @NonNull ImageView ivTool3,
      @NonNull ImageView ivTop, @NonNull TextView tvDayMoney1, @NonNull TextView tvDayMoney2,
      @NonNull TextView tvDayMoney3, @NonNull TextView tvMid) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTool1 = ivTool1;
    this.ivTool2 = ivTool2;
    this.ivTool3 = ivTool3;
    this.ivTop = ivTop;
    this.tvDayMoney1 = tvDayMoney1;
    this.tvDayMoney2 = tvDayMoney2;
    this.tvDayMoney3 = tvDayMoney3;
    this.tvMid = tvMid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next line and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are nine checks, and each failure breaks out with id holding the failing resource, so
    // the reported id is always the earliest missing one even when later ones are also missing.
    // For example, with iv_tool_2 and tv_mid both absent, iv_back and iv_tool_1 pass, the block
    // exits at iv_tool_2, and only iv_tool_2 appears in the message.
    missingId: {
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_day_money1;
      TextView tvDayMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_day_money2;
      TextView tvDayMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_day_money3;
      TextView tvDayMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; a different root throws
      // ClassCastException rather than the missing-view exception.
      return new ActivitySaveBinding((LinearLayout) rootView, ivBack, ivTool1, ivTool2, ivTool3,
          ivTop, tvDayMoney1, tvDayMoney2, tvDayMoney3, tvMid);
    }
    // The message is built from the full resource name of the last id assigned, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
