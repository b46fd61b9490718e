/*
 * Binds the card-list sheet: the layout is inflated, then bind collects the close button, the
 * RecyclerView, the title and the cards message from under the root. getRoot hands back the same
 * LinearLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * Holds the views of bottom_sheet_recycler, the card list shown by the card bottom sheets.
 */
public final class BottomSheetRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCardsMessage;

  /**
   * The root and the four child views are stored as given; nothing here checks them again, because
   * all the checks live in bind.
   */
  private BottomSheetRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull TextView txtCardsMessage) {
    this.rootView = rootView;
    this.close = close;
    this.recycler = recycler;
    this.title = title;
    this.txtCardsMessage = txtCardsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout_* attributes, since it has no
    // parent type to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close, recycler, title, txtCardsMessage. The first null one stops the block and
    // is the one named in the exception, even if later views are missing too.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtCardsMessage;
      TextView txtCardsMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCardsMessage == null) {
        break missingId;
      }

      return new BottomSheetRecyclerBinding((LinearLayout) rootView, close, recycler, title,
          txtCardsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of inflate and bind need no catch; an incomplete
    // layout ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
