package unnamed;

import android.text.EmojiConsistency;

import java.util.Set;

/** The emoji sequences the system font draws itself (API 34 and later), which the emoji matcher leaves alone. */
public final class ri0 {
    public static Set<int[]> a() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
