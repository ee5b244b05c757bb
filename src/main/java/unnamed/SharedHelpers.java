package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node's composition locals and key hash step (ComposeUtils.applyWithWriter) under the name ButtonRow calls. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void applyWithWriter(Composer composer, t52 locals, Function2 setter, int keyHash, Composer writer) {
        ComposeUtils.applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    /** applyWithWriter under the name ContentLambda6 calls. */
    public static void applyLocals(Composer composer, t52 locals, Function2 setter, int keyHash, Composer writer) {
        ComposeUtils.applyWithWriter(composer, locals, setter, keyHash, writer);
    }
}
