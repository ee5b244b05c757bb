package unnamed;

/** A collection made for a scope (LambdaDispatcher kind 1): its producer, and the run that ends it. */
public final class Collector {
    public final Producer producer;
    public final Provider2 onDone;

    public Collector(Producer producer, Provider2 onDone) {
        this.producer = producer;
        this.onDone = onDone;
    }
}
