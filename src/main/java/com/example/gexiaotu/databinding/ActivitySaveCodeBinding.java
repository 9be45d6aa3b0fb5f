/*
 * Binds the activity_save_code layout under a ConstraintLayout root. It exposes the add TextView,
 * two EditTexts, two ImageViews, three LinearLayouts and a TextView for get money. It holds the
 * same views as the save-add binding plus ll_mid_2 and tv_get_money. Inflate creates the view tree
 * and bind resolves it by id. A binding exists only when all nine views were found, so its public
 * final fields are never null.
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

public final class ActivitySaveCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etGiveMoney;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llMid2;

  @NonNull
  public final TextView tvGetMoney;

  /**
   * Private, so bind is the only way to create one; its argument order matches the order of the
   * lookups in bind.
   */
  private ActivitySaveCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etGiveMoney, @NonNull EditText etMoney, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull LinearLayout llBottom, @NonNull LinearLayout llMid,
      @NonNull LinearLayout llMid2, @NonNull TextView tvGetMoney) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etGiveMoney = etGiveMoney;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llMid = llMid;
    this.llMid2 = llMid2;
    this.tvGetMoney = tvGetMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView below runs just when attachToParent is
    // true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.activity_save_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first id that is not found, and id still holds that resource when the
    // block is left. For example, a layout lacking ll_mid_2 passes the first seven checks (btn_add
    // through ll_mid), fails at the eighth, and the exception names ll_mid_2. tv_get_money is not
    // checked in that case.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_give_money;
      EditText etGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (etGiveMoney == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_mid_2;
      LinearLayout llMid2 = ViewBindings.findChildViewById(rootView, id);
      if (llMid2 == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast requires a ConstraintLayout root and
      // otherwise throws ClassCastException.
      return new ActivitySaveCodeBinding((ConstraintLayout) rootView, btnAdd, etGiveMoney, etMoney,
          ivBack, ivTop, llBottom, llMid, llMid2, tvGetMoney);
    }
    // Converts the failing numeric id to its full resource name so the exception text says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
