/*
 * Binds the dxl_cabinets_detail_list_item layout, whose LinearLayout root holds five required
 * TextViews. The inflate overloads produce the tree and hand it to bind. bind searches for each id
 * in a fixed order and builds the binding only when all five are found. Otherwise it throws an
 * exception naming the first absent id, so a partially filled binding never reaches callers.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class DxlCabinetsDetailListItemBinding implements ViewBinding {
    /**
     * This is the root of the item tree. getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDeviceBattery;

    @NonNull
    public final TextView tvDeviceElectricity;

    @NonNull
    public final TextView tvDeviceFault;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvDeviceOperation;

    /**
     * Called only from bind, with views already checked for null. Each field is assigned exactly
     * once here.
     */
    private DxlCabinetsDetailListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDeviceBattery, @NonNull TextView tvDeviceElectricity,
            @NonNull TextView tvDeviceFault, @NonNull TextView tvDeviceId,
            @NonNull TextView tvDeviceOperation) {
        this.rootView = rootView;
        this.tvDeviceBattery = tvDeviceBattery;
        this.tvDeviceElectricity = tvDeviceElectricity;
        this.tvDeviceFault = tvDeviceFault;
        this.tvDeviceId = tvDeviceId;
        this.tvDeviceOperation = tvDeviceOperation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DxlCabinetsDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DxlCabinetsDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while keeping attachToRoot false gives the root layout params
        // suited to that parent, while still returning the root view that bind needs.
        View root = inflater.inflate(R.layout.dxl_cabinets_detail_list_item, parent, false);
        if (attachToParent) {
            // Attaching is optional and happens after inflation. bind is called either way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DxlCabinetsDetailListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run tvDeviceBattery, tvDeviceElectricity, tvDeviceFault, tvDeviceId, then
        // tvDeviceOperation. Example: if tvDeviceFault and tvDeviceOperation are both missing, the
        // break happens at tvDeviceFault with id set to R.id.tvDeviceFault, and only that id is
        // reported.
        missingId: {
            id = R.id.tvDeviceBattery;
            // The search covers the root's descendants.
            TextView tvDeviceBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceBattery == null) {
                break missingId;
            }

            id = R.id.tvDeviceElectricity;
            TextView tvDeviceElectricity = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceElectricity == null) {
                break missingId;
            }

            id = R.id.tvDeviceFault;
            TextView tvDeviceFault = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceFault == null) {
                break missingId;
            }

            id = R.id.tvDeviceId;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tvDeviceOperation;
            TextView tvDeviceOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceOperation == null) {
                break missingId;
            }

            // All five views were found. The cast fails unless the root is a LinearLayout.
            return new DxlCabinetsDetailListItemBinding((LinearLayout) rootView, tvDeviceBattery,
                    tvDeviceElectricity, tvDeviceFault, tvDeviceId, tvDeviceOperation);
        }
        // The id left by the break is resolved to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
