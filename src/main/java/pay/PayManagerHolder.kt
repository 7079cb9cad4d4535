package pay

/** The login launcher (login.LoginGuard) under the name these files use. */
typealias PayManagerHolder = login.LoginGuard
