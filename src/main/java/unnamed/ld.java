package unnamed;

/** The scope an AnimatedVisibility's content runs in, under the short name ComposeLambdaHolder casts it to. */
public interface ld {
}
