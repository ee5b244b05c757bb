package unnamed;

/**
 * The scope a Column hands its content (LinkComposablesKt.badge: ColumnScope.INSTANCE). The
 * contents name it q10, ColumnContentScope, ArrangementScope, ColumnReceiver, ColumnArea, ColumnScopeHolder or, in the Kotlin stand-ins, androidx's ColumnScope.
 */
public final class ColumnScope implements q10, ColumnContentScope, ArrangementScope, ColumnReceiver, ColumnArea, ColumnScopeHolder, androidx.compose.foundation.layout.ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }
}
