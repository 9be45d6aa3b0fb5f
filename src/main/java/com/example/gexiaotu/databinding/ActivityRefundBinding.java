/*
 * Binds the refund-entry form layout: three editable fields, three read-only text views, a
 * clickable TextView and an included title bar. inflate creates the layout and passes its root to
 * bind. bind resolves eight ids in a fixed order, wrapping the title include in LayoutTitleBinding
 * along the way, and constructs the binding only when all of them are present. On the first
 * missing id it stops and throws with that id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_refund. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, because bind stores whatever view carries btn_add as a
   * TextView; the layout element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnAdd;

  /**
   * The three EditText fields take user input; because they are final, callers read and write
   * their text through these references instead of looking the views up again.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etRefundContent;

  @NonNull
  public final EditText etRefundMoney;

  /**
   * Nested binding for the included title layout, built inside bind from the view with id title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealMoney;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etCode, @NonNull EditText etRefundContent, @NonNull EditText etRefundMoney,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvCode, @NonNull TextView tvPhone,
      @NonNull TextView tvRealMoney) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etCode = etCode;
    this.etRefundContent = etRefundContent;
    this.etRefundMoney = etRefundMoney;
    this.title = title;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvRealMoney = tvRealMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the refund layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_refund_content;
      EditText etRefundContent = ViewBindings.findChildViewById(rootView, id);
      if (etRefundContent == null) {
        break missingId;
      }

      id = R.id.et_refund_money;
      EditText etRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRefundMoney == null) {
        break missingId;
      }

      // The included title view is looked up generically because it is passed on to
      // LayoutTitleBinding.bind rather than stored as a plain view.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // If the include's own children are missing, LayoutTitleBinding.bind reports it; the lookups
      // for tv_code, tv_phone and tv_real_money after this line are not reached.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      // Argument order must match the constructor: btnAdd, the three EditTexts, the title binding,
      // then the three TextViews.
      return new ActivityRefundBinding((LinearLayout) rootView, btnAdd, etCode, etRefundContent,
          etRefundMoney, binding_title, tvCode, tvPhone, tvRealMoney);
    }
    // Example: if every view up to et_refund_money is found but title is missing, id holds
    // R.id.title and that is the name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
