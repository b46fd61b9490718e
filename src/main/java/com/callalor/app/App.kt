package com.callalor.app

import android.app.Application
import zendesk.talk.android.Talk

/**
 * INTERIM: only the voice-support client the help screen and LineStatusChecker read. The start
 * issue's next step makes this the manifest's DaggerApplication (injector, Talk.create and the
 * other set-ups).
 */
class App : Application() {
    companion object {
        var talk: Talk? = null
    }
}
