package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Resources;
import com.pelritra.hypernova.R;
import com.pelritra.hypernova.ui.share.ShareActivity;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * ComposeLambda3's kinds that nothing builds, moved out of ComposeLambda3.invoke unchanged (lead decisions, Dec 15 19:38
 * and 19:47). No file constructs a ComposeLambda3 with variant 0, 12 or 15 (the builders make 1-4, 6-10, 14
 * and 16); 7, 8 and 9 (ProviderListContent's account, gone and ask rows), 11 (a run card's rules) and 13 (a search field)
 * are back in ComposeLambda3 (Dec 16), 5 (a section's title row) and 12 (a run's "Open run" badge) since (s2). These kinds stand on names that exist nowhere else: the haze blur
 * modifier (BlurType, BlurTint, BlurModifierElement, HazeState, HazeKt, BlurStyles, BlurDefaults,
 * Equality.withDefaultArgs: 0) and the share sheet's
 * preview (ShareSheet, ShareImage, ImageDefaults, AwakeServiceKt: 15, renderSharedFiles). In ComposeLambda3 their
 * numbers fall to the switch's default. They wait here, with the fields and locals their bodies read.
 */
final class ComposeLambda32 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    ComposeLambda32(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeFactory nodeFactory = ComposeConstants.nodeFactory;
        Object empty = EmptyMarker.EMPTY;
        Modifier modifier = ModifierCompanion.INSTANCE;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (variant) {
            case 0: {
                BlurType blurStyle = (BlurType) this.first;
                BlurConfiguration blurConfig = (BlurConfiguration) this.second;
                BlurTint blurTint = (BlurTint) this.third;
                Modifier chain = (Modifier) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                chain.getClass();
                // The group opened here is closed before the single return, whichever style is
                // used.
                composer.startReplaceableGroup(126567020);
                Modifier element = new BlurModifierElement<>(blurStyle, blurConfig, blurTint, ((HazeState) composer.consume(HazeKt.localHazeState)).getState());
                // Only BlurStyles.DEFAULT is wrapped with default arguments and has
                // BlurDefaults.DEFAULT appended; any other style uses the element unchanged. This
                // variant returns the resulting modifier, not unit.
                Modifier result = blurStyle == BlurStyles.DEFAULT ? Equality.withDefaultArgs(element, 0.0f, 0.0f, null, 1048575).plus(BlurDefaults.DEFAULT) : element;
                composer.end(false);
                return result;
            }
            case 15:
                return renderSharedFiles(scopeArg, composerArg, flagsArg);
            default:
                return unit;
        }
    }

    /**
     * Variant 15: preview of shared content, with an optional thumbnail row, then either a count
     * label or up to three paths, then the footnote.
     */
    private final Object renderSharedFiles(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
        NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
        PolicyUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
        List list = (List) this.first;
        ShareSheet shareSheet = (ShareSheet) this.second;
        ArrayList imageList = shareSheet.files;
        State longState = (State) this.third;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int n = (Integer) flagsArg;
        int shareState = ShareActivity.NONE;
        columnScope.getClass();
        if (composer.shouldExecute(n & 0x1, (n & 0x11) != 0x10)) {
            Modifier instance2 = ModifierCompanion.INSTANCE;
            Modifier padAll = Padding.padding(instance2, 14.0f);
            ColumnMeasurePolicy rememberColumnMeasurePolicy = ColorScheme.columnPolicy(new SpacedAlignedArrangement(10.0f, new IndexedLambda(8)), ChatRepository.columnArrangement, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.rememberBlurModifierGroup(composer, padAll);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory instance4 = ComposeConstants.nodeFactory;
            if (inserting) {
                composer.createNode(instance4);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rememberColumnMeasurePolicy);
            ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope, setCompositeKeyHash, hashCode, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, materializeModifier);
            // The thumbnail row is emitted only when longState holds images. Each image is 64
            // square, clipped to a 10-radius rounded shape and backed with white at 0.1 alpha.
            if (!((List) longState.getValue()).isEmpty()) {
                composer.startReplaceableGroup(1782919733);
                RowMeasurePolicy rowMeasurePolicy = IconFactory.rememberRowMeasurePolicy(new SpacedAlignedArrangement(8.0f, new IndexedLambda(8)), ChatRepository.rowVerticalBias, composer, 6);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalMap();
                Modifier materializeModifier2 = ModifierMaterializer.rememberBlurModifierGroup(composer, instance2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(instance4);
                } else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, rowMeasurePolicy);
                ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope2, setCompositeKeyHash, hashCode2, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, materializeModifier2);
                composer.startReplaceableGroup(1516600106);
                for (ShareImage shareImage : (List<ShareImage>) longState.getValue()) {
                    TailscaleHelpers.RenderWithCanvasSize(shareImage, null, LineMeasurement.background(AwakeServiceKt.clip(SizeModifiers.size(instance2, 64.0f), RoundedCornerDefaults.rounded(10.0f)), Color.withAlpha(0.1f, ColorPalette.surfaceWhite), RoundedCornerDefaults.rounded(10.0f)), ImageDefaults.DEFAULT, 0.0f, composer, 24624, 232);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1783306055);
                composer.end(false);
            }
            List paths;
            // Skips as many leading entries of list as there are thumbnails. For example, 5
            // entries and 2 thumbnails leave 3 paths.
            if (!((List) longState.getValue()).isEmpty()) {
                paths = CollectionUtils.drop(list, ((List) longState.getValue()).size());
            } else {
                paths = list;
            }
            String fileName = shareSheet.footnote;
            // With more than one file and at least one thumbnail, a count of shareSheet.files
            // replaces the path rows.
            if (imageList.size() > 1 && !((List) longState.getValue()).isEmpty()) {
                composer.startReplaceableGroup(1783456374);
                TextComposables.text(StringResources.stringResourceFormatted(R.string.share_files_label, new Object[]{imageList.size()}, composer), null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                composer.end(false);
            }
            else if (!paths.isEmpty()) {
                composer.startReplaceableGroup(1783642312);
                composer.startReplaceableGroup(1443010721);
                // Shows at most three path rows. With 5 paths, three rows show and the remainder
                // label is built from 5 - 3 = 2.
                for (String s4 : (List<String>) CollectionUtils.take(paths, 3)) {
                    RowMeasurePolicy rowMeasurePolicy2 = IconFactory.rowPolicy(AudioDispatcher.centerVertically, ChatRepository.iconVerticalBias, composer, 48);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalScope3 = composer.currentCompositionLocalMap();
                    Modifier materializeModifier3 = ModifierMaterializer.rememberBlurModifierGroup(composer, instance2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(instance4);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, rowMeasurePolicy2);
                    ComposeUtils.applyWithWriter(composer, currentCompositionLocalScope3, setCompositeKeyHash, hashCode3, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, materializeModifier3);
                    long accentSlate = ColorPalette.accentSlate;
                    ChatPanelKt.renderPermissionIcon(IconType.File, null, 13.0f, accentSlate, 0.0f, composer, 390, 18);
                    Spacers.spacer(composer, SizeModifiers.width(instance2, 8.0f));
                    TextComposables.text(s4, null, Typography.bodyMedium, ColorPalette.surfaceWhite, 1, 5, composer, 221184, 2);
                    composer.end(true);
                }
                composer.end(false);
                if (paths.size() > 3) {
                    composer.startReplaceableGroup(1443023234);
                    String concatIntPrefix = Helpers.concatIntPrefix(paths.size() - 3, "+");
                    TextComposables.text(concatIntPrefix, null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                }
                else {
                    composer.startReplaceableGroup(1784115527);
                }
                composer.end(false);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(1784133383);
                composer.end(false);
            }
            if (fileName != null) {
                composer.startReplaceableGroup(1784174675);
                TextStyle2 textStyle2;
                // Footnotes under 200 characters use headlineLarge; from 200 characters on,
                // headlineMedium.
                if (fileName.length() < 200) {
                    textStyle2 = Typography.headlineLarge;
                }
                else {
                    textStyle2 = Typography.headlineMedium;
                }
                TextComposables.text(fileName, null, textStyle2, ColorPalette.surfaceGray, 4, 0, composer, 24576, 34);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(1784316903);
                composer.end(false);
            }
            // Closes the column node opened for the preview.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
