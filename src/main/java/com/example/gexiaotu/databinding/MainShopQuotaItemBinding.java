/*
 * Wraps the main_shop_quota_item layout, a ConstraintLayout root holding two nested
 * ConstraintLayouts, three images and two text views. bind checks the seven children in order,
 * fails on the first one missing, and returns an instance only when all seven exist. The inflate
 * overloads just create the tree and delegate to bind.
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

public final class MainShopQuotaItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout clQuotaItem;

/**
 * Looked up on its own, apart from clQuotaItem; findChildViewById searches the whole subtree under
 * the root, so this view may sit inside clQuotaItem or beside it.
 */
@NonNull
public final ConstraintLayout clQuotaItem2;

@NonNull
public final ImageView ivQuotaLeft;

@NonNull
public final ImageView ivQuotaRight;

@NonNull
public final ImageView ivQuotaRight2;

@NonNull
public final TextView tvQuota;

@NonNull
public final TextView tvQuota2;

private MainShopQuotaItemBinding(@NonNull ConstraintLayout rootView,
@NonNull ConstraintLayout clQuotaItem, @NonNull ConstraintLayout clQuotaItem2,
@NonNull ImageView ivQuotaLeft, @NonNull ImageView ivQuotaRight,
@NonNull ImageView ivQuotaRight2, @NonNull TextView tvQuota, @NonNull TextView tvQuota2) {
this.rootView = rootView;
this.clQuotaItem = clQuotaItem;
this.clQuotaItem2 = clQuotaItem2;
this.ivQuotaLeft = ivQuotaLeft;
this.ivQuotaRight = ivQuotaRight;
this.ivQuotaRight2 = ivQuotaRight2;
this.tvQuota = tvQuota;
this.tvQuota2 = tvQuota2;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static MainShopQuotaItemBinding inflate(@NonNull LayoutInflater inflater) {
// Null parent and no attaching, so the returned root has no parent and no layout params from one.
return inflate(inflater, null, false);
}

@NonNull
public static MainShopQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// attach is passed as false whatever attachToParent is, so the call returns the inflated root for
// bind; attaching is done by hand below.
View root = inflater.inflate(R.layout.main_shop_quota_item, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static MainShopQuotaItemBinding bind(@NonNull View rootView) {
// Each required child is looked up in turn; a missing one breaks out to the error below.
int id;
// cl_quota_item and cl_quota_item2 are separate ids with their own lookups, so a missing
// cl_quota_item2 is reported even when cl_quota_item is found.
missingId: {
id = R.id.cl_quota_item;
ConstraintLayout clQuotaItem = ViewBindings.findChildViewById(rootView, id);
if (clQuotaItem == null) {
break missingId;
}

id = R.id.cl_quota_item2;
ConstraintLayout clQuotaItem2 = ViewBindings.findChildViewById(rootView, id);
if (clQuotaItem2 == null) {
break missingId;
}

id = R.id.iv_quota_left;
ImageView ivQuotaLeft = ViewBindings.findChildViewById(rootView, id);
if (ivQuotaLeft == null) {
break missingId;
}

id = R.id.iv_quota_right;
ImageView ivQuotaRight = ViewBindings.findChildViewById(rootView, id);
if (ivQuotaRight == null) {
break missingId;
}

id = R.id.iv_quota_right2;
ImageView ivQuotaRight2 = ViewBindings.findChildViewById(rootView, id);
if (ivQuotaRight2 == null) {
break missingId;
}

id = R.id.tv_quota;
TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
if (tvQuota == null) {
break missingId;
}

id = R.id.tv_quota2;
TextView tvQuota2 = ViewBindings.findChildViewById(rootView, id);
if (tvQuota2 == null) {
break missingId;
}

return new MainShopQuotaItemBinding((ConstraintLayout) rootView, clQuotaItem, clQuotaItem2,
ivQuotaLeft, ivQuotaRight, ivQuotaRight2, tvQuota, tvQuota2);
}
// If the failure is at tv_quota2, the last step, id is R.id.tv_quota2 and the message ends in
// id/tv_quota2.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
