/*
 * Binds the activity_give_quota layout, which has the same required ids as activity_give_friend
 * plus tv_have and tv_note. The root is a ConstraintLayout holding a TextView button, two
 * EditTexts, a LinearLayout, a QMUIRadiusImageView2, three TextViews and an included title bar
 * stored as a LayoutTitleBinding. The inflate overloads feed the inflated tree to bind, which
 * verifies every child in a fixed order before calling the private constructor. A missing child
 * stops binding with a NullPointerException naming its id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityGiveQuotaBinding implements ViewBinding {
  /**
   * Root view, private and returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGive;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etReceiverId;

  @NonNull
  public final LinearLayout llReceiverInfo;

  @NonNull
  public final QMUIRadiusImageView2 qmuiReceiverHeadImage;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * tvHave and tvNote are the two children this binding requires beyond those of
   * ActivityGiveFriendBinding.
   */
  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityGiveQuotaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGive,
      @NonNull EditText etCardNum, @NonNull EditText etReceiverId,
      @NonNull LinearLayout llReceiverInfo, @NonNull QMUIRadiusImageView2 qmuiReceiverHeadImage,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvHave, @NonNull TextView tvNote,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.etCardNum = etCardNum;
    this.etReceiverId = etReceiverId;
    this.llReceiverInfo = llReceiverInfo;
    this.qmuiReceiverHeadImage = qmuiReceiverHeadImage;
    this.title = title;
    this.tvHave = tvHave;
    this.tvNote = tvNote;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the root below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_give_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveQuotaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned ahead of each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.btn_give;
      TextView btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_receiver_id;
      EditText etReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverId == null) {
        break missingId;
      }

      id = R.id.ll_receiver_info;
      LinearLayout llReceiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverInfo == null) {
        break missingId;
      }

      id = R.id.qmui_receiver_head_image;
      QMUIRadiusImageView2 qmuiReceiverHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (qmuiReceiverHeadImage == null) {
        break missingId;
      }

      // Found as a plain View. Its contents are bound on the next line.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before tv_have, tv_note and tv_user_name are looked up.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // A layout that lacks tv_have fails here even if every id shared with the friend layout is
      // present.
      id = R.id.tv_have;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ActivityGiveQuotaBinding((ConstraintLayout) rootView, btnGive, etCardNum,
          etReceiverId, llReceiverInfo, qmuiReceiverHeadImage, binding_title, tvHave, tvNote,
          tvUserName);
    }
    // Only a break reaches this point. The id is resolved to its package-qualified resource name
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
