/*
 * Holds typed references to the views of R.layout.activity_main_task. Both inflate overloads end
 * in bind, which looks up four ids in order and, at the first one not found, throws a
 * NullPointerException naming it. The included title is wrapped in its own LayoutTitleBinding.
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

public final class ActivityMainTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LayoutTitleBinding title;

    /**
     * Private and called only from bind once all four lookups have returned non-null, so every
     * public field is set.
     */
    private ActivityMainTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
            @NonNull ImageView ivTop, @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding title) {
        this.rootView = rootView;
        this.ivMore = ivMore;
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
    public static ActivityMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself; attaching
        // is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainTaskBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id holds the lookup that failed. For example, a missing recycler leaves
        // R.id.recycler in id, and the title is then never checked.
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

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
            // The title's own views are resolved by LayoutTitleBinding.bind, and only the nested
            // binding is kept.
            LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

            return new ActivityMainTaskBinding((ConstraintLayout) rootView, ivMore, ivTop, recycler,
                    binding_title);
        }
        // Reached only through a break. The message carries the full resource name of the first
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
