/*
 * Exposes the content_bottom_payment layout as final typed fields: its LinearLayout root, exposed
 * twice, and twenty descendants made up of text views, row layouts and one button. inflate builds
 * the view tree and hands it to bind. bind resolves the twenty children by ID in one fixed
 * sequence and stops at the first one that is absent. Callers then read and update these views
 * directly without further lookups. Nothing here sets text or visibility; the binding only gathers
 * references.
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

public final class ContentBottomPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basePayment;

  @NonNull
  public final TextView baseText;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponPricePayment;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView kmPricePayment;

  @NonNull
  public final LinearLayout kmPricePaymentLayout;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView optionsPayment;

  @NonNull
  public final TextView optionsText;

  @NonNull
  public final Button payButton;

  @NonNull
  public final LinearLayout protectionLayout;

  @NonNull
  public final TextView protectionPricePayment;

  @NonNull
  public final TextView protectionText;

  @NonNull
  public final TextView rimPricePayment;

  @NonNull
  public final LinearLayout rimProtectionPaymentLayout;

  @NonNull
  public final TextView rimText;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final TextView totalText;

  private ContentBottomPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basePayment, @NonNull TextView baseText,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout couponLayout,
      @NonNull TextView couponPricePayment, @NonNull TextView couponText,
      @NonNull TextView kmPricePayment, @NonNull LinearLayout kmPricePaymentLayout,
      @NonNull TextView kmText, @NonNull LinearLayout optionsLayout,
      @NonNull TextView optionsPayment, @NonNull TextView optionsText, @NonNull Button payButton,
      @NonNull LinearLayout protectionLayout, @NonNull TextView protectionPricePayment,
      @NonNull TextView protectionText, @NonNull TextView rimPricePayment,
      @NonNull LinearLayout rimProtectionPaymentLayout, @NonNull TextView rimText,
      @NonNull TextView totalPayment, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.basePayment = basePayment;
    this.baseText = baseText;
    this.bottomContainer = bottomContainer;
    this.couponLayout = couponLayout;
    this.couponPricePayment = couponPricePayment;
    this.couponText = couponText;
    this.kmPricePayment = kmPricePayment;
    this.kmPricePaymentLayout = kmPricePaymentLayout;
    this.kmText = kmText;
    this.optionsLayout = optionsLayout;
    this.optionsPayment = optionsPayment;
    this.optionsText = optionsText;
    this.payButton = payButton;
    this.protectionLayout = protectionLayout;
    this.protectionPricePayment = protectionPricePayment;
    this.protectionText = protectionText;
    this.rimPricePayment = rimPricePayment;
    this.rimProtectionPaymentLayout = rimProtectionPaymentLayout;
    this.rimText = rimText;
    this.totalPayment = totalPayment;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBottomPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBottomPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView runs on it. Inflating with
    // false and adding manually means the tree is attached at most once.
    View root = inflater.inflate(R.layout.content_bottom_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBottomPaymentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.basePayment;
      TextView basePayment = ViewBindings.findChildViewById(rootView, id);
      if (basePayment == null) {
        break missingId;
      }

      id = R.id.baseText;
      TextView baseText = ViewBindings.findChildViewById(rootView, id);
      if (baseText == null) {
        break missingId;
      }

      // Sits between lookups but does no search, so it cannot trigger a break. It throws
      // ClassCastException instead if the root is not a LinearLayout.
      LinearLayout bottomContainer = (LinearLayout) rootView;

      id = R.id.couponLayout;
      // Row containers such as this one are assigned to LinearLayout variables, so the layout must
      // declare them as LinearLayout or a subclass of it.
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponPricePayment;
      TextView couponPricePayment = ViewBindings.findChildViewById(rootView, id);
      if (couponPricePayment == null) {
        break missingId;
      }

      id = R.id.couponText;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.kmPricePayment;
      TextView kmPricePayment = ViewBindings.findChildViewById(rootView, id);
      if (kmPricePayment == null) {
        break missingId;
      }

      id = R.id.kmPricePaymentLayout;
      LinearLayout kmPricePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmPricePaymentLayout == null) {
        break missingId;
      }

      id = R.id.kmText;
      TextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.optionsPayment;
      TextView optionsPayment = ViewBindings.findChildViewById(rootView, id);
      if (optionsPayment == null) {
        break missingId;
      }

      id = R.id.optionsText;
      TextView optionsText = ViewBindings.findChildViewById(rootView, id);
      if (optionsText == null) {
        break missingId;
      }

      id = R.id.payButton;
      // Checked in the same order as the fields are declared. A missing payButton therefore stops
      // the search before the protection, rim and total views are looked up.
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.protectionLayout;
      LinearLayout protectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionLayout == null) {
        break missingId;
      }

      id = R.id.protectionPricePayment;
      TextView protectionPricePayment = ViewBindings.findChildViewById(rootView, id);
      if (protectionPricePayment == null) {
        break missingId;
      }

      id = R.id.protectionText;
      TextView protectionText = ViewBindings.findChildViewById(rootView, id);
      if (protectionText == null) {
        break missingId;
      }

      id = R.id.rimPricePayment;
      TextView rimPricePayment = ViewBindings.findChildViewById(rootView, id);
      if (rimPricePayment == null) {
        break missingId;
      }

      id = R.id.rimProtectionPaymentLayout;
      LinearLayout rimProtectionPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rimProtectionPaymentLayout == null) {
        break missingId;
      }

      id = R.id.rimText;
      TextView rimText = ViewBindings.findChildViewById(rootView, id);
      if (rimText == null) {
        break missingId;
      }

      id = R.id.totalPayment;
      TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Many neighbouring parameters share a type,
      // so arguments listed out of order would still compile but bind the wrong views. This order
      // must track the constructor's parameter list exactly.
      return new ContentBottomPaymentBinding((LinearLayout) rootView, basePayment, baseText,
          bottomContainer, couponLayout, couponPricePayment, couponText, kmPricePayment,
          kmPricePaymentLayout, kmText, optionsLayout, optionsPayment, optionsText, payButton,
          protectionLayout, protectionPricePayment, protectionText, rimPricePayment,
          rimProtectionPaymentLayout, rimText, totalPayment, totalText);
    }
    // Example: if every view up to optionsText is found but payButton is absent, id holds
    // R.id.payButton. The exception text is "Missing required view with ID: " followed by
    // payButton's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
