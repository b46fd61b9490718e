package com.callalor.repository.models.models.user

/**
 * The pictures entry of UserDocumentsDetail; the app reads nothing from it.
 */
class PicturesDetail
