/*
 * Wraps one private preferences file. Single values go straight to their keys, and objects go
 * through write and read, which turn them to and from Gson JSON. Every edit uses apply(), which
 * writes to disk in the background but updates the in-memory copy at once, so a getter called
 * right after a setter sees the new value. Each object getter parses the JSON again and returns a
 * new copy, so changing it stores nothing until its setter runs. A missing or unreadable entry
 * comes back as null, an empty list or a fresh empty object, depending on the getter.
 */
package com.callalor.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.callalor.repository.models.bluetooth.BookingValues;
import com.callalor.repository.models.models.booking.BookingHistory;
import com.callalor.repository.models.models.booking.StartBookingRequest;
import com.callalor.repository.models.models.booking.drive.CachedEndRentalData;
import com.callalor.repository.models.models.booking.drive.EndMetricsRequest;
import com.callalor.repository.models.models.booking.drive.EndRentalTableRequest;
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse;
import com.callalor.repository.models.models.searches.SearchResponse;
import com.callalor.repository.models.models.user.InvoicesResponse;
import com.callalor.repository.models.models.user.SearchPreferencesResponse;
import com.callalor.repository.models.models.user.Transaction;
import com.callalor.repository.models.models.user.UserResp;
import com.callalor.repository.models.models.user.UserDocumentsDetailIdentity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * The app's stored state, kept in one SharedPreferences file as strings and Gson JSON: the session
 * (token and credentials), the user, the current booking and its drive-mode flags, the search data
 * and preferences, the lists shown offline (histories, invoices, transactions), the end-of-rental
 * requests still to send and the push token; and the user's identity for Zendesk. Every instance reads and writes the same file, so a
 * new instance sees what an earlier one stored.
 */
public class SharedManager {
    /**
     * The file every instance opens; MODE_PRIVATE keeps it to this app.
     */
    private static final String PREFERENCES = "callalor_shared";

    /**
     * Keys into that file; renaming one hides the values already stored under the old name.
     */
    private static final String USER_TOKEN = "user_token";
    private static final String CLIENT_ID = "client_id";
    private static final String CLIENT_SECRET = "client_secret";
    private static final String USER_EMAIL = "user_email";
    private static final String USER_PASSWORD = "user_password";
    private static final String USER_DATA = "user_data";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String SEARCH_DATA = "search_data";
    private static final String SEARCH_PREFERENCES = "search_preferences";
    private static final String BOOKING_HISTORY = "booking_history";
    private static final String BOOKING_PASSED_HISTORY = "booking_passed_history";
    private static final String INVOICES_HISTORY = "invoices_history";
    private static final String TRANSACTIONS = "transactions";
    private static final String CURRENT_BOOKING = "current_booking";
    private static final String DRIVING_STARTED = "driving_started";
    private static final String DRIVE_END_REQUESTED = "drive_end_requested";
    private static final String CACHED_CLOUDBOXX_METRICS = "cached_cloudboxx_metrics";
    private static final String END_METRICS_REQUEST = "end_metrics_request";
    private static final String END_RENTAL_TABLE = "end_rental_table";
    private static final String START_METRICS = "start_metrics";
    private static final String BOOKING_ID = "booking_id";
    private static final String BOOKING_VALUES = "booking_values";

    private final SharedPreferences preferences;
    /**
     * Dates inside stored objects are written and read in the API's pattern. A date Gson can't
     * parse throws a JsonParseException, so read returns null for the whole object.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public SharedManager(Context context) {
        // The same name gives the same SharedPreferences object within the process, so all
        // instances share one in-memory copy.
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /* Session */

    /** The API token; empty when logged out. */
    public String getUserToken() {
        return preferences.getString(USER_TOKEN, "");
    }

    public void setUserToken(String token) {
        putString(USER_TOKEN, token);
    }

    public void storeUserCredentials(String clientId, String clientSecret, String email, String password) {
        // One editor, so the four values are applied together.
        preferences.edit()
                .putString(CLIENT_ID, clientId)
                .putString(CLIENT_SECRET, clientSecret)
                .putString(USER_EMAIL, email)
                .putString(USER_PASSWORD, password)
                .apply();
    }

    public String getClientId() {
        // Client id, secret, password and e-mail read back as empty strings when none are stored.
        return preferences.getString(CLIENT_ID, "");
    }

    public String getClientSecret() {
        return preferences.getString(CLIENT_SECRET, "");
    }

    public String getUserPassword() {
        return preferences.getString(USER_PASSWORD, "");
    }

    public String getUserEmail() {
        return preferences.getString(USER_EMAIL, "");
    }

    public void setUserEmail(String email) {
        putString(USER_EMAIL, email);
    }

    /** Forgets everything stored: the session ends. */
    public void clear() {
        // Removes every key, not only the session: the push token, the current booking and the
        // end-of-rental data still to send go too.
        preferences.edit().clear().apply();
    }

    /* User */

    /** The stored user, or an empty one when none is stored. */
    public UserResp getUserData() {
        // read gives null both for no entry and for JSON that can't be parsed; either way callers
        // get an empty user, never null.
        UserResp user = read(USER_DATA, UserResp.class);
        return user != null ? user : new UserResp();
    }

    /**
     * Stores the user. A user that carries a token (a login's answer) also sets the session token
     * and the e-mail; answers without one leave the session as it is.
     */
    public void updateUserData(UserResp user) {
        // A null user is ignored and the stored one stays.
        if (user == null) return;
        SharedPreferences.Editor editor = preferences.edit().putString(USER_DATA, gson.toJson(user));
        // Same editor as the user, so the user and its token are applied together; a reply with an
        // empty token keeps the old one.
        if (user.getToken() != null && !user.getToken().isEmpty()) editor.putString(USER_TOKEN, user.getToken());
        if (!user.getEmail().isEmpty()) editor.putString(USER_EMAIL, user.getEmail());
        editor.apply();
    }

    public String getUserName() {
        UserResp user = getUserData();
        // Trimmed, so an empty last name leaves just the first name with no trailing space.
        return (user.getFirstName() + " " + user.getLastName()).trim();
    }

    /** The account's validation status as the server names it (see VALIDATION_STATUSES). */
    public String getUserValidationStatus() {
        // Read from the stored user, so it is the status as of the last updateUserData.
        return getUserData().getAccountValidationStatus();
    }

    /** The identity document has been scanned (its front side is stored). */
    public boolean isIdentityCompleted() {
        // Missing documents count as not scanned; hasFront decides for the entry that is there.
        return hasFront(getUserData().getUserDocuments() != null ? getUserData().getUserDocuments().getIdentity() : null);
    }

    /** The driving licence has been scanned (its front side is stored). */
    public boolean isLicenseCompleted() {
        return hasFront(getUserData().getUserDocuments() != null ? getUserData().getUserDocuments().getDocuments() : null);
    }

    /** Both documents are scanned. */
    public boolean isMyIdentityCompleted() {
        return isIdentityCompleted() && isLicenseCompleted();
    }

    /** The profile holds what a booking needs: name, birth date, confirmed phone, address and nationality. */
    public boolean isMyProfileCompleted() {
        UserResp user = getUserData();
        // null and empty strings count as missing, but a string of spaces counts as filled; the
        // phone must also be confirmed.
        return !isEmpty(user.getFirstName()) && !isEmpty(user.getLastName()) && !isEmpty(user.getBirthDate())
                && !isEmpty(user.getPhoneNumber()) && user.getPhoneConfirmed()
                && !isEmpty(user.getAddress()) && !isEmpty(user.getZipCode()) && !isEmpty(user.getCity())
                && !isEmpty(user.getCountry()) && !isEmpty(user.getNationality());
    }

    /**
     * True only when isMyProfileCompleted and both document checks pass.
     */
    public boolean isAllCompleted() {
        return isMyProfileCompleted() && isMyIdentityCompleted();
    }

    /**
     * Tells Zendesk who the user is (name and e-mail) before its screens or the support call open;
     * with {@code support}, the Support SDK (help center, requests) is set up on it as well.
     */
    public void initZendeskUser(Context context, boolean support) {
        // Name and e-mail come from storage, so they are whatever updateUserData or setUserEmail
        // stored last.
        Zendesk.INSTANCE.setIdentity(new AnonymousIdentity.Builder()
                .withNameIdentifier(getUserName())
                .withEmailIdentifier(getUserEmail())
                .build());
        if (support) Support.INSTANCE.init(Zendesk.INSTANCE);
    }

    /** The push token still to send; empty once sent. */
    public String getFcmToken() {
        // Empty, not null, when nothing is stored.
        return preferences.getString(FCM_TOKEN, "");
    }

    public void setFcmToken(String token) {
        putString(FCM_TOKEN, token);
    }

    /* Search */

    public List<SearchResponse> getSearchData() {
        // Never null: an empty list when nothing is stored or it can't be read.
        return readList(SEARCH_DATA, new TypeToken<List<SearchResponse>>() {}.getType());
    }

    public void setSearchData(List<SearchResponse> searchData) {
        write(SEARCH_DATA, searchData);
    }

    /** The user's search preferences, or null when none are stored. */
    public SearchPreferencesResponse getSearchPreferences() {
        // Unlike getUserData, a missing or unreadable entry stays null here.
        return read(SEARCH_PREFERENCES, SearchPreferencesResponse.class);
    }

    public void setSearchPreferences(SearchPreferencesResponse searchPreferences) {
        // null removes the entry.
        write(SEARCH_PREFERENCES, searchPreferences);
    }

    /* Lists kept for offline use */

    public List<BookingHistory> getUserBookingHistory() {
        // The TypeToken keeps the element type, so Gson builds BookingHistory objects rather than
        // maps.
        return readList(BOOKING_HISTORY, new TypeToken<List<BookingHistory>>() {}.getType());
    }

    public void setUserBookingHistory(List<BookingHistory> history) {
        // null removes the list, so the getter then gives an empty one.
        write(BOOKING_HISTORY, history);
    }

    public List<BookingHistory> getUserBookingPassedHistory() {
        return readList(BOOKING_PASSED_HISTORY, new TypeToken<List<BookingHistory>>() {}.getType());
    }

    public void setUserBookingPassedHistory(List<BookingHistory> history) {
        write(BOOKING_PASSED_HISTORY, history);
    }

    public List<InvoicesResponse> getUserInvoicesHistory() {
        return readList(INVOICES_HISTORY, new TypeToken<List<InvoicesResponse>>() {}.getType());
    }

    public void setUserInvoicesHistory(List<InvoicesResponse> invoices) {
        write(INVOICES_HISTORY, invoices);
    }

    public List<Transaction> getUserTransactions() {
        return readList(TRANSACTIONS, new TypeToken<List<Transaction>>() {}.getType());
    }

    public void setUserTransactions(List<Transaction> transactions) {
        write(TRANSACTIONS, transactions);
    }

    /* Current booking and drive mode */

    /** The booking in progress, or null when there is none. */
    public DrivemodeResponse getCurrentBooking() {
        // null when none is stored or it can't be read back; setCurrentBooking(null) removes it.
        return read(CURRENT_BOOKING, DrivemodeResponse.class);
    }

    public void setCurrentBooking(DrivemodeResponse booking) {
        write(CURRENT_BOOKING, booking);
    }

    public boolean isDrivingStarted() {
        // false when never set or after clear().
        return preferences.getBoolean(DRIVING_STARTED, false);
    }

    public void setDrivingStarted(boolean started) {
        preferences.edit().putBoolean(DRIVING_STARTED, started).apply();
    }

    public boolean isDriveEndRequested() {
        return preferences.getBoolean(DRIVE_END_REQUESTED, false);
    }

    public void setDriveEndRequested(boolean requested) {
        preferences.edit().putBoolean(DRIVE_END_REQUESTED, requested).apply();
    }

    /** The end-of-rental metrics read from the car's box, or null. */
    public EndMetricsRequest getCachedCloudboxxMetrics() {
        return read(CACHED_CLOUDBOXX_METRICS, EndMetricsRequest.class);
    }

    public void setCachedCloudboxxMetrics(EndMetricsRequest metrics) {
        write(CACHED_CLOUDBOXX_METRICS, metrics);
    }

    /** An end-of-rental request that couldn't be sent, with its booking id; null clears it. */
    public void setEndMetricsRequest(CachedEndRentalData request) {
        write(END_METRICS_REQUEST, request);
    }

    /** The end-of-rental table still to send, or null. */
    public EndRentalTableRequest getEndRentalTable() {
        // null when nothing is waiting or the stored table can't be read.
        return read(END_RENTAL_TABLE, EndRentalTableRequest.class);
    }

    public void setEndRentalTable(EndRentalTableRequest table) {
        write(END_RENTAL_TABLE, table);
    }

    /** A start-of-rental request that couldn't be sent; null clears it. */
    public void setStartMetrics(StartBookingRequest request) {
        write(START_METRICS, request);
    }

    public void setBookingId(long bookingId) {
        // Stored as a long under its own key, not as JSON.
        preferences.edit().putLong(BOOKING_ID, bookingId).apply();
    }

    /** The fuel and km the car's box reported at the start; empty values when none are stored. */
    public BookingValues getBookingValues() {
        BookingValues values = read(BOOKING_VALUES, BookingValues.class);
        return values != null ? values : new BookingValues();
    }

    public void setBookingValues(BookingValues values) {
        write(BOOKING_VALUES, values);
    }

    /* Storage */

    private void putString(String key, String value) {
        // Every single-key write goes through its own editor and apply().
        preferences.edit().putString(key, value).apply();
    }

    /** Stores the value as JSON; null removes it. */
    private void write(String key, Object value) {
        // Removing the key, rather than storing JSON null, leaves the entry missing, so getters
        // give their usual empty result.
        if (value == null) preferences.edit().remove(key).apply();
        else putString(key, gson.toJson(value));
    }

    /** The stored value, or null when none is stored or it can't be read back. */
    private <T> T read(String key, Type type) {
        // The default null tells a missing entry apart from a stored empty string.
        String json = preferences.getString(key, null);
        if (json == null) return null;
        try {
            // type fixes what Gson builds; T is only taken from the caller's assignment.
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            // JsonSyntaxException, thrown for malformed JSON, is a JsonParseException, so broken
            // entries read as missing.
            return null;
        }
    }

    private <T> List<T> readList(String key, Type type) {
        // read returns null for a missing or broken list; the empty list stands in for both.
        List<T> list = read(key, type);
        // A new ArrayList each time, so callers may add to it without touching storage.
        return list != null ? list : new ArrayList<>();
    }

    private static boolean hasFront(UserDocumentsDetailIdentity document) {
        // Each level may be missing; no document, no front or no file all mean not scanned.
        return document != null && document.getFront() != null && document.getFront().getFile() != null;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
