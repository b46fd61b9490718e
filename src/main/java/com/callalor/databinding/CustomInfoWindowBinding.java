/*
 * Binds the custom_info_window layout: a LinearLayout root with a choose button and two text
 * views, snippet and title. inflate creates the tree and defers to bind. bind looks up the three
 * children in order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  private CustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull Button chooseButton,
      @NonNull TextView snippet, @NonNull TextView title) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so attachToParent true leads to parent.addView and requires a
   * non-null parent.
   */
  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with these ids whose root is a LinearLayout; another root type fails on the
   * cast in the return with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chooseButton;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.snippet;
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomInfoWindowBinding((LinearLayout) rootView, chooseButton, snippet, title);
    }
    // For example, with chooseButton found and snippet missing, id is R.id.snippet and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
