/*
 * Holds seven non-null string fields; drivingLicence and identityDocument are read from the keys
 * "driving_licence" and "identity_document".
 */
package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

data class Details(
   val birthday: String,
    @SerializedName("driving_licence")
   val drivingLicence : String,
   val face : String,
   @SerializedName("identity_document")
   val identityDocument: String,
   val name: String,
   val selfie: String
)
