package unnamed;

/**
 * Splits a text into segments (characters, words) for UtilsKt.findTextOffsetInRect: h the end of the segment after
 * offset, g the start of the one before it, o the next segment's start and p the previous one's end; -1 when there is
 * none.
 */
public interface mo2 {
    int g(int offset);

    int h(int offset);

    int o(int offset);

    int p(int offset);
}
