package unnamed;

/**
 * ConnectionSlots' members that only the carried change list (OperationList, which nothing constructs) reaches, moved
 * out of that file unchanged (Dec 15, 22:25): the kind-2 constructor over an OperationList and its readers nameAt,
 * valueAt and pendingCount. The lens bridge's connection limiter (kind 0) uses none of them. They wait here.
 */
final class ConnectionSlotsPart2 {
    public final int kind;
    public int feedCount;
    public int callCount;
    public int carriedCount;
    public Object waiting;

    public int nameAt(int index) {
        OperationList q = (OperationList) this.waiting;
        // Offset by feedCount, so index 0 is the first int after the consumed ones.
        return q.intValues[this.feedCount + index];
    }

    public Object valueAt(int index) {
        OperationList q = (OperationList) this.waiting;
        return q.objectValues[this.carriedCount + index];
    }

    public int pendingCount() {
        return carriedCount - feedCount;
    }

    ConnectionSlotsPart2(OperationList queue) {
        this.kind = 2;
        this.waiting = queue;
    }

}
