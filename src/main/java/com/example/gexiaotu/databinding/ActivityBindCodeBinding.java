/*
 * Gives final, typed references to the views of the activity_bind_code layout. Either inflate
 * overload builds the view tree and hands its root to bind, which finds each required child by id
 * in field order and then calls the private constructor. The included title view is wrapped in a
 * nested LayoutTitleBinding, and getRoot returns the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityBindCodeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etReceiverId;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llReceiverId;

  @NonNull
  public final LinearLayout llReceiverInfo;

  /**
   * A nested binding rather than a plain view, so the widgets inside the included title layout are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvReceiverName;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityBindCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull CheckBox checkbox, @NonNull EditText etReceiverId, @NonNull ImageView ivSao,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llReceiverId,
      @NonNull LinearLayout llReceiverInfo, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvRatio, @NonNull TextView tvReceiverName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.checkbox = checkbox;
    this.etReceiverId = etReceiverId;
    this.ivSao = ivSao;
    this.llDefault = llDefault;
    this.llReceiverId = llReceiverId;
    this.llReceiverInfo = llReceiverInfo;
    this.title = title;
    this.tvRatio = tvRatio;
    this.tvReceiverName = tvReceiverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params and the view is
    // added by hand below; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_bind_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run from btn_add to tv_receiver_name, so a root lacking both btn_add and tv_ratio
    // reports only btn_add.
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

      id = R.id.et_receiver_id;
      EditText etReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverId == null) {
        break missingId;
      }

      id = R.id.iv_sao;
      ImageView ivSao = ViewBindings.findChildViewById(rootView, id);
      if (ivSao == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_receiver_id;
      LinearLayout llReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverId == null) {
        break missingId;
      }

      id = R.id.ll_receiver_info;
      LinearLayout llReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverInfo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before tv_ratio is checked, so a later
      // missing view throws and this title binding is dropped.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityBindCodeBinding((ConstraintLayout) rootView, btnAdd, checkbox,
          etReceiverId, ivSao, llDefault, llReceiverId, llReceiverInfo, binding_title, tvRatio,
          tvReceiverName);
    }
    // id still holds the lookup that failed, so the message shows its package:type/entry name,
    // such as one ending in id/et_receiver_id, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
