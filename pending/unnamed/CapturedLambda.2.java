package unnamed;

/**
 * CapturedLambda's restart closure of label 2, moved out of CapturedLambda.java unchanged with the constructor that fixes
 * that label (lead decisions, Dec 15 12:03, and 18:30 for restart kinds of this sort): it restarts a composable that the
 * first commit does not carry and that no other file calls (StatusUi.FilterHeader, over FilterState, whose content no
 * file shows), so nothing builds this label; in CapturedLambda its number falls to the switch's default. It waits here
 * with the fields it reads. (Label 0, a Box's restart, ClosingHelpers.closeAll, is back in CapturedLambda.)
 */
final class CapturedLambda2 {
    int label;
    Object value;
    Object receiver;
    Object owner;
    int flags;
    int mode;

    public CapturedLambda2(FilterState value, int flags, int mode, Provider2 owner, Modifier receiver, int unusedFlags) {
        this.label = 2;
        this.value = value;
        this.flags = flags;
        this.mode = mode;
        this.owner = owner;
        this.receiver = receiver;
    }

    public final Object invoke(Object composer, Object changed) {
        switch(this.label) {
            case 2: {
                StatusUi.FilterHeader(((FilterState) this.value), flags, this.mode, ((Provider2) this.owner), (Modifier) receiver, ((Composer) composer), ChangedFlags.update(1));
                return UnitSingleton.INSTANCE;
            }
            default:
                return UnitSingleton.INSTANCE;
        }
    }
}
