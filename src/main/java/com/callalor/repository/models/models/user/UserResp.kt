/*
 * Holds a user account record exchanged as JSON through Gson, where each @SerializedName ties a
 * snake_case key to a Kotlin property. Every constructor parameter has a default, so Kotlin also
 * emits a no-argument constructor, and a record can be built with only the fields a caller knows.
 * Every property is a var, so the same instance can be filled in and changed after it is created.
 */
package com.callalor.repository.models.models.user

import com.google.gson.annotations.SerializedName

/**
 * Some wire names do not match the property names. The key "company_name" fills company, while
 * "company" fills the Int companyId. "documents" and "documents_json" are read into two different
 * types. The key "city_name" is read as a CityPrefs object, not a string. The last two flags,
 * isRegisterResponse and isUpdateProfile, have no annotation, so Gson reads and writes them under
 * their own field names. As a data class, equals, hashCode and copy use every property, including
 * those two flags. So two records with the same server data but different flags are not equal.
 */
data class UserResp(
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("gender")
    var gender: String = "male",
    @SerializedName("token")
    var token: String = "",
    @SerializedName("subscribe_promotions")
    var subscribePromotions: Boolean = false,
    @SerializedName("email")
    var email: String = "",
    @SerializedName("client_id")
    var clientId: String = "",
    @SerializedName("client_secret")
    var clientSecret: String = "",
    @SerializedName("phone_number")
    var phoneNumber: String? = "",
    @SerializedName("country_code")
    var countryCode: String? = "",
    @SerializedName("email_confirmed")
    var emailConfirmed: Boolean = false,
    @SerializedName("phone_confirmed")
    var phoneConfirmed: Boolean = false,
    @SerializedName("tos_accepted")
    var termsOfUseAccepted: Boolean = false,
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("company_name")
    var company: String? = "",
    @SerializedName("zip")
    var zipCode: String? = "",
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("country")
    var country: String? = "",
    @SerializedName("nationality")
    var nationality: String? = "",
    @SerializedName("birth_date")
    var birthDate: String? = "",
    @SerializedName("facebook_profile")
    var facebookProfile: String? = "",
    @SerializedName("driver_licence")
    var driverLicence: String? = null,
    @SerializedName("documents")
    var documents: UserDocumentsFrontBack? = null,
    @SerializedName("identity_document")
    var identityDocument: String? = null,
    @SerializedName("picture")
    var profilePicture: String? = null,
    @SerializedName("account_confirmed")
    var accountConfirmed: Boolean = false,
    @SerializedName("account_validation_status")
    var accountValidationStatus: String? = null,
    @SerializedName("group")
    var group: String? = null,
    @SerializedName("fcm_token")
    var firebaseToken: String? = null,
    @SerializedName("email_code_used")
    var emailCodeUsed: Boolean = false,
    @SerializedName("deactivated")
    var deactivated: Boolean = false,
    @SerializedName("ua")
    var ua: String? = null,
    @SerializedName("device_language")
    var deviceLanguage: String = "",
    @SerializedName("company")
    var companyId: Int? = null,
    @SerializedName("mt_member")
    var mtMember: Int? = 0,
    @SerializedName("mobility_contract")
    var mobilityContract: Int? = 0,
    @SerializedName("delivery_price")
    var deliveryPrice: Double? = 0.0,
    @SerializedName("monthly_price")
    var monthlyPrice: Double? = null,
    @SerializedName("annual_price")
    var annualPrice: Double? = null,
    @SerializedName("repeater")
    var repeater: Int? = null,
    @SerializedName("credit")
    var credit: Double = 0.0,
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("affiliation_code")
    var affiliationCode: String? = "",
    @SerializedName("rental_score")
    var rentalScore: Double? = null,
    @SerializedName("affiliation_bookings")
    var affiliationBookings: Boolean? = false,
    @SerializedName("documents_json")
    var userDocuments: UserDocumentsDetail? = null,
    @SerializedName("city_preference_id")
    var cityPreference: Int? = null,
    @SerializedName("city_name")
    var cityPrefs: CityPrefs? = null,
    @SerializedName("temp_password")
    var tempPassword: Int? = 0,
    var isRegisterResponse: Boolean = false,
    var isUpdateProfile: Boolean = false,
)
