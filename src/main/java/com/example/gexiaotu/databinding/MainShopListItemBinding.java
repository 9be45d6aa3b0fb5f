/*
 * Wraps the main_shop_list_item layout, a LinearLayout row with buy and dot images, a rounded
 * product image, five star images, three inner containers and eight text views. Either inflate
 * overload creates the tree and hands its root to bind. bind resolves nineteen children one at a
 * time in a fixed order and treats the root itself as ll. It throws naming the first ID it cannot
 * find, and only when all nineteen are present does it build the instance.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class MainShopListItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivBuy;

@NonNull
public final ImageView ivDian;

@NonNull
public final QMUIRadiusImageView ivProduct;

/**
 * Same view as rootView: bind assigns the root here instead of searching for it.
 */
@NonNull
public final LinearLayout ll;

@NonNull
public final LinearLayout llQuan;

@NonNull
public final LinearLayout llStar;

@NonNull
public final LinearLayout llType;

/**
 * star1 to star5 are five separate required ImageViews, so a layout lacking any of star_1 to
 * star_5 fails bind.
 */
@NonNull
public final ImageView star1;

@NonNull
public final ImageView star2;

@NonNull
public final ImageView star3;

@NonNull
public final ImageView star4;

@NonNull
public final ImageView star5;

@NonNull
public final TextView tvAddress;

@NonNull
public final TextView tvBt;

@NonNull
public final TextView tvClass;

@NonNull
public final TextView tvClose;

@NonNull
public final TextView tvDis;

@NonNull
public final TextView tvProductName;

@NonNull
public final TextView tvQuan;

@NonNull
public final TextView tvStar;

/**
 * Private and reached only from bind, so every argument has already passed its null check; ll and
 * rootView arrive as the same object.
 */
private MainShopListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuy,
@NonNull ImageView ivDian, @NonNull QMUIRadiusImageView ivProduct,
@NonNull LinearLayout ll, @NonNull LinearLayout llQuan, @NonNull LinearLayout llStar,
@NonNull LinearLayout llType, @NonNull ImageView star1, @NonNull ImageView star2,
@NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
@NonNull TextView tvAddress, @NonNull TextView tvBt, @NonNull TextView tvClass,
@NonNull TextView tvClose, @NonNull TextView tvDis, @NonNull TextView tvProductName,
@NonNull TextView tvQuan, @NonNull TextView tvStar) {
this.rootView = rootView;
this.ivBuy = ivBuy;
this.ivDian = ivDian;
this.ivProduct = ivProduct;
this.ll = ll;
this.llQuan = llQuan;
this.llStar = llStar;
this.llType = llType;
this.star1 = star1;
this.star2 = star2;
this.star3 = star3;
this.star4 = star4;
this.star5 = star5;
this.tvAddress = tvAddress;
this.tvBt = tvBt;
this.tvClass = tvClass;
this.tvClose = tvClose;
this.tvDis = tvDis;
this.tvProductName = tvProductName;
this.tvQuan = tvQuan;
this.tvStar = tvStar;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static MainShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static MainShopListItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.main_shop_list_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

/**
 * Lookup order matters only for the error: the first missing id in the sequence below is the one
 * reported, even if later ones are missing too.
 */
@NonNull
public static MainShopListItemBinding bind(@NonNull View rootView) {
// Each required child is looked up in turn; a missing one breaks out to the error below.
int id;
missingId: {
id = R.id.iv_buy;
ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
if (ivBuy == null) {
break missingId;
}

id = R.id.iv_dian;
ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
if (ivDian == null) {
break missingId;
}

id = R.id.iv_product;
QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
if (ivProduct == null) {
break missingId;
}

// The root is taken as it is, with no lookup, since findChildViewById searches only below the
// root; a root that is not a LinearLayout throws ClassCastException here, before ll_quan is
// checked.
LinearLayout ll = (LinearLayout) rootView;

id = R.id.ll_quan;
LinearLayout llQuan = ViewBindings.findChildViewById(rootView, id);
if (llQuan == null) {
break missingId;
}

id = R.id.ll_star;
LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
if (llStar == null) {
break missingId;
}

id = R.id.ll_type;
LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
if (llType == null) {
break missingId;
}

// For example, if star_3 is absent, star_1 and star_2 are found, the break leaves id equal to
// R.id.star_3, and the message names id/star_3.
id = R.id.star_1;
ImageView star1 = ViewBindings.findChildViewById(rootView, id);
if (star1 == null) {
break missingId;
}

id = R.id.star_2;
ImageView star2 = ViewBindings.findChildViewById(rootView, id);
if (star2 == null) {
break missingId;
}

id = R.id.star_3;
ImageView star3 = ViewBindings.findChildViewById(rootView, id);
if (star3 == null) {
break missingId;
}

id = R.id.star_4;
ImageView star4 = ViewBindings.findChildViewById(rootView, id);
if (star4 == null) {
break missingId;
}

id = R.id.star_5;
ImageView star5 = ViewBindings.findChildViewById(rootView, id);
if (star5 == null) {
break missingId;
}

id = R.id.tv_address;
TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
if (tvAddress == null) {
break missingId;
}

id = R.id.tv_bt;
TextView tvBt = ViewBindings.findChildViewById(rootView, id);
if (tvBt == null) {
break missingId;
}

id = R.id.tv_class;
TextView tvClass = ViewBindings.findChildViewById(rootView, id);
if (tvClass == null) {
break missingId;
}

id = R.id.tv_close;
TextView tvClose = ViewBindings.findChildViewById(rootView, id);
if (tvClose == null) {
break missingId;
}

id = R.id.tv_dis;
TextView tvDis = ViewBindings.findChildViewById(rootView, id);
if (tvDis == null) {
break missingId;
}

id = R.id.tv_product_name;
TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
if (tvProductName == null) {
break missingId;
}

id = R.id.tv_quan;
TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
if (tvQuan == null) {
break missingId;
}

id = R.id.tv_star;
TextView tvStar = ViewBindings.findChildViewById(rootView, id);
if (tvStar == null) {
break missingId;
}

// All nineteen lookups succeeded, so every constructor argument is non-null; this cast of rootView
// repeats the one made for ll.
return new MainShopListItemBinding((LinearLayout) rootView, ivBuy, ivDian, ivProduct, ll, llQuan,
llStar, llType, star1, star2, star3, star4, star5, tvAddress, tvBt, tvClass, tvClose, tvDis,
tvProductName, tvQuan, tvStar);
}
// id holds the last value assigned to it, which is the one whose lookup returned null.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
