/*
 * Binds a ConstraintLayout-rooted payment validation layout to five typed views: a Button, two
 * TextViews and two ImageViews. Either inflate overload inflates the layout and passes its root to
 * bind. bind resolves the five ids and then either returns a binding through the private
 * constructor or throws with the resource name of the first missing id.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentMytooslaPaymentValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgMyCallalor;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this; detail and title are both TextViews, and icon and imgMyCallalor are both
   * ImageViews, so swapping them in that call would compile and bind the wrong views.
   */
  private FragmentMytooslaPaymentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView detail, @NonNull ImageView icon,
      @NonNull ImageView imgMyCallalor, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.detail = detail;
    this.icon = icon;
    this.imgMyCallalor = imgMyCallalor;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMytooslaPaymentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is always passed to inflate with
   * attachToRoot false, so the call returns the layout root while still taking layout parameters
   * from parent.
   */
  @NonNull
  public static FragmentMytooslaPaymentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mytoosla_payment_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMytooslaPaymentValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Stops at the first of the five ids not found, checked in the order button, detail, icon,
    // imgMyCallalor, title. The thrown message names that id.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgMyCallalor;
      ImageView imgMyCallalor = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCallalor == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout, even when all five
      // ids were found.
      return new FragmentMytooslaPaymentValidationBinding((ConstraintLayout) rootView, button,
          detail, icon, imgMyCallalor, title);
    }
    // Reached only through a break; id then holds the first failed lookup, and getResourceName
    // turns it into a name like package:id/icon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
