/*
 * Binds the car selection layout, whose root is a LinearLayout that contains, among others, a
 * NestedScrollView and two RecyclerViews. The inflate overloads build the tree from
 * R.layout.fragment_car_selection and pass its root to bind. bind looks up fifteen ids in a fixed
 * order and wraps the buttonPanel view in a ContentDateStationNewBinding. It builds the instance
 * only when every lookup succeeds. A single absent id stops binding with a NullPointerException
 * naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButtonWhite;

/**
 * Each public field is final and set once from bind, so none can be reassigned or null on a
 * constructed instance.
 */
public final class FragmentCarSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButtonWhite back;

  @NonNull
  public final Button btnLateDeparture;

  @NonNull
  public final Button btnStationsRecommend;

  /**
   * Holds the nested binding built from the included panel, not the panel view itself.
   */
  @NonNull
  public final ContentDateStationNewBinding buttonPanel;

  @NonNull
  public final TextView carAvailability;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout containerLateDepartureRecommend;

  @NonNull
  public final ConstraintLayout containerRecommendation;

  @NonNull
  public final ConstraintLayout containerStationsCarRecommend;

  @NonNull
  public final TextView lateDepartureLabel;

  /**
   * A descendant found by id, not the root, which getRoot returns as a LinearLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView otherStationsLabel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView stationRecycler;

  /**
   * Bound from R.id.text_view1, so in the layout this view carries that underscored id, not the
   * field name.
   */
  @NonNull
  public final TextView textView1;

  private FragmentCarSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull BackButtonWhite back, @NonNull Button btnLateDeparture,
      @NonNull Button btnStationsRecommend, @NonNull ContentDateStationNewBinding buttonPanel,
      @NonNull TextView carAvailability, @NonNull LinearLayout container,
      @NonNull ConstraintLayout containerLateDepartureRecommend,
      @NonNull ConstraintLayout containerRecommendation,
      @NonNull ConstraintLayout containerStationsCarRecommend,
      @NonNull TextView lateDepartureLabel, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView otherStationsLabel, @NonNull RecyclerView recycler,
      @NonNull RecyclerView stationRecycler, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.back = back;
    this.btnLateDeparture = btnLateDeparture;
    this.btnStationsRecommend = btnStationsRecommend;
    this.buttonPanel = buttonPanel;
    this.carAvailability = carAvailability;
    this.container = container;
    this.containerLateDepartureRecommend = containerLateDepartureRecommend;
    this.containerRecommendation = containerRecommendation;
    this.containerStationsCarRecommend = containerStationsCarRecommend;
    this.lateDepartureLabel = lateDepartureLabel;
    this.nestedScrollView = nestedScrollView;
    this.otherStationsLabel = otherStationsLabel;
    this.recycler = recycler;
    this.stationRecycler = stationRecycler;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root rather than the
    // parent. The parent, when given, still provides layout params before addView runs.
    View root = inflater.inflate(R.layout.fragment_car_selection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and whose descendants carry all fifteen ids,
   * including one inflated by other code.
   */
  @NonNull
  public static FragmentCarSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.back;
      BackButtonWhite back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnLateDeparture;
      Button btnLateDeparture = ViewBindings.findChildViewById(rootView, id);
      if (btnLateDeparture == null) {
        break missingId;
      }

      id = R.id.btnStationsRecommend;
      Button btnStationsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnStationsRecommend == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      // Fetched as a plain View since only its id matters here; the checks for the views inside it
      // belong to the nested bind call.
      View buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }
      // An exception thrown here escapes bind at once, before carAvailability and the later ids
      // are looked up.
      ContentDateStationNewBinding binding_buttonPanel = ContentDateStationNewBinding.bind(buttonPanel);

      id = R.id.carAvailability;
      TextView carAvailability = ViewBindings.findChildViewById(rootView, id);
      if (carAvailability == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerLateDepartureRecommend;
      ConstraintLayout containerLateDepartureRecommend = ViewBindings.findChildViewById(rootView, id);
      if (containerLateDepartureRecommend == null) {
        break missingId;
      }

      id = R.id.containerRecommendation;
      ConstraintLayout containerRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendation == null) {
        break missingId;
      }

      id = R.id.containerStationsCarRecommend;
      ConstraintLayout containerStationsCarRecommend = ViewBindings.findChildViewById(rootView, id);
      if (containerStationsCarRecommend == null) {
        break missingId;
      }

      id = R.id.lateDepartureLabel;
      TextView lateDepartureLabel = ViewBindings.findChildViewById(rootView, id);
      if (lateDepartureLabel == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherStationsLabel;
      TextView otherStationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherStationsLabel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stationRecycler;
      RecyclerView stationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stationRecycler == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root cast comes last, so a wrong root
      // class shows up only on a tree that has every child id.
      return new FragmentCarSelectionBinding((LinearLayout) rootView, back, btnLateDeparture,
          btnStationsRecommend, binding_buttonPanel, carAvailability, container,
          containerLateDepartureRecommend, containerRecommendation, containerStationsCarRecommend,
          lateDepartureLabel, nestedScrollView, otherStationsLabel, recycler, stationRecycler,
          textView1);
    }
    // Lookups run in the order listed, so if containerRecommendation and stationRecycler are both
    // absent, id stops at containerRecommendation and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
