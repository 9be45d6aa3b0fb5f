/*
 * Gives typed references to the views of the activity_put_red layout, so callers read fields
 * instead of looking up ids. inflate builds the view tree from that layout, optionally adds it to
 * a parent, and passes the root to bind. bind finds each required child by id, wraps the view with
 * id title in a LayoutTitleBinding, and only then calls the private constructor. Every field is
 * final and set once. A layout lacking any required id makes bind throw instead of returning a
 * partly filled object.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Each public field refers to a view inside rootView. None is null after construction, because
 * bind stops before the constructor when any lookup returns null.
 */
public final class ActivityPutRedBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is the same object as llContainer, so both fields point at one
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAddressSave;

    @NonNull
    public final EditText etRedPacketAmount;

    @NonNull
    public final EditText etRedPacketCount;

    @NonNull
    public final EditText etRedPacketNote;

    @NonNull
    public final EditText etRedPacketReceiver;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivRedPacketType;

    @NonNull
    public final ConstraintLayout layoutAvatar;

    @NonNull
    public final LinearLayout layoutCount;

    @NonNull
    public final LinearLayout layoutReceiver;

    /**
     * Not looked up by id: bind fills it by casting the root, so it is the root itself.
     */
    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Binding for the included view with id title, built by LayoutTitleBinding.bind, so that
     * view's children are reached through this field.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvAvatarName;

    @NonNull
    public final TextView tvRedPacketAmount;

    @NonNull
    public final TextView tvRedPacketRatio;

    @NonNull
    public final TextView tvRedPacketTotalAmount;

    @NonNull
    public final TextView tvRedPacketType;

    @NonNull
    public final View viewAll;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityPutRedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAddressSave, @NonNull EditText etRedPacketAmount,
            @NonNull EditText etRedPacketCount, @NonNull EditText etRedPacketNote,
            @NonNull EditText etRedPacketReceiver, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivRedPacketType, @NonNull ConstraintLayout layoutAvatar,
            @NonNull LinearLayout layoutCount, @NonNull LinearLayout layoutReceiver,
            @NonNull ConstraintLayout llContainer, @NonNull LinearLayout llContent,
            @NonNull LayoutTitleBinding title, @NonNull TextView tvAvatarName,
            @NonNull TextView tvRedPacketAmount, @NonNull TextView tvRedPacketRatio,
            @NonNull TextView tvRedPacketTotalAmount, @NonNull TextView tvRedPacketType,
            @NonNull View viewAll) {
        this.rootView = rootView;
        this.btnAddressSave = btnAddressSave;
        this.etRedPacketAmount = etRedPacketAmount;
        this.etRedPacketCount = etRedPacketCount;
        this.etRedPacketNote = etRedPacketNote;
        this.etRedPacketReceiver = etRedPacketReceiver;
        this.ivAvatar = ivAvatar;
        this.ivRedPacketType = ivRedPacketType;
        this.layoutAvatar = layoutAvatar;
        this.layoutCount = layoutCount;
        this.layoutReceiver = layoutReceiver;
        this.llContainer = llContainer;
        this.llContent = llContent;
        this.title = title;
        this.tvAvatarName = tvAvatarName;
        this.tvRedPacketAmount = tvRedPacketAmount;
        this.tvRedPacketRatio = tvRedPacketRatio;
        this.tvRedPacketTotalAmount = tvRedPacketTotalAmount;
        this.tvRedPacketType = tvRedPacketType;
        this.viewAll = viewAll;
    }

    /**
     * Returns the ConstraintLayout type rather than a plain View, so callers get the root without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies LayoutParams for the root and nothing is
     * attached; the caller adds the returned root itself.
     */
    @NonNull
    public static ActivityPutRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPutRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams for the
        // root from parent without adding it. Attaching is done separately below, so bind always
        // works on the same inflated root.
        View root = inflater.inflate(R.layout.activity_put_red, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a tree whose root is a ConstraintLayout. Once every child lookup succeeds, the cast
     * of rootView throws ClassCastException for any other root type.
     */
    @NonNull
    public static ActivityPutRedBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        // Views are checked in this fixed order, and the first one not found ends the search, so
        // only that id is reported. Example: if et_red_packet_count is absent, btn_address_save
        // and et_red_packet_amount were found, id holds R.id.et_red_packet_count at the break, and
        // nothing after it is checked.
        missingId: {
            id = R.id.btn_address_save;
            // findChildViewById searches below rootView and returns null when no view there has
            // this id.
            TextView btnAddressSave = ViewBindings.findChildViewById(rootView, id);
            if (btnAddressSave == null) {
                break missingId;
            }

            id = R.id.et_red_packet_amount;
            EditText etRedPacketAmount = ViewBindings.findChildViewById(rootView, id);
            if (etRedPacketAmount == null) {
                break missingId;
            }

            id = R.id.et_red_packet_count;
            EditText etRedPacketCount = ViewBindings.findChildViewById(rootView, id);
            if (etRedPacketCount == null) {
                break missingId;
            }

            id = R.id.et_red_packet_note;
            EditText etRedPacketNote = ViewBindings.findChildViewById(rootView, id);
            if (etRedPacketNote == null) {
                break missingId;
            }

            id = R.id.et_red_packet_receiver;
            EditText etRedPacketReceiver = ViewBindings.findChildViewById(rootView, id);
            if (etRedPacketReceiver == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_red_packet_type;
            ImageView ivRedPacketType = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPacketType == null) {
                break missingId;
            }

            id = R.id.layout_avatar;
            ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.layout_count;
            LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutCount == null) {
                break missingId;
            }

            id = R.id.layout_receiver;
            LinearLayout layoutReceiver = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceiver == null) {
                break missingId;
            }

            // The root serves as llContainer, so it is cast rather than searched for.
            ConstraintLayout llContainer = (ConstraintLayout) rootView;

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The title view is wrapped only after its null check, so a missing title is reported
            // by id like the others before LayoutTitleBinding.bind ever sees it.
            LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

            id = R.id.tv_avatar_name;
            TextView tvAvatarName = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarName == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_amount;
            TextView tvRedPacketAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketAmount == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_ratio;
            TextView tvRedPacketRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketRatio == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_total_amount;
            TextView tvRedPacketTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_type;
            TextView tvRedPacketType = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketType == null) {
                break missingId;
            }

            id = R.id.view_all;
            View viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; rootView goes in both as the root and,
            // through llContainer, as a field.
            return new ActivityPutRedBinding((ConstraintLayout) rootView, btnAddressSave,
                    etRedPacketAmount, etRedPacketCount, etRedPacketNote, etRedPacketReceiver,
                    ivAvatar, ivRedPacketType, layoutAvatar, layoutCount, layoutReceiver,
                    llContainer, llContent, binding_title, tvAvatarName, tvRedPacketAmount,
                    tvRedPacketRatio, tvRedPacketTotalAmount, tvRedPacketType, viewAll);
        }
        // getResourceName turns the number left in id into its package:type/name form, so the
        // message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
