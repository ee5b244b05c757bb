package unnamed;

import android.os.Bundle;

import java.util.Locale;

/**
 * Static helpers that the code calls under this holder's name: sizes in kilobytes, a search over a
 * sorted key array, identity strings, saved parcelables, and the refusal of a write that a
 * read-only view does not support.
 */
public final class AgentComposables {
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];

    /** A size in whole kilobytes, rounded to the nearest; for example 1536 bytes gives "2 KB". */
    public static String formatKilobytes(long bytes) {
        return String.format(Locale.getDefault(), "%d KB", (bytes + 512) / 1024);
    }

    /**
     * Searches the first size keys, sorted ascending: the index of key, or the bitwise complement
     * of the index where it would be inserted.
     */
    public static int binarySearchLong(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static String identityHexString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static Object getParcelableFromBundle(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * A status line for something under way (waiting for the computer, connecting, reading, loading):
     * a small dot in the accent colour and the text beside it in the muted colour. Bit 1 of defaults
     * leaves the modifier out.
     */
    public static void LiveBadge(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1129536305);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        Modifier modifierValue = (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RowMeasurePolicy policy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            t52 locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierValue);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            Spacers.spacer(composer, n71.g(SizeModifiers.size(ModifierCompanion.INSTANCE, 8.0f), ColorPalette.accent, cj2.a));
            Spacers.spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0f));
            TextComposables.text(text, null, Typography.label, ColorPalette.muted, 1, 2, composer, 0, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> {
                LiveBadge(text, modifierValue, (Composer) c, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
