/*
 * Binds the dividends_list_item layout, a ConstraintLayout holding two ImageViews and six
 * TextViews, to typed public fields. The inflate overloads build the tree and then call bind,
 * which is also usable on its own for an existing tree. bind resolves every child before building
 * the instance, so callers never see a binding with a missing view. A layout lacking any of the
 * eight ids makes bind throw instead.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class DividendsListItemBinding implements ViewBinding {
    /**
     * This is the root of the item's tree. getRoot returns it with its exact ConstraintLayout
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvCs;

    @NonNull
    public final TextView tvFh;

    @NonNull
    public final TextView tvJf;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvOrderMoney;

    @NonNull
    public final TextView tvType;

    /**
     * The constructor is reachable only from bind, which passes views it has already checked for
     * null.
     */
    private DividendsListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivStatus, @NonNull ImageView ivType, @NonNull TextView tvCs,
            @NonNull TextView tvFh, @NonNull TextView tvJf, @NonNull TextView tvNo,
            @NonNull TextView tvOrderMoney, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.ivType = ivType;
        this.tvCs = tvCs;
        this.tvFh = tvFh;
        this.tvJf = tvJf;
        this.tvNo = tvNo;
        this.tvOrderMoney = tvOrderMoney;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividendsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so nothing is attached and no parent-derived layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividendsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the inflater size the root for
        // that container, while the returned view is still the item root that bind expects.
        View root = inflater.inflate(R.layout.dividends_list_item, parent, false);
        if (attachToParent) {
            // The parent is attached only on request. The binding is built from the same root
            // either way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividendsListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The ids are looked up in this fixed order, each stored in id first. Example: if tv_no is
        // missing, the five lookups before it succeed, id equals R.id.tv_no at the break, and the
        // exception names tv_no. tv_order_money and tv_type are never searched.
        missingId: {
            id = R.id.iv_status;
            // The lookup searches the descendants of rootView.
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tv_cs;
            TextView tvCs = ViewBindings.findChildViewById(rootView, id);
            if (tvCs == null) {
                break missingId;
            }

            id = R.id.tv_fh;
            TextView tvFh = ViewBindings.findChildViewById(rootView, id);
            if (tvFh == null) {
                break missingId;
            }

            id = R.id.tv_jf;
            TextView tvJf = ViewBindings.findChildViewById(rootView, id);
            if (tvJf == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_order_money;
            TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoney == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // This is reached only after all eight lookups succeed. The cast fails if the root is
            // not a ConstraintLayout.
            return new DividendsListItemBinding((ConstraintLayout) rootView, ivStatus, ivType, tvCs,
                    tvFh, tvJf, tvNo, tvOrderMoney, tvType);
        }
        // The resource name of the first missing id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
