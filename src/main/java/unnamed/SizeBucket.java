/*
 * A PathSegment made from an int code; Default is the one built with 3.
 */
package unnamed;

public final class SizeBucket extends PathSegment {
    public static final SizeBucket Default = new SizeBucket(3);

    public SizeBucket(int i) {
        super(i);
    }
}
