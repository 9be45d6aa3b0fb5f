/*
 * Inflates the activity_friend_order layout and holds its list and nested title bar under a
 * LinearLayout root. The inflate overloads lead to bind, which requires both children and wraps
 * the title bar view in its own LayoutTitleBinding before building the instance.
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

public final class ActivityFriendOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LayoutTitleBinding titleBar;

    /**
     * Private, so bind, which has already checked both lookups, is the only caller.
     */
    private ActivityFriendOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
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
    public static ActivityFriendOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, the returned view is the layout root. Attaching is left
        // to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_friend_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendOrderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Reaching the code after this block means one lookup returned null, and id names that
        // view.
        missingId: {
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
            // Builds the nested binding from the title bar view found above; the null check just
            // before ensures that view exists.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            // The LinearLayout cast fails with ClassCastException for any other root type.
            return new ActivityFriendOrderBinding((LinearLayout) rootView, recycler, binding_titleBar);
        }
        // Example: if recycler is found but titleBar is not, id is R.id.titleBar and the message
        // ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
