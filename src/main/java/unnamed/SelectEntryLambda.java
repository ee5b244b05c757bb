package unnamed;

/**
 * A day strip's accessibility action (MultiStepHandler kind 3): selects the day it holds, the previous (0) or the next (1).
 * Also the allow-rule row's click (ComposeLambda3 kind 11, where the code names it AllowRuleAction): allows the rule it holds.
 */
public final class SelectEntryLambda implements Provider2 {
    public final Mapper2 onSelect;
    public final Object entry;
    public final int kind;

    public SelectEntryLambda(Mapper2 onSelect, Object entry, int kind) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.map(entry);
        return Boolean.TRUE;
    }
}
