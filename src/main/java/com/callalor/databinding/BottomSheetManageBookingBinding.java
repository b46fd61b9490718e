/*
 * Gives typed access to the manage-booking sheet's views. inflate builds the view tree from the
 * layout and hands it to bind, which looks up each required child by id and fails fast if one is
 * absent. The fields are set once in the private constructor, so a binding exists only when every
 * view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * Holds the views of bottom_sheet_manage_booking, the choices of the manage-booking sheet (pay the deposit, change the protection).
 */
public final class BottomSheetManageBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeProtection;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView payDeposit;

  @NonNull
  public final TextView title;

  private BottomSheetManageBookingBinding(@NonNull LinearLayout rootView, @NonNull TextView changeProtection, @NonNull ImageView close, @NonNull TextView payDeposit, @NonNull TextView title) {
    this.rootView = rootView;
    this.changeProtection = changeProtection;
    this.close = close;
    this.payDeposit = payDeposit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetManageBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetManageBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // by hand below. With attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_manage_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetManageBookingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view that is
    // missing. The lookups run in this order, so a missing changeProtection is reported ahead of
    // close, payDeposit or title.
    missingId: {
      id = R.id.changeProtection;
      TextView changeProtection = ViewBindings.findChildViewById(rootView, id);
      if (changeProtection == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.payDeposit;
      TextView payDeposit = ViewBindings.findChildViewById(rootView, id);
      if (payDeposit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not checked: a layout whose root is not a LinearLayout fails here with a
      // ClassCastException.
      return new BottomSheetManageBookingBinding((LinearLayout) rootView, changeProtection, close, payDeposit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
