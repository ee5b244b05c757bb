/*
 * Keeps a tree of HitNodes, one per attached ModifierNode along each pointer's path, and runs
 * events through it. trackEntries merges a path into the tree: it reuses the matching prefix,
 * appends new nodes after the first mismatch, and can prune stale pointer ids afterwards. dispatch
 * prepares the tree, calls dispatchMain and then dispatchFinal on every root child, and cleans up.
 * While dispatching is true, flush and cancel only set flags or queue nodes, and dispatch replays
 * that work once it clears the flag.
 */
package unnamed;

import java.util.List;

public final class InvalidationTracker
{
    public final Layer host;

    /**
     * Nodes whose cancel was requested during a dispatch; dispatch cancels them after dispatching
     * is reset, then empties the list.
     */
    public final ObserverList deferred;

    public final HitNodeParent tree;

    /**
     * Filled only while trackEntries runs with track set: for each pointer id, the HitNodes its
     * path touched. It is cleared at the end of every trackEntries call.
     */
    public final LongKeyedMap timeline;

    /**
     * flushPending and removePending record flush and cancel calls deferred during dispatch;
     * dispatch consumes them in the order remove, flush, then cancelPending.
     */
    public boolean dispatching, flushPending, cancelPending, removePending;

    public InvalidationTracker(final Layer host)
    {
        this.host = host;
        this.deferred = new ObserverList();
        this.tree = new HitNodeParent();

        this.timeline = new LongKeyedMap(10);
    }

    /**
     * Walks children as a root-to-leaf path, descending one HitNode level per attached child, so
     * each child is searched for only among the previous entry's children.
     */
    public final void trackEntries(final long id, final List children, final boolean track)
    {
        final int size = children.size();
        HitNodeParent parent = tree;

        boolean stable = true;

        for (int i = 0; i < size; i++)
        {
            final ModifierNode child = (ModifierNode) children.get(i);

            if (!child.attached) continue;

            // Every attached child gets a fresh detach callback bound to this tracker, including
            // children whose HitNode already exists.
            child.detachCallback = new SwitchTask2(10, this, child);

            HitNode entry;

            // Once one child has no match, every later child gets a new node, even if a matching
            // node would exist deeper down.
            if (stable)
            {
                final ElementList array = parent.children;
                final Object[] objs = array.elements;

                int index = 0;
                final int bound = array.size;

                Object obj = null;

                for (; index < bound; index++)
                {
                    final Object entry2 = objs[index];
                    if (Equality.areEqual(((HitNode) entry2).modifierNode, child))
                    {
                        obj = entry2;
                        break;
                    }
                }

                entry = (HitNode) obj;
                if (entry == null) stable = false;
            } else entry = null;

            if (entry != null)
            {
                entry.retained = true;
                entry.pointerIds.add(id);
            } else
            {
                entry = new HitNode(child);
                entry.pointerIds.add(id);
                stable = false;
            }

            if (track)
            {
                ObserverList list = (ObserverList) timeline.get(id);

                if (list == null)
                {
                    list = new ObserverList();
                    timeline.set(id, list);
                }

                list.add(entry);
            }

            // A new entry is appended under the current parent; a matched entry already sits there
            // and is not added twice.
            if (!stable) parent.children.add(entry);
            // The next child is searched for or attached under this entry.
            parent = entry;
        }

        // Every recorded id is passed with its visited list to removeStale on each root child,
        // before the map is cleared below.
        if (track)
        {
            final LongKeyedMap map = timeline;

            final long[] keys = map.keys;
            final Object[] values = map.values;
            final long[] metadata = map.metadata;

            final int last = metadata.length - 2;
            if (last >= 0)
            {
                int i = 0;

                for (;; i++)
                {
                    final long rawBits = metadata[i];

                    // skip groups in which every slot is empty
                    if ((rawBits & -9187201950435737472L & (~rawBits << 7)) != -9187201950435737472L)
                    {
                        // Every group before last scans 8 slots; for i == last, ~(0) >>> 31 is 1,
                        // so only 7 slots are scanned and the loop breaks after that group.
                        final int limit = 8 - (~(i - last) >>> 31);
                        long bits = rawBits;
                        int index = 0;

                        for (; index < limit; index++)
                        {
                            // the slot holds an entry
                            if ((bits & 0xFF) < 128)
                            {
                                final int offset = (i << 3) + index;
                                final long key = keys[offset];
                                final ObserverList list = (ObserverList) values[offset];

                                final ElementList array = this.tree.children;
                                final Object[] objs = array.elements;

                                final int bound = array.size;
                                for (int j = 0; j < bound; j++)
                                    ((HitNode) objs[j]).removeStale(key, list);
                            }
                            // Shifts the next slot's metadata byte into the low 8 bits.
                            bits >>= 8;
                        }

                        if (limit != 8) break;
                    }

                    if (i == last) break;
                }
            }
        }

        // Runs whether or not track was set, so no id lists survive into the next call.
        timeline.clear();
    }

    public final boolean dispatch(final SelectionController event, final boolean fallback)
    {
        // When prepare returns false, nothing is dispatched and none of the pending flags are
        // processed.
        if (!this.tree.prepare((SparseLongArrayMap) event.anchor, this.host, event, fallback))
            return false;

        dispatching = true;

        boolean result = false, pass = false;

        {
            final ElementList set = tree.children;
            final Object[] objs = set.elements;

            int i = 0;
            final int length = set.size;

            for (; i < length; i++)
            {
                // dispatchMain runs on every root child with no short-circuit; result turns true
                // if any call returns true.
                final boolean b = ((HitNode) objs[i]).dispatchMain(event, fallback);
                if (b || result) result = true;
                else result = false;
            }

            final Object[] objs2 = set.elements;
            final int size = set.size;
            for (i = 0; i < size; i++)
                if (((HitNode) objs2[i]).dispatchFinal(event) || pass)
                    pass = true;
                else
                    pass = false;
        }

        tree.cleanUp(event);

        result = pass || result;
        // Must be reset before the deferred work below; otherwise cancel and flush would queue
        // themselves again instead of acting.
        dispatching = false;

        if (removePending)
        {
            removePending = false;

            final ObserverList list = deferred;
            int i = 0;
            final int size = list.size;

            // The size is read once; cancel does not add to deferred now that dispatching is
            // false.
            for (; i < size; i++)
                this.cancel((ModifierNode) list.get(i));
            list.clear();
        }

        if (flushPending)
        {
            flushPending = false;
            this.flush();
        }

        if (cancelPending)
        {
            cancelPending = false;
            tree.children.clear();
        }

        return result;
    }

    /**
     * Cancels every root child and empties the root list, or only sets flushPending while a
     * dispatch is running.
     */
    public final void flush()
    {
        if (dispatching)
        {
            flushPending = true;
            return;
        }

        final HitNodeParent node = this.tree;
        final ElementList array = node.children;
        final Object[] objs = array.elements;

        int i = 0;
        final int bound = array.size;

        for (; i < bound; i++)
            ((HitNode) objs[i]).cancel();

        // With cancelPending set, the children stay in the root list; dispatch clears that list
        // when it finds cancelPending set.
        if (cancelPending)
        {
            cancelPending = true;
            return;
        }

        node.children.clear();
    }

    /**
     * Removes and cancels every HitNode whose modifierNode equals node, anywhere in the tree,
     * using root.workStack as an explicit depth-first stack.
     */
    public final void cancel(final ModifierNode node)
    {
        if (dispatching)
        {
            removePending = true;
            deferred.add(node);
            return;
        }

        final HitNodeParent root = this.tree;
        final ObserverList stack = root.workStack;

        stack.clear();
        stack.add(root);

        while (stack.isNotEmpty())
        {
            // Popped entries are read as parents, so each pushed HitNode's own children are
            // searched in turn.
            final HitNodeParent next = (HitNodeParent) stack.removeAt(stack.size - 1);

            for (int i = 0; i < next.children.size; )
            {
                final HitNode entry2 = (HitNode) next.children.elements[i];

                if (Equality.areEqual(entry2.modifierNode, node))
                {
                    // removal shifts the following entry into slot i
                    next.children.remove(entry2);
                    // A removed entry is not pushed, so nodes below it are not searched
                    // separately.
                    entry2.cancel();
                    continue;
                }

                stack.add(entry2);
                i++;
            }
        }
    }
}
