package unnamed;

/** A channel read without suspending (ActionCoroutine's change channel): v() is the next element, or ny when none is there. */
public interface ey {
    Object v();
}
