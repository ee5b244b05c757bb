/*
 * Builds many different sort orders from one class, chosen by kind at construction. For most kinds
 * the stored object is a comparator that runs first, and the kind adds a tie-breaking key; kinds
 * 1, 9, 13, 15 and 17 cast it to another OrderComparator, so orders can be chained several levels
 * deep. Kinds 2, 6 and 11 instead treat the stored object as a data source or key function and
 * compare on it alone. Several kinds sort newest or largest first by comparing b before a, so the
 * argument order in each case matters.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Comparator whose behaviour is selected by {@code kind}; most variants break ties of a wrapped comparator.
 */
public final class OrderComparator implements Comparator {
    public final int kind;
    /**
     * Its type depends on kind: a Comparator, an OrderComparator, a StarField, a Function1 or a
     * LongList; a mismatch fails with a cast error at compare time.
     */
    public final Object comparator;

    public OrderComparator(int i, Object obj) {
        this.kind = i;
        this.comparator = obj;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Long maxValue = Long.MAX_VALUE;
                int j = ((Comparator) this.comparator).compare(a, b);
                if (j == 0) {
                    Long l = ((Automation) a).nextAt;
                    // A missing nextAt counts as Long.MAX_VALUE, so unscheduled automations sort
                    // after every scheduled one.
                    Long first = l == null ? maxValue : l;
                    Long l2 = ((Automation) b).nextAt;
                    j = first.compareTo(l2 != null ? l2 : maxValue);
                }
                return j;
            }
            case 1: {
                int j = ((OrderComparator) this.comparator).compare(a, b);
                if (j == 0) {
                    String name = ((Automation) a).automationName;
                    Locale locale = Locale.ROOT;
                    // Names are lowered with Locale.ROOT so the tie-break is case-insensitive and
                    // does not depend on the device locale.
                    String lower = name.toLowerCase(locale);
                    String lower2 = ((Automation) b).automationName.toLowerCase(locale);
                    j = lower.compareTo(lower2);
                }
                return j;
            }
            case 2: {
                // Here a and b are indices into the StarField items, and b's primary is compared
                // to a's, giving descending order; for primaries 5 and 9 the item with 9 comes
                // first.
                int index = ((Number) b).intValue();
                List items = ((StarField) this.comparator).items;
                return Long.valueOf(((IndexedValue) items.get(index)).primary)
                        .compareTo(Long.valueOf(((IndexedValue) items.get(((Number) a).intValue())).primary));
            }
            case 3: {
                int j = ((Comparator) this.comparator).compare(a, b);
                return j == 0
                        ? CloseUtil.compareNullable((Comparable) ((Map.Entry) a).getKey(), (Comparable) ((Map.Entry) b).getKey())
                        : j;
            }
            case 4: {
                int j = ((Comparator) this.comparator).compare(a, b);
                if (j == 0) {
                    String name = ((FileEntry) a).name;
                    Locale locale2 = Locale.ROOT;
                    String lower = name.toLowerCase(locale2);
                    String lower2 = ((FileEntry) b).name.toLowerCase(locale2);
                    j = lower.compareTo(lower2);
                }
                return j;
            }
            case 5: {
                int j = ((Comparator) this.comparator).compare(a, b);
                if (j == 0) {
                    String name = ((FileChange) a).path;
                    Locale locale3 = Locale.ROOT;
                    String lower = name.toLowerCase(locale3);
                    String lower2 = ((FileChange) b).path.toLowerCase(locale3);
                    j = lower.compareTo(lower2);
                }
                return j;
            }
            case 6: {
                Map.Entry entry = (Map.Entry) a;
                Function1 mapper = (Function1) this.comparator;
                // The key function maps each entry key's first part to a Comparable, and those
                // results alone decide the order.
                return ((Comparable) mapper.invoke(((ValuePair) entry.getKey()).first))
                        .compareTo((Comparable) mapper.invoke(((ValuePair) ((Map.Entry) b).getKey()).first));
            }
            case 7: {
                int j = ((Comparator) this.comparator).compare(a, b);
                return j == 0
                        ? CloseUtil.compareNullable((Comparable) ((ValuePair) ((Map.Entry) a).getKey()).second,
                        (Comparable) ((ValuePair) ((Map.Entry) b).getKey()).second)
                        : j;
            }
            case 8: {
                int j = ((Comparator) this.comparator).compare(a, b);
                // The path tie-break uses the natural order of path, without the lower-casing used
                // for names elsewhere.
                return j == 0 ? ((Comparable) ((Project2) a).path).compareTo(((Project2) b).path) : j;
            }
            case 9: {
                int j = ((OrderComparator) this.comparator).compare(a, b);
                if (j == 0) {
                    String name = ((Project2) ((Tuple) a).first).name;
                    Locale locale4 = Locale.ROOT;
                    String lower = name.toLowerCase(locale4);
                    String lower2 = ((Project2) ((Tuple) b).first).name.toLowerCase(locale4);
                    j = lower.compareTo(lower2);
                }
                return j;
            }
            case 10: {
                Long zero = 0L;
                int j = ((Comparator) this.comparator).compare(a, b);
                if (j == 0) {
                    Long completedAt = ((Project2) ((Tuple) b).first).lastActivityAt;
                    // A missing lastActivityAt counts as 0, and b is compared to a, so the most
                    // recent projects come first and those with no activity last.
                    Long completedAtOrZero = completedAt == null ? zero : completedAt;
                    Long completedAt2 = ((Project2) ((Tuple) a).first).lastActivityAt;
                    j = completedAtOrZero.compareTo(completedAt2 != null ? completedAt2 : zero);
                }
                return j;
            }
            case 11: {
                long value = ((Number) a).longValue();
                LongList list = (LongList) this.comparator;
                // Values are ordered by their position in the LongList, so the list itself defines
                // the sequence.
                return Integer.valueOf(list.indexOf(value))
                        .compareTo(Integer.valueOf(list.indexOf(((Number) b).longValue())));
            }
            case 12: {
                int in1 = ((Comparator) this.comparator).compare(a, b);
                if (in1 == 0) {
                    WeightedNode node1 = ((ComposeComponent) a).node;
                    WeightedNode node2 = ((ComposeComponent) b).node;
                    // Equal weights fall back to the nodes' order values; otherwise the lower
                    // weight sorts first.
                    if (node1.getWeight() == node2.getWeight()) {
                        in1 = CoreUtils.compareOrders(node1.getOrder(), node2.getOrder());
                    } else {
                        in1 = Float.compare(node1.getWeight(), node2.getWeight());
                    }
                }
                return in1;
            }
            case 13: {
                int j = ((OrderComparator) this.comparator).compare(a, b);
                return j == 0
                        ? Integer.valueOf(((ComposeComponent) a).depth).compareTo(Integer.valueOf(((ComposeComponent) b).depth))
                        : j;
            }
            case 14: {
                int j = ((Comparator) this.comparator).compare(a, b);
                return j == 0 ? CloseUtil.compareNullable(((RecordItem) a).label, ((RecordItem) b).label) : j;
            }
            case 15: {
                int i = ((OrderComparator) this.comparator).compare(a, b);
                return i == 0 ? CloseUtil.compareNullable(((RecordItem) a).label, ((RecordItem) b).label) : i;
            }
            case 16: {
                int i = ((Comparator) this.comparator).compare(a, b);
                // b's date is compared to a's, so newer records sort first.
                return i == 0 ? Long.valueOf(((RecordItem) b).date).compareTo(Long.valueOf(((RecordItem) a).date)) : i;
            }
            case 17: {
                int i = ((OrderComparator) this.comparator).compare(a, b);
                return i == 0 ? CloseUtil.compareNullable(((Session) a).name, ((Session) b).name) : i;
            }
            default: {
                int j = ((Comparator) this.comparator).compare(a, b);
                if (j == 0) {
                    Session second = (Session) b;
                    ActivityState secondState = second.state;
                    ActivityState idle = ActivityState.Idle;
                    // Idle tasks are ordered by their creation time, others by their last update
                    Long secondTime = secondState == idle ? second.createdAt : second.updatedAt;
                    Session first = (Session) a;
                    j = secondTime.compareTo(Long.valueOf(first.state == idle ? first.createdAt : first.updatedAt));
                }
                return j;
            }
        }
    }
}
