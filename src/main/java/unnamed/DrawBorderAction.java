/*
 * Draws a bordered rounded shape into a DrawScope. Both kinds fill with background through
 * DrawScope.X and then draw the foreground as an outline whose rectangle is inset by half the
 * stroke width. Kind 0 first paints a pill of height size with the held paint. Kind 1 layers the
 * radial gradient over the background and outlines the whole drawing area.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kind 0 comes from the PaintHolder constructor and kind 1 from the RadialGradientShader constructor,
 * and shape holds that object. Sizes and offsets are packed as two float bit patterns, with x or
 * width in the high 32 bits and y or height in the low 32.
 */
public final class DrawBorderAction implements Mapper2 {

   /**
    * Set by the constructor used; selects the branch of map.
    */
   public final int kind;
   public final Shader2 background;
   public final Object shape;
   public final Shader2 foreground;
   /**
    * Goes to X in the argument position that the outline calls fill with the packed corner radius.
    */
   public final long duration;
   public final float size;
   public final float strokeWidth;

   public DrawBorderAction(Shader2 background, long duration, Shader2 foreground, float strokeWidth, float size, PaintHolder paint) {
      this.kind = 0;
      this.background = background;
      this.duration = duration;
      this.foreground = foreground;
      this.strokeWidth = strokeWidth;
      this.size = size;
      this.shape = paint;
   }

   public DrawBorderAction(Shader2 background, long duration, RadialGradientShader shape, Shader2 foreground, float strokeWidth, float size) {
      this.kind = 1;
      this.background = background;
      this.duration = duration;
      this.shape = shape;
      this.foreground = foreground;
      this.strokeWidth = strokeWidth;
      this.size = size;
   }

   @Override
   public final Object map(Object drawScope) {
      Object first = this.shape;
      Unit p = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            {
               PaintHolder paint = (PaintHolder)first;
               DrawScope drawScope2 = (DrawScope)drawScope;
               // Calling getClass on a null scope throws NullPointerException before anything is
               // drawn.
               drawScope2.getClass();
               // The rounded rectangle uses the packed width but this.size as its height, not the packed height.
               drawScope2.canvas
                  .drawRoundRect(
                     0.0F,
                     0.0F,
                     Float.intBitsToFloat((int)(drawScope2.getSize() >> 32)),
                     this.size,
                     this.size / 2.0F,
                     this.size / 2.0F,
                     paint.paint
                  );
               long duration = this.duration;
               DrawScope.X(
                  drawScope2, this.background, 0L, 0L, duration, null, 246
               );
               float halfStroke = this.strokeWidth / 2.0F;
               // The & 4294967295L keeps a negative low float's sign bits from spreading into the
               // high half when it widens to long, and & binds before |.
               long topLeft = (long)Float.floatToRawIntBits(halfStroke) << 32
                  | (long)Float.floatToRawIntBits(halfStroke) & 4294967295L;
               float strokeWidth = this.strokeWidth;
               float size = this.size;
               // With width 200, size 40 and stroke 4, topLeft is (2, 2), the rectangle 196 by 36
               // and the radius 18, so each edge sits halfStroke inside the 200 by 40 pill.
               long rectSize = (long)Float.floatToRawIntBits(
                        Float.intBitsToFloat((int)(drawScope2.getSize() >> 32)) - this.strokeWidth
                     )
                     << 32
                  | (long)Float.floatToRawIntBits(this.size - this.strokeWidth) & 4294967295L;
               // corner radius of the inner stroke
               float radius = size / 2.0F - strokeWidth / 2.0F;
               long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32
                  | (long)Float.floatToRawIntBits(radius) & 4294967295L;
               float outlineWidth = this.strokeWidth;
               DrawScope.X(
                  drawScope2,
                  this.foreground,
                  topLeft,
                  rectSize,
                  cornerRadius,
                  new Outline(outlineWidth, 0.0F, 0, 0, 30),
                  208
               );
               return p;
            }
         default:
            {
               RadialGradientShader radialGradientShader = (RadialGradientShader)first;
               DrawScope drawScope2 = (DrawScope)drawScope;
               drawScope2.getClass();
               Shader2 brush = this.background;
               long duration = this.duration;
               // Background is drawn first and the gradient second with the same arguments, so the
               // gradient covers it.
               DrawScope.X(drawScope2, brush, 0L, 0L, duration, null, 246);
               DrawScope.X(
                  drawScope2, radialGradientShader, 0L, 0L, duration, null, 246
               );
               float halfStroke = this.strokeWidth / 2.0F;
               long topLeft = (long)Float.floatToRawIntBits(halfStroke) << 32
                  | (long)Float.floatToRawIntBits(halfStroke) & 4294967295L;
               float innerWidth = Float.intBitsToFloat((int)(drawScope2.getSize() >> 32))
                  - this.strokeWidth;
               // Unlike kind 0, the height comes from the drawing area, so this outline spans the
               // full size minus the stroke.
               long rectSize = (long)Float.floatToRawIntBits(
                     Float.intBitsToFloat((int)(drawScope2.getSize() & 4294967295L))
                        - this.strokeWidth
                  )
                     & 4294967295L
                  | (long)Float.floatToRawIntBits(innerWidth) << 32;
               float size = this.size;
               // The radius here is size minus half the stroke, not half of size: size 16 and
               // stroke 4 give 14.
               float radius = size - halfStroke;
               long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32
                  | (long)Float.floatToRawIntBits(radius) & 4294967295L;
               float outlineWidth = this.strokeWidth;
               DrawScope.X(
                  drawScope2,
                  this.foreground,
                  topLeft,
                  rectSize,
                  cornerRadius,
                  new Outline(outlineWidth, 0.0F, 0, 0, 30),
                  208
               );
               return p;
            }
      }
   }
}
