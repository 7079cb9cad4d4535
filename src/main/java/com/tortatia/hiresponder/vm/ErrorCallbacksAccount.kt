package com.tortatia.hiresponder.vm

// Names the account and VIP screens call ErrorCallbacks' handlers by.

/** api/send/code's answer is ignored (LoginCodeRequestHandler). */
val ErrorCallbacks.Companion.onSuccess: ErrorCallbacks get() = handleLoginCode

/** A failed api/send/code shows the server's message. */
val ErrorCallbacks.Companion.onError: ErrorCallbacks get() = logErrorOnly

/** VipFM in VipAct reloads api/userinfo after a payment: the user info (and VIP flag) is kept. */
val ErrorCallbacks.Companion.ignoreResultFifth: ErrorCallbacks get() = applyUserInfo
