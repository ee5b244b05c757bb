package unnamed;

import android.net.Uri;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A file session's copy as TaggedFunction kind 24 launches it (its kind 11): the captured file copied to the picked
 * target, FileCopyCoroutine kind 1's work; its answer is whether the copy succeeded.
 */
public final class TaggedSuspendTask implements Function2<Object, Object, Object> {
    public final FileSession session;
    public final Uri uri;
    public final File file;

    public TaggedSuspendTask(FileSession session, Uri uri, File file, Continuation continuation, int kind) {
        this.session = session;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new FileCopyCoroutine(session, uri, file, (Continuation) continuation, 1).invoke(scope, continuation);
    }
}
