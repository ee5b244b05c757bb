package unnamed;

/** A session's feed as ServiceRepository.openFeed gives it (live or not); its implementations give it members as their callers need them. */
public interface SessionFeed {
}
