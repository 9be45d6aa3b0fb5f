/*
 * Holds typed references to the views of the activity_day_list layout, so callers need no
 * findViewById lookups of their own. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. The child under
 * titleBar is wrapped in its own LayoutTitleBinding, and getRoot returns the LinearLayout the
 * layout starts from.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityDayListBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it is given to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Nested binding built by LayoutTitleBinding.bind from the view found under the titleBar id.
     */
    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final TextView tvDayMoney1;

    @NonNull
    public final TextView tvDayMoney2;

    @NonNull
    public final TextView tvDayMoney3;

    @NonNull
    public final TextView tvDayMoney4;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private ActivityDayListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
            @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvDayMoney1,
            @NonNull TextView tvDayMoney2, @NonNull TextView tvDayMoney3,
            @NonNull TextView tvDayMoney4) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvDayMoney1 = tvDayMoney1;
        this.tvDayMoney2 = tvDayMoney2;
        this.tvDayMoney3 = tvDayMoney3;
        this.tvDayMoney4 = tvDayMoney4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDayListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, while the parent is still used to build the root's LayoutParams. When
        // attachToParent is true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_day_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDayListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, and a null result breaks out of this block and
        // skips the remaining lookups. For example, if ll_top is absent, ll_bottom passes, id
        // still holds ll_top, and the message ends in a name of the form package:id/ll_top.
        missingId: {
            id = R.id.ll_bottom;
            // findChildViewById searches the root's descendants but not the root itself.
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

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
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tv_day_money1;
            TextView tvDayMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDayMoney1 == null) {
                break missingId;
            }

            id = R.id.tv_day_money2;
            TextView tvDayMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDayMoney2 == null) {
                break missingId;
            }

            id = R.id.tv_day_money3;
            TextView tvDayMoney3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDayMoney3 == null) {
                break missingId;
            }

            id = R.id.tv_day_money4;
            TextView tvDayMoney4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDayMoney4 == null) {
                break missingId;
            }

            return new ActivityDayListBinding((LinearLayout) rootView, llBottom, llTop, recycler,
                    binding_titleBar, tvDayMoney1, tvDayMoney2, tvDayMoney3, tvDayMoney4);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
