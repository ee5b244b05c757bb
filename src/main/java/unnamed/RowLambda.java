package unnamed;

/** An info table row's action (ComposeLambda 19, kind 12): it says the row's label. */
public final class RowLambda extends SemanticsLambda {
    public RowLambda(int kind, InfoRow row) {
        super(kind, row.label);
    }
}
