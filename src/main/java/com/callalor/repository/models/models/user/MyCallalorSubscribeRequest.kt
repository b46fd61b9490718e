/*
 * Serializes priceId and cardId as the JSON keys price_id and card_id.
 */
package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

class MyCallalorSubscribeRequest(@SerializedName("price_id")var priceId : String,@SerializedName("card_id")var cardId : String) {
}
