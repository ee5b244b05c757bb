package unnamed;

import androidx.compose.foundation.layout.BoxScope;

/**
 * A Box's content scope as the glass indicator (IndicatorSupport.IndicatorCore) hands it to its content; its content
 * (the changes screen's CommitSection) takes it as a ColumnContentScope, so it is one too.
 */
public interface ContentScope extends BoxScope, ColumnContentScope, le1 {
    ContentScope INSTANCE = new ContentScope() {
    };

    /**
     * ProviderListContent (the home's sessions list) takes a lazy list's items under this name too (LazyListScope is
     * one): item(key, content); bit 2 of the mask leaves the content type at the default (none).
     */
    static void item(ContentScope scope, Object key, kotlin.jvm.functions.Function3 content, int mask) {
        ScopeBuilder.addSection(scope, key, content, mask);
    }
}
