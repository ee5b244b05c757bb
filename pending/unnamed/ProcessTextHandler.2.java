package unnamed;

import kotlin.Unit;

/**
 * ProcessTextHandler's kinds 0 and 1, moved out of ProcessTextHandler.k unchanged (the move rule): nothing constructs
 * ProcessTextHandler, and these kinds stand on names that exist nowhere (y53, n53, ya0: the text toolbar's item
 * composable). In ProcessTextHandler these numbers fall to the switch's default. They wait here.
 */
final class ProcessTextHandlerPart2 {
   public final int variant;

   ProcessTextHandlerPart2(int variant) {
      this.variant = variant;
   }

   public final Object k(Object first, Object second, Object third, Object fourth, Object fifth) {
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0:
         case 1: {
            y53 value = (y53) first;
            n53 state = (n53) second;
            Provider2 content = (Provider2) third;
            Composer composer = (Composer) fourth;
            int changed = (Integer) fifth;
            int dirty;
            // Each parameter has a 3-bit field in changed. When its low two bits are 0, the value
            // is compared and the field set to 4 (changed) or 2 (same). The next bit picks the
            // comparison: composer.h if set, otherwise composer.f.
            if ((changed & 6) == 0) {
               dirty = changed | (((changed & 8) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
               dirty |= composer.changedInstance(content) ? 256 : 128;
            }
            // 0x493 keeps bit 1 and each parameter's low flag bits. A result of 1170 (0x492) means
            // all three are unchanged and bit 1 is clear, so the body is skipped.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
               ya0.c(value, state, content, composer, dirty & 0x3fe);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
      return unit;
   }
}
