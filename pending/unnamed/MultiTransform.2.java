package unnamed;

/**
 * MultiTransform's case 2 (a regex match's group 1), moved out unchanged: nothing constructs MultiTransform, and what the
 * case reads, RegexMatchResult and MatchGroups, exists nowhere. In MultiTransform the number falls to the switch's
 * default. The class is named MultiTransformPart2 because MultiTransform is the first commit's. It waits here.
 */
final class MultiTransformPart2 {
    final int kind = 2;

    Object map(Object obj) {
        switch (this.kind) {
            case 2: {
                RegexMatchResult regexMatchResult = (RegexMatchResult) obj;
                regexMatchResult.getClass();
                // Returns group 1 of the match. A null match throws NullPointerException.
                return (String) ((MatchGroups) regexMatchResult.a()).get(1);
            }
        }
        return null;
    }
}
