/*
 * Packs up to three captured objects and a kind number into one Function2, so many different
 * composable calls and one scroll callback share a single class. A constructor sets kind and
 * stores the objects into first, second and third, each constructor in its own order. invoke later
 * switches on kind, casts the three fields back to the types that case expects, and calls one
 * composable with the Composer argument, or in kind 20 runs a scroll step. Every path returns
 * Unit. Kind and field order must agree, or the casts in invoke throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;

public final class ComposableLambda2 implements Function2 {

   /**
    * Chooses the branch of invoke: some constructors take it from the caller, the others fix it at
    * 1, 2, 4 or 29.
    */
   public final int kind;
   /**
    * What first, second and third hold differs for each kind, and each case of invoke names them
    * by the type it casts them to.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores obj in second, obj2 in third and obj3 in first. The caller's kind must name a case
    * whose casts fit; for example 18 expects a ConfigHolder2, an Account and a Provider2 in that
    * argument order.
    */
   public ComposableLambda2(Object obj, Object obj2, Object obj3, int kind) {
      this.kind = kind;
      this.second = obj;
      this.third = obj2;
      this.first = obj3;
   }

   /**
    * Same storage as the four-argument constructor; i is not kept.
    */
   public ComposableLambda2(Object obj, Object obj2, Object obj3, int i, int kind) {
      this.kind = kind;
      this.second = obj;
      this.third = obj2;
      this.first = obj3;
   }

   /**
    * Stores obj in third, obj2 in first and the modifier in second. This matches cases such as 7,
    * 8, 12, 13, 14, 15, 16, 25 and 27, which take a Modifier from second. i is not kept.
    */
   public ComposableLambda2(Object obj, Object obj2, Modifier modifier, int i, int kind) {
      this.kind = kind;
      this.third = obj;
      this.first = obj2;
      this.second = modifier;
   }

   /**
    * Fixes kind 29, which has no case of its own, so invoke takes the default branch and reads
    * state from third and the two float states from second and first.
    */
   public ComposableLambda2(MutableState state, FloatState floatState, FloatState floatState2) {
      this.kind = 29;
      this.third = state;
      this.second = floatState;
      this.first = floatState2;
   }

   /**
    * Fixes kind 2 in the first, second, third order that case 2 reads back; the int i is not kept.
    */
   public ComposableLambda2(ComposableBlock contentFunction, Function2 slot, Function2 collectLambda, int i) {
      this.kind = 2;
      this.first = contentFunction;
      this.second = slot;
      this.third = collectLambda;
   }

   /**
    * Fixes kind 4: the content block, its modifier and the keyed item used by the node that case
    * builds.
    */
   public ComposableLambda2(ComposableBlock contentFunction, Modifier modifier, Keyed keyed) {
      this.kind = 4;
      this.first = contentFunction;
      this.second = modifier;
      this.third = keyed;
   }

   /**
    * Fixes kind 1 and stores action in third and secondAction in first, the places case 1 reads
    * them from.
    */
   public ComposableLambda2(Mapper2 action, Modifier modifier, Mapper2 secondAction, int i) {
      this.kind = 1;
      this.third = action;
      this.second = modifier;
      this.first = secondAction;
   }

   /**
    * For every kind but 20, obj is the Composer and obj2 is an Integer of changed flags; kind 20
    * gets two Floats instead.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      ComposerHook hook = ComposeConstants.HOOK;
      // EMPTY is what rememberedValue returns while the slot holds nothing yet. Case 0 and the
      // default branch compare against it by identity, so they create their object only once.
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
               // Here, as in most cases, the incoming flags are only cast and not read. The callee
               // gets a fixed value through updateChangedFlags instead, 1 here, and other cases
               // pass their own constants.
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
               // The body runs unless the composer may skip. With flags 2 the low two bits equal
               // 2, the second argument is false, and the composer may jump to the group end. With
               // flags 3 or 0 it is true and the body runs.
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // An empty list, a null onSelect or a non-browsable session leaves an empty
                  // group. The distinct keys 673173908 and 673053783 keep the two branches as
                  // separate replace groups, so switching between them replaces the group rather
                  // than reusing its slots.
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
                  // keyed must be a UserMessage or the cast throws. The colour argument is null
                  // while the repository reports connected and the theme's border colour
                  // otherwise.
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
               // Reads the layout of the Modifier constructor: repository from third, provider
               // from first, modifier from second.
               ServiceRepository serviceRepository = (ServiceRepository)third;
               Provider2 provider = (Provider2)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               StatusUi.ServiceStatus(serviceRepository, provider, modifier, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 1:
            {
               Mapper2 action = (Mapper2)third;
               Modifier modifier = (Modifier)second;
               Mapper2 secondAction = (Mapper2)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               Padding2.bindAction(action, modifier, secondAction, composerVar, ComposeConstants2.updateChangedFlags(49));
               return p;
            }
         case 2:
            {
               ComposableBlock contentFunction = (ComposableBlock)first;
               Function2 slot = (Function2)second;
               Function2 collectLambda = (Function2)third;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               FocusTraversalUtils.bindFunctions(contentFunction, slot, collectLambda, composerVar, ComposeConstants2.updateChangedFlags(7));
               return p;
            }
         case 3:
            {
               ServiceSource serviceSource = (ServiceSource)second;
               Mapper2 action = (Mapper2)third;
               Provider2 provider = (Provider2)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               FocusTraversalUtils.bindProvider(serviceSource, action, provider, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 5:
            {
               PanelState panelState = (PanelState)second;
               PanelConfig panelConfig = (PanelConfig)third;
               ComposableBlock contentFunction = (ComposableBlock)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               PanelComposables.Panel(panelState, panelConfig, contentFunction, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 6:
            {
               Modifier modifier = (Modifier)second;
               Source2 source2 = (Source2)third;
               ComposableBlock content = (ComposableBlock)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               ColorUtils.wrapContent(modifier, source2, content, composerVar, ComposeConstants2.updateChangedFlags(385));
               return p;
            }
         case 7:
            {
               FileSpec fileSpec = (FileSpec)third;
               Badge badge = (Badge)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               Alignment.Section(fileSpec, badge, modifier, composerVar, ComposeConstants2.updateChangedFlags(73));
               return p;
            }
         case 8:
            {
               ImageSource imageSource = (ImageSource)third;
               String icon = (String)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               FileTypes.FileIcon(imageSource, icon, modifier, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 9:
            {
               ServiceRepository serviceRepository = (ServiceRepository)second;
               ProjectEntry projectEntry = (ProjectEntry)third;
               Provider2 provider = (Provider2)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               AgentComposables.ProjectRow(serviceRepository, projectEntry, provider, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 10:
            {
               ServiceRepository serviceRepository = (ServiceRepository)second;
               GlassesSettings glassesSettings = (GlassesSettings)third;
               Mapper2 onSelect = (Mapper2)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               HypernovaUiUtils.ToneSamples(serviceRepository, glassesSettings, onSelect, composerVar, ComposeConstants2.updateChangedFlags(385));
               return p;
            }
         case 11:
            {
               List list = (List)second;
               String title = (String)third;
               Mapper2 onSelect = (Mapper2)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               ItemUtils.showList(list, title, onSelect, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 12:
            {
               List list = (List)third;
               TextTarget textTarget = (TextTarget)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               StatusUi.ItemList(list, textTarget, modifier, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 13:
            {
               ServiceRepository serviceRepository = (ServiceRepository)third;
               ActivityCardInfo activityCardInfo = (ActivityCardInfo)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               StatusUi.ActivityCard(serviceRepository, activityCardInfo, modifier, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 14:
            {
               CodexState codexState = (CodexState)third;
               ActivityCardInfo activityCardInfo = (ActivityCardInfo)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               StatusUi.CodexCard(codexState, activityCardInfo, modifier, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 16:
            {
               ContextMenuSpec contextMenuSpec = (ContextMenuSpec)third;
               Provider2 provider = (Provider2)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               AgentComposables.ContextMenuButton(contextMenuSpec, provider, modifier, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 17:
            {
               String message = (String)second;
               Provider2 onConfirm = (Provider2)third;
               Provider2 onDismiss = (Provider2)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               CloseUtil.showConfirm(message, onConfirm, onDismiss, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 22:
            {
               ArrayList items = (ArrayList)second;
               String title = (String)third;
               String subtitle = (String)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               ContentComposables.SummaryList(items, title, subtitle, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 24:
            {
               ButtonSpec buttonSpec = (ButtonSpec)second;
               Function2 content = (Function2)third;
               Provider2 provider = (Provider2)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               ContentComposables.ButtonRow(buttonSpec, content, provider, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 25:
            {
               SessionStats sessionStats = (SessionStats)third;
               AgentChoice agentChoice = (AgentChoice)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               StatsScreenKt.SessionStatsCard(sessionStats, agentChoice, modifier, composerVar, ComposeConstants2.updateChangedFlags(385));
               return p;
            }
         case 26:
            {
               ServiceRepository serviceRepository = (ServiceRepository)second;
               AwakeInfo awakeInfo = (AwakeInfo)third;
               BatteryInfo batteryInfo = (BatteryInfo)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               MutableStateHelpers.AwakeStatus(serviceRepository, awakeInfo, batteryInfo, composerVar, ComposeConstants2.updateChangedFlags(9));
               return p;
            }
         case 27:
            {
               AwakeInfo awakeInfo = (AwakeInfo)third;
               BatteryInfo batteryInfo = (BatteryInfo)first;
               Modifier modifier = (Modifier)second;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               MutableStateHelpers.AwakeCard(awakeInfo, batteryInfo, modifier, composerVar, ComposeConstants2.updateChangedFlags(1));
               return p;
            }
         case 4:
            {
               ComposableBlock contentFunction = (ComposableBlock)first;
               Modifier modifier = (Modifier)second;
               Keyed keyed = (Keyed)third;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // Gathers what the node is set up with before it opens: the measure policy from
                  // contentStyle (false here, true in case 0), the compound key hash, the current
                  // locals and a modifier materialized from the plain companion modifier.
                  Placeable policyDefault = Box.resolveStyle(ChatRepository.contentStyle, false);
                  // Long.hashCode folds the 64-bit key to an int as high half XOR low half, so key
                  // 0x100000002 gives 1 ^ 2 = 3.
                  int compositeKeyHash = Long.hashCode(composerVar.compoundKeyHash);
                  CompositionLocalMap localMap = composerVar.currentCompositionLocalMap();
                  Modifier modifierMaterializeModifier = ByteStreamsKt.rememberBlurModifierGroup(composerVar, ModifierCompanion.INSTANCE);
                  ComposerDefaults.DEFAULT.getClass();
                  composerVar.startNode();
                  // While inserting, a new node is created through HOOK; on recomposition the
                  // existing node is reused.
                  if (composerVar.inserting) {
                     composerVar.createNode(hook);
                  } else {
                     composerVar.useNode();
                  }
                  Applier.set(ComposeConstants.SET_MEASURE_POLICY, composerVar, policyDefault);
                  ComposeUtils.applyWithWriter(composerVar, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, composerVar);
                  Applier.endNode(composerVar);
                  Applier.set(ComposeConstants.SET_MODIFIER, composerVar, modifierMaterializeModifier);
                  // Children render inside the still-open node, with the modifier passed straight
                  // to renderWithModifier rather than to the node.
                  contentFunction.renderWithModifier(modifier, composerVar, 0);
                  SpeechPlayer speechPlayer = SpeechPlayer.instance;
                  // When the text SpeechPlayer reports as active equals this item's key, a status
                  // dot is drawn in replace group 151954205; otherwise group 415657267 stays
                  // empty. Either way one replace group is open, end(false) closes it, then
                  // end(true) closes the node.
                  if (Equality.equal(SpeechPlayer.getActiveText(), keyed.getKey())) {
                     composerVar.startReplaceGroup(151954205);
                     BiasAlignment alignment = ChatRepository.alignment;
                     HypernovaUtils.StatusDot(IconRes.INSTANCE.toPainter(alignment), composerVar, 0);
                  } else {
                     composerVar.startReplaceGroup(415657267);
                  }
                  composerVar.end(false);
                  composerVar.end(true);
               } else {
                  composerVar.skipToGroupEnd();
               }
               return p;
            }
         case 0:
            {
               Modifier modifier = (Modifier)second;
               MutableState mutState = (MutableState)third;
               ComposableBlock content = (ComposableBlock)first;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // The StateProvider around mutState is built on first composition and stored, so
                  // later recompositions give withAction the same instance.
                  Object remembered = composerVar.rememberedValue();
                  if (remembered == def) {
                     remembered = new StateProvider(2, mutState);
                     composerVar.updateRememberedValue(remembered);
                  }
                  Modifier modifierWithAction = Padding2.withAction(modifier, (Mapper2)remembered);
                  // Same node sequence as kind 4, but the materialized modifier carries the
                  // remembered action and the policy flag is true. The content gets no modifier
                  // and no replace group opens, so only end(true) follows.
                  Placeable policyDefault = Box.resolveStyle(ChatRepository.contentStyle, true);
                  int compositeKeyHash = Long.hashCode(composerVar.compoundKeyHash);
                  CompositionLocalMap localMap = composerVar.currentCompositionLocalMap();
                  Modifier modifierMaterializeModifier = ByteStreamsKt.rememberBlurModifierGroup(composerVar, modifierWithAction);
                  ComposerDefaults.DEFAULT.getClass();
                  composerVar.startNode();
                  if (composerVar.inserting) {
                     composerVar.createNode(hook);
                  } else {
                     composerVar.useNode();
                  }
                  Applier.set(ComposeConstants.SET_MEASURE_POLICY, composerVar, policyDefault);
                  ComposeUtils.applyWithWriter(composerVar, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, composerVar);
                  Applier.endNode(composerVar);
                  Applier.set(ComposeConstants.SET_MODIFIER, composerVar, modifierMaterializeModifier);
                  content.render(composerVar, 0);
                  composerVar.end(true);
               } else {
                  composerVar.skipToGroupEnd();
               }
               return p;
            }
         case 20:
            {
               FloatRef floatRef = (FloatRef)second;
               SwipeScale swipeScale = (SwipeScale)third;
               SwipeSource swipeSource = (SwipeSource)first;
               // Here the arguments are Floats rather than a Composer and flags, and only the
               // first, delta, is used.
               float delta = ((Float)obj).floatValue();
               ((Float)obj2).floatValue();
               // floatRef holds the amount already consumed, so only the remainder is requested:
               // with value 10 and delta 25, 15 goes into unpackFloat.
               float available = swipeScale.unpackFloat(delta - floatRef.value);
               long packed = swipeScale.packFloat(available);
               SwipeScale swipeScale2 = swipeSource.scale;
               // The scroll runs on swipeSource's own scale and scope, while the captured
               // swipeScale does the conversions. The result of scroll is turned back into a float
               // as the amount consumed.
               float consumed = swipeScale.unpackFloat(swipeScale.toFloat(swipeScale2.scroll(swipeScale2.scrollScope, packed, 1)));
               // Adding what was consumed keeps floatRef a running total, so the next call again
               // asks only for what is left.
               floatRef.value = floatRef.value + consumed;
               return p;
            }
         default:
            {
               // Kind 29, and any kind without a case of its own, runs here.
               MutableState mutState = (MutableState)third;
               FloatState floatState = (FloatState)second;
               FloatState floatState2 = (FloatState)first;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  String label = StringResources.getString(R.string.terminal_reconnect, composerVar);
                  // The ActionTask2 over the three states, tagged 3, is created on first
                  // composition and stored, so later recompositions hand the same task to the
                  // chip.
                  Object remembered = composerVar.rememberedValue();
                  if (remembered == def) {
                     remembered = new ActionTask2(mutState, floatState, floatState2, 3);
                     composerVar.updateRememberedValue(remembered);
                  }
                  // Passes the reconnect label and the remembered task to the chip, together with
                  // fixed style, 44.0f, icon and flag arguments.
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
