/*
 * Binds the custom_back_button layout: a RelativeLayout root holding back and share image views
 * and a title text view. inflate produces the tree and passes it to bind. bind looks up the three
 * children in order and builds the binding only when all exist; the first absent one ends bind
 * with a NullPointerException naming its id.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class CustomBackButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView title;

  private CustomBackButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView shareButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attachToParent true adds the root with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static CustomBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as its root is a RelativeLayout. The cast in the
   * return throws ClassCastException otherwise, but only after all three lookups have succeeded.
   */
  @NonNull
  public static CustomBackButtonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomBackButtonBinding((RelativeLayout) rootView, backButton, shareButton,
          title);
    }
    // For example, with backButton found and shareButton absent, id is R.id.shareButton here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
