/*
 * Gives typed access to the views of the fragment_user_identity layout. inflate turns the layout
 * resource into a view tree and hands the root to bind. bind finds ten required children, among
 * them two Buttons, three ImageViews, a nested LinearLayout and a SwipeRefreshLayout. It throws at
 * the first absent id; otherwise it returns a binding with final fields for each child.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

/**
 * Fields are final and set only through bind, so none of them is null and none changes after
 * construction.
 */
public final class FragmentUserIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountIdentityIdentityCardTextView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final ImageView cardStatus;

  @NonNull
  public final Button drivingLicense;

  @NonNull
  public final ImageView drivingLicenseStatus;

  @NonNull
  public final Button identityCard;

  @NonNull
  public final ImageView imgStatusValidated;

  /**
   * A LinearLayout child that is separate from rootView; both have the same type, but this one is
   * found by the params id.
   */
  @NonNull
  public final LinearLayout params;

  @NonNull
  public final TextView status;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Constructor parameters follow the order of bind's lookups, and bind passes them by position,
   * so that order must stay in line.
   */
  private FragmentUserIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountIdentityIdentityCardTextView, @NonNull BackButton back,
      @NonNull ImageView cardStatus, @NonNull Button drivingLicense,
      @NonNull ImageView drivingLicenseStatus, @NonNull Button identityCard,
      @NonNull ImageView imgStatusValidated, @NonNull LinearLayout params, @NonNull TextView status,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.accountIdentityIdentityCardTextView = accountIdentityIdentityCardTextView;
    this.back = back;
    this.cardStatus = cardStatus;
    this.drivingLicense = drivingLicense;
    this.drivingLicenseStatus = drivingLicenseStatus;
    this.identityCard = identityCard;
    this.imgStatusValidated = imgStatusValidated;
    this.params = params;
    this.status = status;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams for the root, while false makes inflate return the root
    // itself; addView below attaches it only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIdentityBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // Exits to the error path as soon as any lookup yields null, so the later lookups are skipped.
    missingId: {
      // The resource entry uses underscores while the field uses camelCase, so an error for this
      // view shows account_identity_identity_card_textView, not the field name.
      id = R.id.account_identity_identity_card_textView;
      TextView accountIdentityIdentityCardTextView = ViewBindings.findChildViewById(rootView, R.id.account_identity_identity_card_textView);
      if (accountIdentityIdentityCardTextView == null) {
        break missingId;
      }

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      ImageView cardStatus = ViewBindings.findChildViewById(rootView, R.id.cardStatus);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.drivingLicense;
      Button drivingLicense = ViewBindings.findChildViewById(rootView, R.id.drivingLicense);
      if (drivingLicense == null) {
        break missingId;
      }

      id = R.id.drivingLicenseStatus;
      ImageView drivingLicenseStatus = ViewBindings.findChildViewById(rootView, R.id.drivingLicenseStatus);
      if (drivingLicenseStatus == null) {
        break missingId;
      }

      id = R.id.identityCard;
      Button identityCard = ViewBindings.findChildViewById(rootView, R.id.identityCard);
      if (identityCard == null) {
        break missingId;
      }

      id = R.id.imgStatusValidated;
      ImageView imgStatusValidated = ViewBindings.findChildViewById(rootView, R.id.imgStatusValidated);
      if (imgStatusValidated == null) {
        break missingId;
      }

      id = R.id.params;
      // Searching below the root means this lookup does not match rootView itself, even though
      // both are LinearLayouts.
      LinearLayout params = ViewBindings.findChildViewById(rootView, R.id.params);
      if (params == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must also be a LinearLayout, or the
      // cast throws.
      return new FragmentUserIdentityBinding((LinearLayout) rootView,
          accountIdentityIdentityCardTextView, back, cardStatus, drivingLicense, drivingLicenseStatus,
          identityCard, imgStatusValidated, params, status, swipeRefresh);
    }
    // For example, if cardStatus is the first absent view, id holds R.id.cardStatus here and the
    // message ends with :id/cardStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
