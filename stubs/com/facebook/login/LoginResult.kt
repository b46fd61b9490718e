// Stand-in for the Facebook SDK's login result (com.facebook.login): the token granted.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
