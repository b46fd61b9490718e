/*
 * Binds the extra-km pay bar: inflate leads into bind, which finds the pay button and the two
 * total labels under the root. bind then either returns a full binding or throws, naming the view
 * it could not find.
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

/**
 * Holds the views of content_add_km_bottom_payment, the pay bar of the extra-km payment screen.
 * bottomContainer is the root LinearLayout itself.
 */
public final class ContentAddKmBottomPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so a change made through one, such as visibility, shows
   * on the other.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView totalKm;

  @NonNull
  public final TextView totalPayment;

  private ContentAddKmBottomPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Button payButton,
      @NonNull TextView totalKm, @NonNull TextView totalPayment) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.payButton = payButton;
    this.totalKm = totalKm;
    this.totalPayment = totalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddKmBottomPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddKmBottomPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_add_km_bottom_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddKmBottomPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // ahead of any missing-id error. Because it needs no id, bottomContainer can never be the
      // view the exception names.
      LinearLayout bottomContainer = (LinearLayout) rootView;

      // Only these three go through findChildViewById, which searches below the root, so each must
      // be a descendant of the root, not the root itself.
      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.totalKm;
      TextView totalKm = ViewBindings.findChildViewById(rootView, id);
      if (totalKm == null) {
        break missingId;
      }

      id = R.id.totalPayment;
      TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      return new ContentAddKmBottomPaymentBinding((LinearLayout) rootView, bottomContainer,
          payButton, totalKm, totalPayment);
    }
    // This is reached only after a break, so id here is payButton, totalKm or totalPayment,
    // whichever failed first in that order of checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
