/*
 * Binds the views of the activity_issued layout to typed fields so that callers reach them without
 * repeated lookups. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * all eleven fields by ID in declaration order. The included title view is wrapped in a nested
 * LayoutTitleBinding. If any lookup returns null, bind stops and throws an exception naming that
 * ID, so a layout missing any of these views can never yield a partial binding.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityIssuedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * A nested binding rather than a View; the title bar's children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; only bind creates instances, passing arguments in the same order as these parameters.
   * Several parameters share a type, so their order is not checked by the compiler.
   */
  private ActivityIssuedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llBottom, @NonNull LinearLayout llUser,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlEmpty,
      @NonNull LinearLayout searchLayout, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivAvatar = ivAvatar;
    this.llBottom = llBottom;
    this.llUser = llUser;
    this.recycler = recycler;
    this.rlEmpty = rlEmpty;
    this.searchLayout = searchLayout;
    this.title = title;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attachment happens at most once, through the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_issued, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssuedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a break jumps out, id names the view
    // that was not found.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it only serves as the root handed to the nested binding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so a missing title is reported as
      // R.id.title by this method.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new ActivityIssuedBinding((ConstraintLayout) rootView, btnAdd, ivAvatar, llBottom,
          llUser, recycler, rlEmpty, searchLayout, binding_title, tvName, tvNum, tvPhone);
    }
    // For example, a missing tv_num leaves R.id.tv_num in id, giving a message ending in
    // com.example.gexiaotu:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
