/*
 * Binds the balance_detail_item layout, a LinearLayout root with three text views for tv_bank_pay,
 * tv_name and tv_time. The two inflate overloads produce the tree and defer to bind. bind looks up
 * the ids in that order below the root and either constructs the binding with three non-null views
 * or throws a NullPointerException naming the first absent id.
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

public final class BalanceDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private BalanceDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBankPay,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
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

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static BalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; attaching is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.balance_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      return new BalanceDetailItemBinding((LinearLayout) rootView, tvBankPay, tvName, tvTime);
    }
    // Resolves the failed id to its full resource name, ending in id/tv_time when that view is the
    // one missing, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
