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
 * StatusUi.ItemList/ActivityCard/CodexCard/ServiceStatus, CloseUtil.showConfirm, ContentComposables.SummaryList/ButtonRow,
 * StatsScreenKt.SessionStatsCard, MutableStateHelpers.AwakeStatus/AwakeCard), and no other file calls them, so
 * nothing builds these kinds. In ComposableLambda2 their numbers fall to the switch's default. They wait here.
 */
final class ComposableLambda22 {

   static Object invoke(int kind, Object first, Object second, Object third, Object obj, Object obj2) {
      Unit p = Unit.INSTANCE;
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
         default:
            return p;
      }
   }
}
