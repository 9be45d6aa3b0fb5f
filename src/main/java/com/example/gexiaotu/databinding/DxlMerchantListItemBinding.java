/*
 * Gives typed access to the children of the dxl_merchant_list_item layout. Callers reach bind
 * either through an inflate overload, which creates the layout first, or directly with a root they
 * already hold. bind looks up seven required children by id in a fixed order and stops with an
 * exception at the first one missing. A returned instance therefore has every field filled.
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

public final class DxlMerchantListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCabinetNum;

  /**
   * Filled from the id tv_name while the field is tvName, so renaming one side must keep the two
   * paired.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTradeNum;

  private DxlMerchantListItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDelete, @NonNull TextView tvAmount,
      @NonNull TextView tvCabinetNum, @NonNull TextView tvName, @NonNull TextView tvTradeNum) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.tvAmount = tvAmount;
    this.tvCabinetNum = tvCabinetNum;
    this.tvName = tvName;
    this.tvTradeNum = tvTradeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxlMerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxlMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve the root's layout params here. The manual addView below runs
    // only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.dxl_merchant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxlMerchantListItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Example: with cl, iv_avatar and iv_delete present but tvAmount absent, id ends as
    // R.id.tvAmount and the last three lookups are skipped.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCabinetNum;
      TextView tvCabinetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTradeNum;
      TextView tvTradeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs the root to be a LinearLayout.
      return new DxlMerchantListItemBinding((LinearLayout) rootView, cl, ivAvatar, ivDelete, tvAmount,
          tvCabinetNum, tvName, tvTradeNum);
    }
    // The numeric id is turned into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
