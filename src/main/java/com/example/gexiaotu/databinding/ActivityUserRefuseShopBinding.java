/*
 * Gives typed access to the views of the activity_user_refuse_shop layout: a LinearLayout root
 * with two RecyclerViews, an EditText, a TextView bound as btnConfirm, three more TextViews and an
 * included title bar wrapped in LayoutTitleBinding. Callers get an instance from an inflate
 * overload or from bind on an existing view. bind checks the eight ids in a fixed order and builds
 * the object only after all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityUserRefuseShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, not a Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etRefuseDesc;

  /**
   * recycler and recyclerShop are separate views with ids recycler and recycler_shop; swapping
   * them in bind would still compile because both have the same type.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuseMoney;

  @NonNull
  public final TextView tvRefusePoint;

  private ActivityUserRefuseShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etRefuseDesc,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerShop,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvName,
      @NonNull TextView tvRefuseMoney, @NonNull TextView tvRefusePoint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRefuseDesc = etRefuseDesc;
    this.recycler = recycler;
    this.recyclerShop = recyclerShop;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvRefuseMoney = tvRefuseMoney;
    this.tvRefusePoint = tvRefusePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRefuseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRefuseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent, because attachment is done by addView
    // afterwards; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_user_refuse_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRefuseShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set, so the code after the block knows which
    // view was missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_refuse_desc;
      EditText etRefuseDesc = ViewBindings.findChildViewById(rootView, id);
      if (etRefuseDesc == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_shop;
      RecyclerView recyclerShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // If titleBar is absent the block breaks before this, so LayoutTitleBinding.bind only ever
      // receives a found view.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse_money;
      TextView tvRefuseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseMoney == null) {
        break missingId;
      }

      id = R.id.tv_refuse_point;
      TextView tvRefusePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusePoint == null) {
        break missingId;
      }

      return new ActivityUserRefuseShopBinding((LinearLayout) rootView, btnConfirm, etRefuseDesc,
          recycler, recyclerShop, binding_titleBar, tvName, tvRefuseMoney, tvRefusePoint);
    }
    // If et_refuse_desc is missing, btn_confirm has already passed, id equals R.id.et_refuse_desc,
    // and the message ends in id/et_refuse_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
