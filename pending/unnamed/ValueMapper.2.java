package unnamed;

/**
 * ValueMapper's kinds 2 and 5, which no file builds, moved out of ValueMapper.map unchanged (the move rule; data
 * session, Dec 15 21:20): both ask TailscaleHelpers.hasProperty, which waits in TailscaleHelpers.2.java (the property
 * it tests, Constants.TARGET, and the configuration's props exist nowhere). In ValueMapper these numbers fall to the
 * switch's default. They wait here.
 */
final class ValueMapperPart2 {
    public final int kind;

    public ValueMapperPart2(int i) {
        this.kind = i;
    }

    public final Object map(Object obj) {
        switch (this.kind) {
            case 2:
                // Cases 2 and 5 do the same thing.
                return TailscaleHelpers.hasProperty((ItemNode) obj);
            case 5:
                return TailscaleHelpers.hasProperty((ItemNode) obj);
        }
        return null;
    }
}
