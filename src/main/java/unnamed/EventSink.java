package unnamed;

/** Takes the events a screen posts, each in turn (ComposeLambda 2 posts a setting's change). */
public interface EventSink {
    void post(Object event);
}
