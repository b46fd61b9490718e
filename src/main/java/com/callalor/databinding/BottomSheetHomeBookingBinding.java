/*
 * View binding for the home search sheet: inflate loads the layout, and bind checks its two
 * required children by id. If one is absent, bind throws NullPointerException with the resource
 * name of the first one missing. The root is cast rather than looked up, so only the children can
 * trigger the missing-id error.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * Holds the views of bottom_sheet_home_booking, the search sheet of the home screen.
 * bottomSheetLayout is the root LinearLayout itself, the view that carries the sheet behaviour.
 */
public final class BottomSheetHomeBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final LinearLayout topContainer;

  private BottomSheetHomeBookingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull RecyclerView recyclerSearch,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.recyclerSearch = recyclerSearch;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHomeBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHomeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added below when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.bottom_sheet_home_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      // Checked first, so when both children are missing the error names recyclerSearch.
      id = R.id.recyclerSearch;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // rootView and bottomSheetLayout are the same object, passed twice.
      return new BottomSheetHomeBookingBinding((LinearLayout) rootView, bottomSheetLayout,
          recyclerSearch, topContainer);
    }
    // id holds the child lookup that failed; for example, R.id.topContainer when only that child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
