/*
 * View binding for activity_main: inflate loads the layout, and bind looks up its three required
 * children by id, stopping at the first one that is missing. The root is cast to FrameLayout, so
 * the layout's root must stay a FrameLayout or bind fails with ClassCastException.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * Binding for activity_main: the screens' container and the progress overlay above it.
 */
public final class ActivityMainBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout mainContainer;

@NonNull
public final FrameLayout progressBackground;

@NonNull
public final ProgressBar progress;

private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContainer,
    @NonNull FrameLayout progressBackground, @NonNull ProgressBar progress) {
  this.rootView = rootView;
  this.mainContainer = mainContainer;
  this.progressBackground = progressBackground;
  this.progress = progress;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching, though parent still supplies the layout params; attaching is done
  // explicitly below.
  View root = inflater.inflate(R.layout.activity_main, parent, false);
  if (attachToParent) {
    // With attachToParent true, a null parent throws NullPointerException here; the
    // single-argument inflate always passes false.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityMainBinding bind(@NonNull View rootView) {
  int id;
  // Labeled block: a missing child breaks out with id still holding that child's id, so one error
  // path serves all three lookups.
  missingId: {
    id = R.id.mainContainer;
    FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
    if (mainContainer == null) {
      break missingId;
    }

    id = R.id.progressBackground;
    FrameLayout progressBackground = ViewBindings.findChildViewById(rootView, id);
    if (progressBackground == null) {
      break missingId;
    }

    id = R.id.progress;
    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      break missingId;
    }

    return new ActivityMainBinding((FrameLayout) rootView, mainContainer, progressBackground, progress);
  }
  // For example, a layout lacking progress arrives here with id = R.id.progress, and the message
  // names that resource.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
