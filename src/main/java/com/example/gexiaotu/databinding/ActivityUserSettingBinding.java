/*
 * Gives typed access to the views of the activity_user_setting layout: a LinearLayout root holding
 * a TextView bound as btnConfirm, an ImageView, two LinearLayouts, three TextViews and an included
 * title bar wrapped in LayoutTitleBinding. inflate creates the view tree and hands it to bind;
 * bind can also wrap a tree created elsewhere. Every field is set once in the constructor, and
 * bind reaches the constructor only when all eight lookups found a view.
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

public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Resolved from R.id.iv_1; the field name drops the underscore.
   */
  @NonNull
  public final ImageView iv1;

  /**
   * llAuth and llPhone are bound as LinearLayouts, so a layout that gives either id to another
   * view type fails at the assignment from findChildViewById with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView iv1, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llPhone, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvAuth, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.iv1 = iv1;
    this.llAuth = llAuth;
    this.llPhone = llPhone;
    this.titleBar = titleBar;
    this.tvAuth = tvAuth;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached and attach by hand, so root is always the layout's own top view and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // The title bar only needs to exist as some View here; its typed wrapper comes from
      // LayoutTitleBinding.bind.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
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

      return new ActivityUserSettingBinding((LinearLayout) rootView, btnConfirm, iv1, llAuth,
          llPhone, binding_titleBar, tvAuth, tvName, tvPhone);
    }
    // A missing tv_phone, the last lookup, means the seven before it were found; id then holds
    // R.id.tv_phone and the message ends in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
