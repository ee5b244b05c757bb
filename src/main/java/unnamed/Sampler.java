package unnamed;

/** Gives its current value (ActionDispatcher3 kind 10 reads it). */
public interface Sampler {
    Object sample();
}
