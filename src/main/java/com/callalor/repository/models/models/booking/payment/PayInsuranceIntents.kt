/*
 * Holds values for an insurance payment; every field is mutable and optional, and amount starts at
 * 0.0.
 */
package com.callalor.repository.models.models.booking.payment

class PayInsuranceIntents(var payment:String? = null ,
                          var payment_token:String?=null,
                          var payment_intent_id:String?=null,
                          var amount: Double?=0.0) {
}
