/*
 * Binds the fragment_validation_constraint layout, whose root is a ConstraintLayout, to the
 * button, detail, icon, subredirection and title ids that FragmentValidationBinding also uses,
 * plus an imageView. inflate builds the tree and passes its root to bind, which builds the binding
 * only when every child is found and otherwise throws with the first absent id. The root is stored
 * twice, as rootView and as the public linearLayout field, so both refer to one view.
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

public final class FragmentValidationConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * object despite the name.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView subredirection;

  @NonNull
  public final TextView title;

  private FragmentValidationConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView detail, @NonNull ImageView icon,
      @NonNull ImageView imageView, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView subredirection, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.detail = detail;
    this.icon = icon;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.subredirection = subredirection;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidationConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidationConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_validation_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationConstraintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding the failed id; the linearLayout step sets no id
    // because it has no lookup that can return null.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is taken directly instead; if it is not a ConstraintLayout the cast throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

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

      return new FragmentValidationConstraintBinding((ConstraintLayout) rootView, button, detail,
          icon, imageView, linearLayout, subredirection, title);
    }
    // Example: if imageView is absent, id is R.id.imageView here, and subredirection and title
    // were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
