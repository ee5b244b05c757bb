package unnamed;

/**
 * A value that tg0.f and AnimationKt.animate keep in their frames (RetryContinuation2, SuspendCallContinuation); no
 * member of it is called, so it has none.
 */
public interface AttachmentRepository {
}
