/*
 * Keeps one suspended call's state for ResumeOwner; r records the result, sets the sign bit of
 * label, and re-enters owner.resume with this object.
 */
package unnamed;

public final class ResumeState4 extends d70 {
    public final ResumeOwner owner;
    public Object result;
    public int label;

    public ResumeState4(ResumeOwner owner, d70 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) throws ApiException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
