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
 * MiscUtils' setRecomposeScope, moved out of that file unchanged: it hands the restart scopes anchored in the carried
 * slot table's writer (SlotStore: its groups array, gap and anchors) to a new owner, a second copy of the slot table
 * the build's Composer keeps in its own groups (see the README's "The composer"). It waits here. (AutomationTabSection
 * is back in MiscUtils, over AutomationTabContent and TabsContent.)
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
}
