package unnamed;

/** What a SharedLambda may be built for (its two-argument constructor); the lambda keeps only its variant. */
public interface LambdaOwner {
}
