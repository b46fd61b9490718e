/*
 * Binds the content_date_station layout: a LinearLayout root and two TextViews inside it. inflate
 * creates the tree and passes it to bind. bind resolves the two text views by ID and throws if
 * either is absent. The root is exposed both through getRoot and as the buttons field.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ContentDateStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the root here, so buttons and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private ContentDateStationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttons,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDateStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDateStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.content_date_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDateStationBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // ll is the root itself and is passed on as buttons, so no lookup for it can fail. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new ContentDateStationBinding((LinearLayout) rootView, ll, leftText, rightText);
    }
    // Example: if leftText is found but rightText is absent, id holds R.id.rightText and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
