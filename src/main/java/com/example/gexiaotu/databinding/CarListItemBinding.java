/*
 * Wraps the car_list_item layout, a LinearLayout root with an ImageView, a RecyclerView and a
 * TextView, in typed fields. Both inflate overloads end in bind, which looks each child up by id
 * and throws if any is absent, so every instance has all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class CarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarCheck;

  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final TextView tvShopName;

  private CarListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarCheck,
      @NonNull RecyclerView rvCarList, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivCarCheck = ivCarCheck;
    this.rvCarList = rvCarList;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.car_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break reports the first view missing in lookup order; with
    // iv_car_check and rv_car_list both absent, the message names iv_car_check.
    missingId: {
      id = R.id.iv_car_check;
      ImageView ivCarCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCarCheck == null) {
        break missingId;
      }

      id = R.id.rv_car_list;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CarListItemBinding((LinearLayout) rootView, ivCarCheck, rvCarList, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
