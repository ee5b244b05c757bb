package unnamed;

/** A state's equality policy as PolicyRegistry gives it. */
public interface PolicyHolder extends MutationPolicy {
}
