package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The thumbnail loader of a sent file (AttachmentUi.AttachmentList's produceState, keyed by the file's id): ActionCoroutine
 * body 1, which loads the file from the computer while PreviewCache has no preview of it.
 */
public final class z8 implements zs0 {
    private final ActionCoroutine loader;

    public z8(ServiceRepository repository, FileAttachment attachment, Continuation continuation) {
        this.loader = new ActionCoroutine(repository, attachment, continuation);
    }

    /** first is the produced state, second the continuation. */
    @Override
    public Object h(Object first, Object second) {
        return loader.h(first, second);
    }
}
