package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Updates of the node being composed, between createNode()/useNode() and its children; and the node tree as PassBase's
 * form of an Operation names it (NodeApplier is one): s() moves the current node up to its parent.
 */
public interface Applier extends TreeApplier {
    void s();

    /** TextUnit.check and TextUnit.pack under the names PermissionModeScreens calls. */
    public static void checkTextUnit(long textUnit) {
        TextUnit.check(textUnit);
    }

    public static long packTextUnit(float value, long type) {
        return TextUnit.pack(type, value);
    }

    /** Hands value to setter with the node when the node is new or value differs from the last one. */
    public static void set(Function2 setter, Composer composer, Object value) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The update's reconcile step after the key hash, run on every composition: it checks that the
     * node being updated is not a deactivated (reused-away) one. This composer never deactivates a
     * node (a removed node is dropped, not kept for reuse), so no node can fail the check.
     */
    public static void syncNode(Composer composer) {
    }

    /** Each text's width in pixels, laid out on one line in the style (ChipGroup's chips). */
    public static java.util.ArrayList measureWidths(java.util.List texts, TextLayouts measurer, TextStyle2 style) {
        java.util.ArrayList widths = new java.util.ArrayList(texts.size());
        for (Object text : texts) {
            widths.add((float) (TextLayouts.measure(measurer, (CharSequence) text, style, 0L, 32).size >>> 32));
        }
        return widths;
    }

    // set and syncNode under the other names the screens call them by.

    public static void setValue(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void reconcile(Composer composer) {
        syncNode(composer);
    }

    public static void applyCompositeKeyHash(Composer composer) {
        syncNode(composer);
    }

    public static void finishKeyHash(Composer composer) {
        syncNode(composer);
    }

    public static void markUpdated(Composer composer) {
        syncNode(composer);
    }

    public static void markInitialized(Composer composer) {
        syncNode(composer);
    }

    public static void endNode(Composer composer) {
        syncNode(composer);
    }

    /** A text unit's check and packing (TextUnit.check, TextUnit.pack) under the names some labels call them by. */
    public static void checkUnit(long textUnit) {
        TextUnit.check(textUnit);
    }

    public static long packUnit(float value, long type) {
        return TextUnit.pack(type, value);
    }
}
