/*
 * Holds final references to the views of the activity_red_packet_detail layout, whose root is a
 * LinearLayout, among them a RecyclerView and a CustomCountDownTimerView3. inflate builds the
 * tree, optionally attaches it, and passes the root to bind. bind looks up seventeen child ids in
 * a fixed order and only then calls the private constructor. Any missing id ends bind with an
 * exception naming that id, so callers never get a binding with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.CustomCountDownTimerView3;

/**
 * Fields are assigned once in the constructor and never change; the views they point to are what
 * callers update.
 */
public final class ActivityRedPacketDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMid;

    @NonNull
    public final ImageView ivRedPacketTypeIcon;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LinearLayout llShareRedPacket;

    @NonNull
    public final RecyclerView rvRedPacketDetailList;

    /**
     * Typed as CustomCountDownTimerView3, so the view with id timer_view in the layout must be of
     * that class for the lookup's assignment to succeed.
     */
    @NonNull
    public final CustomCountDownTimerView3 timerView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRedPacketDetailType;

    @NonNull
    public final TextView tvRedPacketName;

    @NonNull
    public final TextView tvRedPacketReceiveCount;

    @NonNull
    public final View vLine;

    /**
     * Private, so the only way to get an instance is through bind, which has null-checked every
     * argument.
     */
    private ActivityRedPacketDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivMid,
            @NonNull ImageView ivRedPacketTypeIcon, @NonNull ImageView ivTop,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llMoney,
            @NonNull LinearLayout llShareRedPacket, @NonNull RecyclerView rvRedPacketDetailList,
            @NonNull CustomCountDownTimerView3 timerView, @NonNull TextView tvContent,
            @NonNull TextView tvMoney, @NonNull TextView tvName,
            @NonNull TextView tvRedPacketDetailType, @NonNull TextView tvRedPacketName,
            @NonNull TextView tvRedPacketReceiveCount, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivMid = ivMid;
        this.ivRedPacketTypeIcon = ivRedPacketTypeIcon;
        this.ivTop = ivTop;
        this.llContent = llContent;
        this.llMoney = llMoney;
        this.llShareRedPacket = llShareRedPacket;
        this.rvRedPacketDetailList = rvRedPacketDetailList;
        this.timerView = timerView;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvRedPacketDetailType = tvRedPacketDetailType;
        this.tvRedPacketName = tvRedPacketName;
        this.tvRedPacketReceiveCount = tvRedPacketReceiveCount;
        this.vLine = vLine;
    }

    /**
     * Returns the LinearLayout root with its concrete type, so callers can add it or set it as
     * content without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no LayoutParams from a container and is not attached.
     */
    @NonNull
    public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build LayoutParams for the root; attaching is
        // always done by the step below, never by the inflater.
        View root = inflater.inflate(R.layout.activity_red_packet_detail, parent, false);
        // When true, parent must not be null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a LinearLayout root containing all seventeen ids below; the root cast happens only
     * after every lookup has succeeded.
     */
    @NonNull
    public static ActivityRedPacketDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        // ids are tried in the listed order, and the first miss breaks out. Example: if ll_money
        // and v_line are both absent, the break comes at ll_money, the seventh lookup, with six
        // views found; v_line is never checked, so only ll_money is reported.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_mid;
            ImageView ivMid = ViewBindings.findChildViewById(rootView, id);
            if (ivMid == null) {
                break missingId;
            }

            id = R.id.iv_red_packet_type_icon;
            ImageView ivRedPacketTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPacketTypeIcon == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_share_red_packet;
            LinearLayout llShareRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (llShareRedPacket == null) {
                break missingId;
            }

            id = R.id.rv_red_packet_detail_list;
            RecyclerView rvRedPacketDetailList = ViewBindings.findChildViewById(rootView, id);
            if (rvRedPacketDetailList == null) {
                break missingId;
            }

            id = R.id.timer_view;
            // The assignment target fixes the expected class, so a view with this id of another
            // type fails with ClassCastException instead of the missing-view message.
            CustomCountDownTimerView3 timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_detail_type;
            TextView tvRedPacketDetailType = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketDetailType == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_name;
            TextView tvRedPacketName = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketName == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_receive_count;
            TextView tvRedPacketReceiveCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketReceiveCount == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Declared as plain View, so a view of any class with id v_line is accepted.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when every lookup found its view, so each argument is non-null.
            return new ActivityRedPacketDetailBinding((LinearLayout) rootView, ivAvatar, ivBack,
                    ivMid, ivRedPacketTypeIcon, ivTop, llContent, llMoney, llShareRedPacket,
                    rvRedPacketDetailList, timerView, tvContent, tvMoney, tvName,
                    tvRedPacketDetailType, tvRedPacketName, tvRedPacketReceiveCount, vLine);
        }
        // Turns the id of the first missing view into its resource name, so the message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
