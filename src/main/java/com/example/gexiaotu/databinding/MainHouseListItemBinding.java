/*
 * Wraps the main_house_list_item layout, a LinearLayout row with a product image, a selling-price
 * container and seven text views. The inflate overloads build the view tree and pass its root to
 * bind. bind looks the nine children up in a fixed order. It returns a fully populated instance
 * when all of them exist, and otherwise throws naming the first missing ID.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Every field is final and set once in the private constructor, so a binding never points at a
 * different view tree after bind returns.
 */
public final class MainHouseListItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final QMUIRadiusImageView2 ivProduct;

@NonNull
public final LinearLayout llSellingPrice;

@NonNull
public final TextView tvArea;

@NonNull
public final TextView tvDecorate;

@NonNull
public final TextView tvDirection;

@NonNull
public final TextView tvProductName;

@NonNull
public final TextView tvRooms;

@NonNull
public final TextView tvSellingPrice;

@NonNull
public final TextView tvSpecification;

private MainHouseListItemBinding(@NonNull LinearLayout rootView,
@NonNull QMUIRadiusImageView2 ivProduct, @NonNull LinearLayout llSellingPrice,
@NonNull TextView tvArea, @NonNull TextView tvDecorate, @NonNull TextView tvDirection,
@NonNull TextView tvProductName, @NonNull TextView tvRooms,
@NonNull TextView tvSellingPrice, @NonNull TextView tvSpecification) {
this.rootView = rootView;
this.ivProduct = ivProduct;
this.llSellingPrice = llSellingPrice;
this.tvArea = tvArea;
this.tvDecorate = tvDecorate;
this.tvDirection = tvDirection;
this.tvProductName = tvProductName;
this.tvRooms = tvRooms;
this.tvSellingPrice = tvSellingPrice;
this.tvSpecification = tvSpecification;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static MainHouseListItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static MainHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Passing the parent with attach false lets the inflater take layout params for the root from the
// parent while still returning the row itself; the one-argument overload passes a null parent, so
// no such params apply.
View root = inflater.inflate(R.layout.main_house_list_item, parent, false);
if (attachToParent) {
// Reached only when attachToParent is true, which requires a non-null parent.
parent.addView(root);
}
return bind(root);
}

@NonNull
public static MainHouseListItemBinding bind(@NonNull View rootView) {
// Each required child is looked up in turn; a missing one breaks out to the error below.
int id;
// The labeled block is left early by break, which skips the return; for example, if tv_rooms is
// absent, id equals R.id.tv_rooms at the break and the two later lookups never run.
missingId: {
id = R.id.iv_product;
QMUIRadiusImageView2 ivProduct = ViewBindings.findChildViewById(rootView, id);
if (ivProduct == null) {
break missingId;
}

id = R.id.ll_selling_price;
LinearLayout llSellingPrice = ViewBindings.findChildViewById(rootView, id);
if (llSellingPrice == null) {
break missingId;
}

id = R.id.tv_area;
TextView tvArea = ViewBindings.findChildViewById(rootView, id);
if (tvArea == null) {
break missingId;
}

id = R.id.tv_decorate;
TextView tvDecorate = ViewBindings.findChildViewById(rootView, id);
if (tvDecorate == null) {
break missingId;
}

id = R.id.tv_direction;
TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
if (tvDirection == null) {
break missingId;
}

id = R.id.tv_product_name;
TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
if (tvProductName == null) {
break missingId;
}

id = R.id.tv_rooms;
TextView tvRooms = ViewBindings.findChildViewById(rootView, id);
if (tvRooms == null) {
break missingId;
}

id = R.id.tv_selling_price;
TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
if (tvSellingPrice == null) {
break missingId;
}

id = R.id.tv_specification;
TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
if (tvSpecification == null) {
break missingId;
}

return new MainHouseListItemBinding((LinearLayout) rootView, ivProduct, llSellingPrice, tvArea,
tvDecorate, tvDirection, tvProductName, tvRooms, tvSellingPrice, tvSpecification);
}
// Name of the failing id, ending in id/tv_rooms for the case above.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
