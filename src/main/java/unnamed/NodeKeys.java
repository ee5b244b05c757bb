package unnamed;

/** ComposeUtils.applyWithWriter (a new node's composition locals and key hash) under the name PairingScreen calls. */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void updateKeyHash(Composer composer, t52 locals, kotlin.jvm.functions.Function2 setter, int keyHash, Composer writer) {
        ComposeUtils.applyWithWriter(composer, locals, setter, keyHash, writer);
    }
}
