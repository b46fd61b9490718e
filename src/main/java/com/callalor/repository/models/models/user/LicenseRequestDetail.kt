/*
 * Holds an image string and its side, both required and mutable.
 */
package com.callalor.repository.models.models.user

class LicenseRequestDetail(var image :String, var side:String) {
}
