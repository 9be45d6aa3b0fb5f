/*
 * Binds the recharge_cash_item layout, a LinearLayout root holding one ImageView and two
 * TextViews, to typed public fields. Both inflate overloads call bind, which searches the three
 * children in order. bind builds the binding only when all three are present and otherwise throws
 * on the first one missing.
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

public final class RechargeCashItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvGiveCash;

  private RechargeCashItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCash, @NonNull TextView tvGiveCash) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCash = tvCash;
    this.tvGiveCash = tvGiveCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent supplies layout parameters, and
    // addView below attaches the root, which throws NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.recharge_cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeCashItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it naming the missing view. If
    // tv_cash is absent, tv_give_cash is never searched and the error names tv_cash.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_give_cash;
      TextView tvGiveCash = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCash == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes that root type in the layout; another type throws
      // ClassCastException.
      return new RechargeCashItemBinding((LinearLayout) rootView, iv, tvCash, tvGiveCash);
    }
    // Turns the failing ID into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
