package unnamed;

import android.content.Context;

/** What FileCopyCoroutine kind 1 copies a file out through: the context whose resolver opens the target URI. */
public class FileExporter {
    public final Context context;

    public FileExporter(Context context) {
        this.context = context;
    }
}
