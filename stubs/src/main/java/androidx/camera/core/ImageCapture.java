// Stand-in for androidx.camera.core.ImageCapture (androidx.camera:camera-core, not served by the
// Maven registry here). Only the save callback types that widget/camera/*.kt implement; the app
// never takes a picture through it.
package androidx.camera.core;

import android.net.Uri;

public final class ImageCapture {
    private ImageCapture() {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri mSavedUri;

        public OutputFileResults(Uri savedUri) {
            mSavedUri = savedUri;
        }

        public Uri getSavedUri() {
            return mSavedUri;
        }
    }
}
