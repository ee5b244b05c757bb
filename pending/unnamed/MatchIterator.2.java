package unnamed;

/**
 * MatchIterator's kind 1 constructor, moved out unchanged: no file constructs it, and GroupTable and GroupFilter exist
 * nowhere. Kind 1 only stored its arguments (its next and hasNext throw). The class is named MatchIteratorPart2
 * because MatchIterator is the first commit's. It waits here.
 */
final class MatchIteratorPart2 {
    final int kind;
    Object current;
    int state;
    final Object input;
    int lastEnd;

    MatchIteratorPart2(GroupTable constParams, int count, GroupFilter pred, StringResources startValue) {
        kind = 1;
        this.current = constParams;
        this.state = count;
        input = startValue;
        lastEnd = constParams.count;
    }
}
