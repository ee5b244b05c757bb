package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * MiscUtils' members that nothing calls, moved out of that file unchanged: setRecomposeScope, which walks the
 * carried slot table (SlotStore, RestartScope), and AutomationTabSection (an
 * automation's tab: its content AutomationTabContent, its restart TabsContent and UsageModel.rememberViewState exist
 * nowhere; lead, 12:03 and 17:18). They wait here so that the rest of MiscUtils can compile. (RunsSection, the
 * editor's runs, stands in HypernovaUiUtils: ComposableContent reaches it; findKeyIndex, over the carried key list
 * KeyList, is back in MiscUtils, and so is rememberEffectState, whose producer is StateProducer's kind 8.)
 */
public final class MiscUtils2 {
    public static void setRecomposeScope(SlotStore slotStore, List list, ComposeCallback composeCallback) {
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                int iIndexOfLocation2 = slotStore.indexOfLocation((Location) list.get(i));
                int iGroupAddress = slotStore.groupAddress(iIndexOfLocation2);
                int iSearchGroup = slotStore.searchGroup(slotStore.groups, iGroupAddress);
                Object obj;
                // A group with no slots yields the empty marker and is skipped. Only a
                // RestartScope in the group's first slot gets the owner.
                if (iSearchGroup < slotStore.groupEnd(slotStore.groups, slotStore.groupAddress(iIndexOfLocation2 + 1))) {
                    int iDataIndex = slotStore.dataIndex(iSearchGroup);
                    obj = slotStore.slots[iDataIndex];
                } else {
                    obj = EmptyMarker.EMPTY;
                }
                RestartScope restartScope;
                if (obj instanceof RestartScope) {
                    restartScope = (RestartScope) obj;
                } else {
                    restartScope = null;
                }
                if (restartScope != null) {
                    restartScope.owner = composeCallback;
                }
            }
        }
    }

    public static final void AutomationTabSection(ServiceRepository repository, String automationId, boolean z, UiAction onNewTab, TextTarget onRunTabRename, Composer composer, int i) {
        composer.startRestartGroup(564170029);
        // Each parameter holds its own group of bits in iChanged. The higher of its two bits means
        // the composer saw it change.
        int iChanged = (composer.changed(repository) ? 4 : 2) | i | (composer.changed(automationId) ? 32 : 16) | (composer.changed(z) ? 256 : 128);
        if ((i & 3072) == 0) {
            iChanged |= composer.changedInstance(onNewTab) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iChanged |= composer.changedInstance(onRunTabRename) ? 16384 : 8192;
        }
        if (composer.shouldExecute(iChanged & 1, (iChanged & 9363) != 9362)) {
            WeakHashMap insets = InsetsHolder.instances;
            float fRememberScaledDimension = FocusTraversalUtils.rememberScaledDimension(UsageModel.rememberViewState(composer).density, composer).getValue();
            Iterable sessions = repository.getSessions();
            ArrayList arrayList = new ArrayList<>();
            Iterator iterator = sessions.iterator();
            String str;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // str is reset on every pass, so it is always null once the loop ends. The title
                // lookup below relies on starting from null.
                str = null;
                if (!hasNext) {
                    break;
                }
                Object obj = iterator.next();
                TabMeta tabMeta = ((Session) obj).automation;
                if (tabMeta != null) {
                    str = tabMeta.automationId;
                }
                // A session with no automation contributes null here, so it matches only when
                // automationId is itself null.
                if (Equality.areEqual(str, automationId)) {
                    arrayList.add(obj);
                }
            }
            Session sessionFirstOrNull = (Session) CollectionUtils.firstOrNull(arrayList);
            if (sessionFirstOrNull != null) {
                TabMeta tabMeta2 = sessionFirstOrNull.automation;
                if (tabMeta2 != null) {
                    str = tabMeta2.title;
                }
            }
            // The key carries the automation id, so tabs for different automations stay distinct.
            String tabKey = "automation:".concat(automationId);
            if (str == null) {
                str = StringResources.stringInGroup(composer, 1001533996, R.string.au_tab, composer, false);
            } else {
                // This empty group keeps the branch that has a title emitting its own group,
                // distinct from the localized fallback.
                composer.startReplaceGroup(1001533748);
                composer.end(false);
            }
            AgentComposables.LabeledIconButton(tabKey, str, onNewTab, null, null, null, null, FocusTraversalUtils.composableLambda(546077835, new AutomationTabContent(fRememberScaledDimension, z, arrayList, onRunTabRename, repository), composer), composer, ((iChanged >> 3) & 896) | 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the scope calls back with the same arguments.
            restartScope.block = new TabsContent(repository, automationId, z, onNewTab, onRunTabRename, i);
        }
    }
}
