package unnamed;

import java.util.List;

/**
 * Each constructor fixes kind, and invoke uses kind to choose which composable to call. first,
 * second and third hold different types for each kind, so the casts in invoke must match the
 * constructor that set that kind.
 */
public final class DispatchLambda implements ContentLambda9 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;

   /**
    * Kind 4. The Modifier goes into third and the Mapper2 into second.
    */
   public DispatchLambda(ChipSpec first, Modifier third, Mapper2 second, boolean flag, int mask) {
      super();
      this.kind = 4;
      this.first = first;
      this.third = third;
      this.second = second;
      this.flag = flag;
   }

   public DispatchLambda(DeviceEntry first, boolean flag, Modifier third, Provider2 second, int mask) {
      super();
      this.kind = 1;
      this.first = first;
      this.flag = flag;
      this.third = third;
      this.second = second;
   }

   /**
    * Kind 2. A List is kept in third, and invoke casts it back to List.
    */
   public DispatchLambda(String first, List third, boolean flag, Provider2 second, int mask) {
      super();
      this.kind = 2;
      this.first = first;
      this.third = third;
      this.flag = flag;
      this.second = second;
   }

   public DispatchLambda(String first, boolean flag, String second, Modifier third, int mask) {
      super();
      this.kind = 3;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   /**
    * Kind 5. The Mapper2 goes into third, unlike kind 4, which keeps its Mapper2 in second.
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
         default: {
            Budget budget = (Budget)first;
            String text = (String)second;
            Mapper2 mapper = (Mapper2)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int changedBits = ComposeConstants2.updateChangedFlags(1);
            WorkflowEditorKt.BudgetEditor(budget, text, this.flag, mapper, composer, changedBits);
            return unit;
         }
      }
   }
}
