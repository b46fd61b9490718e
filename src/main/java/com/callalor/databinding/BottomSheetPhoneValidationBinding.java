/*
 * Wraps the SMS-code sheet's views: close, the code field, confirm, resend and title are found
 * once under the inflated root and kept in final fields. Both inflate overloads end in bind, which
 * either returns a binding with all five views or throws. The one-argument form inflates without a
 * parent.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * Holds the views of bottom_sheet_phone_validation, where the code received by SMS is entered.
 */
public final class BottomSheetPhoneValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView title;

  private BottomSheetPhoneValidationBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull EditText codeEdt, @NonNull Button confirm, @NonNull TextView resend, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.codeEdt = codeEdt;
    this.confirm = confirm;
    this.resend = resend;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.bottom_sheet_phone_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPhoneValidationBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding its resource id, so only a
    // full set of five reaches the constructor. If codeEdt is absent, for example, close is found,
    // the search then stops, and the message names codeEdt.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.codeEdt;
      EditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetPhoneValidationBinding((LinearLayout) rootView, close, codeEdt, confirm, resend, title);
    }
    // getResourceName turns the int id back into its package:type/name form for the message; it
    // throws NotFoundException for an id the resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
