/*
 * Robolectric tests that build three custom views directly from a themed context, with no
 * activity. They drive each view with calls or synthetic touch events and read the resulting state
 * back. The car key view's drawable and enabled/activated flags follow the open, closed and
 * disconnected states. The swipe row's offset and child translation follow horizontal drags. The
 * back-button header passes a click on its arrow to the listener set on the whole view.
 */
package com.callalor.utils.views

import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.callalor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    /**
     * The views are created under the app theme, so their themed attributes resolve as they do in
     * the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Callalor)

    @Test
    fun carKeyShowsOpenClosedAndDisconnected() {
        val key = CarOpenCloseController(context)
        // Compares the resource id the current drawable was created from, so the checks match
        // resources rather than drawable instances.
        fun shown() = shadowOf(key.drawable).createdFromResId

        // no Bluetooth link yet
        assertEquals(R.drawable.ic_car_disconnected, shown())
        assertFalse(key.isEnabled)

        key.setOpen()
        assertEquals(R.drawable.ic_car_unlocked, shown())
        // Open is both enabled and activated, while closed stays enabled but clears activated.
        // Activated alone tells the two states apart.
        assertTrue(key.isEnabled && key.isActivated)

        key.setClose()
        assertEquals(R.drawable.ic_car_locked, shown())
        assertTrue(key.isEnabled && !key.isActivated)

        key.setDisconnected()
        assertEquals(R.drawable.ic_car_disconnected, shown())
        assertFalse(key.isEnabled || key.isActivated)
    }

    @Test
    fun swipeFollowsHorizontalDragsWithinHalfTheWidth() {
        val row = SwipeLayout(context)
        val content = FrameLayout(context)
        row.addView(content)
        // The row gets an exact 400 by 100 pixel size, so its width is known when the drag limits
        // below are checked.
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 400, 100)
        fun touch(action: Int, x: Float, y: Float = 50f) =
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

        touch(MotionEvent.ACTION_DOWN, 300f)
        touch(MotionEvent.ACTION_MOVE, 200f)
        assertEquals(-100, row.offset)
        assertEquals(-100f, content.translationX)
        // From the down at 300, x = -200 is a 500 pixel drag to the left. An offset of -200 shows
        // the drag is clamped at minus half of the 400 pixel width.
        touch(MotionEvent.ACTION_MOVE, -200f)
        assertEquals(-200, row.offset)
        touch(MotionEvent.ACTION_UP, -200f)

        // the next drag starts where the last one was let go, and cannot pass the rest position
        touch(MotionEvent.ACTION_DOWN, 100f)
        // The drag resumes from the -200 it was let go at. Moving from 100 to 150 adds 50, which
        // gives -150.
        touch(MotionEvent.ACTION_MOVE, 150f)
        assertEquals(-150, row.offset)
        // Adding another 350 would give +200, so the result of 0 shows the offset is clamped at
        // the rest position.
        touch(MotionEvent.ACTION_MOVE, 500f)
        assertEquals(0, row.offset)
        touch(MotionEvent.ACTION_UP, 500f)

        // a vertical move is not a swipe
        touch(MotionEvent.ACTION_DOWN, 200f, 0f)
        // This move is 20 pixels left against 90 down. Had it been taken as a swipe, the offset
        // would read -20.
        touch(MotionEvent.ACTION_MOVE, 180f, 90f)
        assertEquals(0, row.offset)
    }

    @Test
    fun backButtonHandsClicksToItsArrowAndCanHideIt() {
        val back = BackButton(context)
        var clicks = 0
        back.setOnClickListener { clicks++ }
        back.setTitle("Payment")

        // The listener was set on the BackButton itself, yet the click is made on the inner arrow
        // view. The count of 1 shows the view hands its listener on to the arrow.
        back.btnBinding.backButton.performClick()
        assertEquals(1, clicks)
        assertEquals("Payment", back.btnBinding.title.text.toString())
        // Setting only a title leaves the share button hidden.
        assertEquals(View.GONE, back.btnBinding.shareButton.visibility)

        back.hideBackButton()
        assertEquals(View.GONE, back.btnBinding.backButton.visibility)
    }
}
