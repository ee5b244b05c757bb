/*
 * Composes one workflow output's card as a column holding a clickable header row and, below it, an
 * animated editor. Each of the three layout nodes is built by the same sequence: remember a
 * measure policy, read the compound key hash and the current composition locals, materialize the
 * modifier, start a reusable node, create or reuse it, then set the policy, the locals and the
 * modifier. A matching composer.end(true) closes each node, so the nesting is column, row, text
 * column. The optional icon and subtitle each sit in a replace group with a different key per
 * branch, and both branches close it with end(false).
 */
package unnamed;

import java.util.Set;

/**
 * A workflow output's card body (WorkflowEditorKt.OutputCard), as ExpandableRow is a step's: a header that opens and
 * closes the card (the kind's icon, the title and what the output says, a chevron turned by rotation), then, while the
 * card is open, the output's editor with its error and remove button (RemovableItemContent).
 */
public final class OutputCardContent implements ComposableLambda {
    /**
     * Read twice: it hides the subtitle and drives the editor's animated visibility.
     */
    public final boolean expanded;
    public final Provider2 onToggle;
    public final OutputKind kind;
    public final String title;
    public final IdentifiedText output;
    public final String subtitle;
    /**
     * Read on each composition; its float value is passed to ChatPanelKt.widthModifier for the
     * chevron.
     */
    public final State rotation;
    public final boolean editable;
    /**
     * This field and the ones after it, apart from onChange's and onRemove's position, are handed
     * unchanged to RemovableItemContent for the editor.
     */
    public final ServiceRepository repository;
    public final AccountName form;
    public final boolean glassesPaired;
    public final FieldError error;
    public final Set capabilities;
    public final Mapper2 onChange;
    public final Provider2 onRemove;

    public OutputCardContent(boolean expanded, Provider2 onToggle, OutputKind kind, String title, IdentifiedText output, String subtitle,
            State rotation, boolean editable, ServiceRepository repository, AccountName form, boolean glassesPaired, FieldError error,
            Set capabilities, Mapper2 onChange, Provider2 onRemove) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.kind = kind;
        this.title = title;
        this.output = output;
        this.subtitle = subtitle;
        this.rotation = rotation;
        this.editable = editable;
        this.repository = repository;
        this.form = form;
        this.glassesPaired = glassesPaired;
        this.error = error;
        this.capabilities = capabilities;
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from bit 0 of changed and from whether bits 0x11 differ from 16.
        // With changed = 16, changed & 0x11 is 16, so the second argument is false. When it
        // declines, skipToGroupEnd keeps the card composed last time.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        Modifier modifier = ModifierCompanion.INSTANCE;
        // The column of the header and the editor.
        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
        int columnHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
        Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        // True on the first composition, so a node is created. On later ones the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // Policy, locals, sync and modifier are applied in this order for each of the three nodes.
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
        ComposeUtils.applyWithWriter(composer, columnLocals, ComposeConstants.SET_COMPOSITION_LOCALS, columnHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, columnModifier);
        // The header row: at least 56 high, the whole row opens and closes the card.
        Modifier headerModifier = Padding.padding(FocusTraversalUtils.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f),
                56.0f, 0.0f, 2), null, true, null, null, onToggle, 24), 14.0f, 8.0f);
        RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48);
        int rowHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
        Modifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
        ComposeUtils.applyWithWriter(composer, rowLocals, ComposeConstants.SET_COMPOSITION_LOCALS, rowHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, rowModifier);
        // An output of no kind (NoneOutput) has no icon.
        if (kind != null) {
            // Distinct keys per branch make a switch between an output with a kind and one without
            // replace the group instead of reusing its slots.
            composer.startReplaceGroup(-1130529261);
            // The kind picks its icon from WorkflowEditorKt.kindIcons. The icon is drawn 14 square
            // and followed by a 12-wide spacer.
            IconStyle icon = (IconStyle) WorkflowEditorKt.kindIcons.get(kind);
            uu2.g(0, new IconPainter(1.5f, icon, ColorPalette.accentIndigo, 0), composer, SizeModifiers.size(modifier, 14.0f));
            Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0f));
        } else {
            composer.startReplaceGroup(-1130414120);
        }
        // Closes whichever of the two replace groups was opened above.
        composer.end(false);
        ColumnMeasurePolicy textPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
        int textHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
        // Weight 1 makes the text column take the row's leftover width, which pushes the chevron
        // to the row's end.
        Modifier textModifier = ModifierMaterializer.materialize(composer, Padding.weight(modifier, 1.0f));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, textPolicy);
        ComposeUtils.applyWithWriter(composer, textLocals, ComposeConstants.SET_COMPOSITION_LOCALS, textHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, textModifier);
        TextComposables.text(title, null, Typography.headlineLarge, ColorPalette.surfaceWhite, 1, 2, composer, 0, 2);
        // The subtitle is left out while the card is open: the editor shows the same text.
        if (!expanded && subtitle != null) {
            composer.startReplaceGroup(-1130130871);
            TextComposables.text(subtitle, null, Typography.headlineMedium, ColorPalette.surfaceGray, 1, 2, composer, 0, 2);
        } else {
            composer.startReplaceGroup(-1130022233);
        }
        composer.end(false);
        // Closes the text column node; the end(true) calls below close the row, then the outer
        // column.
        composer.end(true);
        Modifier chevronModifier = ChatPanelKt.widthModifier(((Number) rotation.getValue()).floatValue());
        ChatPanelKt.renderPermissionIcon(IconType.Chevron, chevronModifier, 12, ColorPalette.surfaceBlueGray, 0.0f, composer, 390, 16);
        composer.end(true);
        // The editor is composed inside the animated visibility tied to expanded. Its content
        // lambda, keyed -1129817702, wraps RemovableItemContent built from this card's captured
        // fields.
        Layouts.animatedVisibility(expanded, null, null, null, null,
                FocusTraversalUtils.composableLambda(-1129817702, new RemovableItemContent(editable, repository, form, output, glassesPaired,
                        error, capabilities, onChange, onRemove), composer),
                composer, 196608, 30);
        composer.end(true);
        // Composable lambdas return Unit whether they composed or skipped.
        return UnitSingleton.INSTANCE;
    }
}
