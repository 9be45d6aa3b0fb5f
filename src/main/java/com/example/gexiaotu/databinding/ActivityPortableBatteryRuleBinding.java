/*
 * Maps the activity_portable_battery_rule layout to typed fields. inflate creates the tree, and
 * bind finds ten children by id, wrapping the title bar view in a LayoutTitleBinding. The holder
 * is built only when every lookup succeeds; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityPortableBatteryRuleBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox1;

  @NonNull
  public final ImageView checkbox2;

  @NonNull
  public final TextView saveTv;

  /**
   * Typed TextView despite its name; the view at spinner_pay in the layout must be a TextView or a
   * subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final TextView spinnerPay;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  /**
   * Private and called only from bind after all ten lookups pass, so no field is null.
   */
  private ActivityPortableBatteryRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkbox1, @NonNull ImageView checkbox2, @NonNull TextView saveTv,
      @NonNull TextView spinnerPay, @NonNull LayoutTitleBinding titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.saveTv = saveTv;
    this.spinnerPay = spinnerPay;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortableBatteryRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortableBatteryRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_portable_battery_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortableBatteryRuleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Each lookup assigns id first, so a break exits with the id that was not found; the return is
    // the only way out without throwing.
    missingId: {
      id = R.id.checkbox1;
      ImageView checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      ImageView checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.spinner_pay;
      TextView spinnerPay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPay == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // Field tv1 comes from id tv_1 while tv2 comes from id tv2; the two ids follow different
      // naming, so each must match its layout entry exactly.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException even after
      // all children were found.
      return new ActivityPortableBatteryRuleBinding((RelativeLayout) rootView, checkbox1, checkbox2,
          saveTv, spinnerPay, binding_titleBar, tv1, tv2, tvNum1, tvNum2, tvNum3);
    }
    // Example: if tv_num3 is the only absent view, nine lookups pass, id is R.id.tv_num3, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
