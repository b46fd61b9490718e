// Stand-in for the PDF viewer library (com.github.barteksc.pdfviewer, not served by any registry
// this build uses): told when a page cannot be shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
  void onPageError(int page, Throwable t);
}
