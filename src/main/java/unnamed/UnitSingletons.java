package unnamed;

import java.util.Arrays;
import java.util.List;

/** The list a gradient's colour stops are handed on in (WaveRenderer). */
public final class UnitSingletons {
    private UnitSingletons() {
    }

    public static List makeDefaultArrayBuilder(Object[] elements) {
        return Arrays.asList(elements);
    }
}
