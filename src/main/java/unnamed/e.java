package unnamed;

import android.net.Uri;

/**
 * An activity result's answer by kind. 5: the camera's (AttachmentUi): once it took the picture, the file at the kept
 * Uri goes to the uploader, to be deleted after its upload (a camera shot).
 */
public final class e implements vs0 {
    public final int kind;
    public final AttachRequest controller;
    public final MutableState imageUri;

    public e(int kind, AttachRequest controller, MutableState imageUri) {
        this.kind = kind;
        this.controller = controller;
        this.imageUri = imageUri;
    }

    @Override
    public Object j(Object result) {
        Uri uri = (Uri) imageUri.getValue();
        if (Boolean.TRUE.equals(result) && uri != null) {
            controller.submit(java.util.Collections.singletonList(uri), true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
