/*
 * Binds the DM no-booking screen, whose root is a SwipeRefreshLayout holding two booking buttons,
 * a title and a status text, a recycler, two placeholder views and three included sub-layouts.
 * bind resolves the plain children by id and, for each include, finds its root view and hands it
 * to that sub-layout's own binding class, so the nested bindings are built inside this one. The
 * root also appears a second time as the public swipeRefreshLay field, letting callers reach the
 * refresh layout by name rather than through getRoot.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentDmNoBookingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnBooking;

  @NonNull
  public final AppCompatButton btnStartRental;

  @NonNull
  public final TextView dmBookingTitle;

  /**
   * Nested binding for the included booking options layout; its views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final ContentDmBookingOptionsBinding includeBookingOptions;

  @NonNull
  public final ContentDmBookingStatusBinding includeBookingStatus;

  @NonNull
  public final ContentDmOptionsBinding includeOptions;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView statusMessage;

  /**
   * Same object as rootView; see the cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLay;

  @NonNull
  public final View viewButtonsPlaceholder;

  @NonNull
  public final View viewOptionBackground;

  private FragmentDmNoBookingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnBooking, @NonNull AppCompatButton btnStartRental,
      @NonNull TextView dmBookingTitle,
      @NonNull ContentDmBookingOptionsBinding includeBookingOptions,
      @NonNull ContentDmBookingStatusBinding includeBookingStatus,
      @NonNull ContentDmOptionsBinding includeOptions, @NonNull RecyclerView recycler,
      @NonNull TextView statusMessage, @NonNull SwipeRefreshLayout swipeRefreshLay,
      @NonNull View viewButtonsPlaceholder, @NonNull View viewOptionBackground) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.btnStartRental = btnStartRental;
    this.dmBookingTitle = dmBookingTitle;
    this.includeBookingOptions = includeBookingOptions;
    this.includeBookingStatus = includeBookingStatus;
    this.includeOptions = includeOptions;
    this.recycler = recycler;
    this.statusMessage = statusMessage;
    this.swipeRefreshLay = swipeRefreshLay;
    this.viewButtonsPlaceholder = viewButtonsPlaceholder;
    this.viewOptionBackground = viewOptionBackground;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmNoBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmNoBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, after the layout has already been
    // inflated.
    View root = inflater.inflate(R.layout.fragment_dm_no_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmNoBookingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnBooking;
      AppCompatButton btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btnStartRental;
      AppCompatButton btnStartRental = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRental == null) {
        break missingId;
      }

      id = R.id.dmBookingTitle;
      TextView dmBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dmBookingTitle == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View, since only the included layout's root is
      // needed here, to pass on to the nested binding.
      id = R.id.includeBookingOptions;
      View includeBookingOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeBookingOptions == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly and bypasses the missingId handling
      // below.
      ContentDmBookingOptionsBinding binding_includeBookingOptions = ContentDmBookingOptionsBinding.bind(includeBookingOptions);

      id = R.id.includeBookingStatus;
      View includeBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (includeBookingStatus == null) {
        break missingId;
      }
      ContentDmBookingStatusBinding binding_includeBookingStatus = ContentDmBookingStatusBinding.bind(includeBookingStatus);

      id = R.id.includeOptions;
      View includeOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeOptions == null) {
        break missingId;
      }
      ContentDmOptionsBinding binding_includeOptions = ContentDmOptionsBinding.bind(includeOptions);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below the root; a root of another type throws ClassCastException here, before the
      // remaining lookups.
      SwipeRefreshLayout swipeRefreshLay = (SwipeRefreshLayout) rootView;

      id = R.id.viewButtonsPlaceholder;
      View viewButtonsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonsPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewOptionBackground;
      View viewOptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionBackground == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and swipeRefreshLay
      // refer to the same layout.
      return new FragmentDmNoBookingBinding((SwipeRefreshLayout) rootView, btnBooking,
          btnStartRental, dmBookingTitle, binding_includeBookingOptions, binding_includeBookingStatus, binding_includeOptions,
          recycler, statusMessage, swipeRefreshLay, viewButtonsPlaceholder, viewOptionBackground);
    }
    // Example: if includeOptions is absent, the two earlier includes have already been bound, id
    // holds R.id.includeOptions and the message names it; the nested bindings built so far are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
