/*
 * Gives typed access to the three child views of the dialog_ys_new layout, whose root is a
 * RelativeLayout. The inflate overloads create the view tree and pass it to bind. bind looks up
 * each required child in turn, and either builds the binding or throws an exception naming the
 * first missing id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class DialogYsNewBinding implements ViewBinding {
    /**
     * This is the root as passed to bind. getRoot hands it back unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btCancelPlan;

    @NonNull
    public final Button btSuspendCancel;

    @NonNull
    public final TextView tvContent;

    private DialogYsNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancelPlan,
            @NonNull Button btSuspendCancel, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btCancelPlan = btCancelPlan;
        this.btSuspendCancel = btSuspendCancel;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a shortcut for inflating with no parent, so the new tree is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself. When attaching
        // is asked for, it is done by the addView below.
        View root = inflater.inflate(R.layout.dialog_ys_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYsNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The three ids are checked in order. A break leaves id set to the first one not found:
        // for example, R.id.bt_suspendCancel when only that button is absent, in which case
        // tv_content is never looked up.
        missingId: {
            id = R.id.bt_cancelPlan;
            Button btCancelPlan = ViewBindings.findChildViewById(rootView, id);
            if (btCancelPlan == null) {
                break missingId;
            }

            id = R.id.bt_suspendCancel;
            Button btSuspendCancel = ViewBindings.findChildViewById(rootView, id);
            if (btSuspendCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // All three views exist at this point. A root that is not a RelativeLayout fails at
            // this cast.
            return new DialogYsNewBinding((RelativeLayout) rootView, btCancelPlan, btSuspendCancel,
                    tvContent);
        }
        // This converts the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
