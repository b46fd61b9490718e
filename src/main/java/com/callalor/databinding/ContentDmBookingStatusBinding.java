/*
 * Binds the content_dm_booking_status layout. inflate creates the tree and passes it to bind,
 * which looks up three image views in order and uses the root itself as layoutId before it calls
 * the private constructor. If any lookup returns null, bind throws a NullPointerException that
 * names the first absent id, so a returned binding never holds a null field.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ContentDmBookingStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills layoutId from the same root, so both fields are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBankCard;

  @NonNull
  public final ImageView imgDeposit;

  @NonNull
  public final ImageView imgValidatedProfile;

  @NonNull
  public final ConstraintLayout layoutId;

  private ContentDmBookingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBankCard, @NonNull ImageView imgDeposit,
      @NonNull ImageView imgValidatedProfile, @NonNull ConstraintLayout layoutId) {
    this.rootView = rootView;
    this.imgBankCard = imgBankCard;
    this.imgDeposit = imgDeposit;
    this.imgValidatedProfile = imgValidatedProfile;
    this.layoutId = layoutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDmBookingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching is done by parent.addView afterwards, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ContentDmBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_dm_booking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDmBookingStatusBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgBankCard;
      ImageView imgBankCard = ViewBindings.findChildViewById(rootView, id);
      if (imgBankCard == null) {
        break missingId;
      }

      id = R.id.imgDeposit;
      ImageView imgDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgDeposit == null) {
        break missingId;
      }

      id = R.id.imgValidatedProfile;
      ImageView imgValidatedProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgValidatedProfile == null) {
        break missingId;
      }

      // The root is cast, not searched, so this step cannot take the missing-view path; a root of
      // another type throws ClassCastException.
      ConstraintLayout layoutId = (ConstraintLayout) rootView;

      return new ContentDmBookingStatusBinding((ConstraintLayout) rootView, imgBankCard,
          imgDeposit, imgValidatedProfile, layoutId);
    }
    // Reached only through a break. For example, with imgBankCard found and imgDeposit missing, id
    // is R.id.imgDeposit and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
