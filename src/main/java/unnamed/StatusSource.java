package unnamed;

/** Something whose status a screen watches (MultiTaskContinuation's last case clears a state once it is terminal). */
public interface StatusSource {
    Object status();
}
