package unnamed;

import android.net.Uri;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A file session's save as TaggedFunction kind 24 launches it (its kind 11): MultiStepCoroutine case 11, which copies
 * the captured file to the picked target (FileCopyCoroutine kind 1) and tells the session the result.
 */
public final class TaggedSuspendTask implements Function2<Object, Object, Object> {
    private final MultiStepCoroutine body;

    public TaggedSuspendTask(FileSession session, Uri uri, File file, Continuation continuation, int kind) {
        this.body = new MultiStepCoroutine(session, uri, file, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return body.invoke(scope, continuation);
    }
}
