package unnamed;

import java.util.List;

/**
 * DispatchLambda's kinds that nothing builds, moved out of DispatchLambda.invoke unchanged (Dec 15, 22:50), with kind 0's
 * constructor: files build a DispatchLambda only over a Budget (WorkflowEditorKt's budget editor, the default arm;
 * ProgressDrawAction's DispatchLambda(12, state) is another class). Kinds 0-4 restart composables that exist nowhere
 * (a FontRequest row, ChatComposables.DeviceItem/showPromptList/showLabeledItem/showAgentHeader), and their typed
 * constructors are called by nothing. In DispatchLambda these numbers fall to the switch's default. They wait here.
 */
final class DispatchLambdaPart2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;

   /**
    * Kind 0. The constructor parameter order differs between kinds, so check which field each
    * argument lands in.
    */
   DispatchLambdaPart2(FontRequest first, Provider2 second, Modifier third, boolean flag, int mask) {
      super();
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
   }

   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            FontRequest request = (FontRequest)first;
            Provider2 provider = (Provider2)second;
            Modifier reducer = (Modifier)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            // Only kind 0 passes spreadBits(9). All other kinds pass spreadBits(1). The caller's
            // changed value is unboxed but never used.
            int changedBits = ComposeConstants2.updateChangedFlags(9);
            ColorUtils.providerItem(request, provider, reducer, this.flag, composer, changedBits);
            return unit;
         }
         case 1: {
            DeviceEntry device = (DeviceEntry)first;
            Modifier reducer = (Modifier)third;
            Provider2 provider = (Provider2)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = ComposeConstants2.updateChangedFlags(1);
            AppHelpers.DeviceItem(device, this.flag, reducer, provider, composer, changedBits);
            return unit;
         }
         case 2: {
            String text = (String)first;
            List prompts = (List)third;
            Provider2 provider = (Provider2)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = ComposeConstants2.updateChangedFlags(1);
            ChatComposables.showPromptList(text, prompts, this.flag, provider, composer, changedBits);
            return unit;
         }
         case 3: {
            String text = (String)first;
            String label = (String)second;
            Modifier reducer = (Modifier)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = ComposeConstants2.updateChangedFlags(1);
            ChatComposables.showLabeledItem(text, this.flag, label, reducer, composer, changedBits);
            return unit;
         }
         case 4: {
            ChipSpec chip = (ChipSpec)first;
            Modifier reducer = (Modifier)third;
            Mapper2 mapper = (Mapper2)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = ComposeConstants2.updateChangedFlags(1);
            ChatComposables.showAgentHeader(chip, reducer, mapper, this.flag, composer, changedBits);
            return unit;
         }
      }
      return unit;
   }
}
