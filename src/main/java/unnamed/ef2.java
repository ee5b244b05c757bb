package unnamed;

/** The lock of a cache under its short name (LambdaDispatcher kind 24, Continuation2 kind 15). */
public abstract class ef2 {
}
