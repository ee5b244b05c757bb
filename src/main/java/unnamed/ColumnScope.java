package unnamed;

/**
 * The scope a Column hands its content (LinkComposablesKt.badge, the automation card: ColumnScope.INSTANCE). The
 * contents name it q10, ColumnContentScope, ArrangementScope, ColumnReceiver, ColumnArea, ColumnScopeHolder or, in the Kotlin stand-ins, androidx's ColumnScope;
 * the changes screens' content (ResultsSection, in ScreenParts.screen's column) names it ActionFactory, and the cards'
 * bodies (PanelContent, HomeContentLambda 8, the settings sections) ModifierFactory, the first commit's scope with a weight.
 */
public final class ColumnScope extends ModifierFactory implements q10, ColumnContentScope, ArrangementScope, ColumnReceiver, ColumnArea, ColumnScopeHolder, androidx.compose.foundation.layout.ColumnScope, ActionFactory, ScatterIntList {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }

    /**
     * A child's vertical alignment: in a Column a child's place is its turn, so the commit prompt after a list that
     * takes the height left stands at the bottom already, and the alignment adds nothing to its modifier.
     */
    @Override
    public Modifier create(BiasAlignment2 alignment) {
        return EmptyModifier.INSTANCE;
    }
}
