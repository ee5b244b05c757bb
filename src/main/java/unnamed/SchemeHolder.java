package unnamed;

/**
 * A glass indicator's remembered state (IndicatorSupport.rememberIndicatorState): the glass state it sits in and
 * its key, rebuilt when either changes.
 */
public final class SchemeHolder {
    public final AppComponents state;
    public final SchemeSource source;

    public SchemeHolder(AppComponents state, SchemeSource source) {
        this.state = state;
        this.source = source;
    }
}
