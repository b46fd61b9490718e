/*
 * newInstance stores the document URL in arguments and onAttach reads it back. initialize then
 * either closes at once on an empty URL, or downloads the file with PRDownloader into filesDir and
 * hands it to pdfView. fragmentAttached, set in onAttach and cleared in onDetach, guards every
 * callback, so a late download result never touches views or navigation.
 */
package com.callalor.ui.drive.tabs.drivemode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.databinding.FragmentDocumentsPdfBinding
import com.callalor.utils.extensions.buildUrl
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import java.io.File

/**
 * Shows a booking's PDF (the car's documents or the rental contract): downloaded into the app's
 * files, then displayed. Without a document, or when the download fails, the screen closes.
 */
class DocumentsPdfFragment : BaseFragment<FragmentDocumentsPdfBinding>() {

    private var url = ""

    // Lets download callbacks that arrive after detach be ignored
    private var fragmentAttached = false

    companion object {
        private const val URL = "url"

        @JvmStatic
        fun newInstance(url: String) = DocumentsPdfFragment().apply {
            arguments = Bundle().apply { putString(URL, url) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentAttached = true
        // A missing argument becomes an empty URL, which initialize treats as no document.
        url = arguments?.getString(URL) ?: ""
    }

    override fun onDetach() {
        super.onDetach()
        fragmentAttached = false
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDocumentsPdfBinding =
        FragmentDocumentsPdfBinding.inflate(inflater, container, false)

    override fun initialize() {
        binding.top.setTitle(R.string.documents_title)
        binding.top.setOnClickListener { finishFragment() }

        if (url.isEmpty()) {
            showToastMessage(getString(R.string.documents_unavailable))
            finishFragment()
            return
        }
        PRDownloader.initialize(context)
        binding.progressBar.visibility = View.VISIBLE
        // The name comes from the URL's hash read as an unsigned number, so the same URL always
        // maps to the same file and the name never has a minus sign. For example, "a" hashes to 97
        // and gives document-97.pdf, while a hash of -1 gives document-4294967295.pdf.
        val fileName = "document-${url.hashCode().toUInt()}.pdf"
        val dirPath = requireContext().filesDir.absolutePath
        // buildUrl turns the stored value into the address to fetch. The download runs in the
        // background and reports back through the listener.
        PRDownloader.download(buildUrl(url), dirPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    if (fragmentAttached) {
                        binding.progressBar.visibility = View.GONE
                        showPdfFromFile(File(dirPath, fileName))
                    }
                }

                override fun onError(error: Error?) {
                    if (fragmentAttached) {
                        binding.progressBar.visibility = View.GONE
                        showToastMessage(getString(R.string.documents_unavailable))
                        // A failed download ends the screen instead of leaving an empty viewer.
                        finishFragment()
                    }
                }
            })
    }

    private fun showPdfFromFile(file: File) {
        // Opens on the first page and scrolls vertically. A page that fails to render only raises
        // a toast with its index.
        binding.pdfView.fromFile(file)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { page, _ ->
                if (fragmentAttached) showToastMessage("Error at page: $page")
            }
            .load()
    }
}
