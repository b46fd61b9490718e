/*
 * Gives typed access to the views of one item_delivery row: text fields, the choose button,
 * several images, a divider and a button container. inflate parses the layout and passes its root
 * to bind. bind looks up nine children one by one and binds the ConstraintLayout root under its
 * own field. The first lookup that returns null ends the search and produces an exception naming
 * that id. Once built, the binding only hands out these references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.ElevationImageView;

public final class ItemDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button choose;

  /**
   * The same ConstraintLayout instance as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout deliveryLayout;

  /**
   * Typed as a plain View, so any widget under that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView flight;

  @NonNull
  public final ImageView imgMyCallalor;

  /**
   * Declared with the project's ElevationImageView type, so the view under this id must be that
   * class or a subclass for the assignment to succeed.
   */
  @NonNull
  public final ElevationImageView imgQuestion;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ImageView metroContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txtDeliveryPrice;

  private ItemDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull Button choose, @NonNull ConstraintLayout deliveryLayout, @NonNull View divider,
      @NonNull ImageView flight, @NonNull ImageView imgMyCallalor,
      @NonNull ElevationImageView imgQuestion, @NonNull LinearLayout layoutButton,
      @NonNull ImageView metroContainer, @NonNull TextView name,
      @NonNull TextView txtDeliveryPrice) {
    this.rootView = rootView;
    this.address = address;
    this.choose = choose;
    this.deliveryLayout = deliveryLayout;
    this.divider = divider;
    this.flight = flight;
    this.imgMyCallalor = imgMyCallalor;
    this.imgQuestion = imgQuestion;
    this.layoutButton = layoutButton;
    this.metroContainer = metroContainer;
    this.name = name;
    this.txtDeliveryPrice = txtDeliveryPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to create matching layout params,
    // then the optional attach below does the adding.
    View root = inflater.inflate(R.layout.item_delivery, parent, false);
    // attachToParent true with a null parent throws from addView, since no null check precedes it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order; each assigns id before searching, so after a break id
    // names the first missing view. For example, if address and choose are present but divider is
    // absent, the message reports divider's resource name.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.choose;
      Button choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      // Bound by casting rather than by lookup, because findChildViewById searches beneath the
      // root and never returns the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout deliveryLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flight;
      ImageView flight = ViewBindings.findChildViewById(rootView, id);
      if (flight == null) {
        break missingId;
      }

      id = R.id.imgMyCallalor;
      ImageView imgMyCallalor = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCallalor == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      // The generic findChildViewById infers the target type from the assignment, so a view of
      // another class under imgQuestion fails with ClassCastException rather than returning null.
      ElevationImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.metroContainer;
      ImageView metroContainer = ViewBindings.findChildViewById(rootView, id);
      if (metroContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.txtDeliveryPrice;
      TextView txtDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryPrice == null) {
        break missingId;
      }

      return new ItemDeliveryBinding((ConstraintLayout) rootView, address, choose, deliveryLayout,
          divider, flight, imgMyCallalor, imgQuestion, layoutButton, metroContainer, name,
          txtDeliveryPrice);
    }
    // Reached only via break; every path through the labelled block otherwise returns, so this
    // line always reports a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
