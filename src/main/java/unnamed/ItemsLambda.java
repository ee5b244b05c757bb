package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

/**
 * A lazy list's content by kind; kind 4 (ChipRowComposable's, the one built) lists its items, each a chip of the
 * item's text, which a tap hands to onClick while the list is enabled.
 */
public final class ItemsLambda implements Mapper2 {
    public final boolean enabled;
    public final List items;
    public final TextTarget onClick;
    public final ServiceRepository repository;
    public final int kind;

    public ItemsLambda(boolean enabled, List items, TextTarget onClick, ServiceRepository repository, int kind) {
        this.enabled = enabled;
        this.items = items;
        this.onClick = onClick;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object map(Object scope) {
        for (Object item : items) {
            String text = String.valueOf(item);
            Provider2 tap = enabled ? () -> onClick.map(text) : null;
            ((LazyListScope) scope).item(null, null, (kotlin.jvm.functions.Function3) (itemScope, composer, changed) -> {
                LinkComposablesKt.chip(text, tap, null, ButtonStyle.Outline, 40.0f, null, false, (Composer) composer, 27648, 100);
                return UnitSingleton.INSTANCE;
            });
        }
        return UnitSingleton.INSTANCE;
    }
}
