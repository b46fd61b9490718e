/*
 * Binds the content_credit_card layout, whose ConstraintLayout root holds an image and three text
 * views, and keeps each as a final field. inflate creates the tree and calls bind. bind looks up
 * the children in a set order, reuses the root for creditCardContainer, and either returns the
 * complete holder or throws with the ID of the first view it could not find.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ContentCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardPin;

  /**
   * Filled from the root rather than a lookup, so it is the same instance getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout creditCardContainer;

  @NonNull
  public final TextView exp;

  @NonNull
  public final TextView holder;

  @NonNull
  public final TextView number;

  private ContentCreditCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardPin,
      @NonNull ConstraintLayout creditCardContainer, @NonNull TextView exp,
      @NonNull TextView holder, @NonNull TextView number) {
    this.rootView = rootView;
    this.cardPin = cardPin;
    this.creditCardContainer = creditCardContainer;
    this.exp = exp;
    this.holder = holder;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreditCardBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.cardPin;
      ImageView cardPin = ViewBindings.findChildViewById(rootView, id);
      if (cardPin == null) {
        break missingId;
      }

      // Placed after the cardPin check. If cardPin is absent, the missing-view exception is thrown
      // before this cast is ever tried, and a root of the wrong class goes unnoticed until then.
      ConstraintLayout creditCardContainer = (ConstraintLayout) rootView;

      id = R.id.exp;
      TextView exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.holder;
      TextView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new ContentCreditCardBinding((ConstraintLayout) rootView, cardPin,
          creditCardContainer, exp, holder, number);
    }
    // Example: if cardPin and exp are found but holder is absent, id holds R.id.holder. The
    // message carries holder's resource name, and number is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
