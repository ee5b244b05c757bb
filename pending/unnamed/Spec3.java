/*
 * A PassBase that puts the first three connection slots, in order, into the sink; DEFAULT is built
 * with 3, 0 and 2.
 */
package unnamed;

public final class Spec3 extends PassBase {
    public static final Spec3 DEFAULT = new Spec3(3, 0, 2);

    public Spec3(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void apply(final ConnectionSlots slots, final Sink sink, final SlotTable slotTable, final Locals locals, final Operation operation) {
        sink.put(slots.get(0), slots.get(1), slots.get(2));
    }
}
