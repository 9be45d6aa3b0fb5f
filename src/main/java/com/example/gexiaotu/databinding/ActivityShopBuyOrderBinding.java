/*
 * Gives typed, final fields for the views of the activity_shop_buy_order layout, so callers need
 * no lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind, and bind can also be called on a tree that already exists. bind looks up each required id
 * in a fixed order and throws at the first one that is absent. When every lookup succeeds, it
 * passes all the views to the private constructor, with the included title wrapped in its own
 * LayoutTitleBinding.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityShopBuyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etMoney;

  /**
   * Typed as plain View, so whatever widget class the layout puts at this id is accepted.
   */
  @NonNull
  public final View imageView01;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView03;

  /**
   * Nested binding built in bind from the view found at R.id.title, not the raw view.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of an
   * instance is ever null.
   */
  private ActivityShopBuyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etMoney, @NonNull View imageView01,
      @NonNull ImageView ivActive, @NonNull ImageView ivIcon, @NonNull ConstraintLayout llBottom,
      @NonNull RecyclerView recycler, @NonNull TextView textView01, @NonNull TextView textView02,
      @NonNull TextView textView03, @NonNull LayoutTitleBinding title, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvRate, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMoney = etMoney;
    this.imageView01 = imageView01;
    this.ivActive = ivActive;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.title = title;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_shop_buy_order, parent, false);
    // A true flag needs a non-null parent, because the parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBuyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. Only
      // the first missing id in this order is reported, even if later ones are absent too.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.imageView01;
      View imageView01 = ViewBindings.findChildViewById(rootView, id);
      if (imageView01 == null) {
        break missingId;
      }

      id = R.id.ivActive;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView02;
      TextView textView02 = ViewBindings.findChildViewById(rootView, id);
      if (textView02 == null) {
        break missingId;
      }

      id = R.id.textView03;
      TextView textView03 = ViewBindings.findChildViewById(rootView, id);
      if (textView03 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only once the title view is known to exist, and an exception from
      // LayoutTitleBinding.bind is not caught here.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityShopBuyOrderBinding((ConstraintLayout) rootView, btnConfirm, etMoney,
          imageView01, ivActive, ivIcon, llBottom, recycler, textView01, textView02, textView03,
          binding_title, tvMoney, tvName, tvRate, tvShopName);
    }
    // Example: if tv_money is absent, id still holds R.id.tv_money, and getResourceName turns it
    // into a package:id/tv_money string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
