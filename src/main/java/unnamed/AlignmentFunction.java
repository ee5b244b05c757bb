/*
 * Turns a content size and a container size, both packed, plus a direction into a packed offset.
 */
package unnamed;

public interface AlignmentFunction {
    long align(long j, long j2, LayoutDirection layoutDirection);
}
