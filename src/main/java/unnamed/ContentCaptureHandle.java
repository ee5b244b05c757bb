package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** A view's content capture session with the view it belongs to (Analytics kind 0 makes it when the view has a session). */
public final class ContentCaptureHandle {
    public ContentCaptureSession session;
    public View view;
}
