package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * A file captured to be saved where the user picks (TaggedFunction kind 24): the capture waiting for its target, and
 * the scope the copy runs in. It is the FileExporter that FileCopyCoroutine kind 1 copies through.
 */
public class FileSession extends FileExporter {
    public PendingCapture pending;
    /** The last save's result (MultiStepCoroutine 11's ImportResult), null before one ends. */
    public final MutableState result = StateFactory.mutableState(null);
    public final CoroutineScope scope;

    public FileSession(Context context, CoroutineScope scope) {
        super(context);
        this.scope = scope;
    }

    /** The save's result (MultiStepCoroutine 11): the file copied, with its type, or a failed copy. */
    public final void deliver(ImportResult result) {
        this.result.setValue(result);
    }
}
