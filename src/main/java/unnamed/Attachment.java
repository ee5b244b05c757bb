package unnamed;

import android.net.Uri;

public final class Attachment {
    public final long timestamp;
    public final String name;
    public final boolean enabled;
    public final MutableState nameState;
    public final MutableState sizeState;
    public final MutableState progressState;
    public Uri imageUri;
    public kotlinx.coroutines.Job imageData;
    public boolean loading;

    public Attachment(long timestamp, String name, boolean enabled) {
        // Throws NullPointerException on a null name before any field is assigned.
        name.getClass();
        this.timestamp = timestamp;
        this.name = name;
        this.enabled = enabled;
        // Each instance gets its own three state holders, all starting at null.
        this.nameState = AwakeUiKt.createMutableState(null);
        this.sizeState = AwakeUiKt.createMutableState(null);
        this.progressState = AwakeUiKt.createMutableState(null);
    }

    // The names the uploader's body (SuspendBlock's runUpload) reads these by: the preview (nameState, a thumbnail), the
    // uploaded file (sizeState, a FileAttachment), the upload's error text (progressState), whether a preview is made
    // (enabled: an image) and whether the picked file is removed once it is sent (loading).
    public final MutableState getPreview() {
        return nameState;
    }

    public final MutableState getResult() {
        return sizeState;
    }

    public final MutableState getError() {
        return progressState;
    }

    public final boolean getMakePreview() {
        return enabled;
    }

    public final boolean getDeleteAfterUpload() {
        return loading;
    }
}
