/*
 * Turns touch events into a horizontal offset for the row's first child. The intercept and touch
 * paths both run track, which decides for each gesture whether it is a drag. Once it is, the
 * layout takes the gesture from its children and from the scrolling parent, and moveTo clamps and
 * applies the offset.
 */
package com.callalor.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose content (its first child) follows horizontal drags to the left, at most half the
 * row's width, and stays where it is let go. Vertical moves are left to the list around it.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * The distance a finger must move before the gesture counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The offset at touch-down, so a new drag continues from where the last one left the content.
     */
    private int downOffset;
    private boolean dragging;
    private int offset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** How far the content is swiped, in pixels: 0 at rest, negative to the left. */
    public int getOffset() {
        return offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true once a drag starts takes the rest of the gesture from the children, which
        // then receive a cancel.
        return track(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (track(event)) {
            return true;
        }
        boolean handled = super.onTouchEvent(event);
        // Claiming the down event even when nothing handled it keeps the later move events coming
        // here.
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /** Follows one gesture; true while it is a horizontal drag. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // A drag needs more horizontal than vertical movement, beyond the slop, so
                // vertical scrolls stay with the list.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) {
                        // Stops the scrolling parent from taking the gesture back in the middle of
                        // a drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // Sends a cancel to the layout's own touch handling, so a press that began at
                    // touch-down does not turn into a click.
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    moveTo(Math.round(downOffset + dx));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                // An up that ends a drag is consumed, so the swipe does not also count as a click.
                return wasDragging;
            default:
                // Other actions, such as a second finger, keep the current drag state.
                return dragging;
        }
    }

    private void moveTo(int x) {
        // Clamped between minus half the width and 0. With a width of 400, a drag of -300 from an
        // offset of -50 stops at -200, and a drag right past rest stops at 0.
        offset = Math.max(-getWidth() / 2, Math.min(0, x));
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationX(offset);
        }
    }
}
