/*
 * Composable lambda of two arguments that forwards captured values to one of six composable
 * functions. Each constructor fixes the kind and stores its values into the shared first, second
 * and third slots plus a flag. invoke casts those slots back according to the kind and calls the
 * matching function with the composer and a changed-bits value.
 */
package unnamed;

import java.util.List;

public final class DispatchLambda implements ContentLambda9 {
   /**
    * Set only by the constructor overload, 0 to 5; it decides how invoke reads the three slots,
    * with 5 handled by the default branch.
    */
   public final int kind;
   /**
    * Slots hold different types per kind, so every cast in invoke must match the constructor that
    * set the kind.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;

   /**
    * Kind 0: a font request, provider and reducer, later passed to ColorUtils.providerItem.
    */
   public DispatchLambda(FontRequest first, Provider2 second, Reducer third, boolean flag, int mask) {
      super();
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
   }

   /**
    * Kind 4: the reducer goes into the third slot and the mapper into the second, matching how
    * case 4 reads them.
    */
   public DispatchLambda(ChipSpec first, Reducer third, Mapper2 second, boolean flag, int mask) {
      super();
      this.kind = 4;
      this.first = first;
      this.third = third;
      this.second = second;
      this.flag = flag;
   }

   /**
    * Kind 1: a device entry with its reducer and provider, later passed to AppHelpers.DeviceItem.
    */
   public DispatchLambda(DeviceEntry first, boolean flag, Reducer third, Provider2 second, int mask) {
      super();
      this.kind = 1;
      this.first = first;
      this.flag = flag;
      this.third = third;
      this.second = second;
   }

   /**
    * Kind 2: the prompt list is kept in the third slot and the provider in the second.
    */
   public DispatchLambda(String first, List third, boolean flag, Provider2 second, int mask) {
      super();
      this.kind = 2;
      this.first = first;
      this.third = third;
      this.flag = flag;
      this.second = second;
   }

   /**
    * Kind 3: two strings, the label in the second slot, and a reducer in the third.
    */
   public DispatchLambda(String first, boolean flag, String second, Reducer third, int mask) {
      super();
      this.kind = 3;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   /**
    * Kind 5: the string sits in the second slot and the mapper in the third, the reverse of kind
    * 4's slot use.
    */
   public DispatchLambda(Budget first, String second, boolean flag, Mapper2 third, int mask) {
      super();
      this.kind = 5;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
   }

   @Override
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
            Reducer reducer = (Reducer)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            // Changed bits come from the constant 9 here, while every other kind uses 1; the
            // incoming changed argument is only cast to Integer and not passed on.
            int changedBits = AppHelpers.spreadBits(9);
            ColorUtils.providerItem(request, provider, reducer, this.flag, composer, changedBits);
            return unit;
         }
         case 1: {
            DeviceEntry device = (DeviceEntry)first;
            Reducer reducer = (Reducer)third;
            Provider2 provider = (Provider2)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = AppHelpers.spreadBits(1);
            // The flag is passed second here, unlike the other kinds, which place it elsewhere in
            // their argument lists.
            AppHelpers.DeviceItem(device, this.flag, reducer, provider, composer, changedBits);
            return unit;
         }
         case 2: {
            String text = (String)first;
            List prompts = (List)third;
            Provider2 provider = (Provider2)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = AppHelpers.spreadBits(1);
            ChatComposables.showPromptList(text, prompts, this.flag, provider, composer, changedBits);
            return unit;
         }
         case 3: {
            String text = (String)first;
            String label = (String)second;
            Reducer reducer = (Reducer)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = AppHelpers.spreadBits(1);
            ChatComposables.showLabeledItem(text, this.flag, label, reducer, composer, changedBits);
            return unit;
         }
         case 4: {
            ChipSpec chip = (ChipSpec)first;
            Reducer reducer = (Reducer)third;
            Mapper2 mapper = (Mapper2)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = AppHelpers.spreadBits(1);
            ChatComposables.showAgentHeader(chip, reducer, mapper, this.flag, composer, changedBits);
            return unit;
         }
         default: {
            Budget budget = (Budget)first;
            String text = (String)second;
            Mapper2 mapper = (Mapper2)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = AppHelpers.spreadBits(1);
            WorkflowEditorKt.BudgetEditor(budget, text, this.flag, mapper, composer, changedBits);
            return unit;
         }
      }
   }
}
