/*
 * Gives typed access to the views of the activity_add_card layout, whose root is a LinearLayout.
 * The inflate methods inflate the layout and pass the result to bind; bind can also take a tree
 * inflated elsewhere. bind resolves the text, edit and image views in a fixed order, and wraps the
 * included title bar in its own LayoutTitleBinding. It builds the holder only after all of them
 * are found, and otherwise throws with the first missing id. The final fields keep pointing at
 * that tree for the binding's lifetime.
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
 * Every public field can be used without a null check, because bind throws rather than returning a
 * partial binding.
 */
public final class ActivityAddCardBinding implements ViewBinding {
    /**
     * Reached through getRoot, which exposes it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bankAddress;

    @NonNull
    public final TextView banknoHint;

    @NonNull
    public final TextView banktypeHint;

    /**
     * One of several EditText inputs on this screen. They are typed as EditText so callers can
     * read and edit their text directly; the paired TextView fields are separate views.
     */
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

    /**
     * A nested binding rather than a view, so the title bar's own children are reached as
     * titleBar's fields.
     */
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
     * Private, so only bind creates instances, and only with checked, non-null views supplied in
     * parameter order.
     */
    private ActivityAddCardBinding(@NonNull LinearLayout rootView, @NonNull TextView bankAddress,
            @NonNull TextView banknoHint, @NonNull TextView banktypeHint, @NonNull EditText codeEditTv,
            @NonNull TextView codeHint, @NonNull EditText etBankAddress, @NonNull EditText etBankNo,
            @NonNull EditText etUserName, @NonNull ImageView ivCardLeft, @NonNull ImageView ivCardRight,
            @NonNull TextView nameHint, @NonNull EditText phoneEditText, @NonNull TextView phoneHint,
            @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvBankName, @NonNull TextView tvSend,
            @NonNull TextView tvTips, @NonNull TextView uploadTv) {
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

    /**
     * Returning LinearLayout instead of View spares callers a cast, for example when handing it to
     * setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent and false leave the root detached, with no layout parameters taken from a
     * parent.
     */
    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the code calls parent.addView on
     * it.
     */
    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout parameters. Attaching is done afterwards, by
        // hand, so the view passed to bind is always the layout's own root.
        View root = inflater.inflate(R.layout.activity_add_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout from this layout, or the cast in the return statement throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityAddCardBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first miss. With both code_hint and
            // tv_send absent, for example, the error names code_hint and tv_send is never looked
            // up.
            id = R.id.bank_address;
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
            // Looked up as a plain View because only the include's binding is kept, not the
            // container view itself.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs before tv_bank_name and the later views are checked, so the title bar is
            // already bound even if one of those is then found missing.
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

            // Reached only when every lookup has returned a view.
            return new ActivityAddCardBinding((LinearLayout) rootView, bankAddress, banknoHint,
                    banktypeHint, codeEditTv, codeHint, etBankAddress, etBankNo, etUserName,
                    ivCardLeft, ivCardRight, nameHint, phoneEditText, phoneHint, binding_titleBar,
                    tvBankName, tvSend, tvTips, uploadTv);
        }
        // Gives the exception the resource name of the first missing id, so the message names the
        // view the layout lacks instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
