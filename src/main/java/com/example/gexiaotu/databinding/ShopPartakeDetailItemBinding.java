/*
 * Binds the shop_partake_detail_item layout, a LinearLayout root with three TextViews, so callers
 * reach them through final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which finds each child and only then builds the instance through the private constructor.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ShopPartakeDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ShopPartakeDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankPay, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBankPay = tvBankPay;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPartakeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params; adding it to a container is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPartakeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the inflated LinearLayout rather than
    // the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.shop_partake_detail_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPartakeDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Checked in the order tv_bank_pay, tv_name, tv_time, and only the first absent id is
      // reported.
      id = R.id.tv_bank_pay;
      TextView tvBankPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ShopPartakeDetailItemBinding((LinearLayout) rootView, tvBankPay, tvName, tvTime);
    }
    // Names the id that failed; an absent tv_time gives a resource name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
