/*
 * Receives the outcome of a CameraX ImageCapture save, with one handler for a failed save and one
 * for the saved output files.
 */
package com.tortatia.hiresponder.widget.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

class CameraXControllerTakePhotoClosure : ImageCapture.OnImageSavedCallback {
    override fun onError(exc: ImageCaptureException) {
        throw NullPointerException()
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        throw NullPointerException()
    }
}
