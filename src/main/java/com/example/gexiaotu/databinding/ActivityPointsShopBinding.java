/*
 * Maps the activity_points_shop layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind resolves fourteen children in a fixed order, wraps the title view in a
 * LayoutTitleBinding, and constructs the holder only when every one is present. The first missing
 * id stops the lookup and is reported by name; the object holds no state beyond these final
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityPointsShopBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view bind searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final QMUIRadiusImageView2 ivShopLogo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Typed LinearLayout although its name suggests text, so code using it must treat it as a
   * container; the same holds for tvShopPhone.
   */
  @NonNull
  public final LinearLayout tvMap;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopGoods;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final LinearLayout tvShopPhone;

  @NonNull
  public final TextView tvShopTime;

  /**
   * vLine and viewAll are typed as plain View, so only View methods are available without a
   * further cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewAll;

  /**
   * Only bind calls this, after all lookups have passed, so every field is non-null.
   */
  private ActivityPointsShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopInfo, @NonNull ImageView ivMap,
      @NonNull QMUIRadiusImageView2 ivShopLogo, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding title, @NonNull LinearLayout tvMap,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopDistance,
      @NonNull TextView tvShopGoods, @NonNull TextView tvShopName,
      @NonNull LinearLayout tvShopPhone, @NonNull TextView tvShopTime, @NonNull View vLine,
      @NonNull View viewAll) {
    this.rootView = rootView;
    this.clShopInfo = clShopInfo;
    this.ivMap = ivMap;
    this.ivShopLogo = ivShopLogo;
    this.recycler = recycler;
    this.title = title;
    this.tvMap = tvMap;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDistance = tvShopDistance;
    this.tvShopGoods = tvShopGoods;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
    this.tvShopTime = tvShopTime;
    this.vLine = vLine;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attach is false so the result is the new root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_points_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Lookups run in this order; if several views are missing, only the first is reported because
    // each break exits at once.
    missingId: {
      id = R.id.cl_shop_info;
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      // The declared type must match the class used in the layout, since findChildViewById casts
      // implicitly; any other class at iv_shop_logo raises ClassCastException.
      QMUIRadiusImageView2 ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only when the title view exists, so LayoutTitleBinding.bind is never given null.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_map;
      LinearLayout tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_distance;
      TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods;
      TextView tvShopGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoods == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_phone;
      LinearLayout tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_time;
      TextView tvShopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root's cast to ConstraintLayout is checked only here and throws ClassCastException for
      // any other root type.
      return new ActivityPointsShopBinding((ConstraintLayout) rootView, clShopInfo, ivMap,
          ivShopLogo, recycler, binding_title, tvMap, tvShopAddress, tvShopDistance, tvShopGoods,
          tvShopName, tvShopPhone, tvShopTime, vLine, viewAll);
    }
    // Example: with only view_all missing, thirteen lookups pass, id is R.id.view_all at the
    // break, and the exception text ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
