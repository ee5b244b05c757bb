/*
 * Holds a single two-argument content lambda, set once at construction.
 */
package unnamed;

public final class MeasureSpec {
    public final ContentLambda9 action;

    public MeasureSpec(final ContentLambda9 action) {
        this.action = action;
    }
}
