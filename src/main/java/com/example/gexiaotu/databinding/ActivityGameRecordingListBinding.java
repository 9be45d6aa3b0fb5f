/*
 * Inflates the activity_game_recording_list layout and holds typed references to a back image, a
 * LinearLayout, a RecyclerView, a RelativeLayout and four text views under a ConstraintLayout
 * root. The inflate overloads hand the new view tree to bind, which verifies all eight children by
 * id and only then calls the private constructor, so no field of a built instance is null.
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

public final class ActivityGameRecordingListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlLayoutBackground;

    @NonNull
    public final TextView tvAllGet;

    @NonNull
    public final TextView tvAllPut;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after its null checks. Argument order must match that call, since four
     * of the arguments are TextViews.
     */
    private ActivityGameRecordingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
            @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvAllGet, @NonNull TextView tvAllPut,
            @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.recycler = recycler;
        this.rlLayoutBackground = rlLayoutBackground;
        this.tvAllGet = tvAllGet;
        this.tvAllPut = tvAllPut;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameRecordingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameRecordingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root, and the addView below
        // attaches it when asked. That addView throws NullPointerException if parent is null at
        // that point.
        View root = inflater.inflate(R.layout.activity_game_recording_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameRecordingListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Any null lookup jumps past the return with id naming the missing view; reaching the end
        // of the block means all eight were found.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The RelativeLayout type doubles as a check: a view of another type at
            // rl_layout_background throws ClassCastException on this assignment.
            id = R.id.rl_layout_background;
            RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (rlLayoutBackground == null) {
                break missingId;
            }

            id = R.id.tv_all_get;
            TextView tvAllGet = ViewBindings.findChildViewById(rootView, id);
            if (tvAllGet == null) {
                break missingId;
            }

            id = R.id.tv_all_put;
            TextView tvAllPut = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPut == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's
            // root is of another type.
            return new ActivityGameRecordingListBinding((ConstraintLayout) rootView, ivBack, llTop, recycler,
                    rlLayoutBackground, tvAllGet, tvAllPut, tvNum, tvTitle);
        }
        // Example: if recycler is found but rl_layout_background is not, id is
        // R.id.rl_layout_background and the message names that resource; tv_all_get and the later
        // ids are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
