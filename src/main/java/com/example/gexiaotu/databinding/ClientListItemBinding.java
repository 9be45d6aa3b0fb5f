/*
 * Binds the client_list_item layout: a LinearLayout root with a ConstraintLayout, a
 * QMUIRadiusImageView2, an ImageView and four TextViews. Both inflate overloads hand the new root
 * to bind. bind resolves all seven children by id in the order the fields are declared, and
 * reaches the private constructor only when every lookup succeeds. A missing view ends bind with a
 * NullPointerException naming the first id not found, and a root of the wrong type ends it with a
 * ClassCastException.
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

public final class ClientListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a descendant of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTeamNumber;

  @NonNull
  public final TextView tvTime;

  private ClientListItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull QMUIRadiusImageView2 ivAvatar, @NonNull ImageView ivLevel,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTeamNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTeamNumber = tvTeamNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.client_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; e.g. if cl through tv_name are found but tv_phone is
    // not, the block exits after the fifth lookup, tv_team_number and tv_time are never searched,
    // and the message names tv_phone.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ClientListItemBinding((LinearLayout) rootView, cl, ivAvatar, ivLevel, tvName,
          tvPhone, tvTeamNumber, tvTime);
    }
    // Runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
