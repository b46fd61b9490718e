/*
 * Gives typed access to the views of the fragment_subscribed_mytoosla layout. inflate builds the
 * tree, with or without a parent, and passes the root to bind. bind checks ten required children
 * in the order their fields are declared, then creates one binding that stores them with the
 * LinearLayout root. A binding never holds a null view, because any failed lookup ends in an
 * exception before the constructor runs.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

/**
 * Its fields are final and set once, so a binding keeps pointing at the same view objects for as
 * long as it is held.
 */
public final class FragmentSubscribedMytooslaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView txtDescInfo;

  @NonNull
  public final TextView txtSubscribedStatus;

  /**
   * Field order here matches the lookup order in bind, and bind passes its locals positionally in
   * that same order.
   */
  private FragmentSubscribedMytooslaBinding(@NonNull LinearLayout rootView,
      @NonNull BackButton back, @NonNull CardView cardView, @NonNull View devider,
      @NonNull ImageView imageView, @NonNull TextView textView18, @NonNull TextView textView20,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView txtDescInfo,
      @NonNull TextView txtSubscribedStatus) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.devider = devider;
    this.imageView = imageView;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.txtDescInfo = txtDescInfo;
    this.txtSubscribedStatus = txtSubscribedStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribedMytooslaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribedMytooslaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, and false keeps the layout root as the return value; the
    // explicit addView below then attaches it when asked. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscribed_mytoosla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribedMytooslaBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path below. For example, if textView20 is absent, the
    // first five lookups succeed, and the later four are skipped.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.devider;
      // A View target accepts any class, so this lookup fails only when the id is absent, never on
      // a type mismatch.
      View devider = ViewBindings.findChildViewById(rootView, R.id.devider);
      if (devider == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Here the id must belong to an ImageView or a subclass; another type throws
      // ClassCastException at the assignment.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, R.id.textView25);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.txtDescInfo;
      TextView txtDescInfo = ViewBindings.findChildViewById(rootView, R.id.txtDescInfo);
      if (txtDescInfo == null) {
        break missingId;
      }

      id = R.id.txtSubscribedStatus;
      TextView txtSubscribedStatus = ViewBindings.findChildViewById(rootView, R.id.txtSubscribedStatus);
      if (txtSubscribedStatus == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned views; the root cast requires the layout to have a
      // LinearLayout root.
      return new FragmentSubscribedMytooslaBinding((LinearLayout) rootView, back, cardView, devider,
          imageView, textView18, textView20, textView25, textView26, txtDescInfo, txtSubscribedStatus);
    }
    // id holds the first missing view's id, whose package:id/name form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
