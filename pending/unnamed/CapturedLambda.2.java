package unnamed;

/**
 * CapturedLambda's restart closures of labels 0 and 2, moved out of CapturedLambda.java unchanged with the constructors
 * that fix those labels (lead decisions, Dec 15 12:03, and 18:30 for restart kinds of this sort): each restarts a
 * composable that the first commit does not carry and that no other file calls (ClosingHelpers.closeAll,
 * StatusUi.FilterHeader, over FilterState), so nothing builds these labels; in CapturedLambda their numbers fall to the
 * switch's default. They wait here with the fields they read.
 */
final class CapturedLambda2 {
    int label;
    Object value;
    Object receiver;
    Object owner;
    int flags;
    int mode;

    public CapturedLambda2(Modifier receiver, AlignmentFunction value, ContentFunction owner, int flags, int mode) {
        this.label = 0;
        this.value = value;
        this.owner = owner;
        this.receiver = receiver;
        this.flags = flags;
        this.mode = mode;
    }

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
            case 0: {
                ClosingHelpers.closeAll((Modifier) receiver, (AlignmentFunction) value, (ContentFunction) owner, ((Composer) composer), ChangedFlags.update(flags | 1), this.mode);
                return UnitSingleton.INSTANCE;
            }
            case 2: {
                StatusUi.FilterHeader(((FilterState) this.value), flags, this.mode, ((Provider2) this.owner), (Modifier) receiver, ((Composer) composer), ChangedFlags.update(1));
                return UnitSingleton.INSTANCE;
            }
            default:
                return UnitSingleton.INSTANCE;
        }
    }
}
