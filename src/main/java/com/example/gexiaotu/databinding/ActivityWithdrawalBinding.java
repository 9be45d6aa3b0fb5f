/*
 * Binds the activity_withdrawal layout to typed fields, so callers reach fifteen child views and a
 * nested title-bar binding without calling findViewById themselves. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up every required id beneath the root and throws
 * a NullPointerException naming the first id it cannot find. If every lookup succeeds, bind passes
 * the root and all the views to the private constructor, so every field of an instance is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind casts it to
   * LinearLayout, so a root element of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankIv;

  @NonNull
  public final LinearLayout bankLlt;

  @NonNull
  public final TextView bankTv;

  /**
   * The submit control is a TextView rather than a Button, so only TextView and View methods apply
   * to it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etMoney;

  /**
   * Typed as a plain View, so callers get no ImageView methods on it without a cast.
   */
  @NonNull
  public final View imageView01;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  /**
   * Nested binding for the included title layout, built by LayoutTitleBinding.bind from the view
   * found under the titleBar id rather than stored as a raw view.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankIv,
      @NonNull LinearLayout bankLlt, @NonNull TextView bankTv, @NonNull TextView btnSubmit,
      @NonNull CheckBox checkbox, @NonNull EditText etMoney, @NonNull View imageView01,
      @NonNull TextView textView01, @NonNull TextView textView02,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvAgreement,
      @NonNull TextView tvAllMoney, @NonNull TextView tvBankAccount, @NonNull TextView tvMoney,
      @NonNull TextView tvRealMoney, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.bankIv = bankIv;
    this.bankLlt = bankLlt;
    this.bankTv = bankTv;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.etMoney = etMoney;
    this.imageView01 = imageView01;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvAllMoney = tvAllMoney;
    this.tvBankAccount = tvBankAccount;
    this.tvMoney = tvMoney;
    this.tvRealMoney = tvRealMoney;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout itself; with true, inflate would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in a fixed order and the first missing one ends the search, so if both
      // bank_iv and tv_rule were absent the message would name only bank_iv.
      id = R.id.bank_iv;
      ImageView bankIv = ViewBindings.findChildViewById(rootView, id);
      if (bankIv == null) {
        break missingId;
      }

      id = R.id.bank_llt;
      LinearLayout bankLlt = ViewBindings.findChildViewById(rootView, id);
      if (bankLlt == null) {
        break missingId;
      }

      id = R.id.bank_tv;
      TextView bankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.imageView01;
      View imageView01 = ViewBindings.findChildViewById(rootView, id);
      if (imageView01 == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView02;
      TextView textView02 = ViewBindings.findChildViewById(rootView, id);
      if (textView02 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped as soon as it is found; anything LayoutTitleBinding.bind throws
      // propagates out of this method unchanged.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_allMoney;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, bankIv, bankLlt, bankTv,
          btnSubmit, checkbox, etMoney, imageView01, textView01, textView02, binding_titleBar,
          tvAgreement, tvAllMoney, tvBankAccount, tvMoney, tvRealMoney, tvRule);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message ends in id/et_money rather than a raw integer when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
