package unnamed;

import androidx.compose.foundation.layout.BoxScope;

/** A Box's content scope as the glass indicator (IndicatorSupport.IndicatorCore) hands it to its content. */
public final class ContentScope implements BoxScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
