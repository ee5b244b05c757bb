package unnamed;

import kotlin.jvm.functions.Function2;

/** The layout node's locals and key hash step (ComposeUtils.applyWithWriter) under the name the indicator calls. */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(Composer composer, t52 locals, Function2 setter, int keyHash, Composer writer) {
        ComposeUtils.applyWithWriter(composer, locals, setter, keyHash, writer);
    }
}
