/*
 * Suspend state for zv1.u0. r stores the resumed value, marks label, and calls u0 again with zero
 * arguments and this state object.
 */
package unnamed;

public final class ResumeState5 extends d70 {
    public long savedKeyHigh;
    public long savedKeyLow;
    public final zv1 this$0;
    public Object result;
    public int label;

    public ResumeState5(zv1 owner, d70 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object r(Object resultValue) {
        this.result = resultValue;
        // Setting the sign bit marks the call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object performReduce = this.this$0.u0(0L, 0L, this);
        return performReduce;
    }
}
