/*
 * Binds the help layout, a LinearLayout root holding a back button, a close image and a WebView.
 * inflate inflates R.layout.fragment_help and passes the root to bind. bind looks up those three
 * ids in order and throws a NullPointerException naming the first one not found.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull ImageView close, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned View is the layout root that goes to bind. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // Only a successful pass through all three lookups reaches the constructor call.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentHelpBinding((LinearLayout) rootView, back, close, webView);
    }
    // For example, if the layout lacks webView, the first two lookups pass and id is left at
    // R.id.webView, whose name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
