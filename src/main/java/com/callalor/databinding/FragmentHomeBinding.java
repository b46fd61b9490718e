/*
 * Binds the fragment_home layout, whose root is a CoordinatorLayout rather than the LinearLayout
 * used by the history and invoice bindings. Besides an ImageView backButton, imgCallalorLogo, a
 * content text, a center view and the bottomBooking container, it stores a nested
 * BottomSheetHomeBookingBinding for the included bottom_sheet_home_booking layout. Both inflate
 * methods lead to bind, which requires all six IDs and throws on the first missing one.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CoordinatorLayout, so callers can use it without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomBooking;

  /**
   * Nested binding built from the included view, so its children are reached through this field
   * rather than looked up in this class.
   */
  @NonNull
  public final BottomSheetHomeBookingBinding bottomSheetHomeBooking;

  @NonNull
  public final View center;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgCallalorLogo;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout bottomBooking,
      @NonNull BottomSheetHomeBookingBinding bottomSheetHomeBooking, @NonNull View center,
      @NonNull TextView content, @NonNull ImageView imgCallalorLogo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomBooking = bottomBooking;
    this.bottomSheetHomeBooking = bottomSheetHomeBooking;
    this.center = center;
    this.content = content;
    this.imgCallalorLogo = imgCallalorLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CoordinatorLayout root itself, which bind
    // casts; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being tried so that after a break the message names the view not found, e.g.
    // R.id.center when the first three lookups succeed.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomBooking;
      LinearLayout bottomBooking = ViewBindings.findChildViewById(rootView, id);
      if (bottomBooking == null) {
        break missingId;
      }

      // bottom_sheet_home_booking is an included layout. It is found as a View and wrapped by
      // BottomSheetHomeBookingBinding, whose bind runs before center, content and imgCallalorLogo
      // are checked.
      id = R.id.bottom_sheet_home_booking;
      View bottomSheetHomeBooking = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHomeBooking == null) {
        break missingId;
      }
      BottomSheetHomeBookingBinding binding_bottomSheetHomeBooking = BottomSheetHomeBookingBinding.bind(bottomSheetHomeBooking);

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgCallalorLogo;
      ImageView imgCallalorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCallalorLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, backButton, bottomBooking,
          binding_bottomSheetHomeBooking, center, content, imgCallalorLogo);
    }
    // getResourceName throws Resources.NotFoundException instead if the failed ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
