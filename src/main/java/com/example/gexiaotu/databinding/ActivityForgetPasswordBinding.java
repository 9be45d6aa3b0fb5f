/*
 * Inflates the activity_forget_password layout and keeps typed references to its three text
 * inputs, back image, two linear layouts and three text views under a ConstraintLayout root. Each
 * inflate overload ends in bind, which looks up all nine children by id before the private
 * constructor runs. A built instance therefore holds no null view, and a layout missing any of
 * them fails at bind time rather than at first use.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llMid;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvTop;

    /**
     * Arguments are positional and several share a type, so their order must match the call in
     * bind. Swapping etCode and etPhone would still compile but point each field at the wrong
     * input.
     */
    private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
            @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivBack,
            @NonNull LinearLayout llCode, @NonNull LinearLayout llMid, @NonNull TextView saveTv,
            @NonNull TextView tvCode, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.llCode = llCode;
        this.llMid = llMid;
        this.saveTv = saveTv;
        this.tvCode = tvCode;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views without a parent and without attaching them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false to inflate returns the layout root, not the parent, and the explicit
        // addView then attaches it. That addView throws NullPointerException when attachToParent
        // is true and parent is null.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The label is only a jump target: each null lookup exits with id naming that view, and
        // success returns inside the block, so the code after it is the failure path.
        missingId: {
            // Lookups run in the fixed order et_code through tv_top, so when several views are
            // missing only the first one in this order is reported.
            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_mid;
            LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
            if (llMid == null) {
                break missingId;
            }

            id = R.id.save_tv;
            TextView saveTv = ViewBindings.findChildViewById(rootView, id);
            if (saveTv == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, etCode, etPassword, etPhone, ivBack,
                    llCode, llMid, saveTv, tvCode, tvTop);
        }
        // Example: with et_code through save_tv all present but tv_code absent, id ends as
        // R.id.tv_code and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
