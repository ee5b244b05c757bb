package unnamed;

/**
 * An enum with two constants, Pair and Glasses, in that ordinal order.
 */
public enum EyewearKind {
   Pair,
   Glasses
}
