package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each kind stores three captured values in first, second and third, and invoke casts them back by
 * kind. The kind and the field layout chosen by the constructor must agree, or a cast in invoke
 * throws ClassCastException.
 */
public final class ComposableLambda2 implements Function2 {

   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The layout is obj to second, obj2 to third and obj3 to first. The caller supplies the kind.
    */
   public ComposableLambda2(Object obj, Object obj2, Object obj3, int kind) {
      this.kind = kind;
      this.second = obj;
      this.third = obj2;
      this.first = obj3;
   }

   /**
    * This stores the same layout as the four-argument constructor. The extra int i is not stored.
    */
   public ComposableLambda2(Object obj, Object obj2, Object obj3, int i, int kind) {
      this.kind = kind;
      this.second = obj;
      this.third = obj2;
      this.first = obj3;
   }

   /**
    * This layout differs from the others: obj goes to third, obj2 to first and the modifier to
    * second. The int i is not stored.
    */
   public ComposableLambda2(Object obj, Object obj2, Modifier modifier, int i, int kind) {
      this.kind = kind;
      this.third = obj;
      this.first = obj2;
      this.second = modifier;
   }

   /**
    * Kind 29 has no case of its own and is handled by the default branch. That branch expects
    * third to be a MutableState and first and second to be FloatStates.
    */
   public ComposableLambda2(MutableState state, FloatState floatState, FloatState floatState2) {
      this.kind = 29;
      this.third = state;
      this.second = floatState;
      this.first = floatState2;
   }

   /**
    * This fixes kind 2 with content in first, slot in second and collectLambda in third. The int i
    * is not stored.
    */
   public ComposableLambda2(ComposableBlock contentFunction, Function2 slot, Function2 collectLambda, int i) {
      this.kind = 2;
      this.first = contentFunction;
      this.second = slot;
      this.third = collectLambda;
   }

   public ComposableLambda2(ComposableBlock contentFunction, Modifier modifier, Keyed keyed) {
      this.kind = 4;
      this.first = contentFunction;
      this.second = modifier;
      this.third = keyed;
   }

   /**
    * This fixes kind 1 with the second action in first and the main action in third.
    */
   public ComposableLambda2(Mapper2 action, Modifier modifier, Mapper2 secondAction, int i) {
      this.kind = 1;
      this.third = action;
      this.second = modifier;
      this.first = secondAction;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      ComposerHook hook = ComposeConstants.HOOK;
      // An empty remembered slot holds this sentinel and is detected by identity, not equals.
      Object def = ComposerConstants.EMPTY;
      Unit p = Unit.INSTANCE;
      Object first = this.first;
      Object second = this.second;
      Object third = this.third;
      switch (kind) {
         case 18:
            {
               ConfigHolder2 configHolder2 = (ConfigHolder2)second;
               Account account = (Account)third;
               Provider2 provider = (Provider2)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               ProviderUiKt.showEditButton(configHolder2, account, provider, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 19:
            {
               ServiceRepository serviceRepository = (ServiceRepository)second;
               Provider2 provider = (Provider2)third;
               ContentLambda9 content = (ContentLambda9)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               ProviderUiKt.showProvidersList(serviceRepository, provider, content, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 21:
            {
               List list = (List)second;
               Mapper2 onSelect = (Mapper2)third;
               Session chatSession = (Session)first;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // An empty list, a null onSelect or a non-browsable session produces an empty
                  // group under its own key, and nothing is shown.
                  if (list.isEmpty() || onSelect == null || !chatSession.browsable) {
                     composerVar.startReplaceGroup(673173908);
                     composerVar.end(false);
                  } else {
                     composerVar.startReplaceGroup(673053783);
                     ContentComposables.showContent(list, onSelect, HypernovaUiUtils.placeholder(ModifierCompanion.INSTANCE, 12.0f, 10.0f, 0.0f, 0.0f, 12), composerVar, 384);
                     composerVar.end(false);
                  }
               } else {
                  composerVar.skipToGroupEnd();
               }
               return p;
            }
         case 23:
            {
               Keyed keyed = (Keyed)second;
               ServiceRepository serviceRepository = (ServiceRepository)third;
               ThemeTokens themeTokens = (ThemeTokens)first;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // keyed must be an ActivityInfo2, or this cast throws. The border color is
                  // passed only while serviceRepository is disconnected and is null while it is
                  // connected.
                  AttachmentUi.AttachmentList(
                     ((UserMessage)keyed).files,
                     serviceRepository,
                     serviceRepository.isConnected() ? null : themeTokens.borderColor,
                     null,
                     composerVar,
                     0
                  );
               } else {
                  composerVar.skipToGroupEnd();
               }
               return p;
            }
         case 28:
            {
               String title = (String)second;
               String subtitle = (String)third;
               ComposableBlock content = (ComposableBlock)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               TailscaleHelpers.LabeledSection(title, subtitle, content, composerVar, ComposeConstants2.updateChangedFlags(385));
               return p;
            }
         case 15:
            {
               ServiceRepository serviceRepository = (ServiceRepository)third;
               Provider2 provider = (Provider2)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               StatusUi.ServiceStatus(serviceRepository, provider, modifier, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         default:
            {
               // This branch handles kind 29 and every kind that has no case. The fields must hold
               // a MutableState and two FloatStates.
               MutableState mutState = (MutableState)third;
               FloatState floatState = (FloatState)second;
               FloatState floatState2 = (FloatState)first;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  String label = StringResources.getString(R.string.terminal_reconnect, composerVar);
                  Object remembered = composerVar.rememberedValue();
                  // The ActionTask2 is created once per slot, so the chip keeps the same click
                  // provider across recompositions.
                  if (remembered == def) {
                     remembered = new ActionTask2(mutState, floatState, floatState2, 3);
                     composerVar.updateRememberedValue(remembered);
                  }
                  TextBlock.chip(
                     label,
                     (Provider2)remembered,
                     null,
                     ButtonStyle.Primary,
                     44.0f,
                     IconType.Reload,
                     false,
                     composerVar,
                     224304,
                     68
                  );
               } else {
                  composerVar.skipToGroupEnd();
               }
               return p;
            }
      }
   }
}
