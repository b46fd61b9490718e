/*
 * Binds the content_dm_options layout, which needs one looked-up child, fabBookingOptions, plus
 * the root itself exposed as layoutId. inflate builds the tree and passes it to bind. bind throws
 * a NullPointerException naming fabBookingOptions if that child is absent, and otherwise returns a
 * binding with every field set.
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

public final class ContentDmOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabBookingOptions;

  @NonNull
  public final ConstraintLayout layoutId;

  private ContentDmOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fabBookingOptions, @NonNull ConstraintLayout layoutId) {
    this.rootView = rootView;
    this.fabBookingOptions = fabBookingOptions;
    this.layoutId = layoutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDmOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. The root is added with addView when
   * attachToParent is true, and that call needs a non-null parent.
   */
  @NonNull
  public static ContentDmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_dm_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDmOptionsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fabBookingOptions;
      ImageView fabBookingOptions = ViewBindings.findChildViewById(rootView, id);
      if (fabBookingOptions == null) {
        break missingId;
      }

      // layoutId is the root cast to ConstraintLayout, so it is the same object as rootView; a
      // root of another type throws ClassCastException here, not the missing-view exception.
      ConstraintLayout layoutId = (ConstraintLayout) rootView;

      return new ContentDmOptionsBinding((ConstraintLayout) rootView, fabBookingOptions, layoutId);
    }
    // Only a failed fabBookingOptions lookup reaches this point, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
