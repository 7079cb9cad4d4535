package com.tortatia.hiresponder.ext

import androidx.databinding.ObservableField

/**
 * RequestHelper.observe for observers written for a non-null value (ReportAct's and MomentPicAct's
 * fields always hold one): calls the observer with each new value of the field.
 */
@JvmName("observeValue")
fun <T : Any> RequestHelper.observe(field: ObservableField<T>, observer: (T) -> Unit) =
    RequestHelper.observe(field) { value: T? -> if (value != null) observer(value) }
