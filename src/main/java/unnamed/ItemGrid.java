package unnamed;

import java.util.ArrayList;

/**
 * A grid of items with one selected (DelegatingPainter's kinds other than 0 run it again); its body is in no file of the
 * first commit and no file builds such a DelegatingPainter, so it emits nothing (13:20 decision).
 */
public final class ItemGrid {
    private ItemGrid() {
    }

    public static void render(ArrayList items, int selectedIndex, Mapper2 onSelect, Modifier modifier, Composer composer, int changed) {
    }
}
