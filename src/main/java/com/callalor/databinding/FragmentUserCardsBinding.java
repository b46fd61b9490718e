/*
 * Gives typed access to the views of the fragment_user_cards layout, which include a RecyclerView,
 * a SwipeRefreshLayout, a message TextView and an ImageView named enter. inflate builds the layout
 * and calls bind, which finds five required children in a fixed order. bind throws on the first
 * one missing. Otherwise it returns a binding that exposes each child as a final field, along with
 * the LinearLayout root through getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentUserCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLay;

  @NonNull
  public final TextView txtCardsMessage;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private FragmentUserCardsBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull ImageView enter, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefreshLay, @NonNull TextView txtCardsMessage) {
    this.rootView = rootView;
    this.back = back;
    this.enter = enter;
    this.recycler = recycler;
    this.swipeRefreshLay = swipeRefreshLay;
    this.txtCardsMessage = txtCardsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_* attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent; false with a later addView keeps the
    // layout root for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCardsBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are absent; for example, if both
    // recycler and txtCardsMessage are missing, recycler is reported.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.enter;
      ImageView enter = ViewBindings.findChildViewById(rootView, R.id.enter);
      if (enter == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLay;
      // The search covers all views below the root, so the refresh layout and the recycler can sit
      // at different depths and still be found.
      SwipeRefreshLayout swipeRefreshLay = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLay);
      if (swipeRefreshLay == null) {
        break missingId;
      }

      id = R.id.txtCardsMessage;
      TextView txtCardsMessage = ViewBindings.findChildViewById(rootView, R.id.txtCardsMessage);
      if (txtCardsMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and that cast throws for any other root type.
      return new FragmentUserCardsBinding((LinearLayout) rootView, back, enter, recycler,
          swipeRefreshLay, txtCardsMessage);
    }
    // getResourceName expands the failing id into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
