/*
 * Binds the recommended-car selection layout: the inflate overloads build the tree from
 * R.layout.fragment_car_recommend_selection and pass its LinearLayout root to bind, which looks up
 * back, buttonPanel and recycler in that order. The buttonPanel view is given to
 * ContentDateStationNewBinding.bind, and the buttonPanel field holds the resulting nested binding,
 * not the raw view.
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
import com.callalor.utils.views.BackButtonWhite;

public final class FragmentCarRecommendSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButtonWhite back;

  @NonNull
  public final ContentDateStationNewBinding buttonPanel;

  @NonNull
  public final RecyclerView recycler;

  private FragmentCarRecommendSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull BackButtonWhite back, @NonNull ContentDateStationNewBinding buttonPanel,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.buttonPanel = buttonPanel;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarRecommendSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarRecommendSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the returned root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.fragment_car_recommend_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarRecommendSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.back;
      BackButtonWhite back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      // Only this panel's own id is checked here; its inner views are left to the nested bind call
      // below.
      View buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }
      // Runs before recycler is looked up, so an exception thrown in this call leaves bind
      // directly and never reaches the missing-id message below.
      ContentDateStationNewBinding binding_buttonPanel = ContentDateStationNewBinding.bind(buttonPanel);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentCarRecommendSelectionBinding((LinearLayout) rootView, back,
          binding_buttonPanel, recycler);
    }
    // If only recycler is absent, id is R.id.recycler here and the message ends in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
