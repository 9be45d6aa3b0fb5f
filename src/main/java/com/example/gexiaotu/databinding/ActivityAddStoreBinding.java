/*
 * Gives callers typed references to every child of the activity_add_store layout, so they need no
 * lookups of their own. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child by ID, wraps the title include in its own LayoutTitleBinding, and
 * passes the results to the private constructor. After that the object only holds final references
 * and keeps no other state, so a caller can read any field once it has the binding.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class ActivityAddStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. llAll points at this same view object, because bind assigns both from the
   * one rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final EditText etDeliveryFees;

  @NonNull
  public final EditText etInventory;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSellingPrice;

  @NonNull
  public final EditText etSpecification;

  @NonNull
  public final ImageView ivTool1;

  @NonNull
  public final ImageView ivTool2;

  @NonNull
  public final ImageView ivTool3;

  @NonNull
  public final ImageView ivTool4;

  /**
   * This field is not a child lookup. bind sets it to the root view itself, so it can never cause
   * the missing-view error, and it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView shopLogo;

  /**
   * Holds a nested binding for the included title layout rather than a plain view. bind builds it
   * from the child whose ID is title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvSubsidy;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the view_all ID.
   */
  @NonNull
  public final View viewAll;

  /**
   * Private, so instances come only from bind. bind has already checked that every argument is
   * non-null before this constructor runs.
   */
  private ActivityAddStoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull CheckBox checkbox, @NonNull CheckBox checkbox2, @NonNull EditText etDeliveryFees,
      @NonNull EditText etInventory, @NonNull EditText etName, @NonNull EditText etPrice,
      @NonNull EditText etSellingPrice, @NonNull EditText etSpecification,
      @NonNull ImageView ivTool1, @NonNull ImageView ivTool2, @NonNull ImageView ivTool3,
      @NonNull ImageView ivTool4, @NonNull ConstraintLayout llAll, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recycler, @NonNull ImageView shopLogo, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvSubsidy, @NonNull View viewAll) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.etDeliveryFees = etDeliveryFees;
    this.etInventory = etInventory;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etSellingPrice = etSellingPrice;
    this.etSpecification = etSpecification;
    this.ivTool1 = ivTool1;
    this.ivTool2 = ivTool2;
    this.ivTool3 = ivTool3;
    this.ivTool4 = ivTool4;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.shopLogo = shopLogo;
    this.title = title;
    this.tvSubsidy = tvSubsidy;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This ConstraintLayout is the view that contains every bound child. Attaching it anywhere
    // brings all the bound fields with it.
    return rootView;
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent layout params for the root, and the root is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. The parent is still passed so the root gets layout
    // params for it. When attachToParent is true, parent must be non-null because it is used
    // directly on the next line.
    View root = inflater.inflate(R.layout.activity_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has already been inflated, not only on one from inflate. Each ID
   * is stored in id before its lookup, so after a break id names the view that was absent. For
   * example, if et_price is missing, the search stops there even when later views also exist, and
   * only that one ID is reported.
   */
  @NonNull
  public static ActivityAddStoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.et_delivery_fees;
      EditText etDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryFees == null) {
        break missingId;
      }

      id = R.id.et_inventory;
      EditText etInventory = ViewBindings.findChildViewById(rootView, id);
      if (etInventory == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_selling_price;
      EditText etSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellingPrice == null) {
        break missingId;
      }

      id = R.id.et_specification;
      EditText etSpecification = ViewBindings.findChildViewById(rootView, id);
      if (etSpecification == null) {
        break missingId;
      }

      id = R.id.iv_tool_1;
      ImageView ivTool1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool1 == null) {
        break missingId;
      }

      id = R.id.iv_tool_2;
      ImageView ivTool2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool2 == null) {
        break missingId;
      }

      id = R.id.iv_tool_3;
      ImageView ivTool3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool3 == null) {
        break missingId;
      }

      id = R.id.iv_tool_4;
      ImageView ivTool4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTool4 == null) {
        break missingId;
      }

      // Cast directly, with no lookup. If rootView is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      ImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title view is turned into its own binding here, so the constructor receives
      // the nested binding rather than the raw View.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new ActivityAddStoreBinding((ConstraintLayout) rootView, btnAdd, checkbox, checkbox2,
          etDeliveryFees, etInventory, etName, etPrice, etSellingPrice, etSpecification, ivTool1,
          ivTool2, ivTool3, ivTool4, llAll, llBottom, recycler, shopLogo, binding_title, tvSubsidy,
          viewAll);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, for example com.example.gexiaotu:id/et_price, so the message names
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
