package unnamed;

/** What Continuation2 3's effect subscribes (its Wrapper kind 4 holds it with the state); nothing builds that kind. */
public interface Subscriber {
}
