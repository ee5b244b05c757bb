/*
 * Composable content lambda that draws a list of items with a selected index, a callback and a
 * modifier. Kind 0 draws them as a PagedCarousel, and any other kind draws them through
 * ItemGrid.render. The first argument is taken as the Composer, the second is ignored, and the
 * unit value is returned.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingPainter implements ContentLambda9 {
    public final int kind;
    public final ArrayList items;
    public final int index;
    public final Mapper2 callback;
    public final Modifier context;

    public DelegatingPainter(ArrayList arrayList, int i, Mapper2 vs, Modifier hs, int i2, int i3) {
        this.kind = i3;
        this.items = arrayList;
        this.index = i;
        this.callback = vs;
        this.context = hs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind2 = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (kind2) {
            case 0: {
                Composer wt = (Composer) obj;
                int d0 = AppHelpers.spreadBits(3457);
                AppHelpers.PagedCarousel(this.items, this.index, this.callback, this.context, wt, d0);
                return unit;
            }
            default: {
                Composer wt2 = (Composer) obj;
                int d02 = AppHelpers.spreadBits(3073);
                ItemGrid.render(this.items, this.index, this.callback, this.context, wt2, d02);
                return unit;
            }
        }
    }
}
