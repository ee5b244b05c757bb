package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Locale;

/**
 * Static helpers that the code calls under this holder's name: sizes in kilobytes, a search over a
 * sorted key array, identity strings, saved parcelables, and the refusal of a write that a
 * read-only view does not support; and a switch's knob (SwitchKnob).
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

    /** The track of a switch that is on (green) and off (grey), and its white knob. */
    static final long KNOB_ON = 0xFF2E9E5BL << 32;
    static final long KNOB_OFF = 0xFF9AA0A6L << 32;

    /**
     * A switch's look: a rounded 36 x 20 dp track, green with the knob at its end when on, grey with
     * the knob at its start when off. A null modifier is the empty one. Its restart is what
     * ComposeCallback kind 0 does (pending: it waits on ChatComposables.BuildStatusLine).
     */
    public static void SwitchKnob(boolean on, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1401862437);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(on) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 0x12)) {
            Modifier track = SizeModifiers.size(modifier == null ? ModifierCompanion.INSTANCE : modifier, 36.0f, 20.0f);
            BoxLayouts.StyledContainer(CloseHelper.drawBehind(track, scope -> {
                DrawScope draw = (DrawScope) scope;
                float inset = draw.toPx(2.0f);
                float radius = draw.height / 2;
                draw.drawRoundRect(on ? KNOB_ON : KNOB_OFF, 0.0f, 0.0f, draw.width, draw.height, radius);
                float knobX = on ? draw.width - radius : radius;
                DrawScope.drawCircle(draw, Color.WHITE, radius - inset, OffsetMath.pack(knobX, radius), 1.0f, null, 0);
                return kotlin.Unit.INSTANCE;
            }), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = (composer, changed) -> {
                SwitchKnob(on, modifier, (Composer) composer, ComposeConstants2.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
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
            scope.block = new ContentLambda3(text, modifierValue, changed, defaults, 0);
        }
    }

    /** The density of the context's display: its pixels per dp and font scale. */
    public static Density densityOf(android.content.Context context) {
        android.content.res.Resources resources = context.getResources();
        return new DensityScale(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    /** A row of choices ((value, label) pairs), the selected one marked; the settings screens' name for Fields.OptionChips. */
    public static void SelectableList(List options, Object selected, Mapper2 onSelect, Modifier modifier, String title, Composer composer, int changed, int defaults) {
        Fields.OptionChips(options, selected, onSelect, modifier, title, composer, changed, defaults);
    }

    /** A card with a title, an optional body and its on/off state; the settings screens' name for Fields.SwitchRow. */
    public static void StatusCard(String title, String body, boolean checked, Mapper2 onChange, Modifier modifier, Composer composer, int changed, int defaults) {
        Fields.SwitchRow(title, body, checked, onChange, modifier, composer, changed, defaults);
    }

    /** StatusCard under the name the voice settings' headset switch calls (UtilsKt.renderVoiceLanguagePicker). */
    public static void x(String title, String body, boolean checked, Mapper2 onChange, Modifier modifier, Composer composer, int changed, int defaults) {
        StatusCard(title, body, checked, onChange, modifier, composer, changed, defaults);
    }
}
