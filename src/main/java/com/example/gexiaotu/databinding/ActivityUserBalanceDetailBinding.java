/*
 * Binds the activity_user_balance_detail layout to typed fields, with a ConstraintLayout as root.
 * inflate turns the layout resource into views, and bind fetches seven children by ID, in order,
 * before calling the private constructor. A child that cannot be found makes bind throw a
 * NullPointerException naming its ID. A root that is not a ConstraintLayout fails the cast at the
 * end.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityUserBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A list view found by ID. bind does not attach an adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  private ActivityUserBalanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvAll, @NonNull TextView tvGet,
      @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvAll = tvAll;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching the root, while parent, when given, still supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_user_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBalanceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing. With both recycler and
      // tv_use absent, the error names recycler.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so every field of the new
      // instance is set.
      return new ActivityUserBalanceDetailBinding((ConstraintLayout) rootView, ivBack, recycler,
          rlLayoutBackground, tvAll, tvGet, tvTitle, tvUse);
    }
    // Shared by every break. getResourceName turns the failing ID into text such as
    // <package>:id/tv_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
