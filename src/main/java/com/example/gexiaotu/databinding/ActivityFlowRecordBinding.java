/*
 * Inflates the activity_flow_record layout and keeps typed references to its search field, search
 * icon, list, nested title bar and two text views, so screen code reaches them without repeated
 * lookups. Both inflate overloads end in bind. bind resolves each child by id, wraps the title bar
 * view in a LayoutTitleBinding, and only then calls the private constructor. Because the
 * constructor can be reached only this way, an instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityFlowRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final TextView tvInStock;

    @NonNull
    public final TextView tvOutStock;

    /**
     * Private, so bind is the only way to build an instance, and bind has already rejected every
     * null lookup before calling it.
     */
    private ActivityFlowRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivSearch, @NonNull RecyclerView rvList, @NonNull LayoutTitleBinding titleBar,
            @NonNull TextView tvInStock, @NonNull TextView tvOutStock) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvInStock = tvInStock;
        this.tvOutStock = tvOutStock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself rather than the parent,
        // and the addView below does the attaching. If attachToParent is true while parent is
        // null, that addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_flow_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlowRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A failed lookup breaks out with id still set to the view that was not found. A full pass
        // returns from inside the block, so the lines after it run only on failure.
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // Found as a plain View and then wrapped by LayoutTitleBinding.bind into the nested
            // binding stored in titleBar.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tvInStock;
            TextView tvInStock = ViewBindings.findChildViewById(rootView, id);
            if (tvInStock == null) {
                break missingId;
            }

            id = R.id.tvOutStock;
            TextView tvOutStock = ViewBindings.findChildViewById(rootView, id);
            if (tvOutStock == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityFlowRecordBinding((LinearLayout) rootView, etSearch, ivSearch, rvList,
                    binding_titleBar, tvInStock, tvOutStock);
        }
        // Example: if only tvOutStock is absent, every earlier check passes and id holds
        // R.id.tvOutStock, so the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
