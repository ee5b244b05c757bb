package unnamed;

import java.util.Random;

/** The default random source (Kotlin's Random.Default): it draws from RandomSource.shared. */
public final class RandomSourceDefault extends RandomSource {
    @Override
    public Random getRandom() {
        return RandomSource.shared.getRandom();
    }
}
