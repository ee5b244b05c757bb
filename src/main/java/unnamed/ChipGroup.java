/*
 * Lays out a list of labels as one row of selectable chips that fill the available width. invoke
 * uppercases the labels and measures them in titleLarge. If the row is crowded, it tightens the
 * letter spacing and measures them again. Whatever width is left over is shared evenly as extra
 * weight for each chip. Each chip is a box node whose click wraps onSelect with that chip's index,
 * and whose text color shows whether it is the selected one. The class also holds a shared bitmap,
 * canvas and draw-scope cache, the handle popup corners and a few small static helpers used
 * elsewhere.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Locale;

final public class ChipGroup implements ComposableLambda {
    /** The selection handle's image, its canvas and draw scope, kept for the next one (AppUiHelpers.renderToBitmap). */
    public static Bitmap2 cachedBitmap;
    public static Canvas2Holder cachedCanvas;
    public static DrawScopeCache cachedDrawScope;
    /** The corner of a left and a right selection handle's popup at the handle's position (AppUiHelpers.LayoutDirectionBox). */
    public static final HandlePosition handleLeft = HandlePosition.TopRight;
    public static final HandlePosition handleRight = HandlePosition.TopLeft;

    /**
     * A sheet's switch row (DispatchAction kind 1 runs it again); its body is in no file of the first
     * commit and nothing builds that restart, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void SheetSwitchRow(boolean checked, Mapper2 onChange, Composer composer, int changed) {
    }

    /**
     * Elements must be Strings, since invoke casts each one before uppercasing it; their order
     * gives the chip indices.
     */
    public final ArrayList labels;

    public final Density density;

    public final TextLayouts fontResolver;

    /**
     * The chip whose index equals this value gets surfaceWhite text and the selected state; every
     * other chip gets accentPurpleLight. A value outside the list's range leaves no chip selected.
     */
    public final int selectedIndex;

    /**
     * Each chip wraps this in its own SelectCallback together with its index. The callback is
     * remembered and only rebuilt when this value or the index changes.
     */
    public final Mapper2 onSelect;

    public ChipGroup(ArrayList labels, Density density, TextLayouts fontResolver, int selectedIndex, Mapper2 onSelect) {
        this.labels = labels;
        this.density = density;
        this.fontResolver = fontResolver;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    // Other files call small helpers under the name ChipGroup (a holder there, as the first commit names them).

    /** A spacer of the modifier's size (ChatSessionPanel's gaps). */
    public static void r(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A read-only view's mutator (DelegatingTimeline's): it always fails. */
    public static void unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** A tile mode's number (0 clamp, 1 repeated, 2 mirror, 3 decal) as Android's (NoiseShaderProvider's noise tiles). */
    public static android.graphics.Shader.TileMode toTileMode(int mode) {
        // Any number other than 1, 2 or 3 maps to CLAMP. Decal also falls back to CLAMP below API
        // 31, because TileMode.DECAL only exists from that level on.
        switch (mode) {
            case 1:
                return android.graphics.Shader.TileMode.REPEAT;
            case 2:
                return android.graphics.Shader.TileMode.MIRROR;
            case 3:
                return android.os.Build.VERSION.SDK_INT >= 31 ? android.graphics.Shader.TileMode.DECAL : android.graphics.Shader.TileMode.CLAMP;
            default:
                return android.graphics.Shader.TileMode.CLAMP;
        }
    }

    @Override
    public final Object invoke(Object layoutCoordinates, Object modifier, Object changedFlags) {

        NodeUpdater layoutSetter = ComposeConstants.SET_MODIFIER;
        NodeUpdater updateBlock = ComposeConstants.SET_COMPOSITION_LOCALS;
        ComposeApplier applierSetter = ComposeConstants.SET_MEASURE_POLICY;

        ConstraintsHolder intrinsicMeasurer = (ConstraintsHolder) layoutCoordinates;
        Composer composer = (Composer) modifier;

        int measurementPolicy = (int) changedFlags;

        // getClass acts as a null check, so a null holder throws before any composition work
        // starts.
        intrinsicMeasurer.getClass();

        long constraints = intrinsicMeasurer.constraints;

        // When bits 1 and 2 are both clear the caller passed no change information, so the
        // composer is asked directly: 4 marks the holder as changed, 2 as unchanged. For example,
        // flags 0 with an unchanged holder becomes 2, and 2 & 19 is 2, not 18, so the second
        // argument to shouldExecute is true.
        if ((measurementPolicy & 6) == 0) {
            int changedBits = composer.changed(intrinsicMeasurer) ? 4 : 2;
            measurementPolicy |= changedBits;
        }

        if (composer.shouldExecute(measurementPolicy & 1, (measurementPolicy & 19) != 18)) {

            // Original chip labels
            ArrayList labels = this.labels;

            ArrayList upperLabels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(labels, 10));
            int index = 0;
            int size = labels.size();

            while (index < size) {

                Object label = labels.get(index);

                ++index;

                // Locale.ROOT keeps the uppercasing the same on every device locale, for example
                // so that "i" does not become a dotted capital under Turkish rules.
                upperLabels.add(((String) label).toUpperCase(Locale.ROOT));
            }

            TextStyle2 style = Typography.titleLarge;
            TextLayouts fontResolver = this.fontResolver;

            ArrayList widths = Applier.measureWidths(upperLabels, fontResolver, style);
            float maxWidth = DensityUtils.maxWidth(constraints);

            float totalWidth = 0.0F;
            int widthIndex = 0;
            int widthCount = widths.size();

            while (widthIndex < widthCount) {
                Number elementAt = (Number) widths.get(widthIndex);
                ++widthIndex;
                totalWidth = elementAt.floatValue() + totalWidth;
            }

            // Tighten the letter spacing when the free space per chip drops below 8 units
            boolean shrunk = (maxWidth - totalWidth) / upperLabels.size() < this.density.toPx(8.0F);

            if (shrunk) {
                // The copy sets the letter spacing to 0.08 em. Its widths are then measured again,
                // so the weights computed below match the style that is actually drawn.
                style = TextStyle2.copy(style, 0L, 0L, null, TextUnit.em(0.08), null, 0, 0L, 16777087);
            }

            ArrayList aval = shrunk ? Applier.measureWidths(upperLabels, fontResolver, style) : widths;

            float availableWidth = DensityUtils.maxWidth(constraints);
            float usedWidth = 0.0F;

            int usedIndex = 0;
            int usedCount = aval.size();

            while (usedIndex < usedCount) {
                Number chipWidth = (Number) aval.get(usedIndex);
                ++usedIndex;
                usedWidth += chipWidth.floatValue();
            }

            // Leftover width split per chip, e.g. 300 available, 260 used and 4 chips give 10
            // each; a negative share is clamped to 0 on the next line so no chip's weight is cut
            // below its text width.
            float extra = (availableWidth - usedWidth) / upperLabels.size();

            float gap = extra < 0.0F ? 0.0F : extra;

            Modifier fillMax = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F);
            RowPolicy rowPolicy = RowPolicies.remember(HorizontalArrangements.start, CodexParser.ROW_ALIGNMENT, composer, 0);

            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap const1 = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillMax);
            ComposerDefaults.INSTANCE.getClass();

            // The row node is created when the composer is inserting and reused otherwise. Its
            // measure policy, composition locals and modifier are set in that order, and the final
            // composer.end(true) closes the node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Applier.setValue(applierSetter, composer, rowPolicy);
            ComposeUtils.updateNode(composer, const1, updateBlock, compositeKeyHash, composer);
            Applier.markInitialized(composer);
            Applier.setValue(layoutSetter, composer, materialized);

            // This replace group wraps all the chips and is closed by the end(false) call after
            // the loop.
            composer.startReplaceGroup(1479256862);

            int count = upperLabels.size();
            int chipIndex = 0;
            int position = 0;
            while (position < count) {
                Object item = upperLabels.get(position);
                position++;
                int next = chipIndex + 1;
                // chipIndex only becomes negative if incrementing it overflows. throwIndexOverflow
                // reports that case, and the throw null ends the branch either way.
                if (chipIndex < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String labelText = (String) item;
                // Each chip's weight is its measured width plus the shared gap, plus 0.01 so a
                // zero-width label with no gap still passes the greater-than-zero check. For
                // example, 60 + 10 gives 70.01. A NaN width also fails that check, and an infinite
                // weight is capped at Float.MAX_VALUE.
                float weight = ((Number) aval.get(chipIndex)).floatValue() + gap + 0.01F;
                if (!(weight > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                WeightElement weightModifier = new WeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

                int selectedIndex = this.selectedIndex;
                // Currently selected
                boolean isSelected = chipIndex == selectedIndex;

                // The interaction holder is created on the first composition only; later
                // recompositions reuse the same remembered object for this chip.
                Object remembered = composer.rememberedValue();
                Object empty = EmptyMarker.EMPTY;

                if (remembered == empty) {
                    remembered = ComposeUtils.createRegistered(composer);
                }

                CompositionHolder interactionHolder = (CompositionHolder) remembered;

                SemanticRole role = new SemanticRole(4);

                Mapper2 onSelect = this.onSelect;
                // The non-short-circuit | runs both changed calls every time, so each records its
                // slot even when the first already reports a change; the callback is rebuilt if
                // either changed or nothing was remembered yet.
                boolean callbackChanged = composer.changed(onSelect) | composer.changed(chipIndex);
                Object callback = composer.rememberedValue();
                if (callbackChanged || callback == empty) {
                    callback = new SelectCallback(onSelect, chipIndex, 0);

                    composer.updateRememberedValue(callback);
                }

                Modifier chipModifier = Padding.padding(n71.N(weightModifier, isSelected, interactionHolder, true, role, (Provider2) callback), 0.0F, 14.0F, 1);

                Placeable boxPolicy = Box.rememberPolicy(CodexParser.BOX_ALIGNMENT, false);

                int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap chipLocals = composer.currentCompositionLocalMap();
                Modifier chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);

                ComposerDefaults.INSTANCE.getClass();

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                // Each chip box repeats the row's node sequence: policy, locals, initialization,
                // then modifier, closed by the end(true) after its text.
                Applier.setValue(applierSetter, composer, boxPolicy);
                ComposeUtils.updateNode(composer, chipLocals, updateBlock, chipKeyHash, composer);
                Applier.markInitialized(composer);
                Applier.setValue(layoutSetter, composer, chipMaterialized);

                TextComposables.text(labelText, null, style, chipIndex == selectedIndex ? ColorPalette.surfaceWhite : ColorPalette.accentPurpleLight, 1, 0, composer, 24576, 34);

                composer.end(true);
                chipIndex = next;
            }
            composer.end(false);

            composer.end(true);
        } else {
            // When shouldExecute says nothing needs recomposing, the whole group is skipped and
            // the existing nodes stay as they are.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
