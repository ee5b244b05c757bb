package unnamed;

/** The status a ServiceRepository keeps (getStatusStore); its implementations give it members as their callers need them. */
public interface StatusStore {
}
