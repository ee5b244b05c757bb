package unnamed;

import kotlin.jvm.functions.Function1;

/** The global snapshot's apply side (bx2) under the names HazeSourceNode gives it. */
public final class GlobalSnapshots {
    public static final Object lock = bx2.c;
    public static final Function1 globalAction = bx2.a;

    private GlobalSnapshots() {
    }

    public static Object advanceGlobal(Function1 block) {
        return bx2.e(block);
    }
}
