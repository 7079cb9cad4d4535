/*
 * Empty view model with no state of its own beyond BaseViewModel.
 */
package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.hiresponder.base.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class TestActVM extends BaseViewModel {
}
