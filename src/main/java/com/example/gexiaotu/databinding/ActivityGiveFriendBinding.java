/*
 * Binds the activity_give_friend layout. It has a ConstraintLayout root with a TextView btnGive,
 * two EditTexts, a LinearLayout, a QMUIRadiusImageView2, a TextView for the user name and an
 * included title bar held as a LayoutTitleBinding. Either inflate overload inflates the tree and
 * passes it to bind. bind resolves each child id in a fixed order and then builds the instance
 * through the private constructor. The first id not found raises a NullPointerException with its
 * resource name.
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

public final class ActivityGiveFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the give button in the layout is a TextView used as a button.
   */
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

  /**
   * Binding of the included title layout, used in place of its root View.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private. Instances come from bind only, after every child has been found.
   */
  private ActivityGiveFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGive,
      @NonNull EditText etCardNum, @NonNull EditText etReceiverId,
      @NonNull LinearLayout llReceiverInfo, @NonNull QMUIRadiusImageView2 qmuiReceiverHeadImage,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.etCardNum = etCardNum;
    this.etReceiverId = etReceiverId;
    this.llReceiverInfo = llReceiverInfo;
    this.qmuiReceiverHeadImage = qmuiReceiverHeadImage;
    this.title = title;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The root is added below when attachToParent is true,
    // and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_give_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Set before each lookup so that, after a break, id identifies the missing view.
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

      id = R.id.title;
      // Checked as a plain View. Its inner views are bound by LayoutTitleBinding on the next line.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Bound before tv_user_name is looked up, so this wrapping already ran if that later lookup
      // fails.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups pass. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityGiveFriendBinding((ConstraintLayout) rootView, btnGive, etCardNum,
          etReceiverId, llReceiverInfo, qmuiReceiverHeadImage, binding_title, tvUserName);
    }
    // Reached only by a break. It converts the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
