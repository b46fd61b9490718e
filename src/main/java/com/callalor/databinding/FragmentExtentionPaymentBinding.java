/*
 * Binds the extension-payment layout, whose LinearLayout root holds a back button, a change-card
 * button, a card view, a payment number text and two included sections. inflate inflates
 * R.layout.fragment_extention_payment and passes the root to bind, which looks up each id in turn
 * and throws on the first one missing. The two included sections are found as plain Views and
 * wrapped by their own binding classes' bind methods before the object is built. Callers therefore
 * get nested bindings rather than raw views for those sections.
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

public final class FragmentExtentionPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final Button changeCard;

  /**
   * A nested binding rather than a View, built in bind from the view found under
   * content_date_station.
   */
  @NonNull
  public final ContentDateStationBinding contentDateStation;

  /**
   * A nested binding built in bind from the view found under content_extension_bottom_payment.
   */
  @NonNull
  public final ContentExtensionBottomPaymentBinding contentExtensionBottomPayment;

  @NonNull
  public final CreditCardView creditCard;

  @NonNull
  public final TextView paymentNumber;

  private FragmentExtentionPaymentBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull Button changeCard, @NonNull ContentDateStationBinding contentDateStation,
      @NonNull ContentExtensionBottomPaymentBinding contentExtensionBottomPayment,
      @NonNull CreditCardView creditCard, @NonNull TextView paymentNumber) {
    this.rootView = rootView;
    this.back = back;
    this.changeCard = changeCard;
    this.contentDateStation = contentDateStation;
    this.contentExtensionBottomPayment = contentExtensionBottomPayment;
    this.creditCard = creditCard;
    this.paymentNumber = paymentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtentionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtentionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the new root itself and bind always
    // receives it. Attachment, if requested, follows, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_extention_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtentionPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving by break means the current id was not found. Falling through to the return means all
    // six lookups succeeded.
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

      id = R.id.content_date_station;
      View contentDateStation = ViewBindings.findChildViewById(rootView, id);
      if (contentDateStation == null) {
        break missingId;
      }
      // The include's root view is handed to ContentDateStationBinding.bind here, so that section
      // is bound before the lookups that follow in this method.
      ContentDateStationBinding binding_contentDateStation = ContentDateStationBinding.bind(contentDateStation);

      id = R.id.content_extension_bottom_payment;
      View contentExtensionBottomPayment = ViewBindings.findChildViewById(rootView, id);
      if (contentExtensionBottomPayment == null) {
        break missingId;
      }
      // Same pattern for the bottom-payment include: the found view is wrapped by its own binding
      // class before creditCard is looked up.
      ContentExtensionBottomPaymentBinding binding_contentExtensionBottomPayment = ContentExtensionBottomPaymentBinding.bind(contentExtensionBottomPayment);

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

      // The root is cast to LinearLayout here. A different root type throws ClassCastException,
      // but only after all lookups have succeeded.
      return new FragmentExtentionPaymentBinding((LinearLayout) rootView, back, changeCard,
          binding_contentDateStation, binding_contentExtensionBottomPayment, creditCard,
          paymentNumber);
    }
    // id still holds the failed lookup's id, for example R.id.creditCard if the card view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
