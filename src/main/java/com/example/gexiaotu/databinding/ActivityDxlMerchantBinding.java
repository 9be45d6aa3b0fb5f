/*
 * Gives typed, non-null access to the views of the activity_dxl_merchant layout, whose root is
 * cast to LinearLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id and calls the private constructor only once all of them
 * are found, so a binding never exists with a view absent. The title bar is held as its own
 * LayoutTitleBinding rather than as a plain View. getRoot returns the same root object the lookups
 * started from.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class holds only view references and sets up no listeners or state of its own; callers
 * obtain instances solely through bind or the inflate overloads.
 */
public final class ActivityDxlMerchantBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts it to LinearLayout only at the final
     * return, after every child lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout czLayout;

    @NonNull
    public final LinearLayout dlMain;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivAddClient;

    @NonNull
    public final TextView ivDistributionText;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final RelativeLayout okLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlClientList;

    @NonNull
    public final RelativeLayout time1Layout;

    @NonNull
    public final TextView time1Tv;

    @NonNull
    public final RelativeLayout time2Layout;

    @NonNull
    public final TextView time2Tv;

    /**
     * A nested binding rather than a View: bind passes the view found under R.id.titleBar to
     * LayoutTitleBinding.bind, and the title's own children are reached through this object.
     */
    @NonNull
    public final LayoutTitleBinding titleBar;

    @NonNull
    public final TextView tvAgent;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final View view;

    @NonNull
    public final View viewLine;

    private ActivityDxlMerchantBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout czLayout,
            @NonNull LinearLayout dlMain, @NonNull DrawerLayout drawerLayout,
            @NonNull EditText etSearch, @NonNull ImageView ivAddClient,
            @NonNull TextView ivDistributionText, @NonNull ImageView ivSearch,
            @NonNull ImageView ivSort, @NonNull LinearLayout llFilter,
            @NonNull RelativeLayout okLayout, @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout srlClientList, @NonNull RelativeLayout time1Layout,
            @NonNull TextView time1Tv, @NonNull RelativeLayout time2Layout,
            @NonNull TextView time2Tv, @NonNull LayoutTitleBinding titleBar,
            @NonNull TextView tvAgent, @NonNull TextView tvArea, @NonNull TextView tvSort,
            @NonNull View view, @NonNull View viewLine) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.czLayout = czLayout;
        this.dlMain = dlMain;
        this.drawerLayout = drawerLayout;
        this.etSearch = etSearch;
        this.ivAddClient = ivAddClient;
        this.ivDistributionText = ivDistributionText;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.llFilter = llFilter;
        this.okLayout = okLayout;
        this.rvList = rvList;
        this.srlClientList = srlClientList;
        this.time1Layout = time1Layout;
        this.time1Tv = time1Tv;
        this.time2Layout = time2Layout;
        this.time2Tv = time2Tv;
        this.titleBar = titleBar;
        this.tvAgent = tvAgent;
        this.tvArea = tvArea;
        this.tvSort = tvSort;
        this.view = view;
        this.viewLine = viewLine;
    }

    /**
     * The covariant return type narrows View to LinearLayout, so callers can use the root as a
     * LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no container from which to build LayoutParams for the
     * root, so the root's layout attributes from the XML take no effect until the caller attaches
     * it somewhere.
     */
    @NonNull
    public static ActivityDxlMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDxlMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent still lets the inflater build
        // matching LayoutParams, and attaching, when requested, is done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.activity_dxl_merchant, parent, false);
        // parent is checked only through this flag, so passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws while the root is already a child
        // of parent.
        return bind(root);
    }

    @NonNull
    public static ActivityDxlMerchantBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            // id is assigned before each lookup rather than passed inline, so after a break it
            // still holds the id of the view that was not found.
            id = R.id.bottom_layout;
            // findChildViewById searches below rootView, not rootView itself. Assigning to a typed
            // local casts the result, so a view with this id but of another class raises
            // ClassCastException instead of the missing-id error.
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.cz_layout;
            RelativeLayout czLayout = ViewBindings.findChildViewById(rootView, id);
            if (czLayout == null) {
                break missingId;
            }

            id = R.id.dlMain;
            LinearLayout dlMain = ViewBindings.findChildViewById(rootView, id);
            if (dlMain == null) {
                break missingId;
            }

            id = R.id.drawerLayout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivAddClient;
            ImageView ivAddClient = ViewBindings.findChildViewById(rootView, id);
            if (ivAddClient == null) {
                break missingId;
            }

            id = R.id.ivDistributionText;
            TextView ivDistributionText = ViewBindings.findChildViewById(rootView, id);
            if (ivDistributionText == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivSort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.llFilter;
            LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ok_layout;
            RelativeLayout okLayout = ViewBindings.findChildViewById(rootView, id);
            if (okLayout == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srlClientList;
            // The declared type is the SmartRefreshLayout library class, so the view under this id
            // must be that class or a subclass for the cast to pass.
            SmartRefreshLayout srlClientList = ViewBindings.findChildViewById(rootView, id);
            if (srlClientList == null) {
                break missingId;
            }

            id = R.id.time1_layout;
            RelativeLayout time1Layout = ViewBindings.findChildViewById(rootView, id);
            if (time1Layout == null) {
                break missingId;
            }

            id = R.id.time1_tv;
            TextView time1Tv = ViewBindings.findChildViewById(rootView, id);
            if (time1Tv == null) {
                break missingId;
            }

            id = R.id.time2_layout;
            RelativeLayout time2Layout = ViewBindings.findChildViewById(rootView, id);
            if (time2Layout == null) {
                break missingId;
            }

            id = R.id.time2_tv;
            TextView time2Tv = ViewBindings.findChildViewById(rootView, id);
            if (time2Tv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // Looked up as a plain View because only the wrapping binding, not the view's class,
            // is needed here.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wrapped at once, before tvAgent and the later ids are checked, so any exception from
            // LayoutTitleBinding.bind surfaces ahead of a missing later view.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tvAgent;
            TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
            if (tvAgent == null) {
                break missingId;
            }

            id = R.id.tvArea;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded; the argument order matches the
            // constructor parameters one for one.
            return new ActivityDxlMerchantBinding((LinearLayout) rootView, bottomLayout, czLayout,
                    dlMain, drawerLayout, etSearch, ivAddClient, ivDistributionText, ivSearch,
                    ivSort, llFilter, okLayout, rvList, srlClientList, time1Layout, time1Tv,
                    time2Layout, time2Tv, binding_titleBar, tvAgent, tvArea, tvSort, view, viewLine);
        }
        // Runs only after a break. getResourceName returns the package:type/entry form, so a
        // missing etSearch is reported with a name ending in id/etSearch.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
