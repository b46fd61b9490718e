// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar, not served by any registry this
// build uses): five stars drawn as plain circles, filled up to the rating; a tap sets the rating to
// the star under the finger and tells the listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
  private static final int STARS = 5;
  private static final int STAR_DP = 32;

  public interface OnRatingBarChangeListener {
    void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
  }

  private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float rating;
  private OnRatingBarChangeListener listener;

  public SimpleRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    filled.setColor(Color.rgb(0xF5, 0xA6, 0x23));
    empty.setStyle(Paint.Style.STROKE);
    empty.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    empty.setColor(Color.GRAY);
  }

  public float getRating() {
    return rating;
  }

  public void setRating(float rating) {
    setRating(rating, false);
  }

  public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
    this.listener = listener;
  }

  private void setRating(float value, boolean fromUser) {
    rating = Math.max(0, Math.min(STARS, value));
    invalidate();
    if (listener != null) listener.onRatingChanged(this, rating, fromUser);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int star = Math.round(STAR_DP * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(star * STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float size = (float) getWidth() / STARS;
    float radius = Math.min(size, getHeight()) * 0.4f;
    for (int i = 0; i < STARS; i++) {
      // This stub fills whole circles by rounding, so a rating of 2.5 fills 3 (Math.round(2.5f) is
      // 3). The real bar fills a star in part.
      canvas.drawCircle(size * i + size / 2, getHeight() / 2f, radius, i < Math.round(rating) ? filled : empty);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || getWidth() == 0) return false;
    // In this stub only the lift of the finger sets the rating. The real bar also follows the
    // finger while it moves.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      setRating((float) Math.ceil(event.getX() / ((float) getWidth() / STARS)), true);
      performClick();
    }
    return true;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }
}
