package unnamed;

/**
 * DelegatingPainter's default body (an item grid: ItemGrid.render exists nowhere), moved out of DelegatingPainter.invoke
 * unchanged: no file builds a DelegatingPainter of a kind other than 0. In DelegatingPainter that number falls to the
 * switch's default, which returns Unit. It waits here.
 */
final class DelegatingPainterPart2 {
    public final java.util.ArrayList items;
    public final int index;
    public final Mapper2 callback;
    public final Modifier context;

    public final Object invoke(Object obj, Object obj2) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (1) {
            default: {
                Composer wt2 = (Composer) obj;
                int d02 = AppHelpers.spreadBits(3073);
                ItemGrid.render(this.items, this.index, this.callback, this.context, wt2, d02);
                return unit;
            }
        }
    }
}
