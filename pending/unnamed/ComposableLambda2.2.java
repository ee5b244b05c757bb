package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * ComposableLambda2's restart kinds whose composables exist nowhere and that no file builds, moved out of
 * ComposableLambda2.invoke unchanged (lead decisions, Dec 15 12:03 and 18:30). Each kind is a restart block that
 * only its own composable constructs; the first commit does not carry those composables (Padding2.bindAction,
 * FocusTraversalUtils.bindFunctions/bindProvider, PanelComposables.Panel, ColorUtils.wrapContent, Alignment.Section,
 * FileTypes.FileIcon, AgentComposables.ProjectRow/ContextMenuButton, HypernovaUiUtils.ToneSamples, ItemUtils.showList,
 * StatusUi.ItemList/ActivityCard/CodexCard, CloseUtil.showConfirm, ContentComposables.SummaryList/ButtonRow,
 * StatsScreenKt.SessionStatsCard, MutableStateHelpers.AwakeStatus/AwakeCard), and no other file calls them, so
 * nothing builds these kinds. Kinds 0, 4 and 20 (a box under an action, a box with the speaking dot, a nested scroll's
 * pass) are built by nothing either and name classes that exist nowhere (StateProvider, IconRes, SwipeScale, SwipeSource).
 * In ComposableLambda2 their numbers fall to the switch's default. They wait here.
 */
final class ComposableLambda22 {

   static Object invoke(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
      Unit p = Unit.INSTANCE;
      ComposerHook hook = ComposeConstants.HOOK;
      Object def = ComposerConstants.EMPTY;
      switch (kind) {
         case 1:
            {
               Mapper2 action = (Mapper2)third;
               Modifier modifier = (Modifier)second;
               Mapper2 secondAction = (Mapper2)first;
               Composer composerVar = (Composer)obj;
               ((Integer)obj2).intValue();
               // The flags come from spreadBits with a fixed constant per kind, not from obj2. The
               // same holds in every delegating case below.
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
         case 0:
            {
               Modifier modifier = (Modifier)second;
               MutableState mutState = (MutableState)third;
               ComposableBlock content = (ComposableBlock)first;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               // Only the low two bits of flags matter here. When they equal 2 (flags 2 or 6, for
               // example), the second argument is false and the composer may skip, which leads to
               // skipToGroupEnd.
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  Object remembered = composerVar.rememberedValue();
                  // The StateProvider is built only on the first composition and then reused. The
                  // action passed to withAction keeps the same identity across recompositions.
                  if (remembered == def) {
                     remembered = new StateProvider(2, mutState);
                     composerVar.updateRememberedValue(remembered);
                  }
                  Modifier modifierWithAction = Padding2.withAction(modifier, (Mapper2)remembered);
                  Placeable policyDefault = Box.resolveStyle(ChatRepository.contentStyle, true);
                  int compositeKeyHash = Long.hashCode(composerVar.compoundKeyHash);
                  CompositionLocalMap localMap = composerVar.currentCompositionLocalMap();
                  Modifier modifierMaterializeModifier = ByteStreamsKt.rememberBlurModifierGroup(composerVar, modifierWithAction);
                  ComposerDefaults.DEFAULT.getClass();
                  // The node is opened, then created when inserting or reused otherwise. Measure
                  // policy and composition locals are set before endNode, and the modifier after
                  // it. Content renders last, so it lands inside this node. endGroup(true) closes
                  // the node.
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
         case 4:
            {
               ComposableBlock contentFunction = (ComposableBlock)first;
               Modifier modifier = (Modifier)second;
               Keyed keyed = (Keyed)third;
               Composer composerVar = (Composer)obj;
               int flags = ((Integer)obj2).intValue();
               // The low two bits of flags decide skipping in the same way as in kind 0.
               if (composerVar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                  // Unlike kind 0, the style here is resolved with false and the plain companion
                  // modifier is used.
                  Placeable policyDefault = Box.resolveStyle(ChatRepository.contentStyle, false);
                  int compositeKeyHash = Long.hashCode(composerVar.compoundKeyHash);
                  CompositionLocalMap localMap = composerVar.currentCompositionLocalMap();
                  Modifier modifierMaterializeModifier = ByteStreamsKt.rememberBlurModifierGroup(composerVar, ModifierCompanion.INSTANCE);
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
                  contentFunction.renderWithModifier(modifier, composerVar, 0);
                  SpeechPlayer speechPlayer = SpeechPlayer.instance;
                  // The two branches open groups with different keys, so the composer can tell the
                  // two shapes apart. The else branch opens an empty group so that both paths
                  // close exactly one group before the node ends.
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
         case 20:
            {
               FloatRef floatRef = (FloatRef)second;
               SwipeScale swipeScale = (SwipeScale)third;
               SwipeSource swipeSource = (SwipeSource)first;
               // Only the first Float is used; the second is unboxed and discarded.
               float delta = ((Float)obj).floatValue();
               ((Float)obj2).floatValue();
               // floatRef.value holds the total consumed so far, so only the part of delta not yet
               // consumed is forwarded. For example, delta 50 with 30 already consumed sends 20 to
               // scroll.
               float available = swipeScale.unpackFloat(delta - floatRef.value);
               long packed = swipeScale.packFloat(available);
               SwipeScale swipeScale2 = swipeSource.scale;
               float consumed = swipeScale.unpackFloat(swipeScale.toFloat(swipeScale2.scroll(swipeScale2.scrollScope, packed, 1)));
               // Only what scroll actually consumed is added, so anything left over is retried on
               // the next call.
               floatRef.value = floatRef.value + consumed;
               return p;
            }
         default:
            return p;
      }
   }
}
