/*
 * Gives typed, non-null access to the views of the activity_dxl_merchant_detail layout, whose root
 * is cast to ConstraintLayout. The inflate overloads build the tree and hand its root to bind.
 * bind resolves eighteen child ids in a fixed order and builds the binding through the private
 * constructor only when each one is found. The title bar is wrapped in its own LayoutTitleBinding.
 * A missing id stops the lookup and raises a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityDxlMerchantDetailBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts it to ConstraintLayout only after all
     * lookups succeed, so a different root class fails with ClassCastException at that point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    /**
     * Both RecyclerViews are handed over exactly as found; nothing in this class sets an adapter
     * or layout manager on them.
     */
    @NonNull
    public final RecyclerView rvDeviceInfo;

    @NonNull
    public final RecyclerView rvLineInfo;

    /**
     * A nested binding built from the view under R.id.titleBar, not the view itself.
     */
    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final TextView tvAddDevice;

    @NonNull
    public final TextView tvAddLine;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvAgentName;

    @NonNull
    public final TextView tvAllAmount;

    @NonNull
    public final TextView tvAllCount;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvLeaseFeeName;

    @NonNull
    public final TextView tvLineFeeName;

    @NonNull
    public final TextView tvShopAnalysis;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopkeeperName;

    @NonNull
    public final TextView tvUpperAgent;

    /**
     * The field is viewAll while the resource id is view_all; bind maps one to the other
     * explicitly.
     */
    @NonNull
    public final View viewAll;

    /**
     * Only bind calls this, after checking every argument for null. The many TextView parameters
     * make a swapped argument compile unnoticed, so the call in bind must follow this order
     * exactly.
     */
    private ActivityDxlMerchantDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEdit, @NonNull RecyclerView rvDeviceInfo,
            @NonNull RecyclerView rvLineInfo, @NonNull LayoutTitleBinding titleBar,
            @NonNull TextView tvAddDevice, @NonNull TextView tvAddLine, @NonNull TextView tvAddTime,
            @NonNull TextView tvAgentName, @NonNull TextView tvAllAmount,
            @NonNull TextView tvAllCount, @NonNull TextView tvIndustry,
            @NonNull TextView tvLeaseFeeName, @NonNull TextView tvLineFeeName,
            @NonNull TextView tvShopAnalysis, @NonNull TextView tvShopName,
            @NonNull TextView tvShopkeeperName, @NonNull TextView tvUpperAgent,
            @NonNull View viewAll) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.rvDeviceInfo = rvDeviceInfo;
        this.rvLineInfo = rvLineInfo;
        this.titleBar = titleBar;
        this.tvAddDevice = tvAddDevice;
        this.tvAddLine = tvAddLine;
        this.tvAddTime = tvAddTime;
        this.tvAgentName = tvAgentName;
        this.tvAllAmount = tvAllAmount;
        this.tvAllCount = tvAllCount;
        this.tvIndustry = tvIndustry;
        this.tvLeaseFeeName = tvLeaseFeeName;
        this.tvLineFeeName = tvLineFeeName;
        this.tvShopAnalysis = tvShopAnalysis;
        this.tvShopName = tvShopName;
        this.tvShopkeeperName = tvShopkeeperName;
        this.tvUpperAgent = tvUpperAgent;
        this.viewAll = viewAll;
    }

    /**
     * The covariant return narrows the root to ConstraintLayout, so callers can use it without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving the root without parent-derived
     * LayoutParams until the caller adds it to a container.
     */
    @NonNull
    public static ActivityDxlMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDxlMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; it only uses parent, when non-null, to
        // build LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_dxl_merchant_detail, parent, false);
        // A true flag with a null parent throws NullPointerException here, because parent is not
        // checked separately.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a lookup failure throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityDxlMerchantDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            // Reassigning id before each lookup is what lets the code after the block report
            // exactly the lookup that failed.
            id = R.id.ivEdit;
            // The search covers rootView's descendants only, and a view of the wrong class under
            // this id triggers ClassCastException on assignment rather than the missing-id error.
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.rvDeviceInfo;
            RecyclerView rvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvDeviceInfo == null) {
                break missingId;
            }

            id = R.id.rvLineInfo;
            RecyclerView rvLineInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvLineInfo == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wrapping happens before tvAddDevice and the later ids are checked, so an exception
            // from LayoutTitleBinding.bind comes before any report of a later missing view.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tvAddDevice;
            TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = R.id.tvAddLine;
            TextView tvAddLine = ViewBindings.findChildViewById(rootView, id);
            if (tvAddLine == null) {
                break missingId;
            }

            id = R.id.tvAddTime;
            TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tvAgentName;
            TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentName == null) {
                break missingId;
            }

            id = R.id.tvAllAmount;
            TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllAmount == null) {
                break missingId;
            }

            id = R.id.tvAllCount;
            TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCount == null) {
                break missingId;
            }

            id = R.id.tvIndustry;
            TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
            if (tvIndustry == null) {
                break missingId;
            }

            id = R.id.tvLeaseFeeName;
            TextView tvLeaseFeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaseFeeName == null) {
                break missingId;
            }

            id = R.id.tvLineFeeName;
            TextView tvLineFeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvLineFeeName == null) {
                break missingId;
            }

            id = R.id.tvShopAnalysis;
            TextView tvShopAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAnalysis == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvShopkeeperName;
            TextView tvShopkeeperName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopkeeperName == null) {
                break missingId;
            }

            id = R.id.tvUpperAgent;
            TextView tvUpperAgent = ViewBindings.findChildViewById(rootView, id);
            if (tvUpperAgent == null) {
                break missingId;
            }

            // The last lookup; because the checks run in order, if both tvShopName and view_all
            // are absent, only tvShopName is reported.
            id = R.id.view_all;
            View viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups produced views; the ConstraintLayout cast of
            // the root is the final check.
            return new ActivityDxlMerchantDetailBinding((ConstraintLayout) rootView, ivEdit,
                    rvDeviceInfo, rvLineInfo, binding_titleBar, tvAddDevice, tvAddLine, tvAddTime,
                    tvAgentName, tvAllAmount, tvAllCount, tvIndustry, tvLeaseFeeName, tvLineFeeName,
                    tvShopAnalysis, tvShopName, tvShopkeeperName, tvUpperAgent, viewAll);
        }
        // Reached only through a break; getResourceName yields the package:type/entry form, so a
        // missing ivEdit is reported with a name ending in id/ivEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
