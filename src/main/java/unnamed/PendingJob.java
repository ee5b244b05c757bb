package unnamed;

/** The job that Equality.awaitResume keeps in its frame (ResumeState); no member of it is called, so it has none. */
public interface PendingJob {
}
