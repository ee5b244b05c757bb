/*
 * Applies scale values to a LayerProperties, derived from a Number held in an AnimatedValueState,
 * using one of two formulas chosen by kind.
 */
package unnamed;

public final class ScaleAnimationAction implements Mapper2 {
   public final int kind;
   public final AnimatedValueState target;

   public ScaleAnimationAction(AnimatedValueState target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object map(Object item) {
      int kind = this.kind;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      AnimatedValueState target = this.target;
      LayerProperties layer = (LayerProperties) item;
      layer.getClass();
      // Kind 0 moves scaleX and scaleY from 0.97 at progress 0 to 1.0 at progress 1 and sets
      // scaleZ to progress. Any other kind moves them from 1.0 to 1.02 and sets scaleZ to 1 -
      // progress. scaleY copies scaleX after it is set, and a non-Number value throws
      // ClassCastException.
      switch (kind) {
         case 0: {
            float progress = ((Number) target.getValue()).floatValue();
            layer.setScaleZ(progress);
            layer.setScaleX(0.97F + 0.03F * progress);
            layer.setScaleY(layer.scaleX);
            return unit;
         }
         default: {
            float progress = ((Number) target.getValue()).floatValue();
            layer.setScaleZ(1.0F - progress);
            layer.setScaleX(1.0F + 0.02F * progress);
            layer.setScaleY(layer.scaleX);
            return unit;
         }
      }
   }
}
