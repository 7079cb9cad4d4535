// Stand-in for androidx.camera.core.ImageCaptureException (androidx.camera:camera-core, not served by
// the Maven registry here): the error type of ImageCapture.OnImageSavedCallback.onError.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    private final int mImageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        mImageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return mImageCaptureError;
    }
}
