/*
 * Binds the gender_layout views, whose root is a ConstraintLayout, to typed fields. inflate builds
 * the layout and hands it to bind, which looks up each child by id and constructs the instance
 * only when all are found. Unlike the other bindings here, one field, genderLayout, is the root
 * itself rather than a looked-up child.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class GenderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView femaleImage;

  /**
   * Refers to the same object as rootView, so a change made through either one affects the same
   * view.
   */
  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final ImageView maleImage;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  private GenderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View centerView,
      @NonNull ImageView femaleImage, @NonNull ConstraintLayout genderLayout,
      @NonNull ImageView maleImage, @NonNull TextView txtFemale, @NonNull TextView txtMale) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.femaleImage = femaleImage;
    this.genderLayout = genderLayout;
    this.maleImage = maleImage;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true; the root is added to it after inflation and
   * before bind runs.
   */
  @NonNull
  public static GenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.femaleImage;
      ImageView femaleImage = ViewBindings.findChildViewById(rootView, id);
      if (femaleImage == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by casting instead.
      // No id is set or checked for it, and it cannot trigger the missing-view error.
      ConstraintLayout genderLayout = (ConstraintLayout) rootView;

      id = R.id.maleImage;
      ImageView maleImage = ViewBindings.findChildViewById(rootView, id);
      if (maleImage == null) {
        break missingId;
      }

      id = R.id.txtFemale;
      TextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.txtMale;
      TextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same ConstraintLayout, which
      // getRoot and genderLayout then share.
      return new GenderLayoutBinding((ConstraintLayout) rootView, centerView, femaleImage,
          genderLayout, maleImage, txtFemale, txtMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
