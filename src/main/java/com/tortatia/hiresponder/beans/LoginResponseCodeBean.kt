package com.tortatia.hiresponder.beans

/** api/send/code's answer; the app ignores it. */
data class LoginResponseCodeBean(val phone: String?)
