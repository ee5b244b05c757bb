package unnamed;

import kotlin.coroutines.Continuation;

/** What a reader's buffer does when the source changes (LambdaDispatcher kind 11 makes one for its nz1). */
public final class oz1 {
    public final bp buffer;

    public oz1(bp buffer, Continuation continuation) {
        this.buffer = buffer;
    }
}
