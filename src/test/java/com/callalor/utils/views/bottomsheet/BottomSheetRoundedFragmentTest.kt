/*
 * Robolectric test of BottomSheetRoundedFragment through a minimal subclass. The subclass inflates
 * the recycler sheet layout, sets a title, asks for height divisors 2.0 and 4.0 and wires the
 * close view to closeSheet. The test shows the sheet from a bare AppCompatActivity and idles the
 * main looper so the dialog exists. It then reads the Material bottom-sheet frame to check the
 * heights those divisors give. Finally it clicks close and checks the fragment has removed itself
 * from the manager.
 */
package com.callalor.utils.views.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.callalor.databinding.BottomSheetRecyclerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BottomSheetRoundedFragmentTest {

    class Sheet : BottomSheetRoundedFragment<BottomSheetRecyclerBinding>() {
        override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetRecyclerBinding.inflate(inflater, container, false)

        override fun initialize() {
            binding.title.text = "Cards"
            // The test expects both values to divide the screen height. On an 800 pixel screen,
            // the frame would be 400 high and the peek height 200.
            setMaxHeight(2.0, 4.0)
            binding.close.setOnClickListener { closeSheet() }
        }
    }

    @Test
    fun sheetTakesItsShareOfTheScreenAndClosesItself() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = Sheet()
        sheet.show(activity.supportFragmentManager, "sheet")
        // show commits the fragment asynchronously, so the looper must be idled before the dialog
        // and its views can be read.
        ShadowLooper.idleMainLooper()

        val screen = activity.resources.displayMetrics.heightPixels
        // design_bottom_sheet is the Material frame holding the sheet content, and
        // BottomSheetBehavior.from needs that view.
        val frame = sheet.dialog!!.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)!!
        assertEquals(screen / 2, frame.layoutParams.height)
        assertEquals(screen / 4, BottomSheetBehavior.from(frame).peekHeight)
        assertEquals("Cards", sheet.binding.title.text.toString())

        sheet.binding.close.performClick()
        // Dismissal also goes through the main looper, so isAdded turns false only after idling.
        ShadowLooper.idleMainLooper()
        assertFalse(sheet.isAdded)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("sheet") == null)
    }
}
