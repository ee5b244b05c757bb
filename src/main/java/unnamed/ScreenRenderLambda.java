/*
 * Composable lambda that captures every argument of WorkflowEditorKt.StepsSection except the
 * composer and changed flags, and replays them when invoked. The flags passed on are always
 * computed from 1, whatever changed value the caller supplies.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class ScreenRenderLambda implements ContentLambda9 {
   /**
    * Fields map one-to-one to StepsSection arguments in declaration order, from scope through
    * description.
    */
   public final ServiceRepository scope;
   public final AccountName owner;
   public final Set keys;
   public final LinkedHashMap entries;
   public final boolean enabled;
   public final String label;
   public final boolean visible;
   public final String title;
   public final Mapper2 onClick;
   public final Mapper2 onLongClick;
   public final String tag;
   public final String description;

   public ScreenRenderLambda(ServiceRepository scope, AccountName owner, Set keys, LinkedHashMap entries, boolean enabled, String label, boolean visible, String title, Mapper2 onClick, Mapper2 onLongClick, String tag, String description, int mask) {
      this.scope = scope;
      this.owner = owner;
      this.keys = keys;
      this.entries = entries;
      this.enabled = enabled;
      this.label = label;
      this.visible = visible;
      this.title = title;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.tag = tag;
      this.description = description;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      // A fixed input of 1 means the forwarded flags never depend on the incoming changed value.
      int changedBits = ComposeConstants2.updateChangedFlags(1);
      WorkflowEditorKt.StepsSection(this.scope, this.owner, this.keys, this.entries, this.enabled, this.label, this.visible, this.title, this.onClick, this.onLongClick, this.tag, this.description, composer, changedBits);
      return UnitSingleton.INSTANCE;
   }
}
