/*
 * Binds the fragment_dxl_achievement layout to 24 public view fields under a LinearLayout root.
 * The layout holds one ConstraintLayout, eight LinearLayout containers in two sets of four, one
 * ImageView and fourteen TextViews. inflate hands the inflated root to bind. bind looks up each
 * child in the order the fields are declared and builds the object only when all 24 are present.
 * Otherwise it throws on the first missing id, so a partially bound instance never exists.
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

public final class FragmentDxlAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child typed ConstraintLayout. If the layout changes this view's type, the lookup in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAddMoney;

  /**
   * clLeft1 to clLeft4 and clRight1 to clRight4 are eight separate LinearLayout fields, each
   * resolved by its own id. bind finds the left four before the right four.
   */
  @NonNull
  public final LinearLayout clLeft1;

  @NonNull
  public final LinearLayout clLeft2;

  @NonNull
  public final LinearLayout clLeft3;

  @NonNull
  public final LinearLayout clLeft4;

  @NonNull
  public final LinearLayout clRight1;

  @NonNull
  public final LinearLayout clRight2;

  @NonNull
  public final LinearLayout clRight3;

  @NonNull
  public final LinearLayout clRight4;

  /**
   * The single ImageView among the children.
   */
  @NonNull
  public final ImageView ivAchievement;

  /**
   * Declared as a TextView, so the view under R.id.ivLogo must be a TextView or a subclass. Any
   * other view type there fails the typed lookup in bind with a ClassCastException.
   */
  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvAddMoneyText;

  @NonNull
  public final TextView tvClientMoney;

  /**
   * tvLeft1 to tvLeft4 and tvRight1 to tvRight4 are each bound by their own id. The left four are
   * found before tvRedBag and the right four after it.
   */
  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvLeft3;

  @NonNull
  public final TextView tvLeft4;

  @NonNull
  public final TextView tvRedBag;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  /**
   * Takes 25 positional arguments, most sharing a type. Swapping two same-typed arguments still
   * compiles but binds fields to the wrong views. The order must match the single call in bind.
   */
  private FragmentDxlAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddMoney, @NonNull LinearLayout clLeft1,
      @NonNull LinearLayout clLeft2, @NonNull LinearLayout clLeft3, @NonNull LinearLayout clLeft4,
      @NonNull LinearLayout clRight1, @NonNull LinearLayout clRight2, @NonNull LinearLayout clRight3,
      @NonNull LinearLayout clRight4, @NonNull ImageView ivAchievement, @NonNull TextView ivLogo,
      @NonNull TextView tvAddDevice, @NonNull TextView tvAddMoney,
      @NonNull TextView tvAddMoneyText, @NonNull TextView tvClientMoney, @NonNull TextView tvLeft1,
      @NonNull TextView tvLeft2, @NonNull TextView tvLeft3, @NonNull TextView tvLeft4,
      @NonNull TextView tvRedBag, @NonNull TextView tvRight1, @NonNull TextView tvRight2,
      @NonNull TextView tvRight3, @NonNull TextView tvRight4) {
    this.rootView = rootView;
    this.clAddMoney = clAddMoney;
    this.clLeft1 = clLeft1;
    this.clLeft2 = clLeft2;
    this.clLeft3 = clLeft3;
    this.clLeft4 = clLeft4;
    this.clRight1 = clRight1;
    this.clRight2 = clRight2;
    this.clRight3 = clRight3;
    this.clRight4 = clRight4;
    this.ivAchievement = ivAchievement;
    this.ivLogo = ivLogo;
    this.tvAddDevice = tvAddDevice;
    this.tvAddMoney = tvAddMoney;
    this.tvAddMoneyText = tvAddMoneyText;
    this.tvClientMoney = tvClientMoney;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvLeft3 = tvLeft3;
    this.tvLeft4 = tvLeft4;
    this.tvRedBag = tvRedBag;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxlAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxlAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The parent only provides layout params, and addView below does
    // the attaching, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_dxl_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxlAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Holds all 24 lookups. Each failed one leaves the block with a break, skipping construction
    // and falling through to the exception below. Each lookup searches the root's hierarchy from
    // the start.
    missingId: {
      id = R.id.clAddMoney;
      ConstraintLayout clAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (clAddMoney == null) {
        break missingId;
      }

      id = R.id.clLeft1;
      LinearLayout clLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft1 == null) {
        break missingId;
      }

      id = R.id.clLeft2;
      LinearLayout clLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft2 == null) {
        break missingId;
      }

      id = R.id.clLeft3;
      LinearLayout clLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft3 == null) {
        break missingId;
      }

      id = R.id.clLeft4;
      LinearLayout clLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft4 == null) {
        break missingId;
      }

      id = R.id.clRight1;
      LinearLayout clRight1 = ViewBindings.findChildViewById(rootView, id);
      if (clRight1 == null) {
        break missingId;
      }

      id = R.id.clRight2;
      LinearLayout clRight2 = ViewBindings.findChildViewById(rootView, id);
      if (clRight2 == null) {
        break missingId;
      }

      id = R.id.clRight3;
      LinearLayout clRight3 = ViewBindings.findChildViewById(rootView, id);
      if (clRight3 == null) {
        break missingId;
      }

      id = R.id.clRight4;
      LinearLayout clRight4 = ViewBindings.findChildViewById(rootView, id);
      if (clRight4 == null) {
        break missingId;
      }

      // From here bind resolves the single-view fields: the ImageView, then ivLogo and the
      // amount-labelled TextViews, before the left and right TextView sets.
      id = R.id.ivAchievement;
      ImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      TextView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvAddMoney;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tvAddMoneyText;
      TextView tvAddMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoneyText == null) {
        break missingId;
      }

      id = R.id.tvClientMoney;
      TextView tvClientMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvClientMoney == null) {
        break missingId;
      }

      id = R.id.tvLeft1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tvLeft2;
      TextView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tvLeft3;
      TextView tvLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft3 == null) {
        break missingId;
      }

      id = R.id.tvLeft4;
      TextView tvLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft4 == null) {
        break missingId;
      }

      // tvRedBag sits between the left and right TextView sets, so a layout missing both tvRedBag
      // and tvRight1 reports tvRedBag.
      id = R.id.tvRedBag;
      TextView tvRedBag = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBag == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tvRight3;
      TextView tvRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight3 == null) {
        break missingId;
      }

      id = R.id.tvRight4;
      TextView tvRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight4 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. The root cast throws a
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentDxlAchievementBinding((LinearLayout) rootView, clAddMoney, clLeft1,
          clLeft2, clLeft3, clLeft4, clRight1, clRight2, clRight3, clRight4, ivAchievement, ivLogo,
          tvAddDevice, tvAddMoney, tvAddMoneyText, tvClientMoney, tvLeft1, tvLeft2, tvLeft3,
          tvLeft4, tvRedBag, tvRight1, tvRight2, tvRight3, tvRight4);
    }
    // Example: if every view through tvLeft4 resolves but tvRedBag does not, id still equals
    // R.id.tvRedBag. The exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
