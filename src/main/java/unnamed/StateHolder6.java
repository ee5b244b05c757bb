/*
 * Wraps one RequestParams in a final field, set once at construction.
 */
package unnamed;

public final class StateHolder6 {
    public final RequestParams state;

    public StateHolder6(RequestParams state) {
        this.state = state;
    }
}
