package unnamed;

/** Inline steps of a layout's emission under the names the agent card calls them by. */
public final class ComposeInline {
    private ComposeInline() {
    }

    /** ComposeUtils.applyWithWriter: the node's composition locals and key hash. */
    public static void applyLocals(Composer composer, CompositionLocalMap locals, NodeSetter setter, int keyHash, Composer writer) {
        ComposeUtils.applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    /** Opens a replaceable group under key and puts a spacer of this width in a row; the caller ends the group. */
    public static void spacedGroup(float width, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        composer.startReplaceGroup(key);
        Spacers.spacer(spacerComposer, SizeModifiers.width(modifier, width));
    }
}
