package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;

/**
 * ScreenSectionContent's kinds that nothing builds, moved out of ScreenSectionContent.d unchanged with their
 * constructors, which no file calls (the lead's rule for kinded lambdas, Dec 15): 0 (a sub-agent's row: TaskStatus,
 * StatusLevel exist nowhere) and 1 (a settings row with a preset: LoadPreset, PreferenceBuilder, SettingsRowContent exist
 * nowhere in these senses). The only ScreenSectionContent a file builds is kind 2, the provider model picker's content
 * (ProviderUiKt.showModelPicker). In ScreenSectionContent their numbers fall to the switch's default. They wait here.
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
    * Kind 0 stores values crosswise: title gets the TaskStatus, items the AgentInfo, state the
    * attention flag, extra the Resources, and callback the elapsed-time state. The parameter names
    * do not match the fields.
    */
   public ScreenSectionContentPart2(boolean enabled, TaskStatus state, AgentInfo items, MutableState extra, Resources callback, MutableState title) {
      this.kind = 0;
      this.enabled = enabled;
      this.title = state;
      this.items = items;
      this.state = extra;
      this.extra = callback;
      this.callback = title;
   }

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
         case 0: {
            TaskStatus status = (TaskStatus) titleValue;
            AgentInfo agent = (AgentInfo) itemsValue;
            nz2 attention = (MutableState) stateValue;
            Resources resources = (Resources) extraValue;
            nz2 elapsed = (nz2) callbackValue;
            ModifierFactory factory = (ModifierFactory) arg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            factory.getClass();
            // The body runs unless the low bit is clear and changed & 17 equals 16. In that case
            // composer.skipToGroupEnd() is called instead.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               TaskStatus failed = TaskStatus.Failed;
               boolean enabled = this.enabled;
               int groupKey;
               int labelRes;
               // Branch order sets precedence. "Needs you" applies only when enabled and attention
               // is set. After that come Running, Done, Failed and Stopped, and anything else gets
               // the plain agent label. Each branch passes a distinct group key.
               if (enabled && (Boolean) attention.getValue()) {
                  groupKey = -274301301;
                  labelRes = R.string.state_needs_you;
               } else if (status == TaskStatus.Running) {
                  groupKey = -274298359;
                  labelRes = R.string.state_working;
               } else if (status == TaskStatus.Done) {
                  groupKey = -274295572;
                  labelRes = R.string.agent_state_done;
               } else if (status == failed) {
                  groupKey = -274292626;
                  labelRes = R.string.agent_state_failed;
               } else if (status == TaskStatus.Stopped) {
                  groupKey = -274289585;
                  labelRes = R.string.agent_state_stopped;
               } else {
                  groupKey = -274287257;
                  labelRes = R.string.agent_label;
               }

               String label = ComposeUtils.formatWithFlags(composer, groupKey, labelRes, composer, false);
               e30 details = null;
               String elapsedText;
               // Elapsed text is built only for a non-null agent. Resources must then be non-null,
               // or getClass throws.
               if (agent != null) {
                  resources.getClass();
                  elapsedText = ChatComposables.formatElapsed(resources, ((Number) elapsed.getValue()).longValue());
               } else {
                  elapsedText = null;
               }

               // details are only shown when the agent has a duration or a count
               if (agent != null) {
                  // Null counts as 0 for both fields. For example, elapsedMs 0 with count 2 keeps
                  // the agent, while both at 0 drops it.
                  Long elapsedMs = agent.elapsedMs;
                  if ((elapsedMs != null ? elapsedMs.longValue() : 0L) <= 0L) {
                     Integer count = agent.count;
                     if ((count != null ? count.intValue() : 0) <= 0) {
                        agent = null;
                     }
                  }
               } else {
                  agent = null;
               }

               if (agent == null) {
                  // Both branches call Z with distinct keys followed by p(false). Keep the two
                  // calls paired in each branch.
                  composer.startReplaceGroup(87361233);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(87361234);
                  details = FocusTraversalUtils.composableLambda(-139153457, new LambdaWrapper(0, agent, resources), composer);
                  composer.end(false);
               }

               // Alert needs both enabled and attention. Attention while disabled gives Live, and
               // no attention gives Rest.
               StatusLevel level = enabled && ((Boolean) attention.getValue()).booleanValue() ? StatusLevel.Alert
                     : ((Boolean) attention.getValue()).booleanValue() ? StatusLevel.Live : StatusLevel.Rest;
               // Color follows the same precedence. Failed gets amber only when attention is off.
               long color = enabled && ((Boolean) attention.getValue()).booleanValue() ? ColorPalette.surfaceLight
                     : ((Boolean) attention.getValue()).booleanValue() ? ColorPalette.accentSlate
                     : status == failed ? ColorPalette.accentAmber : ColorPalette.surfaceGray;
               LinkComposablesKt.seam(label, Padding.padding(ModifierCompanion.INSTANCE, 12.0F, 0.0F, 0.0F, 0.0F, 14), null, level, color, elapsedText, false, false, false, details, composer, 12582960, 324);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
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
