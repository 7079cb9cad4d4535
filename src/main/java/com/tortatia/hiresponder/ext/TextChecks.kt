package com.tortatia.hiresponder.ext

// "Has text": not null, not empty and not the literal "null" (StringExtKt.isValidText); the
// files ask it under these names.

fun String?.isNotEmpty(): Boolean = StringExtKt.isValidText(this)

fun hasText(text: String?): Boolean = StringExtKt.isValidText(text)

@JvmName("hasTextExt")
fun String?.hasText(): Boolean = StringExtKt.isValidText(this)

fun isValidText(text: String?): Boolean = StringExtKt.isValidText(text)

@JvmName("isValidTextExt")
fun String?.isValidText(): Boolean = StringExtKt.isValidText(this)

fun String?.isNotEmptyText(): Boolean = StringExtKt.isValidText(this)

fun String?.isNotEmptyString(): Boolean = StringExtKt.isValidText(this)

fun String?.isValid(): Boolean = StringExtKt.isValidText(this)

/**
 * Trims before the check, so input of only whitespace fails here, while the other names check the
 * text untrimmed.
 */
fun String?.isValidInput(): Boolean = StringExtKt.isValidText(this?.trim())
