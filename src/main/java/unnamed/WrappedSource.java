/*
 * An AutomationChange that only carries the Automation it was built with.
 */
package unnamed;

public final class WrappedSource implements AutomationChange {
    public final Automation automation;

    public WrappedSource(Automation automation) {
        this.automation = automation;
    }
}
