/*
 * Inflates the activity_game_active layout and keeps typed references to its 27 required children:
 * eleven ImageViews, ten TextViews, two ConstraintLayouts, two LinearLayouts, one
 * DcTextViewRunNumber and one plain View. Both inflate overloads finish in bind, which checks each
 * child by id in a fixed order and stops at the first absent one, so the private constructor only
 * ever receives non-null views. Each lookup's declared type also acts as a runtime check: if the
 * view behind an id is not that type, bind fails with ClassCastException rather than the
 * missing-view error. The root view is cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.DcTextViewRunNumber;

public final class ActivityGameActiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClock;

    @NonNull
    public final ImageView btnGame;

    @NonNull
    public final ConstraintLayout clBtn;

    @NonNull
    public final ConstraintLayout clMid;

    /**
     * Typed as the app's own DcTextViewRunNumber, so the view with id dc_text must be that class
     * or a subclass of it.
     */
    @NonNull
    public final DcTextViewRunNumber dcText;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivLuck;

    @NonNull
    public final ImageView ivMid;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llSpinner;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvCId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPao;

    @NonNull
    public final TextView tvPeople;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTipMoney;

    @NonNull
    public final TextView tvTipTime;

    /**
     * Declared as ImageView although named like the text views, so callers get only ImageView
     * methods on it.
     */
    @NonNull
    public final ImageView tvToday;

    @NonNull
    public final TextView tvTodayIc;

    /**
     * Also an ImageView, like tvToday.
     */
    @NonNull
    public final ImageView tvTop;

    /**
     * Held as a plain View, so any view type with id view_confirm satisfies the lookup.
     */
    @NonNull
    public final View viewConfirm;

    /**
     * All 28 arguments are positional and eleven of them are ImageViews, so the order here must
     * match the call in bind. Swapping two same-typed arguments compiles yet points fields at the
     * wrong views.
     */
    private ActivityGameActiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClock,
            @NonNull ImageView btnGame, @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clMid,
            @NonNull DcTextViewRunNumber dcText, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
            @NonNull ImageView ivBottom, @NonNull ImageView ivLuck, @NonNull ImageView ivMid,
            @NonNull ImageView ivRight, @NonNull ImageView ivTop, @NonNull LinearLayout llSpinner,
            @NonNull LinearLayout llTip, @NonNull TextView tvBottom, @NonNull TextView tvCId, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvPao, @NonNull TextView tvPeople, @NonNull TextView tvRight,
            @NonNull TextView tvTipMoney, @NonNull TextView tvTipTime, @NonNull ImageView tvToday,
            @NonNull TextView tvTodayIc, @NonNull ImageView tvTop, @NonNull View viewConfirm) {
        // Stores references only; no listener or state is set here, so screen code must configure
        // the views after binding.
        this.rootView = rootView;
        this.btnClock = btnClock;
        this.btnGame = btnGame;
        this.clBtn = clBtn;
        this.clMid = clMid;
        this.dcText = dcText;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBottom = ivBottom;
        this.ivLuck = ivLuck;
        this.ivMid = ivMid;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.llSpinner = llSpinner;
        this.llTip = llTip;
        this.tvBottom = tvBottom;
        this.tvCId = tvCId;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPao = tvPao;
        this.tvPeople = tvPeople;
        this.tvRight = tvRight;
        this.tvTipMoney = tvTipMoney;
        this.tvTipTime = tvTipTime;
        this.tvToday = tvToday;
        this.tvTodayIc = tvTodayIc;
        this.tvTop = tvTop;
        this.viewConfirm = viewConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout instance that bind received, now typed, so it can be
        // passed to setContentView or added to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityGameActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root because attachToRoot is false, and addView then attaches it.
        // That addView throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_game_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameActiveBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Every failed check breaks to the code after this block with id set to the failing view;
        // the only normal exit is the return at its end.
        missingId: {
            // Checks run in alphabetical order of the id names, from btn_clock to view_confirm,
            // and this order decides which id is reported when several are missing.
            id = R.id.btn_clock;
            ImageView btnClock = ViewBindings.findChildViewById(rootView, id);
            if (btnClock == null) {
                break missingId;
            }

            id = R.id.btn_game;
            ImageView btnGame = ViewBindings.findChildViewById(rootView, id);
            if (btnGame == null) {
                break missingId;
            }

            id = R.id.cl_btn;
            ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
            if (clBtn == null) {
                break missingId;
            }

            id = R.id.cl_mid;
            ConstraintLayout clMid = ViewBindings.findChildViewById(rootView, id);
            if (clMid == null) {
                break missingId;
            }

            id = R.id.dc_text;
            // The assignment casts the found view to DcTextViewRunNumber, so a different view type
            // at dc_text throws ClassCastException here instead of the missing-view error.
            DcTextViewRunNumber dcText = ViewBindings.findChildViewById(rootView, id);
            if (dcText == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_luck;
            ImageView ivLuck = ViewBindings.findChildViewById(rootView, id);
            if (ivLuck == null) {
                break missingId;
            }

            id = R.id.iv_mid;
            ImageView ivMid = ViewBindings.findChildViewById(rootView, id);
            if (ivMid == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_spinner;
            LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
            if (llSpinner == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_c_id;
            TextView tvCId = ViewBindings.findChildViewById(rootView, id);
            if (tvCId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_pao;
            TextView tvPao = ViewBindings.findChildViewById(rootView, id);
            if (tvPao == null) {
                break missingId;
            }

            id = R.id.tv_people;
            TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvPeople == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_tip_money;
            TextView tvTipMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTipMoney == null) {
                break missingId;
            }

            id = R.id.tv_tip_time;
            TextView tvTipTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTime == null) {
                break missingId;
            }

            id = R.id.tv_today;
            // tv_today is fetched as an ImageView to match the field type; a text view at that id
            // would fail the cast.
            ImageView tvToday = ViewBindings.findChildViewById(rootView, id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.tv_today_ic;
            TextView tvTodayIc = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayIc == null) {
                break missingId;
            }

            id = R.id.tv_top;
            ImageView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.view_confirm;
            // Last lookup; once it passes, all 27 children are known to be non-null.
            View viewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirm == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout fails with ClassCastException for any other root
            // type.
            return new ActivityGameActiveBinding((ConstraintLayout) rootView, btnClock, btnGame, clBtn, clMid, dcText,
                    ivAvatar, ivBack, ivBottom, ivLuck, ivMid, ivRight, ivTop, llSpinner, llTip, tvBottom, tvCId,
                    tvName, tvNum, tvPao, tvPeople, tvRight, tvTipMoney, tvTipTime, tvToday, tvTodayIc, tvTop,
                    viewConfirm);
        }
        // Example: with every view present except tv_pao, the checks pass through tv_num, break at
        // tv_pao, and the message names that resource; later ids such as tv_people are never
        // examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
