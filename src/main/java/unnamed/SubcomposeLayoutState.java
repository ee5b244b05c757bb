package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The state of the subcompositions of a layout node (a SubcomposeLayout's): while the node is measured, each slot's
 * content is composed into a composition of its own under a child node of the layout. Slots that a measure pass leaves
 * unused are kept, and a later slot that the reuse policy (host) matches to one takes its node and composition. A
 * reused node sets it inactive until it is measured again.
 */
public final class SubcomposeLayoutState {
    /** The layout node whose children the slots' nodes are. */
    public final ComposeConstants owner;
    /** The slot reuse policy: matches(kept slot id, new slot id). */
    public ItemMatcher host;
    /** The composition the layout is composed in: the slots' compositions start from its locals. */
    public Composer behavior;
    /** What the layout's measure policy refuses intrinsic sizes with. */
    public final String key = "A layout that composes its content while it measures has no intrinsic sizes";
    /** The scope of the measure pass under way, which the measure block lays the node out with. */
    public LayoutFactory scope;
    private final LinkedHashMap<Object, ComposeConstants> nodes = new LinkedHashMap<>();
    private final Map<ComposeConstants, Composer> compositions = new LinkedHashMap<>();
    /** The slot ids that the measure pass under way has composed. */
    private final ArrayList<Object> pending = new ArrayList<>();
    private boolean active = true;

    public SubcomposeLayoutState(ComposeConstants owner, ItemMatcher host) {
        this.owner = owner;
        this.host = host;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Forgets which slots the last measure pass used: each counts as kept until it is composed again. */
    public void clearPending() {
        pending.clear();
    }

    /** Drops the kept slots (all slots when all is set), disposing their compositions and nodes. */
    public void markDirty(boolean all) {
        Iterator<Map.Entry<Object, ComposeConstants>> entries = nodes.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Object, ComposeConstants> entry = entries.next();
            if (all || !pending.contains(entry.getKey())) {
                compositions.remove(entry.getValue()).dispose();
                owner.removeAt(owner.children.indexOf(entry.getValue()), 1);
                entries.remove();
            }
        }
    }

    /** Composes content as the slot's, in the slot's composition, and gives the slot's node to measure. */
    public List subcompose(Object slotId, Function2 content) {
        ComposeConstants node = nodes.remove(slotId);
        for (Iterator<Map.Entry<Object, ComposeConstants>> entries = nodes.entrySet().iterator(); node == null && entries.hasNext();) {
            Map.Entry<Object, ComposeConstants> kept = entries.next();
            if (!pending.contains(kept.getKey()) && host.matches(kept.getKey(), slotId)) {
                node = kept.getValue();
                entries.remove();
            }
        }
        if (node == null) {
            node = new ComposeConstants();
            owner.insertAt(owner.children.size(), node);
            compositions.put(node, new Composer(new LayoutNodeApplier(node)));
        }
        nodes.put(slotId, node);
        pending.add(slotId);
        Composer composition = compositions.get(node);
        if (behavior != null) {
            composition.setParentLocals(behavior.currentLocals());
        }
        composition.setContent(content);
        return Collections.singletonList(node);
    }
}
