/*
 * Callback with one no-argument method for reporting that a dialog produced its result.
 */
package com.tortatia.hiresponder.dialog;

public interface DialogResultListener {
    void onResult();
}
