/*
 * Composable content lambda that captures the seventeen arguments of StatusUi.FilterBar. Each
 * invoke calls FilterBar with them, the supplied Composer and the changed flags from
 * ComposeConstants2.updateChangedFlags(1), then returns Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundRenderLambda implements ContentLambda9 {

    public final float size;
    public final MotionSpec spec;
    public final Provider2 onSelect;
    public final Mapper2 content;
    public final Provider2 onBack;
    public final TvState tvState;
    public final String label;
    public final ArrayList items;
    public final boolean enabled;
    public final Mapper2 onItemContent;
    public final Provider2 onNext;
    public final Provider2 onPrevious;
    public final boolean showSearch;
    public final Provider2 onSearch;
    public final boolean expanded;
    public final Provider2 onToggle;
    public final Mapper2 onFilterChange;

    public BoundRenderLambda(float size, MotionSpec spec, Provider2 onSelect, Mapper2 content,
                      Provider2 onBack, TvState tvState, String label, ArrayList items, boolean enabled,
                      Mapper2 onItemContent, Provider2 onNext, Provider2 onPrevious, boolean showSearch,
                      Provider2 onSearch, boolean expanded, Provider2 onToggle, Mapper2 onFilterChange,
                      int changedFlags) {
        this.size = size; this.spec = spec; this.onSelect = onSelect;
        this.content = content; this.onBack = onBack; this.tvState = tvState; this.label = label;
        this.items = items; this.enabled = enabled; this.onItemContent = onItemContent;
        this.onNext = onNext; this.onPrevious = onPrevious; this.showSearch = showSearch;
        this.onSearch = onSearch; this.expanded = expanded;
        this.onToggle = onToggle; this.onFilterChange = onFilterChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from updateChangedFlags(1), not from changedArg, which is only cast to
        // Integer and null-checked through getClass.
        int iter = ComposeConstants2.updateChangedFlags(1);

        // Arguments reach FilterBar in the constructor's order, followed by composer and the
        // computed flags. Adding or reordering a captured value means changing the constructor,
        // the fields and this call together.
        StatusUi.FilterBar(this.size,
                this.spec,
                this.onSelect,
                this.content,
                this.onBack,
                this.tvState,
                this.label,
                this.items,
                this.enabled,
                this.onItemContent,
                this.onNext,
                this.onPrevious,
                this.showSearch,
                this.onSearch,
                this.expanded,
                this.onToggle,
                this.onFilterChange,
                composer,
                iter);

        // Returning the Unit singleton gives the caller the value a Kotlin Unit-returning lambda
        // produces.
        return UnitSingleton.INSTANCE;
    }
}
