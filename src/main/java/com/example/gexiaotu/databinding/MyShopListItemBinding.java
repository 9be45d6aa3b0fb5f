/*
 * Wraps the layout R.layout.my_shop_list_item: a LinearLayout root and twenty-three child views in
 * public final fields. These are eight ImageViews, one QMUIRadiusImageView, three nested
 * LinearLayouts and eleven TextViews. The inflate overloads build the tree and hand it to bind,
 * which resolves all twenty-three ids in a fixed order and constructs the binding only when every
 * one resolved. Callers therefore get either a fully populated binding or a NullPointerException
 * naming the first id that could not be found.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class MyShopListItemBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it as LinearLayout, narrowing the View return type that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnShareSplits;

  @NonNull
  public final ImageView btnShopShare;

  @NonNull
  public final ImageView ivShopAdd;

  /**
   * Declared with the library's QMUIRadiusImageView type, so code using this field can call that
   * class's methods without a cast. The type is checked once, in bind.
   */
  @NonNull
  public final QMUIRadiusImageView ivShopAvatar;

  @NonNull
  public final ImageView ivShopBind;

  @NonNull
  public final ImageView ivShopEdit;

  @NonNull
  public final ImageView ivShopLevel;

  @NonNull
  public final ImageView ivShopShare;

  @NonNull
  public final ImageView ivShopSplits;

  @NonNull
  public final LinearLayout llShopAddress;

  @NonNull
  public final LinearLayout llShopBtns;

  @NonNull
  public final LinearLayout llShopTags;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopOwnerName;

  @NonNull
  public final TextView tvShopPhone;

  /**
   * The three tag TextViews are separate fields with separate ids and nothing here groups them, so
   * code that fills tags must address each one by name.
   */
  @NonNull
  public final TextView tvShopTag1;

  @NonNull
  public final TextView tvShopTag2;

  @NonNull
  public final TextView tvShopTag3;

  @NonNull
  public final TextView tvShopTime;

  @NonNull
  public final TextView tvShopType;

  private MyShopListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnShareSplits,
      @NonNull ImageView btnShopShare, @NonNull ImageView ivShopAdd,
      @NonNull QMUIRadiusImageView ivShopAvatar, @NonNull ImageView ivShopBind,
      @NonNull ImageView ivShopEdit, @NonNull ImageView ivShopLevel, @NonNull ImageView ivShopShare,
      @NonNull ImageView ivShopSplits, @NonNull LinearLayout llShopAddress,
      @NonNull LinearLayout llShopBtns, @NonNull LinearLayout llShopTags,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopMoney, @NonNull TextView tvShopName,
      @NonNull TextView tvShopOwnerName, @NonNull TextView tvShopPhone,
      @NonNull TextView tvShopTag1, @NonNull TextView tvShopTag2, @NonNull TextView tvShopTag3,
      @NonNull TextView tvShopTime, @NonNull TextView tvShopType) {
    // All twenty-three views arrive positionally, and eight arguments are plain ImageViews and
    // eleven are TextViews. A reordered argument list in bind would compile yet bind the wrong
    // view to a field.
    this.rootView = rootView;
    this.btnShareSplits = btnShareSplits;
    this.btnShopShare = btnShopShare;
    this.ivShopAdd = ivShopAdd;
    this.ivShopAvatar = ivShopAvatar;
    this.ivShopBind = ivShopBind;
    this.ivShopEdit = ivShopEdit;
    this.ivShopLevel = ivShopLevel;
    this.ivShopShare = ivShopShare;
    this.ivShopSplits = ivShopSplits;
    this.llShopAddress = llShopAddress;
    this.llShopBtns = llShopBtns;
    this.llShopTags = llShopTags;
    this.tvErrorMessage = tvErrorMessage;
    this.tvShopAddress = tvShopAddress;
    this.tvShopMoney = tvShopMoney;
    this.tvShopName = tvShopName;
    this.tvShopOwnerName = tvShopOwnerName;
    this.tvShopPhone = tvShopPhone;
    this.tvShopTag1 = tvShopTag1;
    this.tvShopTag2 = tvShopTag2;
    this.tvShopTag3 = tvShopTag3;
    this.tvShopTime = tvShopTime;
    this.tvShopType = tvShopType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout_ attributes into LayoutParams for
    // that container. attachToRoot is false because attaching here would make inflate return the
    // parent instead of the item root.
    View root = inflater.inflate(R.layout.my_shop_list_item, parent, false);
    // addView runs before bind, so the root is already attached when the lookups happen. A null
    // parent with attachToParent true fails here with a NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShopListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id name (btn_, iv_, ll_, tv_), and that order decides
    // which view is reported when several are absent.
    missingId: {
      id = R.id.btn_share_splits;
      ImageView btnShareSplits = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSplits == null) {
        break missingId;
      }

      id = R.id.btn_shop_share;
      ImageView btnShopShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShopShare == null) {
        break missingId;
      }

      id = R.id.iv_shop_add;
      ImageView ivShopAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivShopAdd == null) {
        break missingId;
      }

      id = R.id.iv_shop_avatar;
      // findChildViewById is generic, so the declared QMUIRadiusImageView type drives an unchecked
      // cast. A view with this id but of another class throws ClassCastException at this
      // assignment, not a NullPointerException.
      QMUIRadiusImageView ivShopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopAvatar == null) {
        break missingId;
      }

      id = R.id.iv_shop_bind;
      ImageView ivShopBind = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBind == null) {
        break missingId;
      }

      id = R.id.iv_shop_edit;
      ImageView ivShopEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivShopEdit == null) {
        break missingId;
      }

      id = R.id.iv_shop_level;
      ImageView ivShopLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLevel == null) {
        break missingId;
      }

      id = R.id.iv_shop_share;
      ImageView ivShopShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShopShare == null) {
        break missingId;
      }

      id = R.id.iv_shop_splits;
      ImageView ivShopSplits = ViewBindings.findChildViewById(rootView, id);
      if (ivShopSplits == null) {
        break missingId;
      }

      id = R.id.ll_shop_address;
      LinearLayout llShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (llShopAddress == null) {
        break missingId;
      }

      id = R.id.ll_shop_btns;
      LinearLayout llShopBtns = ViewBindings.findChildViewById(rootView, id);
      if (llShopBtns == null) {
        break missingId;
      }

      id = R.id.ll_shop_tags;
      LinearLayout llShopTags = ViewBindings.findChildViewById(rootView, id);
      if (llShopTags == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_money;
      TextView tvShopMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_owner_name;
      TextView tvShopOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_shop_phone;
      TextView tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      // The three tag views are resolved by three independent ids and each one is required; bind
      // has no notion of an optional view.
      id = R.id.tv_shop_tag_1;
      TextView tvShopTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTag1 == null) {
        break missingId;
      }

      id = R.id.tv_shop_tag_2;
      TextView tvShopTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTag2 == null) {
        break missingId;
      }

      id = R.id.tv_shop_tag_3;
      TextView tvShopTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTag3 == null) {
        break missingId;
      }

      id = R.id.tv_shop_time;
      TextView tvShopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned views. The root cast to LinearLayout
      // can still throw ClassCastException at this point if bind was handed a view of another
      // class.
      return new MyShopListItemBinding((LinearLayout) rootView, btnShareSplits, btnShopShare,
          ivShopAdd, ivShopAvatar, ivShopBind, ivShopEdit, ivShopLevel, ivShopShare, ivShopSplits,
          llShopAddress, llShopBtns, llShopTags, tvErrorMessage, tvShopAddress, tvShopMoney,
          tvShopName, tvShopOwnerName, tvShopPhone, tvShopTag1, tvShopTag2, tvShopTag3, tvShopTime,
          tvShopType);
    }
    // Worked case: if tv_shop_phone is the first id that comes back null, the lookups from
    // tv_shop_tag_1 onward are skipped. getResourceName then ends the message with a name of the
    // form package:id/tv_shop_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
