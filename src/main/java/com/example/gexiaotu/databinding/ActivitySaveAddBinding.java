/*
 * Binds the activity_save_add layout to typed fields under a ConstraintLayout root: the add
 * TextView, two EditTexts, two ImageViews and two LinearLayouts. Callers use inflate or bind, and
 * both end in bind, which looks up each id in turn. Bind is the only caller of the private
 * constructor, so a returned binding holds every view non-null. The fields are public and final,
 * so a screen reads its views straight off the binding once it has been created.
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

public final class ActivitySaveAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etGiveMoney;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMid;

  private ActivitySaveAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etGiveMoney, @NonNull EditText etMoney, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull LinearLayout llBottom, @NonNull LinearLayout llMid) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etGiveMoney = etGiveMoney;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llMid = llMid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_save_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block looks the views up in the same order as the constructor's arguments. The first id
    // not found breaks out with id still holding it, so only that one is reported. For example, if
    // et_give_money is absent, btn_add succeeds, id becomes R.id.et_give_money, and the message
    // names that resource.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_give_money;
      EditText etGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (etGiveMoney == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivitySaveAddBinding((ConstraintLayout) rootView, btnAdd, etGiveMoney, etMoney,
          ivBack, ivTop, llBottom, llMid);
    }
    // getResourceName gives a name of the form package:id/entry, such as one ending in
    // id/et_money, and it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
