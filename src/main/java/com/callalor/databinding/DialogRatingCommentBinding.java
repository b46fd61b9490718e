/*
 * Binds the dialog_rating_comment layout, which has a CardView root with an EditText, a TextView
 * and a SimpleRatingBar beneath it. Inflation through either inflate overload ends in bind. bind
 * resolves the three children in a fixed order and builds the binding only when every one exists.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.callalor.R;

public final class DialogRatingCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText commentEdt;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final SimpleRatingBar ratingComment;

  /**
   * Private, so no binding can exist with a null child; bind is the only caller.
   */
  private DialogRatingCommentBinding(@NonNull CardView rootView, @NonNull EditText commentEdt,
      @NonNull TextView confirm, @NonNull SimpleRatingBar ratingComment) {
    this.rootView = rootView;
    this.commentEdt = commentEdt;
    this.confirm = confirm;
    this.ratingComment = ratingComment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent.
    // parent.addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingCommentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The order commentEdt, confirm, ratingComment decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.commentEdt;
      EditText commentEdt = ViewBindings.findChildViewById(rootView, id);
      if (commentEdt == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ratingComment;
      SimpleRatingBar ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException for a root of any other type.
      return new DialogRatingCommentBinding((CardView) rootView, commentEdt, confirm,
          ratingComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
