package unnamed;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/** Static steps that several files call under this holder's name; intToSizeCoords(seed) is Kotlin's Random(seed), a repeatable random source. */
public abstract class ButtonLayout {
    public static Random intToSizeCoords(int seed) {
        return RandomKt.Random(seed);
    }

    /** Kotlin's Random(seed) for a long seed: the xorshift source seeded with its low and high halves. */
    public static XorShiftRandom random(long seed) {
        return new XorShiftRandom((int) seed, (int) (seed >> 32));
    }

    /** UtilsKt.isNearZero under the name StepRunner kind 9 asks it by. */
    public static boolean isNearZero(float f) {
        return UtilsKt.isNearZero(f);
    }
}
