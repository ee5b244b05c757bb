/*
 * Exposes either a regex match's groups or the values of a MatchGroups as a read-only collection.
 * caseIndex chooses which kind source holds, and each overridden method switches on it. With
 * caseIndex 0 the elements are MatchResultItem values built per group index by groupAt, and
 * iteration maps the collection's indices to elements. Any other caseIndex forwards count,
 * membership and iteration to the MatchGroups and its nodes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class ep1 extends AbstractCollectionBase {

    public final int caseIndex;

    public final Object source;

    public ep1(int caseIndex, Object source) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final int elementCount() {
        int caseIndex = this.caseIndex;
        Object source = this.source;
        switch (caseIndex) {
            case 0:
                // groupCount leaves out group 0, the whole match, so one is added: a pattern with
                // two capturing groups gives 3.
                return ((RegexMatchResult) source).matcher.groupCount() + 1;
            default:
                MatchGroups groups = (MatchGroups) source;
                groups.getClass();
                return groups.count;
        }
    }

    public MatchResultItem groupAt(int i) {
        Matcher matcher = ((RegexMatchResult) this.source).matcher;
        t61 range = FloatMath.range(matcher.start(i), matcher.end(i));
        // Builds the item from the group text and its start and end. When the range fails this
        // sign check, null is returned instead of an item.
        if (range.f >= 0) {
            return new MatchResultItem(Objects.requireNonNull(matcher.group(i)), range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // A null or any object that is not a MatchResultItem is reported absent without
                // reaching the base class.
                return (obj == null ? false : !(obj instanceof MatchResultItem)) ? false : super.contains((MatchResultItem) obj);
            default:
                return ((MatchGroups) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.caseIndex) {
            case 0:
                // Group 0 always exists, so a match view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int caseIndex = this.caseIndex;
        int i = 0;
        switch (caseIndex) {
            case 0: {
                t61 indices = ListUtils.indices(this);
                RangeSequence rangeSequence = new RangeSequence(0, indices);
                IndexMapper indexMapper = new IndexMapper(18, this);
                ZipSequence mapped = new ZipSequence(rangeSequence, indexMapper, 6);
                return new SequenceIterator(mapped);
            }
            default: {
                NodeStore nodes = ((MatchGroups) this.source).nodes;
                MapperArray[] iterators = new MapperArray[8];
                for (; i < 8; i++) {
                    iterators[i] = new ChannelHolder(2);
                }
                return new ValuesIterator(nodes, iterators);
            }
        }
    }
}
