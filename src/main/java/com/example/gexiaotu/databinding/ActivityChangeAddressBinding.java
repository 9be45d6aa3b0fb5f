/*
 * Inflates the activity_change_address layout and exposes its views through one object rooted at a
 * ConstraintLayout. The inflate overloads produce the root view and delegate to bind. bind
 * resolves each id in turn and builds the instance only when all are present, wrapping the
 * included header layout in a LayoutTitleBinding on the way. A missing id ends the lookup with an
 * exception naming it.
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

public final class ActivityChangeAddressBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Despite the field name, this holds a LayoutTitleBinding made from the view with id rl_header,
   * not the view itself.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTop2;

  private ActivityChangeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivCheck, @NonNull ImageView ivDefault,
      @NonNull LinearLayout llTop, @NonNull LayoutTitleBinding rlHeader,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull TextView tvAddress,
      @NonNull TextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTop, @NonNull TextView tvTop2) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCheck = ivCheck;
    this.ivDefault = ivDefault;
    this.llTop = llTop;
    this.rlHeader = rlHeader;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTop = tvTop;
    this.tvTop2 = tvTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the later addView call; inflation always uses false, so the
   * parent is just a source of layout params and must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several ids are missing, the earliest in this order wins: a layout lacking iv_default and
   * tv_phone fails naming iv_default. If only tv_top2 is absent, every other view is found first
   * and id holds R.id.tv_top2 when the block is left.
   */
  @NonNull
  public static ActivityChangeAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // Looked up as a plain View and then wrapped, so the header layout is checked before rv_list
      // and the ids after it.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2 == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups succeed; a root that is not a
      // ConstraintLayout fails at this cast.
      return new ActivityChangeAddressBinding((ConstraintLayout) rootView, clItem, ivCheck,
          ivDefault, llTop, binding_rlHeader, rvList, tvAdd, tvAddress, tvConfirm, tvName, tvPhone,
          tvTop, tvTop2);
    }
    // Maps the id reached at the break to its resource name, which is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
