/*
 * Binds the fragment_drive_check layout, whose root is a RelativeLayout, to eight typed child
 * views, among them a nested RelativeLayout named bottom, three LinearLayouts and a RecyclerView.
 * The inflate overloads build the tree and call bind. bind checks the children in the order the
 * fields are declared and throws a NullPointerException with the resource name of the first one
 * missing. A binding it returns therefore has every field non-null, and its root is the same view
 * that was passed to bind.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentDriveCheckBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView addDamage;

/**
 * A second RelativeLayout besides the root: this one is found by id, while the root is taken
 * straight from the argument to bind.
 */
@NonNull
public final RelativeLayout bottom;

@NonNull
public final LinearLayout carSideLayout;

@NonNull
public final Button confirm;

@NonNull
public final TextView damageCount;

@NonNull
public final LinearLayout layoutAddDamage;

@NonNull
public final LinearLayout ratingCleanlinessLayout;

@NonNull
public final RecyclerView recycler;

/**
 * Private, with its argument order matching the call in bind, where the three LinearLayout
 * arguments could be swapped without a compile error.
 */
private FragmentDriveCheckBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView addDamage, @NonNull RelativeLayout bottom,
    @NonNull LinearLayout carSideLayout, @NonNull Button confirm,
    @NonNull TextView damageCount, @NonNull LinearLayout layoutAddDamage,
    @NonNull LinearLayout ratingCleanlinessLayout, @NonNull RecyclerView recycler) {
  this.rootView = rootView;
  this.addDamage = addDamage;
  this.bottom = bottom;
  this.carSideLayout = carSideLayout;
  this.confirm = confirm;
  this.damageCount = damageCount;
  this.layoutAddDamage = layoutAddDamage;
  this.ratingCleanlinessLayout = ratingCleanlinessLayout;
  this.recycler = recycler;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentDriveCheckBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentDriveCheckBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is passed as false, so parent only provides layout params; addView below
  // attaches the root and needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.fragment_drive_check, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentDriveCheckBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // Each lookup sets id first, so on a break id names the view that was not found; with confirm
    // and recycler both missing, for example, the message names confirm.
    id = R.id.addDamage;
    TextView addDamage = ViewBindings.findChildViewById(rootView, id);
    if (addDamage == null) {
      break missingId;
    }

    id = R.id.bottom;
    RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
    if (bottom == null) {
      break missingId;
    }

    id = R.id.carSideLayout;
    LinearLayout carSideLayout = ViewBindings.findChildViewById(rootView, id);
    if (carSideLayout == null) {
      break missingId;
    }

    id = R.id.confirm;
    Button confirm = ViewBindings.findChildViewById(rootView, id);
    if (confirm == null) {
      break missingId;
    }

    id = R.id.damageCount;
    TextView damageCount = ViewBindings.findChildViewById(rootView, id);
    if (damageCount == null) {
      break missingId;
    }

    id = R.id.layoutAddDamage;
    LinearLayout layoutAddDamage = ViewBindings.findChildViewById(rootView, id);
    if (layoutAddDamage == null) {
      break missingId;
    }

    id = R.id.ratingCleanlinessLayout;
    LinearLayout ratingCleanlinessLayout = ViewBindings.findChildViewById(rootView, id);
    if (ratingCleanlinessLayout == null) {
      break missingId;
    }

    id = R.id.recycler;
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
    if (recycler == null) {
      break missingId;
    }

    return new FragmentDriveCheckBinding((RelativeLayout) rootView, addDamage, bottom,
        carSideLayout, confirm, damageCount, layoutAddDamage, ratingCleanlinessLayout, recycler);
  }
  // Turns the numeric id into its full resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
