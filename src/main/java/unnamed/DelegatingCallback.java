/*
 * Carries a RunRecord as an AutomationChange, adding no behaviour of its own.
 */
package unnamed;

public final class DelegatingCallback implements AutomationChange {
    public final RunRecord delegate;

    public DelegatingCallback(RunRecord delegate) {
        this.delegate = delegate;
    }
}
