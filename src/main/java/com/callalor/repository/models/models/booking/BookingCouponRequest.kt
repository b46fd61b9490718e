/*
 * Gson request body carrying a label, start and end date strings, car and location ids, and a
 * model. The annotated fields serialize under snake_case keys, while label and model keep their
 * own names.
 */
package com.callalor.repository.models.models.booking

import com.google.gson.annotations.SerializedName

class BookingCouponRequest(var label: String,
@SerializedName("start_date")
                              var startDate: String,
@SerializedName("end_date")
                              var endDate: String,
@SerializedName("car_id")
                              var carId: Int,
@SerializedName("location_id")
                              var locationId: Int,
                              var model: String
)
