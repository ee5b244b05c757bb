package unnamed;

/**
 * Holds the theme values. Every field is final and assigned once in the constructor, with no null
 * checks.
 */
public final class ThemeTokens {
   public final TypeStyles typography;
   public final TextTarget contentColor;
   public final TextTarget borderColor;
   public final SizeSet sizeTokens;
   public final TextTarget containerColor;
   public final TextTarget hoverColor;
   public final TextTarget disabledColor;
   public final TextTarget focusColor;
   public final ShapeSpec shapeSpec;
   public final LambdaWrapper motionTokens;
   public final ShapeSet shapeTokens;
   public final ShapeSpec iconShape;
   public final StateLayer stateLayer;
   public final ShapeSpec elevationSpec;

   /**
    * The parameter order differs from the field order. Several parameters share a type, so
    * swapping two TextTarget or ShapeSpec arguments still compiles but mixes up values.
    */
   public ThemeTokens(TextTarget containerColor, TextTarget contentColor, ShapeSpec shapeSpec, TextTarget borderColor, TypeStyles typography, ShapeSpec iconShape, TextTarget disabledColor, ShapeSpec elevationSpec, ShapeSet shapeTokens, LambdaWrapper motionTokens, TextTarget focusColor, TextTarget hoverColor, SizeSet sizeTokens, StateLayer stateLayer) {
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.shapeSpec = shapeSpec;
      this.borderColor = borderColor;
      this.typography = typography;
      this.iconShape = iconShape;
      this.disabledColor = disabledColor;
      this.elevationSpec = elevationSpec;
      this.shapeTokens = shapeTokens;
      this.motionTokens = motionTokens;
      this.focusColor = focusColor;
      this.hoverColor = hoverColor;
      this.sizeTokens = sizeTokens;
      this.stateLayer = stateLayer;
   }

}
