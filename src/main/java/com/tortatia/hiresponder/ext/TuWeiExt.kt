package com.tortatia.hiresponder.ext

import androidx.databinding.ObservableField

/** Calls the observer with each new value of the field (RequestHelper.observe under the name TuWeiQingHuaAct uses). */
fun <T> ObservableField<T>.observeValue(observer: (T?) -> Unit) = RequestHelper.observe(this, observer)
