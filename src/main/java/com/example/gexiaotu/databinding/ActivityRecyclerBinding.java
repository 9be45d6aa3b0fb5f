/*
 * Binds the activity_recycler layout: a LinearLayout root that holds a RecyclerView and an
 * included title view. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind finds the recycler and then the title view, wraps the title view in a
 * LayoutTitleBinding and constructs the object; if either id is missing, bind throws with that
 * id's resource name.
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

public final class ActivityRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LayoutTitleBinding titleBar;

    private ActivityRecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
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
    public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recycler, parent, false);
        // Needs a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecyclerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // recycler is checked first, so when both ids are absent the message names recycler,
            // not titleBar.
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
            // Wrapping happens after the null check, so LayoutTitleBinding.bind always receives a
            // found view.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            // The root must be a LinearLayout; getRoot hands it back with that type.
            return new ActivityRecyclerBinding((LinearLayout) rootView, recycler, binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
