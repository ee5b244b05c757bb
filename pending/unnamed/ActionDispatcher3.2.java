package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.HashSet;
import java.util.List;

/**
 * Kinds of ActionDispatcher3 that nothing builds and that stay out as second copies of build designs (helper d2, Dec 16):
 * the switch's last arm (the carried modifier-local manager's flush: ModifierTracker, ChangeRecord, TreeNode) and 4 (a
 * consumer node's element), where the build reads a modifier local where it is used (Equality.resolve) and pushes no
 * change to consumers; 23 (the owner's accessibility marked invalid and an active content capture session dirty on a
 * semantics change), where the build collects semantics at each read (ChatPanelKt.invalidateSemantics redraws). 3, 13,
 * 14, 20, 21 and 27 are back. In ActionDispatcher3 these numbers return Unit.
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
