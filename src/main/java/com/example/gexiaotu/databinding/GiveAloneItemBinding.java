/*
 * Binds the give_alone_item layout, rooted at a LinearLayout, to one nested LinearLayout and five
 * TextViews. Control runs from either inflate overload into bind, which resolves the six children
 * one by one by id and only then builds the binding; a missing child stops the chain with an
 * exception naming it. The fields are final and set once in the private constructor, so a binding
 * stays tied to the view tree it was built from.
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

public final class GiveAloneItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final TextView tvExcessMoney;

  @NonNull
  public final TextView tvExcessTime;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTime;

  private GiveAloneItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMid,
      @NonNull TextView tvExcessMoney, @NonNull TextView tvExcessTime, @NonNull TextView tvGetTime,
      @NonNull TextView tvProductName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llMid = llMid;
    this.tvExcessMoney = tvExcessMoney;
    this.tvExcessTime = tvExcessTime;
    this.tvGetTime = tvGetTime;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveAloneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands a null parent and false to the full overload, so no container layout params apply and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveAloneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens below and only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.give_alone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveAloneItemBinding bind(@NonNull View rootView) {
    // Written before each lookup so the failure path can name it; with ll_mid and tv_excess_money
    // present but tv_excess_time absent, the message names tv_excess_time.
    int id;
    missingId: {
      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.tv_excess_money;
      TextView tvExcessMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessMoney == null) {
        break missingId;
      }

      id = R.id.tv_excess_time;
      TextView tvExcessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessTime == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast depends on the layout's root being a LinearLayout.
      return new GiveAloneItemBinding((LinearLayout) rootView, llMid, tvExcessMoney, tvExcessTime,
          tvGetTime, tvProductName, tvTime);
    }
    // Converts the last tried id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
