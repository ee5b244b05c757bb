/*
 * Content lambda that hands its stored list, spacing, columns, rows and selected index to
 * ChatComposables.renderDiffLines together with the composer.
 */
package unnamed;

import java.util.List;

public final class CardListContent implements ContentLambda9 {
    public final List items;
    public final float spacing;
    public final int columns;
    public final int rows;
    public final int selectedIndex;

    public CardListContent(List items, float spacing, int columns, int rows, int selectedIndex) {
        this.items = items;
        this.spacing = spacing;
        this.columns = columns;
        this.rows = rows;
        this.selectedIndex = selectedIndex;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming changed flags are unboxed but not passed on. rows is ORed with 1 before
        // spreadBits, so its lowest bit is always set; for example 4 becomes 5.
        ChatComposables.renderDiffLines(this.items, this.spacing, this.columns, (Composer) obj, AppHelpers.spreadBits(this.rows | 1), this.selectedIndex);
        return UnitSingleton.INSTANCE;
    }
}
