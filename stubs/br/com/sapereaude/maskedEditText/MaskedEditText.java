// Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText, not served by any registry this
// build uses): an EditText that lays the characters typed or set into a mask, '#' marking each
// place for one character, e.g. mask "####-##-##" turns "19900305" into "1990-03-05".
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {
  private String mask;
  private boolean formatting;

  /**
   * The attributes go only to the base EditText, so a mask set in the layout is never read and
   * setMask is the only way in; the library reads its mask from those attributes.
   */
  public MaskedEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        applyMask(s);
      }
    });
  }

  public String getMask() {
    return mask;
  }

  public void setMask(String mask) {
    this.mask = mask;
    applyMask(getText());
  }

  private void applyMask(Editable text) {
    if (mask == null || text == null || formatting) {
      return;
    }
    StringBuilder raw = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '#' || mask.indexOf(c) < 0) {
        raw.append(c);
      }
    }
    StringBuilder masked = new StringBuilder();
    int next = 0;
    for (int i = 0; i < mask.length() && next < raw.length(); i++) {
      masked.append(mask.charAt(i) == '#' ? raw.charAt(next++) : mask.charAt(i));
    }
    if (!masked.toString().equals(text.toString())) {
      formatting = true;
      text.replace(0, text.length(), masked);
      formatting = false;
    }
  }
}
