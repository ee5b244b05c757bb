package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The camera's launch by kind (1: AttachmentUi's AttachActions): without a camera the message says so; else the picture
 * goes to a new file under the cache (shared through the app's FileProvider, authority <package>.files), whose Uri the
 * state keeps for the answer, and the camera starts.
 */
public final class x9 implements Provider2 {
    public final Context context;
    public final io1 launcher;
    public final vs0 showMessage;
    public final String noCameraMessage;
    public final MutableState imageUri;
    public final int kind;

    public x9(Context context, io1 launcher, vs0 showMessage, String noCameraMessage, MutableState imageUri, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.showMessage = showMessage;
        this.noCameraMessage = noCameraMessage;
        this.imageUri = imageUri;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            showMessage.j(noCameraMessage);
            return kotlin.Unit.INSTANCE;
        }
        File dir = new File(context.getCacheDir(), "camera");
        dir.mkdirs();
        File file = new File(dir, "photo-" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        imageUri.setValue(uri);
        launcher.launch(uri);
        return kotlin.Unit.INSTANCE;
    }
}
