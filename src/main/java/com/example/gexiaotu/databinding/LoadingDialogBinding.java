/*
 * Wraps the loading_dialog layout and its two required children, a progress indicator and a tip
 * text, so callers reach them through fields. Either inflate overload builds the view tree and
 * hands its root to bind. bind casts the root to LinearLayout, finds each child, stops at the
 * first one missing and builds the instance through the private constructor.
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
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class LoadingDialogBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Not a child: bind stores the root itself here, so this field and rootView hold the same view.
 */
public final LinearLayout dialogView;

public final CircleProgressBar img;

public final TextView tipTextView;

private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogView,
@NonNull CircleProgressBar img, @NonNull TextView tipTextView) {
this.rootView = rootView;
this.dialogView = dialogView;
this.img = img;
this.tipTextView = tipTextView;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The inflater is told not to attach, so it returns the inflated root rather than the parent,
// which bind needs; the parent only supplies layout params, and any attaching is done on the next
// line.
View root = inflater.inflate(R.layout.loading_dialog, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static LoadingDialogBinding bind(@NonNull View rootView) {
// Each required child is looked up in turn; a missing one breaks out to the error below.
LinearLayout dialogView = (LinearLayout) rootView;

int id;
missingId: {
id = R.id.img;
CircleProgressBar img = ViewBindings.findChildViewById(rootView, id);
if (img == null) {
break missingId;
}

id = R.id.tipTextView;
TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
if (tipTextView == null) {
break missingId;
}

return new LoadingDialogBinding((LinearLayout) rootView, dialogView, img, tipTextView);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
