/*
 * Holds direct references to the views of the car detail layout so callers reach them without
 * repeated lookups. Either inflate overload builds the tree from R.layout.fragment_car_detail and
 * passes its root to bind. bind finds eighteen views under that root in a fixed order and only
 * then calls the private constructor. bind can also be used alone on a tree inflated elsewhere.
 * Beyond these final references the object keeps no state, and getRoot returns the very view that
 * bind received.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * Instances come only from bind, so each public field is assigned once and is non-null. If any of
 * the eighteen ids is absent from the tree, no instance is created.
 */
public final class FragmentCarDetailBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return that type. bind casts the view it receives, so
   * a tree with any other root class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View, like the two center fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View bck1;

  @NonNull
  public final View bck2;

  @NonNull
  public final View bck3;

  @NonNull
  public final TextView carBrand;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final View centerImageView;

  @NonNull
  public final View centerView3;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final RecyclerView optionsGrid;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final AppCompatButton selectBottom;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtKm;

  private FragmentCarDetailBinding(@NonNull NestedScrollView rootView, @NonNull View bck1,
      @NonNull View bck2, @NonNull View bck3, @NonNull TextView carBrand,
      @NonNull TextView carModel, @NonNull View centerImageView, @NonNull View centerView3,
      @NonNull TextView desc, @NonNull ImageView firstImage, @NonNull ImageView imgBack,
      @NonNull ImageView imgInfo, @NonNull ConstraintLayout layoutInfo,
      @NonNull RecyclerView optionsGrid, @NonNull ImageView secondImage,
      @NonNull AppCompatButton selectBottom, @NonNull ImageView thirdImage, @NonNull TextView txtAge,
      @NonNull TextView txtKm) {
    this.rootView = rootView;
    this.bck1 = bck1;
    this.bck2 = bck2;
    this.bck3 = bck3;
    this.carBrand = carBrand;
    this.carModel = carModel;
    this.centerImageView = centerImageView;
    this.centerView3 = centerView3;
    this.desc = desc;
    this.firstImage = firstImage;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.layoutInfo = layoutInfo;
    this.optionsGrid = optionsGrid;
    this.secondImage = secondImage;
    this.selectBottom = selectBottom;
    this.thirdImage = thirdImage;
    this.txtAge = txtAge;
    this.txtKm = txtKm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Passing
    // parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.fragment_car_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, as long as its descendants include all eighteen ids and it is
   * itself a NestedScrollView.
   */
  @NonNull
  public static FragmentCarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.bck1;
      View bck1 = ViewBindings.findChildViewById(rootView, id);
      if (bck1 == null) {
        break missingId;
      }

      id = R.id.bck2;
      View bck2 = ViewBindings.findChildViewById(rootView, id);
      if (bck2 == null) {
        break missingId;
      }

      id = R.id.bck3;
      View bck3 = ViewBindings.findChildViewById(rootView, id);
      if (bck3 == null) {
        break missingId;
      }

      id = R.id.carBrand;
      TextView carBrand = ViewBindings.findChildViewById(rootView, id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.carModel;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      // Example: if only carModel is absent, the bck lookups and carBrand succeed, this break
      // leaves with id equal to R.id.carModel, and the views after it are never looked up.
      if (carModel == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      View centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.centerView3;
      View centerView3 = ViewBindings.findChildViewById(rootView, id);
      if (centerView3 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.optionsGrid;
      RecyclerView optionsGrid = ViewBindings.findChildViewById(rootView, id);
      if (optionsGrid == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.selectBottom;
      AppCompatButton selectBottom = ViewBindings.findChildViewById(rootView, id);
      if (selectBottom == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.txtAge;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtKm;
      TextView txtKm = ViewBindings.findChildViewById(rootView, id);
      if (txtKm == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The root cast happens here,
      // after the lookups, so an absent child is reported before a wrong root type.
      return new FragmentCarDetailBinding((NestedScrollView) rootView, bck1, bck2, bck3, carBrand,
          carModel, centerImageView, centerView3, desc, firstImage, imgBack, imgInfo, layoutInfo,
          optionsGrid, secondImage, selectBottom, thirdImage, txtAge, txtKm);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the carModel
    // example yields a message ending in id/carModel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
