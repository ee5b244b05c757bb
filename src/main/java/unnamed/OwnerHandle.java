package unnamed;

/** What SuspendContinuation12 keeps of its owner between suspensions (no member of it is called). */
public interface OwnerHandle {
}
