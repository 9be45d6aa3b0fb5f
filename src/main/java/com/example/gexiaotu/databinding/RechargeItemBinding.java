/*
 * Binds the recharge_item layout: the inflate overloads inflate it, and bind collects six required
 * views by id into an immutable holder whose root is a LinearLayout. bind checks the ids in
 * declaration order and stops at the first one that has no view. It then reports that id by its
 * resource name in a NullPointerException, so a partly built binding is never returned.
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

public final class RechargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  private RechargeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivShow, @NonNull ConstraintLayout ll, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivShow = ivShow;
    this.ll = ll;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored, and no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so root stays the inflated view that bind
    // expects rather than the parent. parent is still used to size LayoutParams.
    View root = inflater.inflate(R.layout.recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first view
    // that was absent. If icon and iv_show exist but ll does not, the message names id/ll.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // ll is looked up as a ConstraintLayout even though the root is a LinearLayout. If the view
      // with this id has another type, the assignment throws ClassCastException rather than taking
      // the missing-view path.
      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new RechargeItemBinding((LinearLayout) rootView, icon, ivShow, ll, tvMoney, tvName,
          tvShow);
    }
    // Runs only after a break, when id still holds the failed lookup's id, for example id/tv_show
    // if that was the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
