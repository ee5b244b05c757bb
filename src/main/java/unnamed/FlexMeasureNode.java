/*
 * Layout modifier node that measures its single child with constraints loosened along the scroll
 * axis, then clamps the child's size back into the incoming constraints and places it through a
 * PlaceChildLambda.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class FlexMeasureNode extends ModifierNode implements IntrinsicSizeMeasurer {
   public ScrollAxis orientation;
   public boolean fillMaxSize;
   public ContentLambda9 content;

   @Override
   public final TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
      // Min width is kept only for Vertical orientation and min height only for Horizontal; on the
      // other axis the child may be smaller than the incoming minimum.
      int minWidth = this.orientation != ScrollAxis.Vertical ? 0 : DensityUtils.minWidth(constraints);
      int minHeight = this.orientation == ScrollAxis.Horizontal ? DensityUtils.minHeight(constraints) : 0;
      // With fillMaxSize, width becomes unbounded when orientation is not Vertical, and height
      // when it is not Horizontal; without fillMaxSize both keep the incoming maximums.
      int maxWidth = this.orientation != ScrollAxis.Vertical && this.fillMaxSize ? Integer.MAX_VALUE : DensityUtils.maxWidth(constraints);
      int maxHeight = this.orientation == ScrollAxis.Horizontal || !this.fillMaxSize ? DensityUtils.maxHeight(constraints) : Integer.MAX_VALUE;
      PointOffset placeable = measurable.measure(SizeUtil.constraints(minWidth, maxWidth, minHeight, maxHeight));
      // The child may measure outside the original limits, so both sides are coerced back into
      // them before the layout is reported.
      int width = FloatMath.coerceIn(placeable.width, DensityUtils.minWidth(constraints), DensityUtils.maxWidth(constraints));
      int height = FloatMath.coerceIn(placeable.height, DensityUtils.minHeight(constraints), DensityUtils.maxHeight(constraints));
      PlaceChildLambda placement = new PlaceChildLambda(this, width, placeable, height, scope);
      return scope.createLayoutWithoutOverride(width, height, MapsKt.emptyMap(), placement);
   }
}
