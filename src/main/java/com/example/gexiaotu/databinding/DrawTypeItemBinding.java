/*
 * Binds the draw_type_item layout, a RelativeLayout root with one required TextView. The inflate
 * overloads build the tree and call bind. bind takes the root itself as ll and looks up only text.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class DrawTypeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ll and rootView are the same object, because bind casts the root view for both.
     */
    @NonNull
    public final RelativeLayout ll;

    @NonNull
    public final TextView text;

    private DrawTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ll,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.ll = ll;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the RelativeLayout root that bind casts.
        // Attaching is handled just below.
        View root = inflater.inflate(R.layout.draw_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawTypeItemBinding bind(@NonNull View rootView) {
        // The root is used as ll directly instead of being searched for, so ll cannot be reported
        // as missing. A root that is not a RelativeLayout fails here.
        RelativeLayout ll = (RelativeLayout) rootView;

        int id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        // text is the only required child. If it is absent, the exception names R.id.text.
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DrawTypeItemBinding((RelativeLayout) rootView, ll, text);
    }
}
