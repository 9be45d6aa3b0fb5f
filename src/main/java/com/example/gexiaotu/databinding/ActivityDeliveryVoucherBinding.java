/*
 * Binds the activity_delivery_voucher layout: a list, the refresh container around it, a title bar
 * and two text views. inflate creates the tree and passes it to bind, which checks the five
 * required children in order. bind returns a binding only when all five are present; otherwise it
 * throws with the first missing id's resource name. getRoot returns the LinearLayout root.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeliveryVoucherBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout must start with one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * A SmartRefreshLayout from the smart refresh library; the view under refreshLayout must be
     * this class, or the assignment in bind fails.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final TextView tvPeopleLeft;

    @NonNull
    public final TextView tvPeopleRight;

    /**
     * Private; bind is the only caller, and it passes only views already checked for null.
     */
    private ActivityDeliveryVoucherBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvPeopleLeft,
            @NonNull TextView tvPeopleRight) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvPeopleLeft = tvPeopleLeft;
        this.tvPeopleRight = tvPeopleRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout's own root as the result; a true attachToParent
        // needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_delivery_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryVoucherBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the code after this block, with id naming the view that was
        // missing.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wraps the included title bar in its own binding, once the view is known to be
            // non-null.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tv_people_left;
            TextView tvPeopleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleLeft == null) {
                break missingId;
            }

            id = R.id.tv_people_right;
            TextView tvPeopleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleRight == null) {
                break missingId;
            }

            return new ActivityDeliveryVoucherBinding((LinearLayout) rootView, recycler, refreshLayout,
                    binding_titleBar, tvPeopleLeft, tvPeopleRight);
        }
        // For example, with only tv_people_right absent, the four earlier lookups pass and the
        // message names package:id/tv_people_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
