/*
 * Gives typed handles to the views of activity_add_commission: both inflate overloads build the
 * layout and pass its root to bind, which looks up each required child by ID and either returns a
 * binding or throws. Lookups run in a fixed order and stop at the first ID not found, so the
 * exception names only that view even if several are absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_add_commission. bind requires every view below, and the root must
 * be a LinearLayout.
 */
public final class ActivityAddCommissionBinding implements ViewBinding {
  /**
   * The view handed to bind, stored already cast so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvUser;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityAddCommissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etUser, @NonNull ImageView ivBack, @NonNull ImageView ivUser,
      @NonNull LinearLayout llUser, @NonNull TextView tvRatio, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etUser = etUser;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.llUser = llUser;
    this.tvRatio = tvRatio;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and no container supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent;
    // attaching by hand afterwards keeps root pointing at it for bind.
    View root = inflater.inflate(R.layout.activity_add_commission, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommissionBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so after a break it is the missing one.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a LinearLayout.
      return new ActivityAddCommissionBinding((LinearLayout) rootView, btnAdd, etUser, ivBack,
          ivUser, llUser, tvRatio, tvUser);
    }
    // getResourceName turns the numeric ID back into a name ending in, for example, id/tv_user for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
