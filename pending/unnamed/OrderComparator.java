package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Comparator whose behaviour is selected by {@code kind}; most variants break ties of a wrapped comparator.
 */
public final class OrderComparator implements Comparator {
    /**
     * The object in comparator must be the type that the branch for kind casts it to; any other
     * type fails with ClassCastException on the first compare.
     */
    public final int kind;
    public final Object comparator;

    public OrderComparator(int i, Object obj) {
        this.kind = i;
        this.comparator = obj;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                // A null stageDisplayIndex counts as Long.MAX_VALUE, so when the wrapped order
                // ties, entries without one sort after entries that have one.
                Long maxValue = Long.MAX_VALUE;
                int j = ((BaseOrder) this.comparator).compare(a, b);
                if (j == 0) {
                    Long l = ((ComponentStamp) a).stageDisplayIndex;
                    Long first = l == null ? maxValue : l;
                    Long l2 = ((ComponentStamp) b).stageDisplayIndex;
                    j = first.compareTo(l2 != null ? l2 : maxValue);
                }
                return j;
            }
            case 1: {
                int j = ((OrderComparator) this.comparator).compare(a, b);
                if (j == 0) {
                    String name = ((ComponentStamp) a).name;
                    // Locale.ROOT keeps the case-insensitive tie-break the same whatever the
                    // device language. Both names must be non-null.
                    Locale locale = Locale.ROOT;
                    String lower = name.toLowerCase(locale);
                    String lower2 = ((ComponentStamp) b).name.toLowerCase(locale);
                    j = lower.compareTo(lower2);
                }
                return j;
            }
            case 2: {
                // Here a and b are indices into items. Comparing b's value to a's sorts by value
                // descending: if index 0 holds 5 and index 1 holds 9, index 1 comes first.
                int index = ((Number) b).intValue();
                List items = ((IndexedEntries) this.comparator).items;
                return Long.valueOf(((ValueItem) items.get(index)).value)
                        .compareTo(Long.valueOf(((ValueItem) items.get(((Number) a).intValue())).value));
            }
            case 3: {
                int j = ((BaseOrder) this.comparator).compare(a, b);
                // Entry keys decide only when the wrapped order ties. Null keys go through
                // compareNullable rather than compareTo.
                return j == 0
                        ? CompareUtil.compareNullable((Comparable) ((Map.Entry) a).getKey(), (Comparable) ((Map.Entry) b).getKey())
                        : j;
            }
            case 4: {
                int j = ((BaseOrder) this.comparator).compare(a, b);
                if (j == 0) {
                    String name = ((FileState) a).name;
                    Locale locale2 = Locale.ROOT;
                    String lower = name.toLowerCase(locale2);
                    String lower2 = ((FileState) b).name.toLowerCase(locale2);
                    j = lower.compareTo(lower2);
                }
                return j;
            }
            case 5: {
                int j = ((ItemOrder) this.comparator).compare(a, b);
                if (j == 0) {
                    String name = ((SourceFile) a).path;
                    // This uses the same Locale.ROOT case-insensitive tie-break as the name
                    // branches, applied to path instead.
                    Locale locale3 = Locale.ROOT;
                    String lower = name.toLowerCase(locale3);
                    String lower2 = ((SourceFile) b).path.toLowerCase(locale3);
                    j = lower.compareTo(lower2);
                }
                return j;
            }
            case 6: {
                Map.Entry entry = (Map.Entry) a;
                SortKeyMapper mapper = (SortKeyMapper) this.comparator;
                // Only the mapped sortKey of each entry's key decides. The mapper's results must
                // be mutually Comparable.
                return ((Comparable) mapper.invoke(((FileEditState) entry.getKey()).sortKey))
                        .compareTo((Comparable) mapper.invoke(((FileEditState) ((Map.Entry) b).getKey()).sortKey));
            }
            case 7: {
                int j = ((EditEntryOrder) this.comparator).compare(a, b);
                return j == 0
                        ? CompareUtil.compareNullable((Comparable) ((FileEditState) ((Map.Entry) a).getKey()).numTurns,
                        (Comparable) ((FileEditState) ((Map.Entry) b).getKey()).numTurns)
                        : j;
            }
            case 8: {
                int j = ((ItemOrder) this.comparator).compare(a, b);
                return j == 0 ? ((Comparable) ((Subject) a).id).compareTo(((Subject) b).id) : j;
            }
            case 9: {
                int j = ((OrderComparator) this.comparator).compare(a, b);
                if (j == 0) {
                    String name = ((Subject) ((SubjectInProgress) a).subject).name;
                    Locale locale4 = Locale.ROOT;
                    String lower = name.toLowerCase(locale4);
                    String lower2 = ((Subject) ((SubjectInProgress) b).subject).name.toLowerCase(locale4);
                    j = lower.compareTo(lower2);
                }
                return j;
            }
            case 10: {
                // A missing completedAt counts as 0. Comparing b to a puts the latest completion
                // first and missing ones after any positive time.
                Long zero = 0L;
                int j = ((ItemOrder) this.comparator).compare(a, b);
                if (j == 0) {
                    Long completedAt = ((Subject) ((SubjectInProgress) b).subject).completedAt;
                    Long completedAtOrZero = completedAt == null ? zero : completedAt;
                    Long completedAt2 = ((Subject) ((SubjectInProgress) a).subject).completedAt;
                    j = completedAtOrZero.compareTo(completedAt2 != null ? completedAt2 : zero);
                }
                return j;
            }
            case 11: {
                long value = ((Number) a).longValue();
                LongList list = (LongList) this.comparator;
                // Values sort by their position in list, so earlier list entries come first.
                return Integer.valueOf(list.indexOf(value))
                        .compareTo(Integer.valueOf(list.indexOf(((Number) b).longValue())));
            }
            case 12: {
                int in1 = ((Comparator) this.comparator).compare(a, b);
                if (in1 == 0) {
                    WeightedNode node1 = ((ComposeComponent) a).node;
                    WeightedNode node2 = ((ComposeComponent) b).node;
                    // The lighter weight sorts first. Equal weights fall back to comparing orders.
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
                // On a tie, the shallower depth sorts first.
                return j == 0
                        ? Integer.valueOf(((ComposeComponent) a).depth).compareTo(Integer.valueOf(((ComposeComponent) b).depth))
                        : j;
            }
            case 14: {
                int j = ((ItemOrder) this.comparator).compare(a, b);
                return j == 0 ? CompareUtil.compareNullable(((RecordItem) a).label, ((RecordItem) b).label) : j;
            }
            case 15: {
                int i = ((OrderComparator) this.comparator).compare(a, b);
                return i == 0 ? CompareUtil.compareNullable(((RecordItem) a).label, ((RecordItem) b).label) : i;
            }
            case 16: {
                int i = ((ItemOrder) this.comparator).compare(a, b);
                // The arguments are swapped, so the newer date sorts first.
                return i == 0 ? Long.valueOf(((RecordItem) b).date).compareTo(Long.valueOf(((RecordItem) a).date)) : i;
            }
            case 17: {
                int i = ((OrderComparator) this.comparator).compare(a, b);
                return i == 0 ? CompareUtil.compareNullable(((ScheduledTask) a).title, ((ScheduledTask) b).title) : i;
            }
            default: {
                int j = ((ItemOrder) this.comparator).compare(a, b);
                if (j == 0) {
                    ScheduledTask second = (ScheduledTask) b;
                    TimeSource timeSource = TimeSources.DEFAULT;
                    TaskState secondState = TaskStates.stateOf(second);
                    TaskState idle = TaskState.Idle;
                    // Idle tasks are ordered by their creation time, others by their last update
                    Long secondTime = secondState == idle ? second.createdAt : second.updatedAt;
                    ScheduledTask first = (ScheduledTask) a;
                    // The arguments are swapped here as well, so the more recent time sorts first.
                    j = secondTime.compareTo(Long.valueOf(TaskStates.stateOf(first) == idle ? first.createdAt : first.updatedAt));
                }
                return j;
            }
        }
    }
}
