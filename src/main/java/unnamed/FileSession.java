package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * A file captured to be saved where the user picks (TaggedFunction kind 24): the capture waiting for its target, and
 * the scope the copy runs in. It is the FileExporter that FileCopyCoroutine kind 1 copies through.
 */
public class FileSession extends FileExporter {
    public PendingCapture pending;
    public final CoroutineScope scope;

    public FileSession(Context context, CoroutineScope scope) {
        super(context);
        this.scope = scope;
    }
}
