package unnamed;

import androidx.compose.foundation.layout.BoxScope;

/**
 * A Box's content scope as the glass indicator (IndicatorSupport.IndicatorCore) hands it to its content; its content
 * (the changes screen's CommitSection) takes it as a ColumnContentScope, so it is one too.
 */
public final class ContentScope implements BoxScope, ColumnContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
