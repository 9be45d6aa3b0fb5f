/*
 * Binds the activity_set_rights layout, a ConstraintLayout root with thirteen child views. The
 * inflate overloads build the tree and defer to bind. bind looks up each view in a fixed order:
 * the add text view, a content container, a reason field, four image views, several containers and
 * a reject-reason text view. It either builds a binding with every field set or throws naming the
 * first missing id. Unlike the title-bar layouts, nothing here is a nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivitySetRightsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivType;

  /**
   * Looked up by the id iv_type_2, separate from ivType's iv_type.
   */
  @NonNull
  public final ImageView ivType2;

  /**
   * Typed as ConstraintLayout despite the ll prefix; assigning it to a LinearLayout would need a
   * different declared type.
   */
  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRejectReason;

  /**
   * Also a ConstraintLayout, mirroring llLeft, while llReason, llRejectReason and llType are
   * LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * The parameter order follows the lookup order in bind, which is alphabetical by id. Reordering
   * the lookups must keep the arguments matched to this list.
   */
  private ActivitySetRightsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ConstraintLayout clContent, @NonNull EditText etReason, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull ImageView ivType, @NonNull ImageView ivType2,
      @NonNull ConstraintLayout llLeft, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llRejectReason, @NonNull ConstraintLayout llRight,
      @NonNull LinearLayout llType, @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContent = clContent;
    this.etReason = etReason;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.ivType = ivType;
    this.ivType2 = ivType2;
    this.llLeft = llLeft;
    this.llReason = llReason;
    this.llRejectReason = llRejectReason;
    this.llRight = llRight;
    this.llType = llType;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent only for layout params. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Only the first missing view is ever reported. If both iv_type and ll_type are absent, the
    // break at iv_type leaves id equal to R.id.iv_type and ll_type is never searched.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The id differs from the field name by an underscore before the 2, so renaming either side
      // must keep this lookup pointed at iv_type_2.
      id = R.id.iv_type_2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.ll_left;
      ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_reject_reason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.ll_right;
      ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // All thirteen children have been checked non-null by now. The remaining failure is the
      // cast, which throws if the root is not a ConstraintLayout.
      return new ActivitySetRightsBinding((ConstraintLayout) rootView, btnAdd, clContent, etReason,
          ivBack, ivTop, ivType, ivType2, llLeft, llReason, llRejectReason, llRight, llType,
          tvRejectReason);
    }
    // Turns the id left by the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
