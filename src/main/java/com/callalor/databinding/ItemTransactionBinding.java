/*
 * Binds the item_transaction layout, a ConstraintLayout with three TextViews, giving callers typed
 * fields instead of repeated lookups. inflate creates the views, optionally adds the root to a
 * parent, and passes it to bind. bind finds the TextViews by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, since addView
    // is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The order is amount, date, title, so if date and title are both missing, the message names
      // date.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Returned only when all three lookups succeeded, and the root cast requires a
      // ConstraintLayout.
      return new ItemTransactionBinding((ConstraintLayout) rootView, amount, date, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
