/*
 * Binds the fragment_validation layout to a Button, an ImageView and three TextViews held under a
 * LinearLayout root. inflate creates the tree from the layout resource and passes its root to
 * bind. bind finds each child by id in order and builds the immutable binding only if all five are
 * present; otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subredirection;

  @NonNull
  public final TextView title;

  private FragmentValidationBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView detail, @NonNull ImageView icon, @NonNull TextView subredirection,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.detail = detail;
    this.icon = icon;
    this.subredirection = subredirection;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching through addView instead of the inflater
    // keeps the layout root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if only title is missing, the first four lookups pass, the break leaves id equal to
    // R.id.title, and the thrown message names title.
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

      id = R.id.subredirection;
      TextView subredirection = ViewBindings.findChildViewById(rootView, id);
      if (subredirection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast sits outside the null checks, so a top view that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentValidationBinding((LinearLayout) rootView, button, detail, icon,
          subredirection, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
