package unnamed;

/** A change that ServiceRepository.applyChange applies; its implementations give it members as their callers need them. */
public interface ChangeSet {
}
