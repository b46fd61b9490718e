/*
 * Binds the tab_item_drive layout, a single AppCompatTextView that is both the root and tabItem.
 * inflate creates it and hands it to bind, which rejects null and casts the view once for both
 * fields.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callalor.R;

public final class TabItemDriveBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Typed as AppCompatTextView, so the layout root must be that class or a subclass, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tabItem;

  private TabItemDriveBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDriveBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this check is what turns a null argument into an
    // immediate exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tabItem = (AppCompatTextView) rootView;
    return new TabItemDriveBinding((AppCompatTextView) rootView, tabItem);
  }
}
