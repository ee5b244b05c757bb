/*
 * A single shared instance of a class that holds no state.
 */
package unnamed;

public final class BadSignature {
    public static final BadSignature INSTANCE = new BadSignature();
}
