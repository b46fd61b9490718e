/*
 * Gives typed access to the fragment_take_picture layout, whose root is a RelativeLayout, and to
 * its single required Button. inflate builds the layout and passes the root to bind, which fails
 * if the button cannot be found.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentTakePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button send;

  private FragmentTakePictureBinding(@NonNull RelativeLayout rootView, @NonNull Button send) {
    this.rootView = rootView;
    this.send = send;
  }

  /**
   * Returns RelativeLayout rather than View, so callers get that layout's methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, reaches bind; the parent's
    // layout params still apply to it.
    View root = inflater.inflate(R.layout.fragment_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePictureBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // With only one required view, the error path can only ever report send.
    missingId: {
      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, R.id.send);
      if (send == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though send was found.
      return new FragmentTakePictureBinding((RelativeLayout) rootView, send);
    }
    // Yields the package:id/send form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
