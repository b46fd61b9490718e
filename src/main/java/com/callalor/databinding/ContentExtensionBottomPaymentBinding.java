/*
 * Binds the content_extension_bottom_payment layout, whose LinearLayout root is also exposed as
 * bottomContainer, together with a pay button, a progress bar and two text views found beneath it.
 * inflate creates the tree and passes it to bind. bind looks up the four children in order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ContentExtensionBottomPaymentBinding implements ViewBinding {
  /**
   * Same object as bottomContainer, since bind fills both from the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalPayment;

  @NonNull
  public final TextView totalText;

  private ContentExtensionBottomPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Button payButton,
      @NonNull ProgressBar progressBar, @NonNull TextView totalPayment,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.payButton = payButton;
    this.progressBar = progressBar;
    this.totalPayment = totalPayment;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExtensionBottomPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added with addView, so
   * parent must not be null in that case.
   */
  @NonNull
  public static ContentExtensionBottomPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_extension_bottom_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExtensionBottomPaymentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Comes before the first id assignment and never breaks, so a failure here is a
      // ClassCastException, and the id read after the block is always one set by a failed lookup.
      LinearLayout bottomContainer = (LinearLayout) rootView;

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.totalPayment;
      TextView totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when payButton, progressBar, totalPayment and totalText were all found.
      return new ContentExtensionBottomPaymentBinding((LinearLayout) rootView, bottomContainer,
          payButton, progressBar, totalPayment, totalText);
    }
    // For example, if payButton and progressBar are found but totalPayment is not, id is
    // R.id.totalPayment and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
