/*
 * Gives typed, immutable access to the views of the drive-review layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which resolves 26 required children in a
 * fixed order. bind stops at the first absent child and throws with its resource name; otherwise
 * it passes them all to the private constructor. The binding only finds views; texts, visibility,
 * click handling and the recycler's adapter are left to the caller, which reads the public final
 * fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentDriveReviewBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to NestedScrollView and returned by getRoot. It is not one
   * of the 26 looked-up children, because the lookups search below it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView arrivalHour;

  @NonNull
  public final TextView baseKm;

  @NonNull
  public final LinearLayout busContainer;

  @NonNull
  public final TextView busLines;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final Button depart;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView departureHour;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutDeliveryOption;

  @NonNull
  public final LinearLayout metroContainer;

  /**
   * Exposed exactly as found; this binding sets no adapter or layout manager, so the caller must
   * supply them before the list can lay out any items.
   */
  @NonNull
  public final RecyclerView metroRecycler;

  @NonNull
  public final LinearLayout rerContainer;

  @NonNull
  public final TextView rerLines;

  @NonNull
  public final TextView stationAddress;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView txtDeliveryAvailable;

  @NonNull
  public final TextView txtDeliveryTitle;

  @NonNull
  public final TextView txtDeliveryUnavailable;

  /**
   * This and viewDeliveryOpacity are typed as plain View, so bind accepts any view class for them
   * and callers get only the View API without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewDeliveryOpacity;

  @NonNull
  public final TextView warning;

  /**
   * Private, with one argument per field in the order bind collects them. Adding a view means
   * changing the field list, this signature and the final call in bind together.
   */
  private FragmentDriveReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView arrivalDate, @NonNull TextView arrivalHour, @NonNull TextView baseKm,
      @NonNull LinearLayout busContainer, @NonNull TextView busLines, @NonNull TextView carModel,
      @NonNull Button depart, @NonNull TextView departureDate, @NonNull TextView departureHour,
      @NonNull TextView header, @NonNull ImageView imgDelivery, @NonNull TextView instruction,
      @NonNull LinearLayout layoutAddress, @NonNull ConstraintLayout layoutDeliveryOption,
      @NonNull LinearLayout metroContainer, @NonNull RecyclerView metroRecycler,
      @NonNull LinearLayout rerContainer, @NonNull TextView rerLines,
      @NonNull TextView stationAddress, @NonNull TextView stationName,
      @NonNull TextView txtDeliveryAvailable, @NonNull TextView txtDeliveryTitle,
      @NonNull TextView txtDeliveryUnavailable, @NonNull View view1,
      @NonNull View viewDeliveryOpacity, @NonNull TextView warning) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.arrivalHour = arrivalHour;
    this.baseKm = baseKm;
    this.busContainer = busContainer;
    this.busLines = busLines;
    this.carModel = carModel;
    this.depart = depart;
    this.departureDate = departureDate;
    this.departureHour = departureHour;
    this.header = header;
    this.imgDelivery = imgDelivery;
    this.instruction = instruction;
    this.layoutAddress = layoutAddress;
    this.layoutDeliveryOption = layoutDeliveryOption;
    this.metroContainer = metroContainer;
    this.metroRecycler = metroRecycler;
    this.rerContainer = rerContainer;
    this.rerLines = rerLines;
    this.stationAddress = stationAddress;
    this.stationName = stationName;
    this.txtDeliveryAvailable = txtDeliveryAvailable;
    this.txtDeliveryTitle = txtDeliveryTitle;
    this.txtDeliveryUnavailable = txtDeliveryUnavailable;
    this.view1 = view1;
    this.viewDeliveryOpacity = viewDeliveryOpacity;
    this.warning = warning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params. Attachment is done
    // explicitly below, and only when attachToParent is true; in that case parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_drive_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDriveReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id at the failing
    // entry. With 26 lookups in field order, if the first 25 succeed and warning is absent, id
    // equals R.id.warning and the message names it.
    missingId: {
      id = com.callalor.R.id.arrivalDate;
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = com.callalor.R.id.arrivalHour;
      TextView arrivalHour = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHour == null) {
        break missingId;
      }

      id = com.callalor.R.id.baseKm;
      TextView baseKm = ViewBindings.findChildViewById(rootView, id);
      if (baseKm == null) {
        break missingId;
      }

      id = com.callalor.R.id.busContainer;
      LinearLayout busContainer = ViewBindings.findChildViewById(rootView, id);
      if (busContainer == null) {
        break missingId;
      }

      id = com.callalor.R.id.busLines;
      TextView busLines = ViewBindings.findChildViewById(rootView, id);
      if (busLines == null) {
        break missingId;
      }

      id = com.callalor.R.id.carModel;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = com.callalor.R.id.depart;
      Button depart = ViewBindings.findChildViewById(rootView, id);
      if (depart == null) {
        break missingId;
      }

      id = com.callalor.R.id.departureDate;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = com.callalor.R.id.departureHour;
      TextView departureHour = ViewBindings.findChildViewById(rootView, id);
      if (departureHour == null) {
        break missingId;
      }

      id = com.callalor.R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.callalor.R.id.imgDelivery;
      ImageView imgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgDelivery == null) {
        break missingId;
      }

      id = com.callalor.R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = com.callalor.R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = com.callalor.R.id.layoutDeliveryOption;
      // findChildViewById is generic, so the assignment casts to the local's declared type. A view
      // with this id but another class throws ClassCastException here rather than taking the
      // missing-view path.
      ConstraintLayout layoutDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryOption == null) {
        break missingId;
      }

      id = com.callalor.R.id.metroContainer;
      LinearLayout metroContainer = ViewBindings.findChildViewById(rootView, id);
      if (metroContainer == null) {
        break missingId;
      }

      id = com.callalor.R.id.metroRecycler;
      RecyclerView metroRecycler = ViewBindings.findChildViewById(rootView, id);
      if (metroRecycler == null) {
        break missingId;
      }

      id = com.callalor.R.id.rerContainer;
      LinearLayout rerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rerContainer == null) {
        break missingId;
      }

      id = com.callalor.R.id.rerLines;
      TextView rerLines = ViewBindings.findChildViewById(rootView, id);
      if (rerLines == null) {
        break missingId;
      }

      id = com.callalor.R.id.stationAddress;
      TextView stationAddress = ViewBindings.findChildViewById(rootView, id);
      if (stationAddress == null) {
        break missingId;
      }

      id = com.callalor.R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // The available and unavailable delivery texts must both exist in the layout at once. bind
      // does not choose between them, so showing one or the other is left to the caller.
      id = com.callalor.R.id.txtDeliveryAvailable;
      TextView txtDeliveryAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAvailable == null) {
        break missingId;
      }

      id = com.callalor.R.id.txtDeliveryTitle;
      TextView txtDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryTitle == null) {
        break missingId;
      }

      id = com.callalor.R.id.txtDeliveryUnavailable;
      TextView txtDeliveryUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryUnavailable == null) {
        break missingId;
      }

      id = com.callalor.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.callalor.R.id.viewDeliveryOpacity;
      View viewDeliveryOpacity = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryOpacity == null) {
        break missingId;
      }

      id = com.callalor.R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed; the cast assumes the layout root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new FragmentDriveReviewBinding((NestedScrollView) rootView, arrivalDate, arrivalHour,
          baseKm, busContainer, busLines, carModel, depart, departureDate, departureHour, header,
          imgDelivery, instruction, layoutAddress, layoutDeliveryOption, metroContainer,
          metroRecycler, rerContainer, rerLines, stationAddress, stationName, txtDeliveryAvailable,
          txtDeliveryTitle, txtDeliveryUnavailable, view1, viewDeliveryOpacity, warning);
    }
    // getResourceName turns the saved id into readable package:type/entry text, which is appended
    // to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
