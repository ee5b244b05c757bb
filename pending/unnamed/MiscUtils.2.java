package unnamed;

import java.util.List;

/**
 * MiscUtils' members that nothing calls, moved out of that file unchanged: setRecomposeScope, which walks the
 * carried slot table (SlotStore, RestartScope); rememberEffectState, whose producer (StateProducer) is in no
 * other file of the first commit; and findKeyIndex over the carried key list (KeyList). They wait here so that
 * the rest of MiscUtils can compile.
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

    /**
     * Both the state, which starts false, and its producer are created only on first composition.
     * Nothing here rebuilds them when compositionHolder changes.
     */
    public static final UiState rememberEffectState(CompositionHolder compositionHolder, Composer composer) {
        Object objCreateMutableState = composer.rememberedValue();
        Object emptyMarker = EmptyMarker.EMPTY;
        if (objCreateMutableState == emptyMarker) {
            objCreateMutableState = AwakeUiKt.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(objCreateMutableState);
        }
        UiState mutableState = (UiState) objCreateMutableState;
        Object next = composer.rememberedValue();
        if (next == emptyMarker) {
            next = new StateProducer(compositionHolder, mutableState, null, 8);
            composer.updateRememberedValue(next);
        }
        HypernovaUiUtils.rememberLaunchedEffect((EffectBlock) next, composer, compositionHolder);
        return mutableState;
    }

    public static final int findKeyIndex(int i, KeyList keyList, Object obj) {
        // i is kept when the key is null, the list is empty or the key already sits at i. If a
        // search finds nothing, i is returned unchanged.
        if (obj != null && keyList.size() != 0 && (i >= keyList.size() || !obj.equals(keyList.keyAt(i)))) {
            int iIndexOf = keyList.keyIndex.indexOf(obj);
            if (iIndexOf != -1) {
                return iIndexOf;
            }
        }
        return i;
    }
}
