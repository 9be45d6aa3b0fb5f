/*
 * Inflates or wraps the activity_employee_detail layout and keeps final references to eleven of
 * its views: five TextViews, two CheckBoxes, an ImageView, two LinearLayouts and the binding of an
 * included title layout. Both inflate paths end in bind, which resolves every id before
 * constructing the object. As a result, a partially bound instance cannot be created.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_employee_detail. bind requires every view below, and the root must
 * be a LinearLayout.
 */
public final class ActivityEmployeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnMove;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * findChildViewById returns a generic type, so if the view under R.id.ll_emp is not a
   * LinearLayout, the assignment in bind throws ClassCastException rather than breaking to the
   * missing-id path.
   */
  @NonNull
  public final LinearLayout llEmp;

  @NonNull
  public final LinearLayout llLeader;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityEmployeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnMove, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkbox2, @NonNull ImageView ivAvatar, @NonNull LinearLayout llEmp,
      @NonNull LinearLayout llLeader, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvAccount, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMove = btnMove;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.ivAvatar = ivAvatar;
    this.llEmp = llEmp;
    this.llLeader = llLeader;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added with
    // addView afterwards, which needs a non-null parent. Either way bind gets the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_employee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by return on success or by break on the first null lookup. Because id is
    // reassigned before each search, a missing ll_leader leaves R.id.ll_leader in id after the six
    // earlier views were found, and that id is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_move;
      TextView btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_emp;
      LinearLayout llEmp = ViewBindings.findChildViewById(rootView, id);
      if (llEmp == null) {
        break missingId;
      }

      id = R.id.ll_leader;
      LinearLayout llLeader = ViewBindings.findChildViewById(rootView, id);
      if (llLeader == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included layout's binding is created as soon as its root view is found; an exception
      // from that call passes straight out of this method.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityEmployeeDetailBinding((LinearLayout) rootView, btnConfirm, btnMove,
          checkbox, checkbox2, ivAvatar, llEmp, llLeader, binding_titleBar, tvAccount, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
