/*
 * Fills a card-shaped layout from a saved payment card and the user's profile.
 */
package com.callalor.utils.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callalor.databinding.ContentCreditCardBinding;
import com.callalor.repository.models.models.booking.credit_cards.CardRequestDetail;
import com.callalor.repository.models.models.user.UserResp;

import java.util.Objects;

/**
 * A payment card drawn as a card: masked number, holder and expiry, with a pin on the default
 * (favourite) card.
 */
public class CreditCardView extends FrameLayout {

    private final ContentCreditCardBinding cardBinding;

    public CreditCardView(Context context) {
        this(context, null);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardBinding = ContentCreditCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows the card. The holder is holderName, or the user's own name when the card has none;
     * the expiry reads MM/YY.
     */
    public void setData(@NonNull CardRequestDetail card, @Nullable String holderName, @NonNull UserResp user) {
        // Only the last four digits come from the card; the other twelve are always shown masked.
        cardBinding.number.setText("•••• •••• •••• " + card.getLast4());
        // trim() drops the gap when the first or last name is empty, so an empty last name gives
        // just the first name.
        cardBinding.holder.setText(TextUtils.isEmpty(holderName)
                ? (user.getFirstName() + " " + user.getLastName()).trim()
                : holderName);
        String month = String.valueOf(card.getExpirationMonth());
        String year = String.valueOf(card.getExpirationYear());
        // The month is padded to two digits (3 gives "03"). A year longer than two digits keeps
        // only its last two, so a four-digit year shows as two.
        cardBinding.exp.setText((month.length() == 1 ? "0" + month : month) + "/"
                + (year.length() > 2 ? year.substring(year.length() - 2) : year));
        // Objects.equals copes with a null favourite value, which hides the pin. INVISIBLE keeps
        // the pin's space, so the layout does not shift between cards.
        cardBinding.cardPin.setVisibility(Objects.equals(card.getFavorite(), 1) ? VISIBLE : INVISIBLE);
    }
}
