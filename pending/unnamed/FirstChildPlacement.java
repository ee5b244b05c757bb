/*
 * Moves the slot table's read position to the index of the Location taken from context slot 0;
 * DEFAULT passes 0, 1, 1 to PassBase.
 */
package unnamed;

public final class FirstChildPlacement extends PassBase {
    public static final FirstChildPlacement DEFAULT = new FirstChildPlacement(0, 1, 1);

    @Override // unnamed.PassBase
    public final void apply(ConnectionSlots context, PassTarget pass, SlotTable in, PassBlock block, PassOutput out) {
        Location location = (Location) context.valueAt(0);
        location.getClass();
        in.seek(in.indexOf(location));
    }

    public FirstChildPlacement(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
