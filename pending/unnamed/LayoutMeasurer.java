package unnamed;

/**
 * Minimum sizes depend only on density; measured sizes also take a context.
 */
public interface LayoutMeasurer {
   int minWidth(DensityInfo density);

   int minHeight(DensityInfo density);

   int measureWidth(DensityInfo density, MeasureContext context);

   int measureHeight(DensityInfo density, MeasureContext context);
}
