package unnamed;

/** What ServiceRepository.attach attaches a session to; its implementations give it members as their callers need them. */
public interface AttachTarget {
}
