package unnamed;

/**
 * The scheduler of a lazy layout's prefetch work (ComposeLambdaHolder body 0), which the prefetch handle keeps (StepRunner
 * kind 8 holds it as a Source); no member of it is called.
 */
public interface ea2 extends Source {
}
