/*
 * Binds the fragment_drive_connect layout, a RelativeLayout root holding a CarController, two
 * TextViews and a Button, to typed fields. bind looks them up in the order cleLayout, desc,
 * licence, startRent and throws a NullPointerException naming the first missing id, so any binding
 * it returns has all four fields non-null.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.CarController;

public final class FragmentDriveConnectBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * Typed as CarController, so the view with id cleLayout must be that class or a subclass; any
 * other type fails with a ClassCastException on assignment in bind.
 */
@NonNull
public final CarController cleLayout;

@NonNull
public final TextView desc;

@NonNull
public final TextView licence;

@NonNull
public final Button startRent;

private FragmentDriveConnectBinding(@NonNull RelativeLayout rootView,
    @NonNull CarController cleLayout, @NonNull TextView desc, @NonNull TextView licence,
    @NonNull Button startRent) {
  this.rootView = rootView;
  this.cleLayout = cleLayout;
  this.desc = desc;
  this.licence = licence;
  this.startRent = startRent;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentDriveConnectBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentDriveConnectBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent only supplies layout params here; attaching is done by addView, which needs a non-null
  // parent when attachToParent is true.
  View root = inflater.inflate(R.layout.fragment_drive_connect, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentDriveConnectBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.cleLayout;
    CarController cleLayout = ViewBindings.findChildViewById(rootView, id);
    if (cleLayout == null) {
      break missingId;
    }

    id = R.id.desc;
    TextView desc = ViewBindings.findChildViewById(rootView, id);
    if (desc == null) {
      break missingId;
    }

    id = R.id.licence;
    TextView licence = ViewBindings.findChildViewById(rootView, id);
    if (licence == null) {
      break missingId;
    }

    id = R.id.startRent;
    Button startRent = ViewBindings.findChildViewById(rootView, id);
    if (startRent == null) {
      break missingId;
    }

    // Reached only after all four lookups succeed; the root must be a RelativeLayout for the cast
    // to succeed.
    return new FragmentDriveConnectBinding((RelativeLayout) rootView, cleLayout, desc, licence,
        startRent);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
