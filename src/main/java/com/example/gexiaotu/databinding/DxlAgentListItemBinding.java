/*
 * Binds the dxl_agent_list_item layout, a ConstraintLayout with three TextViews, to typed public
 * fields. Either inflate overload builds the tree and passes it to bind. bind resolves tvAgent,
 * tvName and tvPhone in that order before creating the instance. The first id it cannot find is
 * reported in a thrown exception.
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

public final class DxlAgentListItemBinding implements ViewBinding {
    /**
     * This is the root handed to bind, returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAgent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * The constructor is private, so every instance comes from bind with all three views present.
     */
    private DxlAgentListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgent,
            @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.tvAgent = tvAgent;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DxlAgentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DxlAgentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the item root. The optional attach
        // happens afterwards through addView.
        View root = inflater.inflate(R.layout.dxl_agent_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DxlAgentListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is set before each lookup, so the break leaves it on the missing view. Example: with
        // tvName absent, tvAgent is found, id is R.id.tvName at the break, and tvPhone is never
        // checked.
        missingId: {
            id = R.id.tvAgent;
            TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
            if (tvAgent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // All three lookups succeeded. The cast requires a ConstraintLayout root.
            return new DxlAgentListItemBinding((ConstraintLayout) rootView, tvAgent, tvName,
                    tvPhone);
        }
        // The missing id is rendered as its resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
