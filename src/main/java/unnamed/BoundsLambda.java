/*
 * Maps an argument for a Source2 owner in one of three ways, chosen by kind. It can wrap the owner
 * in a Payload, ask the owner to update, or build the rectangle spanned by the owner's selection
 * handles and line tops and pass it to ColorUtils.clipBounds for a target layer. Positions travel
 * as longs that pack two floats' raw bits, x high and y low. owner.selection is read again before
 * each conversion.
 */
package unnamed;

public final class BoundsLambda implements Mapper2 {
   /**
    * Branch selector for map: 0 and 1 have their own cases, and every other value takes the bounds
    * branch.
    */
   public final int kind;
   public final Source2 owner;

   public BoundsLambda(Source2 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object map(Object arg) {
      int kind = this.kind;
      Source2 owner = this.owner;
      switch (kind) {
         case 0: {
            // The cast only checks the type; the event is not used, and the Payload always carries
            // 5 and the owner.
            HostEvent event = (HostEvent) arg;
            return new Payload(5, owner);
         }
         case 1: {
            Bounds2 bounds = (Bounds2) arg;
            owner.update();
            return VoidResult.INSTANCE;
         }
         default: {
            // Selection bounds in the owner's layer, mapped against the given layer.
            // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
            Layer target = (Layer) arg;
            Selection2 selection = owner.selection;
            RectF2 bounds;
            // A missing or disposed selection gives RectF2.ZERO here.
            if (selection != null) {
               if (selection.disposed) {
                  selection = null;
               }
               if (selection != null) {
                  IntTransform transform = owner.transform;
                  long range = owner.range().packed;
                  int marker = RangeInfo.marker;
                  // Range start is the high 32 bits and end the low 32 bits; each goes through
                  // owner.transform to give the layout offsets used for line tops.
                  int start = transform.apply((int) (range >> 32));
                  int end = owner.transform.apply((int) (owner.range().packed & 0xffffffffL));
                  Selection2 startSelection = owner.selection;
                  long endHandle = 0L;
                  Layer startLayer;
                  long startHandle;
                  // Without a selection layer a handle stays 0L, which reads as 0.0f for both x
                  // and y below.
                  if (startSelection != null && (startLayer = startSelection.layer()) != null) {
                     startHandle = startLayer.convert(owner.handle(true));
                  } else {
                     startHandle = 0L;
                  }
                  Selection2 endSelection = owner.selection;
                  if (endSelection != null) {
                     Layer endLayer = endSelection.layer();
                     if (endLayer != null) {
                        endHandle = endLayer.convert(owner.handle(false));
                     }
                  }
                  Selection2 startTopSelection = owner.selection;
                  float endTop = 0.0F;
                  Layer startTopLayer;
                  float startTop;
                  if (startTopSelection != null && (startTopLayer = startTopSelection.layer()) != null) {
                     LayoutHolder layout = selection.layout();
                     float lineTop = layout != null ? layout.lines.boundsAt(start).top : 0.0F;
                     // Only y is kept: the line top is packed with x = 0.0f, converted through the
                     // layer, and its low 32 bits are read back as a float.
                     startTop = Float.intBitsToFloat((int) (startTopLayer.convert((long) Float.floatToRawIntBits(0.0F)
                           << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                  } else {
                     startTop = 0.0F;
                  }
                  Selection2 endTopSelection = owner.selection;
                  if (endTopSelection != null) {
                     Layer endTopLayer = endTopSelection.layer();
                     if (endTopLayer != null) {
                        LayoutHolder layout = selection.layout();
                        float lineTop = layout != null ? layout.lines.boundsAt(end).top : 0.0F;
                        endTop = Float.intBitsToFloat((int) (endTopLayer.convert((long) Float.floatToRawIntBits(0.0F) << 32
                              | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                     }
                  }
                  int startXBits = (int) (startHandle >> 32);
                  float startX = Float.intBitsToFloat(startXBits);
                  int endXBits = (int) (endHandle >> 32);
                  // Taking the min and max of the two handle x values keeps left <= right
                  // whichever handle lies further left.
                  float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                  float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                  float top = Math.min(startTop, endTop);
                  float maxY = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                        Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                  // Bottom reaches past the lower handle by 25 times the hint value; handle y 40
                  // and 60 with hint 0.5 give 60 + 12.5 = 72.5.
                  float bottom = selection.text.hint.value() * 25.0F + maxY;
                  bounds = new RectF2(left, top, right, bottom);
               } else {
                  bounds = RectF2.ZERO;
               }
            } else {
               bounds = RectF2.ZERO;
            }
            // disposed is not tested here, so a disposed selection that still has a layer sends
            // RectF2.ZERO to clipBounds; no selection or no layer returns null.
            Selection2 current = owner.selection;
            if (current != null) {
               Layer layer = current.layer();
               if (layer != null) {
                  return ColorUtils.clipBounds(bounds, layer, target);
               }
            }
            return null;
         }
      }
   }
}
