// Stand-in for the PDF viewer library (com.github.barteksc.pdfviewer, not served by any registry
// this build uses). It renders nothing: loading checks that the file is a PDF, counts its pages
// and reports a page it cannot show through the configurator's onPageError callback.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
  private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
  private int pageCount;

  public PDFView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Configurator fromFile(File file) {
    return new Configurator(file);
  }

  /** Pages of the last document loaded, 0 when none could be read. */
  public int getPageCount() {
    return pageCount;
  }

  private static String read(File file) throws IOException {
    try (InputStream in = new FileInputStream(file)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }
  }

  public class Configurator {
    private final File file;
    private int defaultPage;
    private OnPageErrorListener onPageErrorListener;

    private Configurator(File file) {
      this.file = file;
    }

    /**
     * The password is dropped and pages are counted in the raw bytes; the library passes it on to
     * open an encrypted document.
     */
    public Configurator password(String password) {
      return this;
    }

    public Configurator defaultPage(int page) {
      defaultPage = page;
      return this;
    }

    public Configurator enableSwipe(boolean enable) {
      return this;
    }

    public Configurator swipeHorizontal(boolean horizontal) {
      return this;
    }

    public Configurator enableDoubletap(boolean enable) {
      return this;
    }

    public Configurator onPageError(OnPageErrorListener listener) {
      onPageErrorListener = listener;
      return this;
    }

    /**
     * Runs at once on the calling thread; the library opens the document in the background and
     * reports a file it cannot open through the onError listener, not onPageError.
     */
    public void load() {
      pageCount = 0;
      Throwable error = null;
      try {
        String text = read(file);
        if (!text.startsWith("%PDF-")) {
          throw new IOException(file + " is not a PDF file");
        }
        Matcher pages = PAGE.matcher(text);
        while (pages.find()) {
          pageCount++;
        }
        if (defaultPage < 0 || defaultPage >= pageCount) {
          error = new IllegalArgumentException("No page " + defaultPage + " in " + pageCount + " pages");
        }
      } catch (IOException e) {
        error = e;
      }
      if (error != null && onPageErrorListener != null) {
        onPageErrorListener.onPageError(defaultPage, error);
      }
    }
  }
}
