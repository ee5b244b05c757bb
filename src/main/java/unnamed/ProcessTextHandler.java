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
         case 1:
            // The text toolbar's item composables wait in ProcessTextHandler.2.java.
            return unit;
         default: {
            // Launches the resolved PROCESS_TEXT activity with the text between the range's two
            // ends. The read-only extra tells the target not to return replacement text.
            Context context = (Context) first;
            ResolveInfo info = (ResolveInfo) second;
            boolean readOnly = (Boolean) third;
            CharSequence text = (CharSequence) fourth;
            long range = ((TextRange) fifth).packedValue;
            String selected = text.subSequence(t73.f(range), t73.e(range)).toString();
            Intent intent = new Intent()
                  .setAction("android.intent.action.PROCESS_TEXT")
                  .setType("text/plain")
                  .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
            ActivityInfo activityInfo = info.activityInfo;
            // Naming the exact package and class makes the intent explicit, so it goes straight to
            // this activity.
            Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
            target.putExtra("android.intent.extra.PROCESS_TEXT", selected);
            context.startActivity(target);
            return unit;
         }
      }
   }
}
