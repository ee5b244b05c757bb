package unnamed;

/** A record JsonContinuation keeps across its body's suspension (nothing reads one). */
public final class PendingRecord {
}
