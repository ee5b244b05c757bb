package unnamed;

/**
 * Holds the theme values. Every field is final and assigned once in the constructor, with no null
 * checks.
 */
public final class ThemeTokens {
   public final kotlin.jvm.functions.Function3 typography;
   public final TextTarget contentColor;
   public final TextTarget borderColor;
   public final kotlin.Function sizeTokens;
   public final TextTarget containerColor;
   public final TextTarget hoverColor;
   public final TextTarget disabledColor;
   public final TextTarget focusColor;
   public final ContentLambda9 shapeSpec;
   public final ContentLambda9 motionTokens;
   public final Provider2 shapeTokens;
   public final ShapeSpec iconShape;
   public final Mapper2 stateLayer;
   public final ShapeSpec elevationSpec;

   /**
    * The parameter order differs from the field order. Several parameters share a type, so
    * swapping two TextTarget or ShapeSpec arguments still compiles but mixes up values.
    */
   public ThemeTokens(TextTarget containerColor, TextTarget contentColor, ContentLambda9 shapeSpec, TextTarget borderColor, kotlin.jvm.functions.Function3 typography, ShapeSpec iconShape, TextTarget disabledColor, ShapeSpec elevationSpec, Provider2 shapeTokens, ContentLambda9 motionTokens, TextTarget focusColor, TextTarget hoverColor, kotlin.Function sizeTokens, Mapper2 stateLayer) {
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
