package com.callalor.repository.models.models

/**
 * Reply to user/push/token; the app reads nothing from it.
 */
class PushResp
