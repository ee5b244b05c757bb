/*
 * Keeps the suspended state of DemoFiles.writeDemoFile, with fields holding its locals such as the
 * file, key, offsets and start time across a suspension. On resume, invokeSuspend stores the
 * result, sets the sign bit of flags to mark a resume, and calls writeDemoFile again with null
 * arguments and itself. A suspended marker is passed up, and any other value is boxed.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;
import kotlin.jvm.functions.Function2;

public final class SuspendResultWrapper extends ContinuationImpl {
    public int flags;
    public Object result;
    public final DemoFiles owner;
    public long startTime;
    public String key;
    public Function2 store;
    public File file;
    public long length;
    public long offset;

    public SuspendResultWrapper(final DemoFiles owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        final Object writeDemoFile = this.owner.writeDemoFile(null, null, null, null, null, this);
        if (writeDemoFile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return writeDemoFile;
        }
        return ResultFactory.box(writeDemoFile);
    }
}
