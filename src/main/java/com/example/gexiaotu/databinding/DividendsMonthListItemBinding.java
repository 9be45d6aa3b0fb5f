/*
 * Binds the two TextViews of the dividends_month_list_item layout, whose root is a
 * ConstraintLayout. Inflation through either inflate overload ends in bind. bind finds both
 * children and builds the instance, or throws an exception naming the first id it could not find.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class DividendsMonthListItemBinding implements ViewBinding {
    /**
     * This is the tree root that getRoot returns, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvMonth;

    private DividendsMonthListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDetail, @NonNull TextView tvMonth) {
        this.rootView = rootView;
        this.tvDetail = tvDetail;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividendsMonthListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividendsMonthListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the item root. Attaching to the
        // parent, if requested, is done below with addView.
        View root = inflater.inflate(R.layout.dividends_month_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividendsMonthListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // tv_detail is checked before tv_month. If both are absent, the break happens with id set
        // to R.id.tv_detail, so only that one is reported.
        missingId: {
            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            // Both views were found. The cast fails if the root is not a ConstraintLayout.
            return new DividendsMonthListItemBinding((ConstraintLayout) rootView, tvDetail,
                    tvMonth);
        }
        // This turns the leftover id into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
