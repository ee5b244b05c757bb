/*
 * Carries the resume result and step label for a resumed SuspendTask.execute call.
 */
package unnamed;

public final class ContinuationState extends d70 {
    public Object result;
    public int label;

    public final SuspendTask owner;

    public ContinuationState(SuspendTask owner, d70 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, then passes this object as execute's last
        // argument.
        this.label |= Integer.MIN_VALUE;
        return SuspendTask.execute(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
