package unnamed;

/** What a ScopedWorker works for; it reads no member of it. */
public interface WorkSource {
}
