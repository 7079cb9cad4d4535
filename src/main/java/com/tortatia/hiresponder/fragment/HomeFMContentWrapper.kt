/*
 * A composable extension on HomeFM that only renders HomeUI with the given vm.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.HomeFMVM

@Composable
fun HomeFM.HomeFMContentWrapper(
    vm: HomeFMVM
) {
    HomeUI(vm)
}
