/*
 * Holds the inputs for measuring text: the layout direction, the text style, the font resolver and
 * the density. The merged style is computed once at construction from the style and the direction.
 * width and height start as NaN until something assigns them, and a single static instance can be
 * kept in cached.
 */
package unnamed;

public final class LayoutState {
   public final LayoutDirection measureScope;
   public final TextStyle2 textStyle;
   public final FontResolver fontFamilyResolver;
   public final Density2 density;
   public final TextStyle2 mergedStyle;
   public float width;
   public float height;
   public static LayoutState cached;

   public LayoutState(LayoutDirection measureScope, TextStyle2 textStyle, FontResolver fontFamilyResolver, Density2 density) {
      this.measureScope = measureScope;
      this.textStyle = textStyle;
      this.fontFamilyResolver = fontFamilyResolver;
      this.density = density;
      this.mergedStyle = HypernovaUtils.mergeTextStyle(textStyle, measureScope);
      this.width = Float.NaN;
      this.height = Float.NaN;
   }
}
