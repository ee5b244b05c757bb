/*
 * Paints by calling only M() on the table it is given. DEFAULT is a shared instance built with the
 * arguments (0, 0, 3).
 */
package unnamed;

public final class BlankCanvasPainter extends x12 {
   public static final BlankCanvasPainter DEFAULT = new BlankCanvasPainter(0, 0, 3);

   public BlankCanvasPainter(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void a(ConnectionSlots slots, ug target, jw2 table, Locals2 locals, Pass2 pass) {
      table.M();
   }
}
