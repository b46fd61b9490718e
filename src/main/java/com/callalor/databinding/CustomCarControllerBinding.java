/*
 * Binds the custom_car_controller layout: a ConstraintLayout root with two image views (cleImage,
 * enter) and three text views (close, connection, open). inflate builds the tree and hands it to
 * bind. bind checks each child in that order and returns a binding only when all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class CustomCarControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cleImage;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView connection;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final TextView open;

  /**
   * Private, so bind is the only source of instances, and it passes non-null views only.
   */
  private CustomCarControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cleImage, @NonNull TextView close, @NonNull TextView connection,
      @NonNull ImageView enter, @NonNull TextView open) {
    this.rootView = rootView;
    this.cleImage = cleImage;
    this.close = close;
    this.connection = connection;
    this.enter = enter;
    this.open = open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCarControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; with attachToParent true the root is added by addView,
   * so parent must then be non-null.
   */
  @NonNull
  public static CustomCarControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_car_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. For example, with cleImage present but
   * close and connection both missing, id is R.id.close, because the first failure breaks out
   * before connection is searched.
   */
  @NonNull
  public static CustomCarControllerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cleImage;
      ImageView cleImage = ViewBindings.findChildViewById(rootView, id);
      if (cleImage == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.connection;
      TextView connection = ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }

      id = R.id.enter;
      ImageView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CustomCarControllerBinding((ConstraintLayout) rootView, cleImage, close,
          connection, enter, open);
    }
    // Only a break reaches this point, so id is always the id of a child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
