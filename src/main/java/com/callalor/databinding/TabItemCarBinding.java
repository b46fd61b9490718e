/*
 * Binds the tab_item_car layout, a lone TextView that is both the root and the tabItem field. The
 * inflate overloads create it, and bind casts the root without any child lookup.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callalor.R;

public final class TabItemCarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, so reading either gives the same TextView.
   */
  @NonNull
  public final TextView tabItem;

  private TabItemCarBinding(@NonNull TextView rootView, @NonNull TextView tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only supplies LayoutParams, and adding the view is
    // done below.
    View root = inflater.inflate(R.layout.tab_item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCarBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the casts below would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tabItem = (TextView) rootView;
    return new TabItemCarBinding((TextView) rootView, tabItem);
  }
}
