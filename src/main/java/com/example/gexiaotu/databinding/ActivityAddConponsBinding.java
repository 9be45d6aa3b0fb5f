/*
 * Gives typed handles to the views of activity_add_conpons, including a nested LayoutTitleBinding
 * for the title bar. inflate builds the layout and passes its root to bind. bind looks up the
 * seventeen required children in a fixed order, stopping at the first that is absent, and either
 * returns a binding or throws with that view's name. A root that is not a LinearLayout also makes
 * bind fail.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_add_conpons. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityAddConponsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Field names follow the IDs in camel case, so checkbox_2 through checkbox_4 become checkbox2
   * through checkbox4.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etMaxDiscount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNeedMoney;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * A nested binding rather than a view, built from whatever is found under R.id.title_bar.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private, so the only way in is bind, which passes each argument only after finding it.
   */
  private ActivityAddConponsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull CheckBox checkbox, @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3,
      @NonNull CheckBox checkbox4, @NonNull EditText etContent, @NonNull EditText etDiscount,
      @NonNull EditText etMaxDiscount, @NonNull EditText etMoney, @NonNull EditText etNeedMoney,
      @NonNull EditText etNumber, @NonNull EditText etShopName, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvEndTime,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.etContent = etContent;
    this.etDiscount = etDiscount;
    this.etMaxDiscount = etMaxDiscount;
    this.etMoney = etMoney;
    this.etNeedMoney = etNeedMoney;
    this.etNumber = etNumber;
    this.etShopName = etShopName;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddConponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's root, not parent; the
    // explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_add_conpons, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConponsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when control breaks out it still holds the ID that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw at its end; only full
    // success reaches the return inside it.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox_3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox_4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_discount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_max_discount;
      EditText etMaxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxDiscount == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_need_money;
      EditText etNeedMoney = ViewBindings.findChildViewById(rootView, id);
      if (etNeedMoney == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View; LayoutTitleBinding.bind then turns it into a nested binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs before tv_end_time and tv_time_start are checked, so anything
      // LayoutTitleBinding.bind raises comes first.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout, for example a
      // root taken from another layout.
      return new ActivityAddConponsBinding((LinearLayout) rootView, btnAdd, checkbox, checkbox2,
          checkbox3, checkbox4, etContent, etDiscount, etMaxDiscount, etMoney, etNeedMoney,
          etNumber, etShopName, ll1, ll2, binding_titleBar, tvEndTime, tvTimeStart);
    }
    // Converts the stored ID to its resource name so the message names the absent view, for
    // example one ending in id/et_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
