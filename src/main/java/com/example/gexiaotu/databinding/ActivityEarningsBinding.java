/*
 * Gives typed, non-null access to the two views of the activity_earnings layout, whose root is
 * cast to LinearLayout. The inflate overloads build the tree and pass the root to bind. bind
 * requires both the RecyclerView and the title bar to be present, wrapping the latter in a
 * LayoutTitleBinding, and otherwise throws NullPointerException naming the first missing id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityEarningsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Handed over as found; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LayoutTitleBinding titleBar;

    /**
     * Only bind calls this, and only after both lookups return non-null views.
     */
    private ActivityEarningsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
            @NonNull LayoutTitleBinding titleBar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; when asked, the addView below attaches it
        // explicitly.
        View root = inflater.inflate(R.layout.activity_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEarningsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            // recycler is checked first, so if both views are missing, only recycler's id is
            // reported.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wrapped only after both lookups have passed, so any exception from
            // LayoutTitleBinding.bind comes after the missing-id checks.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            return new ActivityEarningsBinding((LinearLayout) rootView, recycler, binding_titleBar);
        }
        // Only a break reaches this line; id still holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
