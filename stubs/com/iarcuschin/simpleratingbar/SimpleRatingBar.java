// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar, not served by any registry this
// build uses): only the view the rating layouts declare; no code reads a rating yet.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SimpleRatingBar extends View {
  public SimpleRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
