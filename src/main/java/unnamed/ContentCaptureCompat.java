package unnamed;

import android.view.View;

/** Content capture on a view (Android 11 and later). */
public final class ContentCaptureCompat {
    private ContentCaptureCompat() {
    }

    /** Marks the view as important for content capture, so that the platform asks it for its content. */
    public static void enable(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
