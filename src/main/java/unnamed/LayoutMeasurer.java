/*
 * Declares width and height queries: minimums from a Density, measurements also from a
 * LayoutDirection.
 */
package unnamed;

public interface LayoutMeasurer {
   int minWidth(Density density);

   int minHeight(Density density);

   int measureWidth(Density density, LayoutDirection context);

   int measureHeight(Density density, LayoutDirection context);
}
