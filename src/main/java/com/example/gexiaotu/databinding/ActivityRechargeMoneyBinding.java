/*
 * Gives typed, final references to the views of the activity_recharge_money layout, whose root is
 * a ConstraintLayout. inflate creates the tree from that layout, optionally adds it to a parent,
 * and passes the root to bind. bind finds fourteen child views by id in a fixed order and calls
 * the private constructor only when all were found. When a lookup fails, bind throws with the
 * resource name of the first missing id. No nested binding is built here: each field is a plain
 * view.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Every public field is non-null once constructed, since bind constructs only after all fourteen
 * lookups succeed.
 */
public final class ActivityRechargeMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAmount;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llMid;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlLayoutBackground;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvMid;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoney2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    /**
     * Private; bind is the only caller, and it has checked each argument for null.
     */
    private ActivityRechargeMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAmount, @NonNull ImageView ivBack, @NonNull ImageView ivTop,
            @NonNull LinearLayout llAmount, @NonNull LinearLayout llMid,
            @NonNull RecyclerView recycler, @NonNull RelativeLayout rlLayoutBackground,
            @NonNull TextView tvAmount, @NonNull TextView tvDetail, @NonNull TextView tvMid,
            @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvTitle,
            @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.ivAmount = ivAmount;
        this.ivBack = ivBack;
        this.ivTop = ivTop;
        this.llAmount = llAmount;
        this.llMid = llMid;
        this.recycler = recycler;
        this.rlLayoutBackground = rlLayoutBackground;
        this.tvAmount = tvAmount;
        this.tvDetail = tvDetail;
        this.tvMid = tvMid;
        this.tvMoney = tvMoney;
        this.tvMoney2 = tvMoney2;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    /**
     * Typed as ConstraintLayout so callers can use layout-specific methods on the root without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller places the returned root itself.
     */
    @NonNull
    public static ActivityRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; adding the root is left to the step below.
        View root = inflater.inflate(R.layout.activity_recharge_money, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a tree whose root is a ConstraintLayout and which contains all fourteen ids below.
     */
    @NonNull
    public static ActivityRechargeMoneyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        // Lookups run top to bottom, and the first miss breaks out. Example: if tv_money2 is
        // absent, the eleven views from iv_amount through tv_money were found, id holds
        // R.id.tv_money2, and tv_title and tv_top are never checked.
        missingId: {
            id = R.id.iv_amount;
            ImageView ivAmount = ViewBindings.findChildViewById(rootView, id);
            if (ivAmount == null) {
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

            id = R.id.ll_amount;
            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.id.ll_mid;
            LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
            if (llMid == null) {
                break missingId;
            }

            id = R.id.recycler;
            // The assignment target sets the expected class, so a view with this id that is not a
            // RecyclerView fails with ClassCastException rather than with the missing-view
            // message.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rl_layout_background;
            RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (rlLayoutBackground == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_mid;
            TextView tvMid = ViewBindings.findChildViewById(rootView, id);
            if (tvMid == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money2;
            TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only once every child was found.
            return new ActivityRechargeMoneyBinding((ConstraintLayout) rootView, ivAmount, ivBack,
                    ivTop, llAmount, llMid, recycler, rlLayoutBackground, tvAmount, tvDetail, tvMid,
                    tvMoney, tvMoney2, tvTitle, tvTop);
        }
        // Converts the id of the first missing view into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
