/*
 * Wraps the Zendesk SDK calls the app makes, and runs initZendeskUser before each one so the SDK
 * acts for the stored user. The boolean picks the setup: true before showing an article, false
 * before registering for push. Callers pass in the context and the SharedManager; the object keeps
 * no state of its own.
 */
package com.callalor.repository.zendesk

import android.content.Context
import com.callalor.utils.preferences.SharedManager
import zendesk.core.Zendesk
import zendesk.support.guide.ViewArticleActivity

/**
 * The help center's articles and the support's push notifications, for the signed-in user.
 */
object ZendeskService {

    /**
     * Opens a help center article; the help center's user is set up first, as before the help
     * center itself (ZendeskFragment).
     */
    fun showArticle(context: Context, sharedManager: SharedManager, articleId: Long) {
        sharedManager.initZendeskUser(context, true)
        ViewArticleActivity.builder(articleId).show(context)
    }

    /**
     * Registers the device's push token for the signed-in user, so support replies reach it.
     */
    fun registerNotifications(context: Context, sharedManager: SharedManager, fcmToken: String) {
        sharedManager.initZendeskUser(context, false)
        Zendesk.INSTANCE.pushRegistrationProvider().registerWithDeviceIdentifier(fcmToken)
    }
}
