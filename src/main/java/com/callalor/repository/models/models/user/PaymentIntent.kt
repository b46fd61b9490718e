/*
 * Holds an id and a clientSecret, the latter mapped from the JSON key client_secret.
 */
package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

class PaymentIntent(var id: String,

                                @SerializedName("client_secret")
                                var clientSecret : String
) {
}
