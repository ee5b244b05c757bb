/*
 * Holds one shared state as a state source and has no behaviour of its own.
 */
package unnamed;

public final class StateHolder5 implements StateSource {
    public final SharedState state;

    public StateHolder5(SharedState state) {
        this.state = state;
    }
}
