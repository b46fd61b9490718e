// Stand-in for Play In-App Review's review handle (com.google.android.play.core.review): what a review request
// grants for one review flow.
package com.google.android.play.core.review

class ReviewInfo internal constructor()
