/*
 * Binds the fragment_drive layout, a LinearLayout root with a single required FrameLayout,
 * tabContainer. inflate builds the tree and calls bind, which either returns the binding or throws
 * a NullPointerException naming the tabContainer id.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentDriveBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final FrameLayout tabContainer;

private FragmentDriveBinding(@NonNull LinearLayout rootView,
    @NonNull FrameLayout tabContainer) {
  this.rootView = rootView;
  this.tabContainer = tabContainer;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentDriveBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentDriveBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching, so parent only shapes the layout params; addView attaches when
  // asked, which needs a non-null parent.
  View root = inflater.inflate(R.layout.fragment_drive, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentDriveBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.tabContainer;
    FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
    if (tabContainer == null) {
      break missingId;
    }

    // Reached only if tabContainer was found; the root must be a LinearLayout for this cast to
    // succeed.
    return new FragmentDriveBinding((LinearLayout) rootView, tabContainer);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
