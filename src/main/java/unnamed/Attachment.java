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
}
