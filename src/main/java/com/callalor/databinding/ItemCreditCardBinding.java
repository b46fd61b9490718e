/*
 * Binds an inflated item_credit_card layout, whose root is a SwipeLayout, to typed fields for the
 * card view, its choose button and two validation views. inflate parses the layout, optionally
 * adds it to a parent, and delegates to bind. bind resolves the children in declaration order and
 * throws on the first one it cannot find. The root is reachable both through getRoot and through
 * the public swipeLayout field.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.CreditCardView;
import com.callalor.utils.views.SwipeLayout;

public final class ItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CreditCardView card;

  @NonNull
  public final AppCompatButton choose;

  /**
   * Same object as rootView; the root is exposed under this name as well, for code that refers to
   * it by its layout id.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView validationContainer;

  @NonNull
  public final FrameLayout validationOverlay;

  private ItemCreditCardBinding(@NonNull SwipeLayout rootView, @NonNull CreditCardView card,
      @NonNull AppCompatButton choose, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView validationContainer, @NonNull FrameLayout validationOverlay) {
    this.rootView = rootView;
    this.card = card;
    this.choose = choose;
    this.swipeLayout = swipeLayout;
    this.validationContainer = validationContainer;
    this.validationOverlay = validationOverlay;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CreditCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.choose;
      AppCompatButton choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      // The root is bound by a cast rather than a lookup, since findChildViewById searches only
      // the root's descendants; the cast throws ClassCastException if the root is not a
      // SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.validationContainer;
      TextView validationContainer = ViewBindings.findChildViewById(rootView, id);
      if (validationContainer == null) {
        break missingId;
      }

      id = R.id.validationOverlay;
      FrameLayout validationOverlay = ViewBindings.findChildViewById(rootView, id);
      if (validationOverlay == null) {
        break missingId;
      }

      return new ItemCreditCardBinding((SwipeLayout) rootView, card, choose, swipeLayout,
          validationContainer, validationOverlay);
    }
    // Reached only through a break, with id still naming the view whose lookup returned null, so
    // the exception message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
