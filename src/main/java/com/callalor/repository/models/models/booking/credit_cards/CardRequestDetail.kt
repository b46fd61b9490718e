/*
 * Gson fills the constructor properties by their SerializedName keys, and @Parcelize writes the
 * same properties to a Parcel. equals, hashCode and copy also cover only constructor properties,
 * so two cards that differ only in selected compare equal, and copy() returns one with selected
 * false. favorite is the one mutable constructor property, so changing it changes equality and
 * hashCode.
 */
package com.callalor.repository.models.models.booking.credit_cards

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One saved card, as listed under user_payment_stripes and sent back when a card is added.
 * cardId is the id the payment requests send as card_id; the mobility-contract pro card uses
 * "card_pro". favorite is 1 for the default card. selected is screen state only: it is neither
 * sent nor parcelled.
 */
@Parcelize
data class CardRequestDetail(
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("customer_id")
    val customerId: String?,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("funding")
    val funding: String?,
    @SerializedName("last4")
    val last4: String?,
    @SerializedName("exp_month")
    val expirationMonth: String?,
    @SerializedName("exp_year")
    val expirationYear: String?,
    @SerializedName("holder_name")
    val holderName: String?,
    @SerializedName("fingerprint")
    val fingerprint: String?,
    @SerializedName("favorite")
    var favorite: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("is_selected")
    val isSelected: Boolean
) : Parcelable {

    @IgnoredOnParcel
    @Transient
    var selected: Boolean = false

    /**
     * Only a card whose status is "valid" can pay; the others are still being verified.
     */
    fun isCardValidated(): Boolean = status == "valid"
}
