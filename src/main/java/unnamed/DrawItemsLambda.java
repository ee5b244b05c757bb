/*
 * Composable lambda that captures a list, an index array, a modifier, alpha, an enabled flag,
 * extra flags and a count, and replays them into ByteStreamsKt.renderItems with the composer when
 * invoked.
 */
package unnamed;

import java.util.List;

public final class DrawItemsLambda implements ContentLambda9 {
   public final List items;
   public final int[] indices;
   public final Modifier style;
   public final float alpha;
   public final boolean enabled;
   public final int flags;
   public final int count;

   public DrawItemsLambda(List items, int[] indices, Modifier style, float alpha, boolean enabled, int flags, int count) {
      this.items = items;
      this.indices = indices;
      this.style = style;
      this.alpha = alpha;
      this.enabled = enabled;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      // Flags are ORed with 1 before spreading, so bit 0 is always set in the input, e.g. flags 6
      // becomes 7; the incoming changed value is not used.
      int changedBits = AppHelpers.spreadBits(this.flags | 1);
      ByteStreamsKt.renderItems(this.items, this.indices, this.style, this.alpha, this.enabled, composer, changedBits, this.count);
      return UnitSingleton.INSTANCE;
   }
}
