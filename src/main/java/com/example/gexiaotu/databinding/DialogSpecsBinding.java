/*
 * Holds typed references to the views of the dialog_specs layout so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new tree to bind, or passes an already inflated tree straight to bind. bind
 * resolves all eight child ids before it builds the instance, so a returned binding has every
 * field set. Any absent id ends in an exception instead.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.FlowLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and the fields never
 * change after construction.
 */
public final class DialogSpecsBinding implements ViewBinding {
    /**
     * This is the root of the inflated tree, returned by getRoot. bind casts the view it receives
     * to LinearLayout, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btExchange;

    @NonNull
    public final FlowLayout flKeyword;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final QMUIRadiusImageView ivGoodsImg;

    @NonNull
    public final LinearLayout llGoodsPrice;

    @NonNull
    public final TextView tvGg;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSize;

    private DialogSpecsBinding(@NonNull LinearLayout rootView, @NonNull Button btExchange,
            @NonNull FlowLayout flKeyword, @NonNull ImageView ivClose,
            @NonNull QMUIRadiusImageView ivGoodsImg, @NonNull LinearLayout llGoodsPrice,
            @NonNull TextView tvGg, @NonNull TextView tvPrice, @NonNull TextView tvSize) {
        // Each field is assigned once, from a view that bind has already checked for null.
        this.rootView = rootView;
        this.btExchange = btExchange;
        this.flKeyword = flKeyword;
        this.ivClose = ivClose;
        this.ivGoodsImg = ivGoodsImg;
        this.llGoodsPrice = llGoodsPrice;
        this.tvGg = tvGg;
        this.tvPrice = tvPrice;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpecsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // is what bind needs. A non-null parent still lets the inflater build layout params that
        // fit it.
        View root = inflater.inflate(R.layout.dialog_specs, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation. bind runs whether or not the view was
            // attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpecsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each step stores its id before the lookup, so when a view is missing and the block is
        // left, id names that view. Example: if tv_price is absent, the first six lookups succeed,
        // id holds R.id.tv_price at the break, and the message names tv_price. tv_size is never
        // checked.
        missingId: {
            id = R.id.bt_exchange;
            // The search covers the root's descendants.
            Button btExchange = ViewBindings.findChildViewById(rootView, id);
            if (btExchange == null) {
                break missingId;
            }

            id = R.id.fl_keyword;
            FlowLayout flKeyword = ViewBindings.findChildViewById(rootView, id);
            if (flKeyword == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_goods_img;
            QMUIRadiusImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.ll_goods_price;
            LinearLayout llGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_gg;
            TextView tvGg = ViewBindings.findChildViewById(rootView, id);
            if (tvGg == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups found a view.
            return new DialogSpecsBinding((LinearLayout) rootView, btExchange, flKeyword, ivClose,
                    ivGoodsImg, llGoodsPrice, tvGg, tvPrice, tvSize);
        }
        // The numeric id left by the break is turned into its resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
