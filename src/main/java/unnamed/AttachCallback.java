package unnamed;

/** What ServiceRepository.attach tells of the attached session; its implementations give it members as their callers need them. */
public interface AttachCallback {
}
