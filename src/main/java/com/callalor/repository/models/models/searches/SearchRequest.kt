/*
 * Holds a search body that Gson serializes as city_id, start_date and end_date; all three
 * properties are required and non-null.
 */
package com.callalor.repository.models.models.searches

import com.google.gson.annotations.SerializedName

class SearchRequest(
    @SerializedName("city_id")
    var cityId: Int,
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("end_date")
    var endDate: String
)
