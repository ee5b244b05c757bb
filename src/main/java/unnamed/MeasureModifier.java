/*
 * Layout modifier node that delegates measurement to the lambda held in measureBlock.
 */
package unnamed;

public final class MeasureModifier extends ModifierNode implements IntrinsicSizeMeasurer {
  public ComposableLambda measureBlock;

  @Override
  public final String toString() {
    return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
  }

  @Override
  public final TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
    // measureBlock must be set before measuring, and its result is cast to TextSource.
    return (TextSource) this.measureBlock.invoke(scope, measurable, new DensityUtils(constraints));
  }
}
