/*
 * Gives typed access to the date label, invoice label and warning icon of one item_invoice row,
 * plus its LinearLayout root. inflate parses the layout, optionally adds it to a parent, and hands
 * the root to bind. bind searches for the three children in order and constructs the binding only
 * when all are found. Otherwise it throws, naming the first missing id.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final ImageView invoiceWarning;

  private ItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView invoice, @NonNull ImageView invoiceWarning) {
    this.rootView = rootView;
    this.date = date;
    this.invoice = invoice;
    this.invoiceWarning = invoiceWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater derives layout params from parent
    // without attaching; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the failed lookup; for example,
    // a layout with date and invoice but no invoiceWarning produces a message naming
    // invoiceWarning.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.invoiceWarning;
      ImageView invoiceWarning = ViewBindings.findChildViewById(rootView, id);
      if (invoiceWarning == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInvoiceBinding((LinearLayout) rootView, date, invoice, invoiceWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
