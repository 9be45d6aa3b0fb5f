/*
 * Holds typed references to the views of R.layout.activity_main_task_logs. Both inflate overloads
 * end in bind, which looks up three ids in order and throws a NullPointerException naming the
 * first one missing. The included title is kept as a LayoutTitleBinding.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityMainTaskLogsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Private and reached only from bind after every lookup has succeeded, so no field is null.
     */
    private ActivityMainTaskLogsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
            @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding title) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainTaskLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainTaskLogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_main_task_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainTaskLogsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the failed view; if iv_top is
        // missing, the recycler and title are never looked up.
        missingId: {
            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

            // Casting rootView to ConstraintLayout happens only after all ids are found.
            return new ActivityMainTaskLogsBinding((ConstraintLayout) rootView, ivTop, recycler,
                    binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
