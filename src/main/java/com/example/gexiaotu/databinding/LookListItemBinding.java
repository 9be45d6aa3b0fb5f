/*
 * Wraps the look_list_item layout, a ConstraintLayout root holding a rounded image and two text
 * views. bind resolves the three children in order and fails on the first one absent, and the
 * inflate overloads only create the tree and delegate to bind.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class LookListItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final QMUIRadiusImageView ivLookImage;

@NonNull
public final TextView tvLookName;

@NonNull
public final TextView tvLookTime;

private LookListItemBinding(@NonNull ConstraintLayout rootView,
@NonNull QMUIRadiusImageView ivLookImage, @NonNull TextView tvLookName,
@NonNull TextView tvLookTime) {
this.rootView = rootView;
this.ivLookImage = ivLookImage;
this.tvLookName = tvLookName;
this.tvLookTime = tvLookTime;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static LookListItemBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static LookListItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.look_list_item, parent, false);
// With attachToParent true the parent must be non-null, since it is dereferenced here; the
// one-argument inflate passes null and false, so the row stays detached.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static LookListItemBinding bind(@NonNull View rootView) {
// Each required child is looked up in turn; a missing one breaks out to the error below.
int id;
missingId: {
id = R.id.iv_look_image;
QMUIRadiusImageView ivLookImage = ViewBindings.findChildViewById(rootView, id);
if (ivLookImage == null) {
break missingId;
}

id = R.id.tv_look_name;
TextView tvLookName = ViewBindings.findChildViewById(rootView, id);
if (tvLookName == null) {
break missingId;
}

id = R.id.tv_look_time;
TextView tvLookTime = ViewBindings.findChildViewById(rootView, id);
if (tvLookTime == null) {
break missingId;
}

// The root is cast to ConstraintLayout only after all three lookups succeed, so a root of another
// type raises ClassCastException here rather than a missing-view error.
return new LookListItemBinding((ConstraintLayout) rootView, ivLookImage, tvLookName,
tvLookTime);
}
// id still holds the last id tried, the one whose lookup failed; for example, a missing
// tv_look_time yields a message naming id/tv_look_time.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
