package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.HashSet;
import java.util.List;

/**
 * Kinds of ActionDispatcher3 that nothing in the first commit constructs, moved out of that file unchanged (lead
 * decisions, Dec 15 19:38 and 19:50): 4 (a modifier node's element), 23 (a layout node's
 * coordinator invalidation) (20 and 21, a soft keyboard controller's input method manager, ActionFactory2's, 27, a
 * managed values store entering composition, 14, a time trigger's items as an immutable list, 13, a result listener
 * told, and 3, a trigger's days, are back)
 * and the switch's last arm (the carried modifier-local manager's flush: ModifierTracker,
 * ChangeRecord, TreeNode, the layout node's nodes). The names they stand on (Node, PreferenceBuilder, Owner
 * in these senses, ComposeConstants.coordinator/nodes, ModifierTracker, ChangeRecord, TreeNode) exist nowhere else in
 * the build. They wait here; in ActionDispatcher3 those numbers return Unit.
 */
final class ActionDispatcher32 {
    public final int kind;
    public final Object target;

    ActionDispatcher32(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        List persistentListOf;
        switch (this.kind) {
            case 4:
                ((Node) this.target).element.getClass();
                throw new ClassCastException();
            case 23:
                Coordinator coordinator = ((ComposeConstants) this.target).coordinator;
                // The owner is always invalidated; the session is marked dirty only if one is
                // active.
                coordinator.owner.invalidated = true;
                ActiveSession activeSession = coordinator.activeSession;
                if (activeSession != null) {
                    activeSession.dirty = true;
                }
                return UnitSingleton.INSTANCE;
            default: {
                ModifierTracker modifierTracker = (ModifierTracker) this.target;
                // Flushes the pending inserted and removed nodes, recording only those still
                // attached, then empties both lists.
                modifierTracker.updatePending = false;
                HashSet<Node> set = new HashSet<>();
                ObserverList insertedList = modifierTracker.inserted;
                if (insertedList != null) {
                    Object[] insertedItems = insertedList.elements;
                    int insertedSize = insertedList.size;
                    for (int index = 0; index < insertedSize; index++) {
                        ComposeConstants layoutNode = (ComposeConstants) insertedItems[index];
                        // Keys are created lazily and read at the same index as their node, so
                        // both lists must stay aligned.
                        ObserverList keys = modifierTracker.insertedKeys;
                        if (keys == null) {
                            keys = new ObserverList();
                            modifierTracker.insertedKeys = keys;
                        }
                        ChangeRecord changeRecord = (ChangeRecord) keys.get(index);
                        TreeNode head = layoutNode.nodes.head;
                        if (head.attached) {
                            ModifierTracker.record(head, changeRecord);
                        }
                    }
                    // Keys are cleared along with their nodes so the indexes line up on the next
                    // flush.
                    insertedList.clear();
                    ObserverList insertedKeys = modifierTracker.insertedKeys;
                    if (insertedKeys != null) {
                        insertedKeys.clear();
                    }
                }
                ObserverList removedList = modifierTracker.removed;
                if (removedList != null) {
                    Object[] removedItems = removedList.elements;
                    int removedSize = removedList.size;
                    for (int index = 0; index < removedSize; index++) {
                        TreeNode node = (Node) removedItems[index];
                        ObserverList keys = modifierTracker.removedKeys;
                        if (keys == null) {
                            keys = new ObserverList();
                            modifierTracker.removedKeys = keys;
                        }
                        ChangeRecord changeRecord = (ChangeRecord) keys.get(index);
                        if (node.attached) {
                            ModifierTracker.record(node, changeRecord);
                        }
                    }
                    removedList.clear();
                    ObserverList removedKeys = modifierTracker.removedKeys;
                    if (removedKeys != null) {
                        removedKeys.clear();
                    }
                }
                for (Node node : set) {
                    node.refresh();
                }
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
