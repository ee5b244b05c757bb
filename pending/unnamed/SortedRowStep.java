/*
 * Reads slot 1 as an anchor and slot 0 as a value, then calls the writer's d, then A with the
 * anchor and anchor.a(value), then k, in that order.
 */
package unnamed;

public final class SortedRowStep extends x12 {
   public static final SortedRowStep DEFAULT = new SortedRowStep(0, 2, 1);

   public SortedRowStep(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void a(v50 slots, ug applier, jw2 writer, jg2 manager, y12 context) {
      gw2 anchor = (gw2) slots.d(1);
      rt0 value = (rt0) slots.d(0);
      writer.d();
      writer.A(anchor, anchor.a(value));
      writer.k();
   }
}
