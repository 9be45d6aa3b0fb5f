/*
 * Gives typed access to the shop_partake_list_item layout, a LinearLayout root holding two
 * ImageViews and seven TextViews. Instances come only from bind, which both inflate overloads call
 * after inflating. bind resolves each id below the root, stops at the first one it cannot find,
 * and otherwise hands all nine views to the private constructor. The resulting fields are final
 * and tied to getRoot(), so one binding serves a row for as long as its view lives.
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

public final class ShopPartakeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnShopPartakeLeft;

  @NonNull
  public final ImageView btnShopPartakeRight;

  @NonNull
  public final TextView tvDayMoney1;

  @NonNull
  public final TextView tvDayMoney2;

  @NonNull
  public final TextView tvDayMoney3;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPartakeName;

  @NonNull
  public final TextView tvShopPartakePhone;

  @NonNull
  public final TextView tvShopTag1;

  private ShopPartakeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnShopPartakeLeft, @NonNull ImageView btnShopPartakeRight,
      @NonNull TextView tvDayMoney1, @NonNull TextView tvDayMoney2, @NonNull TextView tvDayMoney3,
      @NonNull TextView tvShopName, @NonNull TextView tvShopPartakeName,
      @NonNull TextView tvShopPartakePhone, @NonNull TextView tvShopTag1) {
    this.rootView = rootView;
    this.btnShopPartakeLeft = btnShopPartakeLeft;
    this.btnShopPartakeRight = btnShopPartakeRight;
    this.tvDayMoney1 = tvDayMoney1;
    this.tvDayMoney2 = tvDayMoney2;
    this.tvDayMoney3 = tvDayMoney3;
    this.tvShopName = tvShopName;
    this.tvShopPartakeName = tvShopPartakeName;
    this.tvShopPartakePhone = tvShopPartakePhone;
    this.tvShopTag1 = tvShopTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPartakeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPartakeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because with true, inflate would return the parent instead of this
    // layout's root. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.shop_partake_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a LinearLayout holding all nine ids. A root of another type
   * passes every lookup and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ShopPartakeListItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.btn_shop_partake_left;
      // findChildViewById searches only below rootView, so the root's own id is never matched
      // here.
      ImageView btnShopPartakeLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnShopPartakeLeft == null) {
        break missingId;
      }

      id = R.id.btn_shop_partake_right;
      ImageView btnShopPartakeRight = ViewBindings.findChildViewById(rootView, id);
      if (btnShopPartakeRight == null) {
        break missingId;
      }

      // The three day-money views are separate ids, so the layout must define tv_day_money1,
      // tv_day_money2 and tv_day_money3 one by one.
      id = R.id.tv_day_money1;
      TextView tvDayMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_day_money2;
      TextView tvDayMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_day_money3;
      TextView tvDayMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_partake_name;
      TextView tvShopPartakeName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPartakeName == null) {
        break missingId;
      }

      id = R.id.tv_shop_partake_phone;
      TextView tvShopPartakePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPartakePhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_tag_1;
      TextView tvShopTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTag1 == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ShopPartakeListItemBinding((LinearLayout) rootView, btnShopPartakeLeft,
          btnShopPartakeRight, tvDayMoney1, tvDayMoney2, tvDayMoney3, tvShopName,
          tvShopPartakeName, tvShopPartakePhone, tvShopTag1);
    }
    // For an absent tv_shop_tag_1, this resolves to a name ending in id/tv_shop_tag_1, which the
    // exception text then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
