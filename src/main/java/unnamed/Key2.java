package unnamed;

/** A typeface request (kd3) under the name LambdaDispatcher kind 23 gives it. */
public abstract class Key2 extends kd3 {
}
