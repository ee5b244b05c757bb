package unnamed;

import java.util.List;
import kotlin.enums.EnumEntriesKt;

/**
 * How fast an ambient animation runs. The frame-rate rules count Live and Calm alike and Slow
 * apart (the last ordinal).
 */
public enum AnimationStyle {
    Live,
    Calm,
    Slow;

    /** Every style, in ordinal order. */
    public static final List<AnimationStyle> DEFAULT = EnumEntriesKt.enumEntries(values());
}
