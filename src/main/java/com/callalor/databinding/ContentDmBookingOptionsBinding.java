/*
 * Gives typed access to the views of the content_dm_booking_options layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also be called on its own for a tree inflated elsewhere. bind looks up seventeen
 * children by id in a fixed order and takes the root itself as layoutId before it calls the
 * private constructor, so a returned binding has every field set. A missing child stops
 * construction with a NullPointerException that names that child's resource id.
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

public final class ContentDmBookingOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this field and layoutId from the same view, so the two fields
   * always hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dmDeposit;

  @NonNull
  public final TextView dmKilometerPackage;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgAddress;

  /**
   * Not looked up among the children: bind assigns the root, cast to ConstraintLayout, so this is
   * the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutId;

  @NonNull
  public final TextView lblCarRegistration;

  /**
   * A nested ConstraintLayout found by id below the root, so it is a different view from layoutId.
   */
  @NonNull
  public final ConstraintLayout locationDetails;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtCarName;

  @NonNull
  public final TextView txtCarRegistration;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStation;

  @NonNull
  public final TextView txtStationAddress;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ContentDmBookingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dmDeposit, @NonNull TextView dmKilometerPackage,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView9, @NonNull ImageView imgAddress,
      @NonNull ConstraintLayout layoutId, @NonNull TextView lblCarRegistration,
      @NonNull ConstraintLayout locationDetails, @NonNull TextView textView15,
      @NonNull TextView txtCarName, @NonNull TextView txtCarRegistration,
      @NonNull TextView txtDelivery, @NonNull TextView txtEndDate, @NonNull TextView txtStartDate,
      @NonNull TextView txtStation, @NonNull TextView txtStationAddress) {
    this.rootView = rootView;
    this.dmDeposit = dmDeposit;
    this.dmKilometerPackage = dmKilometerPackage;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView9 = imageView9;
    this.imgAddress = imgAddress;
    this.layoutId = layoutId;
    this.lblCarRegistration = lblCarRegistration;
    this.locationDetails = locationDetails;
    this.textView15 = textView15;
    this.txtCarName = txtCarName;
    this.txtCarRegistration = txtCarRegistration;
    this.txtDelivery = txtDelivery;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
    this.txtStation = txtStation;
    this.txtStationAddress = txtStationAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ContentDmBookingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params, because inflation always passes false for
   * attaching. Attaching is done afterwards with addView, so attachToParent true with a null
   * parent throws a NullPointerException at that call.
   */
  @NonNull
  public static ContentDmBookingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_dm_booking_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next is tried. For example, if dmDeposit and
   * dmKilometerPackage are found but imageView10 is absent, id holds R.id.imageView10 when the
   * block is left, and the exception names that id.
   */
  @NonNull
  public static ContentDmBookingOptionsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dmDeposit;
      TextView dmDeposit = ViewBindings.findChildViewById(rootView, id);
      if (dmDeposit == null) {
        break missingId;
      }

      id = R.id.dmKilometerPackage;
      TextView dmKilometerPackage = ViewBindings.findChildViewById(rootView, id);
      if (dmKilometerPackage == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgAddress;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      // No lookup and no break here: the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view
      // exception.
      ConstraintLayout layoutId = (ConstraintLayout) rootView;

      id = R.id.lblCarRegistration;
      TextView lblCarRegistration = ViewBindings.findChildViewById(rootView, id);
      if (lblCarRegistration == null) {
        break missingId;
      }

      id = R.id.locationDetails;
      ConstraintLayout locationDetails = ViewBindings.findChildViewById(rootView, id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.txtCarName;
      TextView txtCarName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarName == null) {
        break missingId;
      }

      id = R.id.txtCarRegistration;
      TextView txtCarRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtCarRegistration == null) {
        break missingId;
      }

      id = R.id.txtDelivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStation;
      TextView txtStation = ViewBindings.findChildViewById(rootView, id);
      if (txtStation == null) {
        break missingId;
      }

      id = R.id.txtStationAddress;
      TextView txtStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtStationAddress == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root is cast a second time
      // and is the same object as layoutId.
      return new ContentDmBookingOptionsBinding((ConstraintLayout) rootView, dmDeposit,
          dmKilometerPackage, imageView10, imageView11, imageView12, imageView9, imgAddress,
          layoutId, lblCarRegistration, locationDetails, textView15, txtCarName, txtCarRegistration,
          txtDelivery, txtEndDate, txtStartDate, txtStation, txtStationAddress);
    }
    // Reached only through a break, so id is the first missing child's id. getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
