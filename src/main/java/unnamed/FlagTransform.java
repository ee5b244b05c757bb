/*
 * Implements one Mapper2 function with two behaviours chosen by the constructor: the boolean-first
 * constructor sets mode 0 and the string-first one sets mode 1. Mode 0 tests a string. Mode 1
 * returns a copy of a GlassesSettings whose popups map also maps key to flag.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class FlagTransform implements Mapper2 {
   public final int mode;
   public final String key;
   public final boolean flag;

   public FlagTransform(boolean var1, String var2) {
      super();
      this.mode = 0;
      this.flag = var1;
      this.key = var2;
   }

   public FlagTransform(String var1, boolean var2) {
      super();
      this.mode = 1;
      this.key = var1;
      this.flag = var2;
   }

   @Override
   public final Object map(Object v) {
      switch (this.mode) {
         case 0: {
            String text = (String)v;
            Objects.requireNonNull(text);
            // Only the text "say" can give false, and only when flag is false and key is not
            // "say"; for example, "say" with flag false and key "x" gives false, while any other
            // text gives true.
            return !text.equals("say") || this.flag || Equality.areEqual(this.key, "say");
         }
         default: {
            GlassesSettings settings = (GlassesSettings)v;
            Objects.requireNonNull(settings);
            Map popups = settings.popups;
            Boolean value = this.flag;
            Map next;
            // An empty map becomes an immutable single entry; otherwise copy and add the flag.
            if (popups.isEmpty()) {
               next = Collections.singletonMap(this.key, value);
            } else {
               // The LinkedHashMap copy keeps the popups' iteration order and leaves the input
               // settings' map untouched; an existing entry for key is overwritten in place.
               AbstractMap copy = new LinkedHashMap(popups);
               copy.put(this.key, value);
               next = copy;
            }
            return GlassesSettings.copyWith(settings, false, false, null, 0, next, false, false, null, null, null, 0L, null, 4079);
         }
      }
   }
}
