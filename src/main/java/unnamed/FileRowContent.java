/*
 * Composable content for one file problem row placed in a column: a padded row holding an icon
 * box, a 14-wide spacer and a weighted column of texts and action buttons. invoke skips its body
 * unless the composer decides it must run, then emits three nested layout nodes (row, box,
 * column). Each node goes through the same steps: start, create or reuse, then set the measure
 * policy, the composition locals with the key hash, and the modifier. The icon depends on the
 * problem kind and isFolder. The subtitle and detail appear only when present. Buttons are
 * collected into a list according to kind, setting and the supplied callbacks, then laid out in a
 * flow row only if at least one exists. Every group start is paired with an end so the composer's
 * groups stay balanced.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;

public final class FileRowContent implements ComposableLambda {
    public final FileProblem item;
    public final boolean isFolder;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String actionLabel;
    public final Mapper2 onAction;
    public final Provider2 onBrowse;
    public final boolean showAction;
    public final Provider2 onNotFound;
    public final Provider2 onWrongKind;
    public final Provider2 onOpen;
    public final Provider2 onDefault;

    public FileRowContent(FileProblem item, boolean isFolder, String title, String subtitle, String detail, String actionLabel, Mapper2 onAction, Provider2 onBrowse, boolean showAction, Provider2 onNotFound, Provider2 onWrongKind, Provider2 onOpen, Provider2 onDefault) {
        this.item = item;
        this.isFolder = isFolder;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.onBrowse = onBrowse;
        this.showAction = showAction;
        this.onNotFound = onNotFound;
        this.onWrongKind = onWrongKind;
        this.onOpen = onOpen;
        this.onDefault = onDefault;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope columnScope = (ColumnScope) object;
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        columnScope.getClass();
        // The decision uses bit 0 of changed and whether changed & 0x11 equals 16; for example,
        // changed 16 gives false for the second argument, while 17 or 0 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Padding.padding(modifier, 16.0F);
            VerticalAlignment verticalAlignment = Alignment.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(UiSupport.arrangementStart, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeCompanionHolder.instance.getClass();
            // Row node: while inserting, a new node is created from the factory; otherwise the
            // existing node is reused, and the setters below update it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ComposeConstants.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, rowLocals, setKeyHash, rowKeyHash, composer);
            Applier.finishKeyHash(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, rowMaterialized);
            // Only the second padding value, 3, is non-zero.
            Modifier iconBoxModifier = Padding.padding(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13);
            BoxMeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils.applyWithWriter(composer, boxLocals, setKeyHash, boxKeyHash, composer);
            Applier.finishKeyHash(composer);
            Applier.set(setModifier, composer, boxMaterialized);
            FileProblem item = this.item;
            FileErrorKind kind = item.kind;
            // Secret and LockedFolder problems get the lock icon; every other kind gets a folder
            // or file icon chosen by isFolder. Each branch opens its own replace group key.
            if (kind != FileErrorKind.Secret && kind != FileErrorKind.LockedFolder) {
                if (isFolder) {
                    composer.startReplaceGroup(-1420087909);
                    long iconColor = ColorPalette.surfaceLight;
                    QuickHelpers.icon(IconType.Folder, null, 18.0F, iconColor, 0.0F, composer, 390, 18);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1420085383);
                    long iconColor = ColorPalette.surfaceLight;
                    QuickHelpers.icon(IconType.File, null, 18.0F, iconColor, 0.0F, composer, 390, 18);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1420089884);
                UiSupport.lockIcon(null, 0.0F, ColorPalette.surfaceLight, composer, 0);
                composer.end(false);
            }
            // Closes the icon box node.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 14.0F));
            // Weight 1 with fill true makes the column take the width left over after the icon and
            // spacer.
            WeightElement weight = new WeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(UiSupport.arrangementTop, UiConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, columnLocals, setKeyHash, columnKeyHash, composer);
            Applier.finishKeyHash(composer);
            Applier.set(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = Typography.displaySmall;
            long titleColor = ColorPalette.surfaceWhite;
            TextComposables.text(title, null, titleStyle, titleColor, 0, 0, composer, 0, 50);
            String subtitle = this.subtitle;
            // Blank subtitles are skipped; the else branch still opens and closes its own group,
            // so starts and ends stay matched.
            if (!TextUtils.isBlank(subtitle)) {
                ComposeUtils.startGroupWithSpacer(4.0F, -1638013669, composer, composer, modifier);
                TextComposables.text(subtitle, null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1637877207);
                composer.end(false);
            }
            String detail = this.detail;
            // Detail is checked only for null, so an empty string still emits a text.
            if (detail != null) {
                ComposeUtils.startGroupWithSpacer(8.0F, -1637837000, composer, composer, modifier);
                TextComposables.text(detail, null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1637697655);
                composer.end(false);
            }
            // This group covers building the whole action list and is closed after ListUtils.build
            // below.
            composer.startReplaceGroup(1748288758);
            ListBuilder actions = ListUtils.newBuilder();
            FileErrorKind outside = FileErrorKind.Outside;
            String actionLabel;
            Mapper2 onAction;
            // An Outside problem gets the labelled action button only when both actionLabel and
            // onAction are non-null.
            if (kind == outside && (actionLabel = this.actionLabel) != null && (onAction = this.onAction) != null) {
                composer.startReplaceGroup(-1830195790);
                actions.add(ComposableLambdas.remember(1152078205, new ActionButtonContent(14, onAction, actionLabel), composer));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-901335114);
                composer.end(false);
            }
            Provider2 onBrowse;
            // The browse button needs three things: kind Outside, a setting equal to
            // browseOutsideProjects, and a non-null onBrowse.
            if (kind == outside && Equality.areEqual(item.setting, "browseOutsideProjects") && (onBrowse = this.onBrowse) != null) {
                composer.startReplaceGroup(-1830184164);
                actions.add(ComposableLambdas.remember(1830191092, new ProviderButtonContent(onBrowse, 1), composer));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-900995850);
                composer.end(false);
            }
            // showAction alone decides whether the button for onDefault is added.
            if (showAction) {
                composer.startReplaceGroup(-1830178647);
                actions.add(ComposableLambdas.remember(1182007989, new ProviderButtonContent(onDefault, 2), composer));
            } else {
                composer.startReplaceGroup(-900843082);
            }
            // A single end closes whichever group the branch above opened.
            composer.end(false);
            Provider2 onNotFound;
            if (kind == FileErrorKind.NotFound && (onNotFound = this.onNotFound) != null) {
                composer.startReplaceGroup(-1830172434);
                actions.add(ComposableLambdas.remember(533824886, new ProviderButtonContent(onNotFound, 3), composer));
            } else {
                composer.startReplaceGroup(-900676426);
            }
            composer.end(false);
            Provider2 onWrongKind;
            if (kind == FileErrorKind.WrongKind && (onWrongKind = this.onWrongKind) != null) {
                composer.startReplaceGroup(-1830166706);
                // The wrong-kind button also receives the problem item itself.
                actions.add(ComposableLambdas.remember(-114358217, new ActionButtonContent(15, item, onWrongKind), composer));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-900406602);
                composer.end(false);
            }
            Provider2 onOpen;
            if (item.retryable && (onOpen = this.onOpen) != null) {
                composer.startReplaceGroup(-1830158770);
                actions.add(ComposableLambdas.remember(-762541320, new ProviderButtonContent(onOpen, 4), composer));
            } else {
                composer.startReplaceGroup(-900252842);
            }
            composer.end(false);
            // Buttons appear in the order they were added: action, browse, default, not-found,
            // wrong-kind, open.
            ListBuilder builtActions = ListUtils.build(actions);
            composer.end(false);
            // The spacer and flow row are emitted only when at least one button was collected. For
            // example, an Outside problem with a label and action, a different setting, showAction
            // false, and not retryable yields exactly one button.
            if (!builtActions.isEmpty()) {
                composer.startReplaceGroup(-1636220071);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                // Both arrangements space items 10 apart, and the collected button lambdas are
                // handed over as a single remembered ListItemsContent.
                FlowLayouts.flowRow(null, new SpacedArrangement(10.0F, new IndexedLambda(8)), new SpacedArrangement(10.0F, new IndexedLambda(8)), null, 0, 0,
                        ComposableLambdas.remember(1776020225, new ListItemsContent(2, builtActions), composer), composer, 1573296, 57);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1635897175);
                composer.end(false);
            }
            // Closes the column node, then the row node.
            composer.end(true);
            composer.end(true);
        } else {
            // When the composer does not need this body, the whole group is skipped and the
            // previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
