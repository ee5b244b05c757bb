package unnamed;

/** A nested scroll connection under its short name; Y0() gives its current value (DispatchCallable kind 2). */
public interface zv1 {
    Object Y0();

    /**
     * Its post-fling (onPostFling; ResumeState5 is its frame): the velocity it takes of what is left after a fling, packed
     * as a Velocity; a connection that takes none answers zero.
     */
    default Object u0(long consumed, long available, kotlin.coroutines.Continuation frame) {
        return 0L;
    }
}
