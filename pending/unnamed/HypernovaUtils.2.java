package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The carried slot table's moveGroup, moved out of HypernovaUtils unchanged: nothing calls it, and it stands only on the
 * carried slot table (SlotEditor, SlotAnchor, AnchorSearch, GroupSourceInfo, ProcessLog), which stays pending as the
 * composer's other internals do (README, "The composer"; unnamed.Composer does their job). It waits here so that the rest
 * of HypernovaUtils can compile.
 *
 * Below it, for the same reason, two more carried members that nothing calls, unchanged: rememberTransition and
 * rememberDeferredAnimation (Compose's Transition: its update/isSeeking/segment, TransitionDisposer, DelegatedValue;
 * the project's TransitionState is another class). populateShareTargets and updateSelectionCursor are back in
 * HypernovaUtils (s2, Dec 16).
 */
public abstract class HypernovaUtils2 {
	// Moves the group at index, with its children, slots and anchors, from source into target.
	public static List moveGroup(SlotEditor source, int index, SlotEditor target, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
		int groupsToMove = source.groupSize(index);
		int sourceGroupsEnd = index + groupsToMove;
		int sourceSlotsStart = source.dataIndex(index);
		int sourceSlotsEnd = source.dataIndex(sourceGroupsEnd);
		int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
		// Each group occupies 5 ints: offset 1 holds flag and count bits, offset 2 the parent and
		// offset 4 the data anchor. The mark bits are read before the move changes the source.
		boolean hasMarks = index >= 0 && (source.groups[source.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0;
		target.insertGroups(groupsToMove);
		target.insertSlots(slotsToMove, target.currentGroup);
		// The source gaps are moved past the range so the groups and slots being copied are
		// contiguous.
		if (source.groupGapStart < sourceGroupsEnd) {
			source.moveGroupGapTo(sourceGroupsEnd);
		}
		if (source.slotsGapStart < sourceSlotsEnd) {
			source.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd);
		}
		int[] groups = target.groups;
		int currentGroup = target.currentGroup;
		int[] sourceGroups = source.groups;
		int groupOffset = currentGroup * 5;
		ListFactory.copyInto(sourceGroups, groups, groupOffset, index * 5, sourceGroupsEnd * 5);
		Object[] slots = target.slots;
		int currentSlot = target.currentSlot;
		System.arraycopy(source.slots, sourceSlotsStart, slots, currentSlot, slotsToMove);
		int parent = target.parent;
		// The moved root takes the target's current parent. Its descendants are shifted by
		// parentDelta at 783.
		groups[groupOffset + 2] = parent;
		int parentDelta = currentGroup - index;
		int moveEnd = currentGroup + groupsToMove;
		int dataIndexDelta = currentSlot - target.dataIndex(groups, currentGroup);
		int slotsGapOwner = target.slotsGapOwner;
		int slotsGapLen = target.slotsGapLen;
		int slotsCapacity = slots.length;
		for (int address = currentGroup; address < moveEnd; address++) {
			if (address != currentGroup) {
				groups[address * 5 + 2] += parentDelta;
			}
			int newDataIndex = target.dataIndex(groups, address) + dataIndexDelta;
			int gapStart;
			// Data anchors are recomputed for the target. Groups past the target's gap owner are
			// encoded with a gap start of 0.
			if (slotsGapOwner < address) {
				gapStart = 0;
			} else {
				gapStart = target.slotsGapStart;
			}
			groups[address * 5 + 4] = SlotEditor.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLen, slotsCapacity);
			if (address == slotsGapOwner) {
				slotsGapOwner++;
			}
		}
		target.slotsGapOwner = slotsGapOwner;
		int startAnchor = AnchorSearch.locationOf(source.anchors, index, source.size());
		int endAnchor = AnchorSearch.locationOf(source.anchors, sourceGroupsEnd, source.size());
		List list;
		// Anchors inside the moved range move with it. Their locations shift by the same delta,
		// and they are inserted at the sorted position for the target's current group.
		if (startAnchor < endAnchor) {
			ArrayList anchors = source.anchors;
			ArrayList movedAnchors = new ArrayList<>(endAnchor - startAnchor);
			list = movedAnchors;
			for (int j = startAnchor; j < endAnchor; j++) {
				SlotAnchor anchor = (SlotAnchor) anchors.get(j);
				anchor.location += parentDelta;
				movedAnchors.add(anchor);
			}
			int insertAt = AnchorSearch.locationOf(target.anchors, target.currentGroup, target.size());
			target.anchors.addAll(insertAt, list);
			// The moved anchors are removed from the source only after they have been added to the
			// target, so no anchor is dropped.
			anchors.subList(startAnchor, endAnchor).clear();
		} else {
			list = EmptyList.INSTANCE;
		}
		if (!list.isEmpty()) {
			HashMap sourceInfo = source.sourceInformationMap;
			HashMap targetInfo = target.sourceInformationMap;
			if (sourceInfo != null && targetInfo != null) {
				int size = list.size();
				for (int j = 0; j < size; j++) {
					GroupSourceInfo info = (GroupSourceInfo) sourceInfo.get((SlotAnchor) list.get(j));
				}
			}
		}
		int previousParent = target.parent;
		target.refreshParent(parent);
		int parentGroup = source.parent(source.groups, index);
		boolean anchorsRemoved;
		if (!removeSourceGroup) {
			anchorsRemoved = false;
		} else if (updateFromCursor) {
			// With a moving cursor, the source is entered through the parent group first so that
			// removeGroup runs inside a started group. The skip and end calls below close both
			// groups again.
			boolean needsStartGroups = parentGroup >= 0;
			if (needsStartGroups) {
				source.startGroup();
				source.advanceBy(parentGroup - source.currentGroup);
				source.startGroup();
			}
			source.advanceBy(index - source.currentGroup);
			anchorsRemoved = source.removeGroup();
			if (needsStartGroups) {
				source.skipToGroupEnd();
				source.endGroup();
				source.skipToGroupEnd();
				source.endGroup();
			}
		} else {
			// Without a cursor, groups and slots are removed directly, with index - 1 used as the
			// slot gap owner.
			anchorsRemoved = source.removeGroups(index, groupsToMove);
			source.removeSlots(sourceSlotsStart, slotsToMove, index - 1);
		}
		// Anchors were already taken out of the source, so removal reporting anchors means they
		// were missed above.
		if (anchorsRemoved) {
			ProcessLog.error("Unexpectedly removed anchors");
		}
		int nodeCount = target.nodeCount;
		int groupInfo = groups[groupOffset + 1];
		// A group with bit 0x40000000 counts as one node; otherwise its low 26 bits hold its node
		// count.
		target.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
		// Only when requested does the target cursor move past the inserted groups and slots.
		if (updateToCursor) {
			target.currentGroup = moveEnd;
			target.currentSlot = currentSlot + slotsToMove;
		}
		if (hasMarks) {
			target.updateContainsMark(parent);
		}
		return list;
	}

	/**
	 * The nextSlot reads must happen in the same order on every composition. EmptyMarker.EMPTY
	 * marks the first composition, when the remembered value is created and stored.
	 */
	public static final TransitionState rememberTransition(Object obj, String str, Composer composer, int i) {
		Object obj2 = composer.rememberedValue();
		Object spriteFactory = EmptyMarker.EMPTY;
		if (obj2 == spriteFactory) {
			obj2 = new TransitionState(new MutableStatePair(obj), null, str);
			composer.updateRememberedValue(obj2);
		}
		TransitionState transitionState = (TransitionState) obj2;
		transitionState.update(obj, composer, (i & 8) | 48 | (i & 14));
		Object mapper2 = composer.rememberedValue();
		if (mapper2 == spriteFactory) {
			mapper2 = new TaskNode(18, transitionState);
			composer.updateRememberedValue(mapper2);
		}
		HypernovaUiUtils.rememberCallback(transitionState, (Mapper2) mapper2, composer);
		return transitionState;
	}

	public static final KeyedStateHolder rememberDeferredAnimation(TransitionState transition, ScreenPair initialValue, String string, Composer composer, int changed, int changed1) {
		// Bit 2 of changed1 means the label was omitted.
		if ((changed1 & 2) != 0) {
			string = "DeferredAnimation";
		}
		boolean changed2 = composer.changed(transition);
		Object nextSlot = composer.rememberedValue();
		Object empty = EmptyMarker.EMPTY;
		// A new holder is created whenever the transition instance changes, so a holder never
		// outlives its transition.
		if (changed2 || nextSlot == empty) {
			nextSlot = new KeyedStateHolder(transition, initialValue, string);
			composer.updateRememberedValue(nextSlot);
		}
		KeyedStateHolder holder = (KeyedStateHolder) nextSlot;
		boolean changed3 = composer.changed(transition) | composer.changedInstance(holder);
		Object nextSlot2 = composer.rememberedValue();
		if (changed3 || nextSlot2 == empty) {
			nextSlot2 = new TransitionDisposer(11, transition, holder);
			composer.updateRememberedValue(nextSlot2);
		}
		HypernovaUiUtils.rememberCallback(holder, (Mapper2) nextSlot2, composer);
		// While seeking, the delegated animation is pushed to the current segment's initial and
		// target values.
		if (transition.isSeeking()) {
			DelegatedValue delegatedValue = (DelegatedValue) holder.state.getValue();
			if (delegatedValue != null) {
				TransitionState transitionState = holder.scope;
				delegatedValue.context.updateValues(delegatedValue.setter.invoke(transitionState.segment().initial()), delegatedValue.setter.invoke(transitionState.segment().target()), (ValueWrapper) delegatedValue.getter.invoke(transitionState.segment()));
			}
		}
		return holder;
	}
}
