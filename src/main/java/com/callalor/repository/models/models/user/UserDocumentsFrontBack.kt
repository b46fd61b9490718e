/*
 * Holds a mutable pair of front and back strings; the no-argument constructor leaves both null.
 */
package com.callalor.repository.models.models.user

class UserDocumentsFrontBack {
    var front: String?
    var back: String?

    constructor() {
        front = null
        back = null
    }

    constructor(front: String?, back: String?) {
        this.front = front
        this.back = back
    }
}
