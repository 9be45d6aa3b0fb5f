/*
 * Binds the eleven named views of the pop_view layout under a RelativeLayout root to public final
 * fields. Either inflate overload inflates the layout and passes the root to bind, and callers
 * holding an inflated root can call bind themselves. bind searches for every field's view in a
 * fixed order, starting with the six number_N_textView views, then the grid, card-number text,
 * inner layout and last text view. It throws on the first miss, so a constructed instance has
 * every field set. The class only holds references; it never writes to or listens on any view.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.pay.ScrollGridView;

public final class PopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of six TextViews numbered 1 through 6, each bound to its own field; all six must exist in
   * the layout or bind throws.
   */
  @NonNull
  public final TextView number1TextView;

  @NonNull
  public final TextView number2TextView;

  @NonNull
  public final TextView number3TextView;

  @NonNull
  public final TextView number4TextView;

  @NonNull
  public final TextView number5TextView;

  @NonNull
  public final TextView number6TextView;

  /**
   * Typed as the ScrollGridView class rather than a plain view, so the layout must declare that
   * class at numbers_gridView. This binding never sets an adapter on it.
   */
  @NonNull
  public final ScrollGridView numbersGridView;

  @NonNull
  public final TextView popCardnum;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView popTvZhifumima;

  /**
   * Private, so bind is the only way to build an instance, and it checks each argument for null
   * first.
   */
  private PopViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView number1TextView,
      @NonNull TextView number2TextView, @NonNull TextView number3TextView,
      @NonNull TextView number4TextView, @NonNull TextView number5TextView,
      @NonNull TextView number6TextView, @NonNull ScrollGridView numbersGridView,
      @NonNull TextView popCardnum, @NonNull LinearLayout popLayout,
      @NonNull TextView popTvZhifumima) {
    this.rootView = rootView;
    this.number1TextView = number1TextView;
    this.number2TextView = number2TextView;
    this.number3TextView = number3TextView;
    this.number4TextView = number4TextView;
    this.number5TextView = number5TextView;
    this.number6TextView = number6TextView;
    this.numbersGridView = numbersGridView;
    this.popCardnum = popCardnum;
    this.popLayout = popLayout;
    this.popTvZhifumima = popTvZhifumima;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching, so the root is returned
    // detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, whatever attachToParent says. Attaching happens with the
    // addView below, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, so a break carries out the ID of the first missing view. If
    // number_4_textView is absent, for example, numbers 5 and 6 and the four views after them are
    // never searched, and the error names number_4_textView.
    missingId: {
      id = R.id.number_1_textView;
      TextView number1TextView = ViewBindings.findChildViewById(rootView, id);
      if (number1TextView == null) {
        break missingId;
      }

      id = R.id.number_2_textView;
      TextView number2TextView = ViewBindings.findChildViewById(rootView, id);
      if (number2TextView == null) {
        break missingId;
      }

      id = R.id.number_3_textView;
      TextView number3TextView = ViewBindings.findChildViewById(rootView, id);
      if (number3TextView == null) {
        break missingId;
      }

      id = R.id.number_4_textView;
      TextView number4TextView = ViewBindings.findChildViewById(rootView, id);
      if (number4TextView == null) {
        break missingId;
      }

      id = R.id.number_5_textView;
      TextView number5TextView = ViewBindings.findChildViewById(rootView, id);
      if (number5TextView == null) {
        break missingId;
      }

      id = R.id.number_6_textView;
      TextView number6TextView = ViewBindings.findChildViewById(rootView, id);
      if (number6TextView == null) {
        break missingId;
      }

      // The generic findChildViewById result is assigned to ScrollGridView, so a view of a
      // different class under this ID fails with ClassCastException instead of the missing-view
      // error.
      id = R.id.numbers_gridView;
      ScrollGridView numbersGridView = ViewBindings.findChildViewById(rootView, id);
      if (numbersGridView == null) {
        break missingId;
      }

      id = R.id.pop_cardnum;
      TextView popCardnum = ViewBindings.findChildViewById(rootView, id);
      if (popCardnum == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_tv_zhifumima;
      TextView popTvZhifumima = ViewBindings.findChildViewById(rootView, id);
      if (popTvZhifumima == null) {
        break missingId;
      }

      // Reached only after all ten searches succeed. The cast needs the layout root to be a
      // RelativeLayout.
      return new PopViewBinding((RelativeLayout) rootView, number1TextView, number2TextView,
          number3TextView, number4TextView, number5TextView, number6TextView, numbersGridView,
          popCardnum, popLayout, popTvZhifumima);
    }
    // getResourceName turns the failing integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
