/*
 * Wraps an item_options layout with a LinearLayout root and exposes only that root, since no child
 * views are bound. inflate parses the layout, optionally adds it to a parent, and passes the root
 * to bind.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callalor.R;

public final class ItemOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOptionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout params while attachToRoot false defers attaching to the
    // check below; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsBinding bind(@NonNull View rootView) {
    // Throws NullPointerException labelled rootView for a null root before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise ClassCastException is thrown; no other views are
    // checked.
    return new ItemOptionsBinding((LinearLayout) rootView);
  }
}
