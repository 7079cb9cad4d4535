/*
 * Searches with the view model's current input text and the type string held in the shared
 * ObjectRef, which is read when the call runs.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService
import kotlin.jvm.internal.Ref

suspend fun huaSuSearch(vm: HuaSuListActVM, typeRq: Ref.ObjectRef<String>) = apiService.searchOfResult(vm.inputText.value, typeRq.element)
