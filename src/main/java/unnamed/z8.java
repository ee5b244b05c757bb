package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The thumbnail loader of a sent file (AttachmentUi.AttachmentList's produceState, keyed by the file's id). No first-commit
 * file names a path for fetching a sent file, so it reads the preview that the upload left in PreviewCache (lead, 19:40).
 */
public final class z8 implements zs0 {
    public final ServiceRepository repository;
    public final FileAttachment attachment;

    public z8(ServiceRepository repository, FileAttachment attachment, Continuation continuation) {
        this.repository = repository;
        this.attachment = attachment;
    }

    /** first is the produced state; the preview, when the cache holds one, becomes its value. */
    @Override
    public Object h(Object first, Object second) {
        Object preview = PreviewCache.cache.get(attachment.id);
        if (preview != null) {
            ((MutableState) first).setValue(preview);
        }
        return UnitSingleton.INSTANCE;
    }
}
