/*
 * Calls searchOfResult with the current value of vm.inputText and the type held in a shared
 * ObjectRef.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService
import kotlin.jvm.internal.Ref

class SearchRequest(private val vm: HuaSuListActVM, private val typeRq: Ref.ObjectRef<String>) {
    suspend operator fun invoke() =
        apiService.searchOfResult(vm.inputText.value, typeRq.element)
}
