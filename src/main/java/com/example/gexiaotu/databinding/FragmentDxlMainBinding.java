/*
 * Binds the main dashboard layout, whose root is a LinearLayout, to typed fields for its card
 * containers, tool icons, notice area, two MarqueeView widgets, a RecyclerView and a large set of
 * text labels. Callers get an instance from inflate or from bind on an existing view. inflate
 * always ends in bind, which looks up all thirty-two children one after another in field order,
 * and the first id that cannot be found stops the process with a NullPointerException naming that
 * id. The constructor only copies references, so the binding shares the views with the hierarchy
 * and adds no state of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.myUtils.marqueeView.MarqueeView;

/**
 * The class is final with a private constructor, so the static bind is the only way to obtain an
 * instance and every public field is non-null afterwards.
 */
public final class FragmentDxlMainBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These five ConstraintLayout fields are plain children found by id; none of them is the root.
   */
  @NonNull
  public final ConstraintLayout clAddMoney;

  @NonNull
  public final ConstraintLayout clLeft1;

  @NonNull
  public final ConstraintLayout clLeft2;

  @NonNull
  public final ConstraintLayout clRight1;

  @NonNull
  public final ConstraintLayout clRight12;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMidTool1;

  @NonNull
  public final ImageView ivMidTool2;

  @NonNull
  public final ImageView ivMidTool3;

  @NonNull
  public final ImageView ivMidTool4;

  @NonNull
  public final LinearLayout llMidTool;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * MarqueeView is the app's own view class, and bind relies only on its being a View so the
   * generic lookup can return it.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final MarqueeView marqueeView2;

  @NonNull
  public final RecyclerView rvMore;

  /**
   * The text fields from here on are all required: dropping any of their ids from the layout makes
   * bind throw, even if no caller uses that label.
   */
  @NonNull
  public final TextView tvAddAgent;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvAddMerchant;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvAddMoneyText;

  @NonNull
  public final TextView tvAddOrder;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvLeftText2;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRightText1;

  @NonNull
  public final TextView tvRightText2;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeek;

  /**
   * The parameter order must match the argument order in bind exactly, because many neighbours
   * share a type and a swap would compile yet bind the wrong view.
   */
  private FragmentDxlMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddMoney, @NonNull ConstraintLayout clLeft1,
      @NonNull ConstraintLayout clLeft2, @NonNull ConstraintLayout clRight1,
      @NonNull ConstraintLayout clRight12, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMidTool1, @NonNull ImageView ivMidTool2, @NonNull ImageView ivMidTool3,
      @NonNull ImageView ivMidTool4, @NonNull LinearLayout llMidTool,
      @NonNull LinearLayout llNotice, @NonNull MarqueeView marqueeView,
      @NonNull MarqueeView marqueeView2, @NonNull RecyclerView rvMore, @NonNull TextView tvAddAgent,
      @NonNull TextView tvAddDevice, @NonNull TextView tvAddMerchant, @NonNull TextView tvAddMoney,
      @NonNull TextView tvAddMoneyText, @NonNull TextView tvAddOrder, @NonNull TextView tvLeft1,
      @NonNull TextView tvLeft2, @NonNull TextView tvLeftText, @NonNull TextView tvLeftText2,
      @NonNull TextView tvMonth, @NonNull TextView tvRight1, @NonNull TextView tvRight2,
      @NonNull TextView tvRightText1, @NonNull TextView tvRightText2, @NonNull TextView tvToday,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.clAddMoney = clAddMoney;
    this.clLeft1 = clLeft1;
    this.clLeft2 = clLeft2;
    this.clRight1 = clRight1;
    this.clRight12 = clRight12;
    this.ivLogo = ivLogo;
    this.ivMidTool1 = ivMidTool1;
    this.ivMidTool2 = ivMidTool2;
    this.ivMidTool3 = ivMidTool3;
    this.ivMidTool4 = ivMidTool4;
    this.llMidTool = llMidTool;
    this.llNotice = llNotice;
    this.marqueeView = marqueeView;
    this.marqueeView2 = marqueeView2;
    this.rvMore = rvMore;
    this.tvAddAgent = tvAddAgent;
    this.tvAddDevice = tvAddDevice;
    this.tvAddMerchant = tvAddMerchant;
    this.tvAddMoney = tvAddMoney;
    this.tvAddMoneyText = tvAddMoneyText;
    this.tvAddOrder = tvAddOrder;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvLeftText = tvLeftText;
    this.tvLeftText2 = tvLeftText2;
    this.tvMonth = tvMonth;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRightText1 = tvRightText1;
    this.tvRightText2 = tvRightText2;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxlMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no layout
    // params from a parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxlMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build the root's layout params. The inflater
    // never attaches it, and the code below does so by hand.
    View root = inflater.inflate(R.layout.fragment_dxl_main, parent, false);
    // Attaching calls addView on the parent directly, so a true flag with a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxlMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // From here each step sets id first and then looks it up, so at any break id is exactly the
      // view that was missing.
      id = R.id.clAddMoney;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout clAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (clAddMoney == null) {
        break missingId;
      }

      id = R.id.clLeft1;
      ConstraintLayout clLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft1 == null) {
        break missingId;
      }

      id = R.id.clLeft2;
      ConstraintLayout clLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (clLeft2 == null) {
        break missingId;
      }

      id = R.id.clRight1;
      ConstraintLayout clRight1 = ViewBindings.findChildViewById(rootView, id);
      if (clRight1 == null) {
        break missingId;
      }

      id = R.id.clRight12;
      ConstraintLayout clRight12 = ViewBindings.findChildViewById(rootView, id);
      if (clRight12 == null) {
        break missingId;
      }

      // ivLogo and the four tool icons are resolved separately even though llMidTool likely
      // contains some of them, so each needs its own id anywhere below the root.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMidTool1;
      ImageView ivMidTool1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMidTool1 == null) {
        break missingId;
      }

      id = R.id.ivMidTool2;
      ImageView ivMidTool2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMidTool2 == null) {
        break missingId;
      }

      id = R.id.ivMidTool3;
      ImageView ivMidTool3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMidTool3 == null) {
        break missingId;
      }

      id = R.id.ivMidTool4;
      ImageView ivMidTool4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMidTool4 == null) {
        break missingId;
      }

      id = R.id.llMidTool;
      LinearLayout llMidTool = ViewBindings.findChildViewById(rootView, id);
      if (llMidTool == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      // Both marquee lookups search below the root the same way as the stock widgets do; their
      // declared type makes a mismatched view fail with a cast error.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.marqueeView2;
      MarqueeView marqueeView2 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView2 == null) {
        break missingId;
      }

      id = R.id.rvMore;
      // Only the view is resolved here; no adapter or layout manager is set, so callers must
      // configure the list before it shows anything.
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tvAddAgent;
      // The run of TextView lookups below follows the same order as the constructor parameters, so
      // adding a label means inserting it in the same place in the field list, the constructor and
      // here.
      TextView tvAddAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAgent == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvAddMerchant;
      TextView tvAddMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMerchant == null) {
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

      id = R.id.tvAddOrder;
      TextView tvAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrder == null) {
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

      id = R.id.tvLeftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvLeftText2;
      TextView tvLeftText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText2 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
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

      id = R.id.tvRightText1;
      TextView tvRightText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText1 == null) {
        break missingId;
      }

      id = R.id.tvRightText2;
      TextView tvRightText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText2 == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      // tvWeek is the final lookup. Once it is found, every required child exists and control
      // reaches the constructor call.
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a LinearLayout
      // throws ClassCastException only when every child was found.
      return new FragmentDxlMainBinding((LinearLayout) rootView, clAddMoney, clLeft1, clLeft2,
          clRight1, clRight12, ivLogo, ivMidTool1, ivMidTool2, ivMidTool3, ivMidTool4, llMidTool,
          llNotice, marqueeView, marqueeView2, rvMore, tvAddAgent, tvAddDevice, tvAddMerchant,
          tvAddMoney, tvAddMoneyText, tvAddOrder, tvLeft1, tvLeft2, tvLeftText, tvLeftText2, tvMonth,
          tvRight1, tvRight2, tvRightText1, tvRightText2, tvToday, tvWeek);
    }
    // Reached only through a break. The id is turned into a "package:id/name" string, so a missing
    // tvToday gives a message ending "com.example.gexiaotu:id/tvToday".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a layout error, so a caller catching it cannot tell it
    // from other null failures except by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
