package unnamed;

/** A pending callback under its short name (LambdaDispatcher kind 26). */
public abstract class jw implements Runnable {
}
