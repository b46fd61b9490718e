/*
 * Binds the fragment_add_km_payment layout, whose root is a LinearLayout, to typed fields. Both
 * inflate methods end in bind, which checks each required id in turn and builds the binding only
 * when all are present. One child is an included layout: bind finds its root view by id and hands
 * it to ContentAddKmBottomPaymentBinding.bind. Its inner views are then reached through the
 * contentAddKmBottomPayment field, not as direct fields here.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;
import com.callalor.utils.views.CreditCardView;

public final class FragmentAddKmPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final Button changeCard;

  /**
   * A binding object for the included layout, not a View; use its getRoot for the view itself.
   */
  @NonNull
  public final ContentAddKmBottomPaymentBinding contentAddKmBottomPayment;

  @NonNull
  public final CreditCardView creditCard;

  @NonNull
  public final TextView paymentNumber;

  private FragmentAddKmPaymentBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull Button changeCard,
      @NonNull ContentAddKmBottomPaymentBinding contentAddKmBottomPayment,
      @NonNull CreditCardView creditCard, @NonNull TextView paymentNumber) {
    this.rootView = rootView;
    this.back = back;
    this.changeCard = changeCard;
    this.contentAddKmBottomPayment = contentAddKmBottomPayment;
    this.creditCard = creditCard;
    this.paymentNumber = paymentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddKmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddKmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root manually, so the return value is the
    // inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_km_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddKmPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.changeCard;
      Button changeCard = ViewBindings.findChildViewById(rootView, id);
      if (changeCard == null) {
        break missingId;
      }

      // This id belongs to the include, so the view found here is the included layout's root.
      id = R.id.content_add_km_bottom_payment;
      View contentAddKmBottomPayment = ViewBindings.findChildViewById(rootView, id);
      if (contentAddKmBottomPayment == null) {
        break missingId;
      }
      // The nested bind runs before creditCard and paymentNumber are checked. Any exception it
      // throws passes out of this method unchanged, not through the missing-id path below.
      ContentAddKmBottomPaymentBinding binding_contentAddKmBottomPayment = ContentAddKmBottomPaymentBinding.bind(contentAddKmBottomPayment);

      id = R.id.creditCard;
      CreditCardView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.paymentNumber;
      TextView paymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumber == null) {
        break missingId;
      }

      return new FragmentAddKmPaymentBinding((LinearLayout) rootView, back, changeCard,
          binding_contentAddKmBottomPayment, creditCard, paymentNumber);
    }
    // Reached only by a break, when id holds the id that was not found; it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
