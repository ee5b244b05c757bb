/*
 * Runs one of three actions on the File passed to map, picked by the kind fixed at construction.
 * Kind 0 shares the file through ACTION_SEND. Kind 1 stores the file and its MIME type on the host
 * and starts the host's launcher. Any other kind opens the file through ACTION_VIEW. Share and
 * view build a FileProvider content URI under the package name plus ".files", and put flag 1 (read
 * URI grant) on both the intent and the chooser. Every path first calls host.prepare(null), and
 * returns the Unit instance.
 */
package unnamed;

import kotlin.Pair;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileActionLambda implements Mapper2 {
    public final int kind;

    public final ActivityHost host;

    public final FileInfo fileInfo;

    public FileActionLambda(int arg, FileInfo fileInfo, ActivityHost host) {
        this.kind = arg;
        this.host = host;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object map(final Object p1) {
        int kind = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        FileInfo fileInfo = this.fileInfo;
        ActivityHost host = this.host;
        File file = (File) p1;
        switch (kind) {
            case 0: {
                String mimeType = MimeTypes.resolve(fileInfo.mimeType, fileInfo.name);
                // prepare is called with null before starting; it is called again with an error
                // value only if no activity can take the chooser.
                host.prepare(null);
                Context context = host.context;
                String authority = context.getPackageName() + ".files";
                // The authority must match the FileProvider declared under the package name plus
                // ".files", or getUriForFile fails for this file.
                Uri uri = FileProvider.getUriForFile(context, authority, file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType(mimeType);
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.TITLE", file.getName());
                // Placing the URI in ClipData as well lets the read grant from flag 1 reach the
                // receiving app along with the stream extra.
                intent.setClipData(ClipData.newRawUri(file.getName(), uri));
                intent.addFlags(1);
                Intent chooser = Intent.createChooser(intent, null).addFlags(1);
                try {
                    context.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    host.prepare(FileActionError.NO_ACTIVITY);
                }
                return unit;
            }
            case 1: {
                // Unlike the other two paths, this one uses the stored MIME type without
                // MimeTypes.resolve, so it can be whatever fileInfo holds, including null.
                String mimeType = fileInfo.mimeType;
                host.prepare(null);
                // The pair is stored before launching, so it is already set whatever the launch
                // leads to.
                host.pending = new Pair(file, mimeType);
                try {
                    LauncherBridge launcher = host.launcher;
                    // With no launcher, nothing starts and no error is reported, but the pending
                    // pair stays set.
                    if (launcher != null) {
                        launcher.launch(mimeType);
                    }
                } catch (ActivityNotFoundException e) {
                    // This path reports ViewerError.NO_VIEWER, while share and view report
                    // FileActionError.NO_ACTIVITY.
                    host.prepare(ViewerError.NO_VIEWER);
                }
                return unit;
            }
            default: {
                String mimeType = MimeTypes.resolve(fileInfo.mimeType, fileInfo.name);
                host.prepare(null);
                Context context = host.context;
                String authority = context.getPackageName() + ".files";
                Uri uri = FileProvider.getUriForFile(context, authority, file);
                Intent intent = new Intent("android.intent.action.VIEW");
                // setDataAndType sets both values together, because setting the data on its own
                // would clear the type.
                intent.setDataAndType(uri, mimeType);
                intent.setClipData(ClipData.newRawUri(file.getName(), uri));
                intent.addFlags(1);
                Intent chooser = Intent.createChooser(intent, null).addFlags(1);
                try {
                    context.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    host.prepare(FileActionError.NO_ACTIVITY);
                }
                return unit;
            }
        }
    }
}
