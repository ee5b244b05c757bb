/*
 * Iterates depth first over a tree of SequenceSource nodes, keeping one MapperArray cursor per
 * depth in nodes. In each node, entries before the cursor's size are yielded as items, and entries
 * from size to the array end are child nodes. The constructor and each next() call run advance,
 * which either leaves level on a cursor holding an unread item or clears hasMore.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public abstract class NodeIterator implements Iterator, KMappedMarker {
    public final MapperArray[] nodes;
    /**
     * Cleared only when advance has climbed past the root without finding an item; hasNext reports
     * it directly.
     */
    public boolean hasMore;
    public int level;

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        if (hasMore) {
            Object result = this.nodes[this.level].next();
            this.advance();
            return result;
        } else {
            ProgressUtils.reportExhausted();
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    public NodeIterator(SequenceSource node, MapperArray[] stack) {
        this.nodes = stack;
        this.hasMore = true;

        // Start at the root node, two entries per set bitmap bit.
        this.nodes[0].reset(Integer.bitCount(node.bitmap) * 2, 0, node.entries);
        this.level = 0;
        this.advance();
    }

    /**
     * Returns the first level, from currentLevel downward, whose cursor has an unread item,
     * loading each child it passes into the next cursor. Returns -1 when no item is reachable from
     * here. Descending from level 6 writes nodes[7], so the stack must hold at least eight
     * cursors.
     */
    public final int seekLevel(int currentLevel) {
        MapperArray[] nodes = this.nodes;
        MapperArray ti = nodes[currentLevel];
        if (ti.index < ti.size) {
            return currentLevel;
        } else {
            if (ti.index < ti.entries.length) {
                Object obj = ti.entries[ti.index];
                SequenceSource node = (SequenceSource) obj;
                if (currentLevel == 6) {
                    // At the last level, the node's entries are used in full.
                    MapperArray ti2 = nodes[currentLevel + 1];
                    ti2.reset(node.entries.length, 0, node.entries);
                } else {
                    // Otherwise, two entries per set bitmap bit.
                    MapperArray ti3 = nodes[currentLevel + 1];
                    ti3.reset(Integer.bitCount(node.bitmap) * 2, 0, node.entries);
                }
                return this.seekLevel(currentLevel + 1);
            } else {
                return -1;
            }
        }
    }

    /**
     * When the current cursor is spent, tries each level from the current one up to the root. A
     * dead-end child is skipped by bumping that level's index. A fully spent level bumps its
     * parent's index past it and is reset to the empty node's entries.
     */
    public final void advance() {
        int originalLevel = this.level;
        if (this.nodes[originalLevel].index < this.nodes[originalLevel].size) {
            // Nothing to do
        } else {
            // Attempt to move up and across levels
            for (int currentLevel = originalLevel; -1 < currentLevel; currentLevel = currentLevel - 1) {
                int seekLevel = this.seekLevel(currentLevel);
                if (seekLevel == -1) {
                    if (this.nodes[currentLevel].index < this.nodes[currentLevel].entries.length) {
                        this.nodes[currentLevel].index = this.nodes[currentLevel].index + 1;
                        seekLevel = this.seekLevel(currentLevel);
                    }
                }
                if (seekLevel != -1) {
                    this.level = seekLevel;
                    return;
                } else {
                    if (currentLevel > 0) {
                        this.nodes[currentLevel - 1].index = this.nodes[currentLevel - 1].index + 1;
                    }
                    this.nodes[currentLevel].reset(0, 0, SequenceSource.EMPTY.entries);
                }
            }
            this.hasMore = false;
        }
    }
}
