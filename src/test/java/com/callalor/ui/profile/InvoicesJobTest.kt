/*
 * These tests list, view, share and pay invoices from the profile. Before each test two driven
 * bookings are created, the second leaving an end-of-rental fuel invoice unpaid, so the profile
 * shows its warning icon. The invoice list starts with one unpaid and two paid. Paying goes from
 * the unpaid row through the PDF screen, a card sheet and the payment screen. The invoice only
 * counts as paid once the backend marks the intent paid and the app re-reads it.
 */
package com.callalor.ui.profile

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.callalor.R
import com.callalor.ui.AccountJobsHarness
import com.callalor.ui.home.booking.states.ValidationStateFragment
import com.callalor.ui.profile.invoices.InvoiceCardsBottomSheet
import com.callalor.ui.profile.invoices.InvoicePaymentFragment
import com.callalor.ui.profile.invoices.InvoicePdfFragment
import com.callalor.ui.profile.invoices.InvoicesFragment
import com.github.barteksc.pdfviewer.PDFView
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoicesJobTest : AccountJobsHarness() {

    private lateinit var invoices: InvoicesFragment

    @Before
    fun aRentalWithFuelToPayAndAnother() {
        storeSession("demo@callalor.test")
        drivenBooking(2)
        // fuelUsed makes this rental's end leave a fuel invoice still owed.
        drivenBooking(1, fuelUsed = 30) // its booking invoice is paid, its end-of-rental fuel invoice is not
        launch()
        tab(R.id.profile_navigation)
        // The warning drawable appears because an invoice is unpaid.
        assertEquals(R.drawable.ic_my_invoices_worning, shadowOf((view(R.id.invoicesWarning) as ImageView).drawable).createdFromResId)
        click(R.id.invoices)
        invoices = shown()!!
    }

    /**
     * The end-of-rental invoice is the only unpaid one, so the backend's value is read through it.
     */
    private fun unpaid() = backend.store.invoices.first { it.type == "end_of_rental" }

    private fun payUnpaid(): InvoicePaymentFragment {
        tapRow(invoices.list(R.id.recyclerUnpaid), 0)
        shown<InvoicePdfFragment>()!!.click(R.id.btnPay)
        // The first saved card in the sheet is chosen.
        sheet<InvoiceCardsBottomSheet>().apply { tapRow(list(R.id.recycler), 0) }
        return shown<InvoicePaymentFragment>()!!.apply { click(R.id.payButton) }
    }

    @Test
    fun unpaidAndPaidListedAPdfShownAndSharedAndTheUnpaidOnePaid() {
        assertEquals(1, invoices.list(R.id.recyclerUnpaid).adapter!!.itemCount)
        assertEquals(2, invoices.list(R.id.recyclerPaid).adapter!!.itemCount)

        tapRow(invoices.list(R.id.recyclerPaid), 0)
        val pdf = shown<InvoicePdfFragment>()!!
        // The PDF loads asynchronously; waiting for one page ensures it was rendered.
        until { pdf.requireView().findViewById<PDFView>(R.id.pdfView).pageCount == 1 }
        pdf.click(R.id.shareButton)
        // Sharing starts a chooser whose wrapped intent carries the file's URI.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.callalor.fileprovider", uri.authority)
        // ISO-8859-1 maps each byte to one character, so the file's opening bytes compare as text.
        assertTrue(java.io.File(activity.filesDir, uri.lastPathSegment!!).readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        // Back returns from the PDF to the invoice list.
        activity.onBackPressed()
        settle()

        Stripe.confirmationStatus = StripeIntent.Status.Succeeded
        payUnpaid()
        backend.markPaid(backend.store.intents.last().id)
        later(1000)
        // The invoice's owed amount drops to zero once the backend marks the intent paid.
        assertEquals(0.0, unpaid().unpaid, 0.0)
        assertEquals(invoices, shown<InvoicesFragment>())
        // The same list instance refreshes: the invoice moves from unpaid to paid, two paid
        // becoming three.
        assertEquals(0, invoices.list(R.id.recyclerUnpaid).adapter!!.itemCount)
        assertEquals(3, invoices.list(R.id.recyclerPaid).adapter!!.itemCount)
    }

    @Test
    fun aPaymentNotConfirmedLeavesTheInvoiceUnpaid() {
        payUnpaid() // the card stand-in answers not paid
        // Without Succeeded the payment ends on the validation screen, and the invoice stays owed.
        assertNotNull(shown<ValidationStateFragment>())
        assertTrue(unpaid().unpaid > 0)
    }
}
