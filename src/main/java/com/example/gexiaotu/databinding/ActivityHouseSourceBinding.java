/*
 * Gives typed access to the views of the activity_house_source layout, whose root is a
 * MyDrawerLayout. The inflate overloads build the layout and hand its root to bind. bind looks up
 * 26 views by ID in a fixed order and creates the binding only if all of them are found; otherwise
 * it throws with the name of the first missing ID. The drawerLayout field is never looked up: it
 * is the root itself, so it and getRoot() return the same object.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.MyDrawerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHouseSourceBinding implements ViewBinding {
  /**
   * Typed as MyDrawerLayout so that getRoot hands callers the root with its concrete type and no
   * cast.
   */
  @NonNull
  private final MyDrawerLayout rootView;

  @NonNull
  public final ConstraintLayout dlMain;

  /**
   * The same object as rootView, because bind assigns it from the root instead of finding it by
   * ID.
   */
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddHouse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivIncome;

  @NonNull
  public final ImageView ivRoomTypeClear;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nsvHouse;

  @NonNull
  public final RecyclerView rvAreaType;

  @NonNull
  public final RecyclerView rvDecorationType;

  @NonNull
  public final RecyclerView rvDirectionType;

  @NonNull
  public final RecyclerView rvHouseInfo;

  @NonNull
  public final RecyclerView rvHouseSearch;

  @NonNull
  public final RecyclerView rvPark;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvRange;

  @NonNull
  public final RecyclerView rvRoomType;

  /**
   * Typed as the SmartRefreshLayout library class; the lookup in bind casts to this type, so the
   * view in the layout with this ID must be one.
   */
  @NonNull
  public final SmartRefreshLayout srlHouse;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmSure;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, and fed by a single call in bind. The 28 parameters include runs of the same type,
   * such as ten RecyclerViews, so swapping two arguments would still compile but bind the wrong
   * views.
   */
  private ActivityHouseSourceBinding(@NonNull MyDrawerLayout rootView,
      @NonNull ConstraintLayout dlMain, @NonNull MyDrawerLayout drawerLayout,
      @NonNull EditText etSearch, @NonNull ImageView ivAddHouse, @NonNull ImageView ivBack,
      @NonNull ImageView ivHouse, @NonNull ImageView ivIncome,
      @NonNull ImageView ivRoomTypeClear, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llSearch,
      @NonNull NestedScrollView nsvHouse, @NonNull RecyclerView rvAreaType,
      @NonNull RecyclerView rvDecorationType, @NonNull RecyclerView rvDirectionType,
      @NonNull RecyclerView rvHouseInfo, @NonNull RecyclerView rvHouseSearch,
      @NonNull RecyclerView rvPark, @NonNull RecyclerView rvPayType,
      @NonNull RecyclerView rvRange, @NonNull RecyclerView rvRoomType,
      @NonNull SmartRefreshLayout srlHouse, @NonNull TextView tvCoin, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmSure, @NonNull TextView tvRange, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.dlMain = dlMain;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.ivAddHouse = ivAddHouse;
    this.ivBack = ivBack;
    this.ivHouse = ivHouse;
    this.ivIncome = ivIncome;
    this.ivRoomTypeClear = ivRoomTypeClear;
    this.llConfirm = llConfirm;
    this.llIncome = llIncome;
    this.llSearch = llSearch;
    this.nsvHouse = nsvHouse;
    this.rvAreaType = rvAreaType;
    this.rvDecorationType = rvDecorationType;
    this.rvDirectionType = rvDirectionType;
    this.rvHouseInfo = rvHouseInfo;
    this.rvHouseSearch = rvHouseSearch;
    this.rvPark = rvPark;
    this.rvPayType = rvPayType;
    this.rvRange = rvRange;
    this.rvRoomType = rvRoomType;
    this.srlHouse = srlHouse;
    this.tvCoin = tvCoin;
    this.tvConfirm = tvConfirm;
    this.tvConfirmSure = tvConfirmSure;
    this.tvRange = tvRange;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters for the root, so layout
   * attributes set on the root element are not applied.
   */
  @NonNull
  public static ActivityHouseSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches below, so a non-null parent only supplies layout
    // parameters during inflation.
    View root = inflater.inflate(R.layout.activity_house_source, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseSourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path after it.
    // Only the return inside the block avoids the throw.
    missingId: {
      id = R.id.dl_main;
      // findChildViewById is generic and takes its type from the assignment. A view that has this
      // ID but a different class fails with a ClassCastException here, not with the missing-ID
      // message.
      ConstraintLayout dlMain = ViewBindings.findChildViewById(rootView, id);
      if (dlMain == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out of the block. If
      // rootView is not a MyDrawerLayout, bind fails here with a ClassCastException before any
      // later lookup runs.
      MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_add_house;
      ImageView ivAddHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivAddHouse == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_house;
      ImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_income;
      ImageView ivIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      id = R.id.iv_room_type_clear;
      ImageView ivRoomTypeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeClear == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nsv_house;
      NestedScrollView nsvHouse = ViewBindings.findChildViewById(rootView, id);
      if (nsvHouse == null) {
        break missingId;
      }

      id = R.id.rv_area_type;
      RecyclerView rvAreaType = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaType == null) {
        break missingId;
      }

      id = R.id.rv_decoration_type;
      RecyclerView rvDecorationType = ViewBindings.findChildViewById(rootView, id);
      if (rvDecorationType == null) {
        break missingId;
      }

      id = R.id.rv_direction_type;
      RecyclerView rvDirectionType = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectionType == null) {
        break missingId;
      }

      id = R.id.rv_house_info;
      RecyclerView rvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseInfo == null) {
        break missingId;
      }

      id = R.id.rv_house_search;
      RecyclerView rvHouseSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseSearch == null) {
        break missingId;
      }

      id = R.id.rv_park;
      RecyclerView rvPark = ViewBindings.findChildViewById(rootView, id);
      if (rvPark == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.rv_range;
      RecyclerView rvRange = ViewBindings.findChildViewById(rootView, id);
      if (rvRange == null) {
        break missingId;
      }

      id = R.id.rv_room_type;
      RecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      id = R.id.srl_house;
      // Lookups run in declaration order, so when several views are absent, only the first missing
      // one in this sequence is reported.
      SmartRefreshLayout srlHouse = ViewBindings.findChildViewById(rootView, id);
      if (srlHouse == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sure;
      TextView tvConfirmSure = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSure == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casts the root a second time; rootView and drawerLayout end up as the same instance.
      return new ActivityHouseSourceBinding((MyDrawerLayout) rootView, dlMain,
          drawerLayout, etSearch, ivAddHouse, ivBack, ivHouse, ivIncome,
          ivRoomTypeClear, llConfirm, llIncome, llSearch, nsvHouse, rvAreaType, rvDecorationType,
          rvDirectionType, rvHouseInfo, rvHouseSearch, rvPark, rvPayType, rvRange, rvRoomType,
          srlHouse, tvCoin, tvConfirm, tvConfirmSure, tvRange, tvSearch);
    }
    // Here id still holds the ID whose lookup broke out of the block; for example, a missing
    // rv_park yields the message ending in com.example.gexiaotu:id/rv_park.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
