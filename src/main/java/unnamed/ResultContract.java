package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.pelritra.hypernova.R;

import java.util.ArrayList;

/**
 * What a result launcher asks for and how its answer reads, by kind. 3 (MainActivity and TailscaleHelpers) asks for one
 * runtime permission and reads the answer as a Boolean grant. The attachment pickers (AttachmentUi, as n2): 1 opens
 * documents of the given MIME types (a String[]), 2 picks images of a MIME type pattern, both several at once and read as
 * the list of their Uris (empty when cancelled); 5 takes a picture into the given Uri and reads whether it did. 0
 * (ByteStreamsKt.onSelectionChanged, and the preview page's file chooser) starts the given Intent and reads the answer's
 * Intent (null when cancelled); 6 (the download bar's Save) creates a document of the given MIME type and reads its Uri
 * (null when cancelled).
 */
public class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** The share list's row when the computer has neither recent sessions nor projects (DispatchLambda2 12). */
    public static final ComposableBlock noneItem = new ComposableBlock(-1404538197, false, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        TextComposables.text(StringResources.stringResource(R.string.share_no_targets, (Composer) composer), Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f),
                Typography.caption, ColorPalette.muted, 0, 0, (Composer) composer, 0, 0);
        return UnitSingleton.INSTANCE;
    });

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public final Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return (Intent) input;
            case 1:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            case 2:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            case 6:
                return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 5:
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            default:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
        }
    }

    /** Granted only when the request finished and the system answered with a grant; the pickers' answers as above. */
    public final Object parseResult(int resultCode, Intent data) {
        if (kind == 1 || kind == 2) {
            ArrayList<Uri> uris = new ArrayList<>();
            if (resultCode == -1 && data != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
                if (uris.isEmpty() && data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            return uris;
        }
        if (kind == 0) {
            return resultCode == -1 ? data : null;
        }
        if (kind == 6) {
            return resultCode == -1 && data != null ? data.getData() : null;
        }
        if (kind == 5) {
            return resultCode == -1;
        }
        if (data == null || resultCode != -1) return Boolean.FALSE;
        int[] grantResults = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (grantResults == null) return Boolean.FALSE;
        for (int grant : grantResults) {
            if (grant == 0) return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
