/*
 * Binds the fragment_documents_pdf layout, whose root is a LinearLayout, to fields for a PDFView,
 * a ProgressBar and a BackButton. The inflate overloads create the layout and pass it to bind.
 * bind finds the three children by id in that order and throws a NullPointerException naming the
 * first one missing; otherwise every field is non-null.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentDocumentsPdfBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final PDFView pdfView;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final BackButton top;

private FragmentDocumentsPdfBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
    @NonNull ProgressBar progressBar, @NonNull BackButton top) {
  this.rootView = rootView;
  this.pdfView = pdfView;
  this.progressBar = progressBar;
  this.top = top;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentDocumentsPdfBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentDocumentsPdfBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent is used only for layout params here; attaching is done by addView below, which needs a
  // non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.fragment_documents_pdf, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentDocumentsPdfBinding bind(@NonNull View rootView) {
  int id;
  // id holds the last id tried, so after a break it names the missing view; if both progressBar
  // and top are missing, the message names progressBar.
  missingId: {
    id = R.id.pdfView;
    PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
    if (pdfView == null) {
      break missingId;
    }

    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.top;
    BackButton top = ViewBindings.findChildViewById(rootView, id);
    if (top == null) {
      break missingId;
    }

    // The root of the layout must be a LinearLayout, or this cast throws a ClassCastException.
    return new FragmentDocumentsPdfBinding((LinearLayout) rootView, pdfView, progressBar, top);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
