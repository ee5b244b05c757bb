package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;

/**
 * ScreenSectionContent's kind 1, moved out of ScreenSectionContent.d unchanged with its constructor, which no file calls
 * (the lead's rule for kinded lambdas, Dec 15): a settings row with a preset (LoadPreset, and SettingsRowContent and
 * PreferenceBuilder in these senses, exist nowhere). Kind 0 (a sub-agent's row) is back in ScreenSectionContent. In
 * ScreenSectionContent this number falls to the switch's default. It waits here.
 */
final class ScreenSectionContentPart2 {
   public final Object title;
   public final Object items;
   public final Object state;
   public final Object extra;

   public final Object callback;
   public final int kind;
   public final boolean enabled;

   /**
    * Kind 1: items holds the action, state the preset, extra the subtitle, and callback the
    * builder.
    */
   public ScreenSectionContentPart2(String title, Provider2 action, boolean enabled, LoadPreset preset, String subtitle, PreferenceBuilder builder) {
      this.kind = 1;
      this.title = title;
      this.items = action;
      this.enabled = enabled;
      this.state = preset;
      this.extra = subtitle;
      this.callback = builder;
   }

   final Object d(Object arg, Object composerArg, Object changedArg) {
      int f = this.kind;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      Object callbackValue = this.callback;
      Object extraValue = this.extra;
      Object itemsValue = this.items;
      Object stateValue = this.state;
      Object titleValue = this.title;
      switch (f) {
         case 1: {
            String title = (String) titleValue;
            Provider2 action = (Provider2) itemsValue;
            LoadPreset preset = (LoadPreset) stateValue;
            String subtitle = (String) extraValue;
            PreferenceBuilder builder = (PreferenceBuilder) callbackValue;
            // Kind 1 receives the checked state as a boxed Boolean. A null value throws on
            // unboxing.
            boolean checked = ((Boolean) arg).booleanValue();
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // With no change bits for checked (mask 6), 4 marks it changed and 2 unchanged. The
            // 19/18 test then decides whether to skip.
            if ((changed & 6) == 0) {
               if (composer.changed(checked)) {
                  changed |= 4;
               } else {
                  changed |= 2;
               }
            }

            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               // SettingsRowContent is created anew on each pass and captures the current checked
               // and enabled values.
               ContentScaffold.renderChangeAction(title, action, null, null, FocusTraversalUtils.composableLambda(-1348580588, new SettingsRowContent(checked, this.enabled, preset, subtitle, builder), composer), composer, 24576, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default:
            return unit;
      }
   }
}
