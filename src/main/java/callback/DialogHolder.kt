package callback

/** What a dialog runs when the user confirms it (agree, pay). */
typealias DialogHolder = () -> Unit
