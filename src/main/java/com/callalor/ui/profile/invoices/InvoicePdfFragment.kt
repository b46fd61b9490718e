/*
 * Shows one invoice as a PDF and, for unpaid invoices, lets the user pay it. newInstance packs the
 * invoice number, booking id, amount and unpaid flag into arguments, and onAttach copies them into
 * fields. initialize then downloads the PDF for that invoice number into the app's files directory
 * with PRDownloader and renders it in pdfView when the download completes. The share button sends
 * that same file through a FileProvider URI, so sharing only finds a file once a download has
 * written it. Paying opens a card bottom sheet fed by the cards LiveData and then pushes a payment
 * fragment.
 */
package com.callalor.ui.profile.invoices

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentInvoicePdfBinding
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail
import com.callalor.repository.models.models.user.InvoicesResponse
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.round
import com.callalor.utils.extensions.visible
import java.io.File
import java.io.IOException

class InvoicePdfFragment : BaseFragment<FragmentInvoicePdfBinding>() {

    private val INVOICE_ID = "invoiceId"
    private val BOOKING_ID = "bookingId"
    private
    val AMOUNT = "amount"
    private val UNPAID = "isUnpaid"

    private var invoiceId = 0
    private var bookingId = 0
    private var amount = 0.0
    private var isUnpaid = false
    private var userCards = arrayListOf<CardRequestDetail>()

    // Lets download callbacks that arrive after detach be ignored
    var fragmentAttached = false


    companion object {
        @JvmStatic
        fun newInstance(invoice: InvoicesResponse, isUnpaid: Boolean) =
            InvoicePdfFragment().apply {
                // These literal keys must match the ones read back in onAttach.
                arguments = Bundle().apply {
                    putInt("invoiceId", invoice.billNumber)
                    putInt("bookingId", invoice.bookingId)
                    putBoolean("isUnpaid", isUnpaid)
                    if (isUnpaid) {
                        putDouble("amount", invoice.unpaidAmount)
                    } else
                        putDouble("amount", invoice.amount)
                }
            }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInvoicePdfBinding {
        return FragmentInvoicePdfBinding.inflate(inflater, container, false)
    }

    /**
     * If arguments are null, the fields keep 0, 0.0 and false, and initialize then skips the
     * download because invoiceId stays 0.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentAttached = true
        arguments?.let {
            invoiceId = it.getInt("invoiceId")
        }
        arguments?.let {
            bookingId = it.getInt("bookingId")
        }
        arguments?.let {
            amount = it.getDouble("amount")
        }
        arguments?.let {
            isUnpaid = it.getBoolean("isUnpaid")
        }
    }

    override fun onDetach() {
        super.onDetach()
        fragmentAttached = false
    }

    override fun initialize() {
        binding.top.apply {
            setTitle(R.string.facture)
            // Tapping the title bar closes this fragment.
            setOnClickListener {
                finishFragment()
            }
            btnBinding.shareButton.apply {
                visible()
                setOnClickListener {
                    try {
                        // An IOException while sharing is recorded to Crashlytics and not shown to
                        // the user.
                        sharePdf()
                    } catch (e: IOException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }

        // For paid invoices the amount and pay button are hidden, so the text set below is never
        // visible.
        if (!isUnpaid) {
            binding.apply {
                amountContainer.gone()
                txtAmount.gone()
                btnPay.gone()
            }
        }
        // The amount is passed through round(2) before it is put into the invoice_amount string.
        binding.txtAmount.text =
            getString(R.string.invoice_amount, amount.round(2).toString())

        binding.btnPay.setOnClickListener {
            it.blockClickable()
            payInvoice()
        }


        // PRDownloader is initialized here, before the download below starts.
        PRDownloader.initialize(context)
        // Zero means no invoice number was passed, so nothing is downloaded and the progress bar
        // is not shown.
        if (invoiceId != 0) {
            binding.progressBar.visibility = View.VISIBLE
            try {
                val url = getPdfUrl(invoiceId)
                val path = getPdfPath().absolutePath
                // The file is saved as invoice-<id>.pdf in filesDir (invoice 57 gives
                // invoice-57.pdf), the same name sharePdf looks for.
                downloadPdfFromInternet(url, path, getInvoicePdfName())
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.cardsLive.apply {
            removeObservers(viewLifecycleOwner)
            // userCards starts empty and is replaced on each emission; a tap on Pay before any
            // emission passes an empty list to the sheet.
            observe(viewLifecycleOwner) {
                userCards = it.cards
            }
        }
    }

    /**
     * Choosing a card in the sheet creates a payment fragment for this booking, invoice and
     * amount, and that fragment closes itself when its own listener fires.
     */
    private fun payInvoice() {
        val invoiceCardsBottomSheet = InvoiceCardsBottomSheet.newInstance(userCards, sharedManager.userData)
        invoiceCardsBottomSheet.setListener { card ->
            val fragment = InvoicePaymentFragment.newInstance(bookingId, invoiceId, amount, card)
            fragment.setListener {
                fragment.finishFragment()
            }
            addFragment(fragment)
        }
        invoiceCardsBottomSheet.show(
            requireActivity().supportFragmentManager,
            invoiceCardsBottomSheet.tag
        )
    }

    private fun getInvoicePdfName() = "invoice-$invoiceId.pdf"

    private fun sharePdf() {
        // Points at the file the download wrote; if the download has not finished, the URI still
        // names a path that may not exist yet.
        val filePath = File(getPdfPath().absolutePath, getInvoicePdfName())
        val path: Uri =
            FileProvider.getUriForFile(
                requireContext(),
                "com.callalor.fileprovider", filePath
            )
        // The stream URI and read grant let the chosen receiving app open the private file through
        // the provider.
        val i = Intent(Intent.ACTION_SEND)
        i.action = Intent.ACTION_SEND
        i.type = "application/pdf"
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        i.putExtra(Intent.EXTRA_STREAM, path)
        startActivity(Intent.createChooser(i, "Share pdf"))
    }

    /**
     * The URL is built from the invoice number alone.
     */
    private fun getPdfUrl(id: Int) = "https://api.carrental.example/external/invoice/" + id + "/pdf"

    /**
     * Both callbacks check fragmentAttached before touching binding; on failure the user sees a
     * toast and the fragment closes.
     */
    private fun downloadPdfFromInternet(url: String, dir_path: String, fileName: String) {
        PRDownloader.download(url, dir_path, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    if (fragmentAttached) {
                        val path = File(dir_path, fileName)
                        binding.progressBar.visibility = View.GONE
                        showPdfFromFile(path)
                    }
                }

                override fun onError(error: Error?) {
                    if (fragmentAttached) {
                        binding.progressBar.visibility = View.GONE
                        showToastMessage("Error in downloading file");
                        finishFragment()
                    }

                }
            })
    }

    private fun showPdfFromFile(file: File) {
        // Opens on the first page with vertical swiping and no password; page errors only show a
        // toast while attached.
        binding.pdfView.fromFile(file)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { page, _ ->
                if (fragmentAttached) {
                    showToastMessage("Error at page: $page")
                }
            }
            .load()
    }

    /**
     * Resolves to the app's internal files directory, which sharePdf can only expose if the
     * provider's paths include it.
     */
    private fun getPdfPath() =
        File(requireContext().filesDir, "/")
}
