package unnamed;

/** The events a ServiceRepository publishes (getNotifier); its implementations give it members as their callers need them. */
public interface EventStream {
}
