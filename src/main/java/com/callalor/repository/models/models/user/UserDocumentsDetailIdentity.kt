/*
 * Groups an identity document's two sides with its type and status; each file-id getter returns
 * null when its side is null.
 */
package com.callalor.repository.models.models.user

class UserDocumentsDetailIdentity(var front: DocumentDetail?, var back: DocumentDetail?, var type: String?, var status : String?){

    val frontFileImageId: String?
        get() = front?.file

    val backFileImageId: String?
        get() = back?.file



}
