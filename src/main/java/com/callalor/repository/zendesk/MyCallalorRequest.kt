/*
 * Mutable holder for a user's name, subscription, user id and email, all strings.
 */
package com.callalor.repository.zendesk

class MyCallalorRequest(var firstName: String, var lastName: String, var subscription: String, var userId: String, var email: String)
