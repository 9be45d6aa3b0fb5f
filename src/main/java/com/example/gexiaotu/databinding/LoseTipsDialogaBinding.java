/*
 * Wraps the lose_tips_dialoga layout: a ConstraintLayout root with a confirm text, a background
 * image, a content container and one more text view. bind checks the four children in a fixed
 * order and throws on the first one absent. inflate creates the tree and passes its root to bind,
 * so both paths yield the same checked instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class LoseTipsDialogaBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView btnConfirm;

@NonNull
public final ImageView ivBg;

@NonNull
public final LinearLayout llContent;

@NonNull
public final TextView tvPao;

/**
 * Private, so an instance can only come from bind, which has already checked that every argument
 * is non-null.
 */
private LoseTipsDialogaBinding(@NonNull ConstraintLayout rootView,
@NonNull TextView btnConfirm, @NonNull ImageView ivBg, @NonNull LinearLayout llContent,
@NonNull TextView tvPao) {
this.rootView = rootView;
this.btnConfirm = btnConfirm;
this.ivBg = ivBg;
this.llContent = llContent;
this.tvPao = tvPao;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static LoseTipsDialogaBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static LoseTipsDialogaBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.lose_tips_dialoga, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static LoseTipsDialogaBinding bind(@NonNull View rootView) {
// Each required child is looked up in turn; a missing one breaks out to the error below.
int id;
// Each step breaks out before the next lookup, so a layout missing both iv_bg and tv_pao reports
// only iv_bg.
missingId: {
id = R.id.btn_confirm;
TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
if (btnConfirm == null) {
break missingId;
}

id = R.id.iv_bg;
ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
if (ivBg == null) {
break missingId;
}

id = R.id.ll_content;
LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
if (llContent == null) {
break missingId;
}

id = R.id.tv_pao;
TextView tvPao = ViewBindings.findChildViewById(rootView, id);
if (tvPao == null) {
break missingId;
}

return new LoseTipsDialogaBinding((ConstraintLayout) rootView, btnConfirm, ivBg, llContent,
tvPao);
}
// getResourceName turns the failing int id into a readable name of the form package:id/ll_content
// for the error message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
