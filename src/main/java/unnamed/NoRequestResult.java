/*
 * A stateless marker value with no fields, used through its shared INSTANCE.
 */
package unnamed;

public final class NoRequestResult {
    public static final NoRequestResult INSTANCE = new NoRequestResult();
}
