/*
 * Binds the shop_partake_stats_list_item layout, a LinearLayout root with an amount TextView and a
 * date TextView. Each inflate overload routes into bind, which looks up both ids and builds the
 * instance only if both are present; otherwise it throws NullPointerException naming the absent
 * id.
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

public final class ShopPartakeStatsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPartakeAmount;

  @NonNull
  public final TextView tvPartakeDate;

  private ShopPartakeStatsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPartakeAmount, @NonNull TextView tvPartakeDate) {
    this.rootView = rootView;
    this.tvPartakeAmount = tvPartakeAmount;
    this.tvPartakeDate = tvPartakeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPartakeStatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPartakeStatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root that parent's layout params, yet
    // still returns the root itself for bind.
    View root = inflater.inflate(R.layout.shop_partake_stats_list_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPartakeStatsListItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // tv_partake_amount is checked first, so if both views are absent the exception names it and
      // not tv_partake_date.
      id = R.id.tv_partake_amount;
      TextView tvPartakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartakeAmount == null) {
        break missingId;
      }

      id = R.id.tv_partake_date;
      TextView tvPartakeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPartakeDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ShopPartakeStatsListItemBinding((LinearLayout) rootView, tvPartakeAmount,
          tvPartakeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
