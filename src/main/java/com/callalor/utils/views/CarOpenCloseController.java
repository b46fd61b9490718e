/*
 * Maps the car's lock state onto the view's image and its enabled and activated flags.
 */
package com.callalor.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.callalor.R;

/**
 * The key of the drive screen. It shows the car's central lock: open (activated), closed, or
 * disconnected (disabled) while there is no Bluetooth link to the car, which is how it starts.
 */
public class CarOpenCloseController extends AppCompatImageView {

    public CarOpenCloseController(Context context) {
        this(context, null);
    }

    public CarOpenCloseController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs at construction, so a new key is disabled and not activated until setOpen or
        // setClose is called.
        setDisconnected();
    }

    public void setOpen() {
        show(R.drawable.ic_car_unlocked, true, true);
    }

    public void setClose() {
        show(R.drawable.ic_car_locked, true, false);
    }

    public void setDisconnected() {
        show(R.drawable.ic_car_disconnected, false, false);
    }

    private void show(int image, boolean connected, boolean open) {
        setImageResource(image);
        // A disabled view does not fire its click listener, so the key can't be pressed while
        // disconnected. The two flags also drive any state-list drawables or tints.
        setEnabled(connected);
        setActivated(open);
    }
}
