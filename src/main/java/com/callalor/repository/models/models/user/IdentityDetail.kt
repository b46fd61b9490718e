/*
 * Holds a picture, side and type as mutable strings, all required.
 */
package com.callalor.repository.models.models.user

class IdentityDetail(var picture : String,var side : String,var type: String) {
}
