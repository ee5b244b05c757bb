/*
 * One five-argument callback whose behavior is chosen by variant: 0 and 1 run a composable body
 * guarded by change flags, and any other value launches a text-processing activity for the
 * selected part of a text.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextHandler implements ct0 {
   public final int variant;

   public ProcessTextHandler(int variant) {
      this.variant = variant;
   }

   @Override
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
            // Each argument owns a group of bits in changed. When the first argument's group is
            // zero, the composer is asked whether it changed, setting 4 (changed) or 2 (same). Bit
            // 8 selects instance comparison over equality.
            if ((changed & 6) == 0) {
               dirty = changed | (((changed & 8) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 4 : 2);
            } else {
               dirty = changed;
            }
            // The second argument's group is 0x30: 32 if changed, 16 if not. Bit 0x40 again
            // selects instance comparison. The third argument is always compared by instance,
            // giving 256 or 128.
            if ((changed & 0x30) == 0) {
               dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
               dirty |= composer.changedInstance(content) ? 256 : 128;
            }
            // 0x493 keeps the "same" bit of each group (2, 16, 128, 1024) and bit 1, and 1170 is
            // the case where all four report "same". If the first argument changed, bit 2 is
            // clear, the masked value differs from 1170, and the body runs.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
               // Masking with 0x3fe drops the low bit and passes only the group bits on to ya0.c.
               ya0.c(value, state, content, composer, dirty & 0x3fe);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Context context = (Context) first;
            ResolveInfo info = (ResolveInfo) second;
            boolean readOnly = (Boolean) third;
            CharSequence text = (CharSequence) fourth;
            long range = ((TextRange) fifth).packedValue;
            // Two offsets decoded from the packed range bound the substring that is sent as the
            // text to process.
            String selected = text.subSequence(t73.f(range), t73.e(range)).toString();
            Intent intent = new Intent()
                  .setAction("android.intent.action.PROCESS_TEXT")
                  .setType("text/plain")
                  .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
            ActivityInfo activityInfo = info.activityInfo;
            // setClassName names the exact activity from the resolved info, making the intent
            // explicit for that one handler.
            Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
            target.putExtra("android.intent.extra.PROCESS_TEXT", selected);
            context.startActivity(target);
            return unit;
         }
      }
   }
}
