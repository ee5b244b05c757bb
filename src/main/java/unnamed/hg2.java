package unnamed;

/** The value LambdaDispatcher kind 10 is handed (only its type is read). */
public abstract class hg2 {
}
