/*
 * Composable item callback that draws the Project2 at the given index of the captured list. The
 * item counts as selected when its path equals the captured selected path. A ProjectRowPick click
 * handler is remembered in the composer and reused. With sketch pins on, the item is drawn as a
 * recent row that also receives the sketch nonce; otherwise it is drawn as a card placeholder.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ListItemContent implements bt0 {
    public final List $items;
    public final Mapper2 $onPick;
    public final String $selectedPath;
    public final long $sketchNonce;
    public final boolean $sketchPins;

    public ListItemContent(List items, boolean sketchPins, String selectedPath, long sketchNonce, Mapper2 onPick) {
        this.$items = items;
        this.$sketchPins = sketchPins;
        this.$selectedPath = selectedPath;
        this.$sketchNonce = sketchNonce;
        this.$onPick = onPick;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        zc1 itemScope = (zc1) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the itemScope bits are unset, the composer is asked: 4 is added if the scope
        // changed, 2 if it did not. For example, 0 with an unchanged scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= (composer.f(itemScope) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // Records the index the same way, using 32 for changed and 16 for unchanged.
            changed |= composer.d(index) ? 32 : 16;
        }
        int i = changed;
        // The body is skipped only when bits 2, 16 and 128 are all set and bit 1 is clear (masked
        // value 146). Otherwise it runs.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // The index must lie inside the list, or get throws IndexOutOfBoundsException.
            Project2 project2 = (Project2) this.$items.get(index);
            composer.Z(-1614200508);
            if (this.$sketchPins) {
                composer.Z(-883354688);
                String selectedPath = this.$selectedPath;
                String path = project2.path;
                // If the project path is null, equals throws NullPointerException; a null selected
                // path just makes the item unselected.
                boolean selected = path.equals(selectedPath);
                boolean inputsChanged = composer.f(this.$onPick) | composer.f(project2);
                Object onClick = composer.O();
                // The handler is rebuilt only when onPick or the project changed, or when nothing
                // is stored yet (c40.a). Other passes reuse the stored instance.
                if (inputsChanged || onClick == c40.a) {
                    onClick = new ProjectRowPick(this.$onPick, project2, 0);
                    composer.i0(onClick);
                }
                PermissionModeScreens.renderRecentRow(project2, selected, this.$sketchNonce, (ks0) onClick, composer, 3072);
                composer.p(false);
            } else {
                composer.Z(-883351412);
                boolean selected2 = project2.path.equals(this.$selectedPath);
                boolean inputsChanged2 = composer.f(this.$onPick) | composer.f(project2);
                Object onClick2 = composer.O();
                if (inputsChanged2 || onClick2 == c40.a) {
                    // Uses the same caching as the sketch-pins branch; the only difference is the
                    // third ProjectRowPick argument, 1 instead of 0.
                    onClick2 = new ProjectRowPick(this.$onPick, project2, 1);
                    composer.i0(onClick2);
                }
                PermissionModeScreens.renderCardPlaceholder(project2, selected2, (ks0) onClick2, composer, 0);
                composer.p(false);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
