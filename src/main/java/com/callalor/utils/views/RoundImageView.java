package com.callalor.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Custom image view with the rounded border
 * hence it needs custom onDraw to implement the "OVERFLOW-HIDDEN" rounded border for image
 */
public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    //path creates the rounded border path
    private Path path;

    //rect specifies the rectangle area to apply the rounded border path
    private RectF rect;
    /**
     * Corner radius in canvas pixels, not scaled for screen density.
     */
    private float radius = 12.0f;


    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt from the current size on every draw so the corners follow resizes; a zero-size
        // view gives an empty clip and draws nothing.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // Clears the previous frame's shape; without it the rounded rects would pile up in one
        // path.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Must come before super.onDraw so the image is cut to the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
