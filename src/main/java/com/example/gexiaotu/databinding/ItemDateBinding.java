/*
 * Binds a date cell laid out as a LinearLayout holding a sign icon, a background container and
 * three text labels. inflate builds it from R.layout.item_date and passes the root to bind, which
 * resolves the children by id one at a time. The first absent id ends the labeled block and is
 * reported by resource name in a NullPointerException. llDate is never looked up; it is the root
 * itself, so llDate and getRoot() return the same view.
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

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llBg;

  /**
   * This is the same instance as rootView, so anything set on it, such as a background or a click
   * listener, acts on the whole cell.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvIntegral;

  private ItemDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llDate, @NonNull TextView tvDate,
      @NonNull TextView tvDouble, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.llBg = llBg;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvDouble = tvDouble;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // No lookup or null check is needed because this view is the root. The cast is unchecked, so
      // a root of another type throws ClassCastException here, before tv_date is searched.
      LinearLayout llDate = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // If tv_date was found but tv_double is absent, id now holds R.id.tv_double, and the break
      // reports that name.
      id = R.id.tv_double;
      TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      return new ItemDateBinding((LinearLayout) rootView, ivSign, llBg, llDate, tvDate, tvDouble,
          tvIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
