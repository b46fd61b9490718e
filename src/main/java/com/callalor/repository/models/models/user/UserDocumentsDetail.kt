/*
 * Groups a user's documents, identity and pictures details; all three stay null until assigned.
 */
package com.callalor.repository.models.models.user

class UserDocumentsDetail {

    var documents: UserDocumentsDetailIdentity? = null
    var identity: UserDocumentsDetailIdentity? = null
    var pictures: PicturesDetail? = null

}
