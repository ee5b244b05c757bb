package unnamed;

/**
 * MultiStepHandler's kind 7, which no file builds, moved out of MultiStepHandler unchanged (12:03 rule): the terminal
 * page's lifecycle hookup (TooltipHost the lifecycle, PageListener the page's session, DisposeLambda its removal) adds
 * CloseWebViewOnEvent, which stays in pending/ (the build's TerminalPage ends the page itself). In MultiStepHandler the
 * number falls to the switch's default. It waits here. (Kind 2, a Box's placement, is back in MultiStepHandler.)
 */
final class MultiStepHandlerPart2 implements Mapper2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;

    MultiStepHandlerPart2(int kind, Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, Object senary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
    }

    @Override
    public final Object map(final Object argument) {
        int kind = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        Object quinary = this.quinary;
        Object secondary = this.secondary;
        Object senary = this.senary;
        Object primary = this.primary;
        switch (kind) {
            case 7: {
                TooltipHost host = (TooltipHost) primary;
                PageListener listener = (PageListener) secondary;
                MutableState isError = (MutableState) quaternary;
                MutableState isLoading = (MutableState) quinary;
                RevisionCounter onPageFinished = (RevisionCounter) tertiary;
                RevisionCounter progress = (RevisionCounter) senary;
                ((DisposableScope) argument).getClass();
                // A new observer is added to host on every call. The returned DisposeLambda holds
                // both host and observer.
                CloseWebViewOnEvent observer = new CloseWebViewOnEvent(listener, isError, isLoading, onPageFinished, progress);
                host.addObserver(observer);
                return new DisposeLambda(3, host, observer);
            }
            default:
                return unit;
        }
    }
}
