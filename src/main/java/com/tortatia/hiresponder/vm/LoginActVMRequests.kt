package com.tortatia.hiresponder.vm

/** api/send/code for the phone in [LoginActVM.account] (LoginCodeRequestHandler calls it on the view model). */
suspend fun LoginActVM.loginPhoneCode() = loginPhoneCode(this)
