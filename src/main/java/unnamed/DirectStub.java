package unnamed;

import kotlin.coroutines.Continuation;

/** A ScopedStub for a completion with the empty context (DispatcherHolder.UNCONFINED): it runs in its completion's context. */
public final class DirectStub extends ScopedStub {
    public DirectStub(Continuation completion, Object receiver, ContentLambda9 block) {
        super(completion, completion.getContext(), block, receiver);
    }
}
