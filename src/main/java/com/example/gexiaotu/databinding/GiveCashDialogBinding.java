/*
 * Binds the give_cash_dialog layout, whose root is a RelativeLayout, to fields for one ImageView
 * and four TextViews. inflate creates the view tree and passes it to bind, which checks each
 * required child by id in the order iv, tv_close, tv_content, tv_money, tv_ok before constructing
 * the binding. If any lookup returns null, construction is skipped and an exception carrying that
 * child's resource name is thrown instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class GiveCashDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the child fields all sit somewhere under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  private GiveCashDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvClose, @NonNull TextView tvContent, @NonNull TextView tvMoney,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveCashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveCashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.give_cash_dialog, parent, false);
    // Attaching by hand keeps the inflate call uniform; a true flag with a null parent fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveCashDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null ends the block, so later children are not
    // checked once one is missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new GiveCashDialogBinding((RelativeLayout) rootView, iv, tvClose, tvContent, tvMoney,
          tvOk);
    }
    // Only reached via break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
