/*
 * Binds the commission_list_item layout, pairing its LinearLayout root with five child views found
 * by id, one of them a QMUIRadiusImageView2 from the QMUI library. inflate builds the tree and
 * calls bind. bind checks each id in turn and throws on the first absent one, so every public
 * field of a returned instance is non-null.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class CommissionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTeamNumber;

  private CommissionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull QMUIRadiusImageView2 ivAvatar,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTeamNumber) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTeamNumber = tvTeamNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params come from parent
    // while attaching is left to the lines below.
    View root = inflater.inflate(R.layout.commission_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor-argument order, cl first and tv_team_number last, and this
      // order decides which id is reported when several are absent.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup is generic, so a view of another class under iv_avatar fails with
      // ClassCastException at this assignment instead of returning null.
      QMUIRadiusImageView2 ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_team_number;
      TextView tvTeamNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNumber == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and all five are non-null by
      // this point.
      return new CommissionListItemBinding((LinearLayout) rootView, cl, ivAvatar, tvName, tvPhone,
          tvTeamNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
