/*
 * Inflates the key panel's layout into itself and adds no behaviour; the binding is not kept after
 * inflation.
 */
package com.callalor.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.callalor.databinding.CustomCarControllerBinding;

/**
 * The car's key panel of the drive screens: connection state, open and close.
 */
public class CarController extends FrameLayout {

    public CarController(Context context) {
        this(context, null);
    }

    public CarController(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomCarControllerBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
