// Backend stand-in (stands for the voice-support line's service that zendesk.talk.android calls): the
// line status (LineStatusResponse: enabled, availability, recordingConsent) and the access token of a
// call (AccessTokenRequest nickname -> AccessTokenResponse token). The answers follow the stand-in's
// settings: agents online or not, or a server error. The paths are the ones the talk package's REST
// services call.
package backend

const val LINE_STATUS_PATH = "talk/digital_lines/{nickname}/status"
const val ACCESS_TOKEN_PATH = "talk/digital_lines/token"

fun Router.supportLineRoutes(b: BackendStandIn) {
    fun line(nickname: String?): String {
        if (b.settings.supportLineError) fail(500, 0, "The support line is unavailable.")
        return nickname?.takeIf { it == b.settings.supportLine } ?: fail(404, Codes.BAD_INPUT, "Unknown digital line.")
    }

    get(LINE_STATUS_PATH, auth = false, versioned = false) { c ->
        line(c.param("nickname"))
        obj("enabled" to true, "availability" to b.settings.supportAgentsOnline, "recordingConsent" to "opt-in")
    }

    post(ACCESS_TOKEN_PATH, auth = false, versioned = false) { c ->
        line(c.body.optStr("nickname"))
        obj("token" to "talk-${randomHex(40)}")
    }
}
