/*
 * Binds the final add-shop layout and gives callers typed access to its views. It has bank, code,
 * name and phone fields, two card images and a title bar. inflate builds
 * R.layout.activity_add_shop_final and passes the root to bind. bind resolves eighteen IDs in
 * order and either returns a complete binding or throws on the first one it cannot find. getRoot
 * hands back the LinearLayout at the top of the tree.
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

public final class ActivityAddShopFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankAddress;

  @NonNull
  public final TextView banknoHint;

  @NonNull
  public final TextView banktypeHint;

  @NonNull
  public final EditText codeEditTv;

  @NonNull
  public final TextView codeHint;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivCardLeft;

  @NonNull
  public final ImageView ivCardRight;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private, so every instance comes from bind with all eighteen views already found and non-null.
   */
  private ActivityAddShopFinalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankAddress, @NonNull TextView banknoHint, @NonNull TextView banktypeHint,
      @NonNull EditText codeEditTv, @NonNull TextView codeHint, @NonNull EditText etBankAddress,
      @NonNull EditText etBankNo, @NonNull EditText etUserName, @NonNull ImageView ivCardLeft,
      @NonNull ImageView ivCardRight, @NonNull TextView nameHint, @NonNull EditText phoneEditText,
      @NonNull TextView phoneHint, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvBankName, @NonNull TextView tvSend, @NonNull TextView tvTips,
      @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.bankAddress = bankAddress;
    this.banknoHint = banknoHint;
    this.banktypeHint = banktypeHint;
    this.codeEditTv = codeEditTv;
    this.codeHint = codeHint;
    this.etBankAddress = etBankAddress;
    this.etBankNo = etBankNo;
    this.etUserName = etUserName;
    this.ivCardLeft = ivCardLeft;
    this.ivCardRight = ivCardRight;
    this.nameHint = nameHint;
    this.phoneEditText = phoneEditText;
    this.phoneHint = phoneHint;
    this.titleBar = titleBar;
    this.tvBankName = tvBankName;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShopFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, giving a detached root that the caller
    // must place, typically via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShopFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only supplies layout params, and the
    // optional attach happens in the next step, so the view is added once at most.
    View root = inflater.inflate(R.layout.activity_add_shop_final, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShopFinalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Each step stores its ID in id before the lookup. A null result breaks out of the block with
    // id still naming that view, and the throw below reports it. With bank_address present and
    // bankno_hint absent, for example, the error names bankno_hint and no later lookups run.
    missingId: {
      id = R.id.bank_address;
      // findChildViewById looks only below rootView and returns null when the ID is absent.
      // Assigning to TextView casts the result, so a view of another class raises a
      // ClassCastException instead of taking the missing-view path.
      TextView bankAddress = ViewBindings.findChildViewById(rootView, id);
      if (bankAddress == null) {
        break missingId;
      }

      id = R.id.bankno_hint;
      TextView banknoHint = ViewBindings.findChildViewById(rootView, id);
      if (banknoHint == null) {
        break missingId;
      }

      id = R.id.banktype_hint;
      TextView banktypeHint = ViewBindings.findChildViewById(rootView, id);
      if (banktypeHint == null) {
        break missingId;
      }

      id = R.id.code_edit_tv;
      EditText codeEditTv = ViewBindings.findChildViewById(rootView, id);
      if (codeEditTv == null) {
        break missingId;
      }

      id = R.id.code_hint;
      TextView codeHint = ViewBindings.findChildViewById(rootView, id);
      if (codeHint == null) {
        break missingId;
      }

      id = R.id.et_bank_address;
      EditText etBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBankAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_no;
      EditText etBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_card_left;
      ImageView ivCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLeft == null) {
        break missingId;
      }

      id = R.id.iv_card_right;
      ImageView ivCardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRight == null) {
        break missingId;
      }

      id = R.id.name_hint;
      TextView nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_hint;
      TextView phoneHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneHint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only runs after titleBar is known to be non-null. It binds the title bar's own views into
      // a nested LayoutTitleBinding.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast to LinearLayout is what getRoot
      // later returns.
      return new ActivityAddShopFinalBinding((LinearLayout) rootView, bankAddress, banknoHint,
          banktypeHint, codeEditTv, codeHint, etBankAddress, etBankNo, etUserName, ivCardLeft,
          ivCardRight, nameHint, phoneEditText, phoneHint, binding_titleBar, tvBankName, tvSend,
          tvTips, uploadTv);
    }
    // Converts the last ID tried into its resource name, such as com.example.gexiaotu:id/tv_send,
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
