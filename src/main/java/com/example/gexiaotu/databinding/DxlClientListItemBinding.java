/*
 * Gives typed access to the children of the dxl_client_list_item layout, so list code can set them
 * without doing its own lookups. A caller either inflates the layout, which hands the new root to
 * bind, or calls bind on a root it already has. bind searches for each required child by id in a
 * fixed order and throws on the first one that is absent. Otherwise it returns an instance whose
 * fields point at the found views for its whole life.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class DxlClientListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Typed as a QMUI image view, so the view with id iv_avatar must be that class or a subclass of
   * it. Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvAgentNum;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvMoney;

  /**
   * Bound from the id tv_name, not tvName, so a rename on either side must keep the two paired.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetCommission;

  private DxlClientListItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull QMUIRadiusImageView2 ivAvatar, @NonNull ImageView ivLevel,
      @NonNull TextView tvAgentNum, @NonNull TextView tvDeviceNum, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvSetCommission) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.tvAgentNum = tvAgentNum;
    this.tvDeviceNum = tvDeviceNum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSetCommission = tvSetCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxlClientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxlClientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching
    // waits for the next step. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dxl_client_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxlClientListItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // For example, if cl and iv_avatar are found but iv_level is not, the break leaves id equal to
    // R.id.iv_level and the five later lookups are skipped.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView2 ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvAgentNum;
      TextView tvAgentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNum == null) {
        break missingId;
      }

      id = R.id.tvDeviceNum;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSetCommission;
      TextView tvSetCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCommission == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the root itself to be a
      // LinearLayout.
      return new DxlClientListItemBinding((LinearLayout) rootView, cl, ivAvatar, ivLevel,
          tvAgentNum, tvDeviceNum, tvMoney, tvName, tvSetCommission);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
