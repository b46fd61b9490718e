/*
 * Binds the two children of an item_drivemode_option layout, an image and a label, under a
 * ConstraintLayout root. Callers obtain an instance from inflate, or from bind on a view they
 * inflated themselves. bind fetches imgOption and then txtOption, and it throws at the first one
 * absent, naming its id.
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

public final class ItemDrivemodeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView txtOption;

  private ItemDrivemodeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOption, @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivemodeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivemodeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false sizes the root for that parent without
    // adding it; adding is left to the flag check below.
    View root = inflater.inflate(R.layout.item_drivemode_option, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivemodeOptionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was just searched, so the exception names the first
    // child that is missing: imgOption if both are absent, txtOption if only the label is missing.
    missingId: {
      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.txtOption;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after both
      // lookups have succeeded.
      return new ItemDrivemodeOptionBinding((ConstraintLayout) rootView, imgOption, txtOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
