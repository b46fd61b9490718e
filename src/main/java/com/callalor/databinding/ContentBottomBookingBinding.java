/*
 * Holds the content_bottom_booking layout's RelativeLayout root together with its confirm button,
 * progress bar and price label, each resolved once by ID. inflate creates the tree and delegates
 * to bind. bind checks each child in turn and throws on the first one that is absent, so a
 * returned binding has every field non-null.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ContentBottomBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it from the cast root rather than from a lookup, so it can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView priceText;

  private ContentBottomBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull AppCompatButton confirm,
      @NonNull ProgressBar loader, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.confirm = confirm;
    this.loader = loader;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBottomBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBottomBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // false passed here keeps the inflater from attaching the view twice.
    View root = inflater.inflate(R.layout.content_bottom_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBottomBookingBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The root needs no search and no null check. A root of another class fails right here with
      // ClassCastException, before any child is sought.
      RelativeLayout bottom = (RelativeLayout) rootView;

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ContentBottomBookingBinding((RelativeLayout) rootView, bottom, confirm, loader,
          priceText);
    }
    // Reached only through a break, with id left on the failed lookup. Example: if confirm is
    // present and loader is absent, the message names loader, and priceText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
