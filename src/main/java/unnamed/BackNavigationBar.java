/*
 * Composable body of a screen header: a weighted, padded column holds a header row and then
 * optional trailing content. The header row holds a back label, a spacer, a title column and the
 * leading content. Each layout node is emitted the same way: start a reusable node, create it
 * while the composer is inserting or reuse it otherwise, then set the measure policy, composition
 * locals and modifier. The nodes nest, so the end(true) calls close them innermost first: title
 * column, then row, then outer column. A skipped recomposition jumps straight to the group end.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class BackNavigationBar implements ComposableLambda {
    /**
     * Passed to Padding.padding as topPadding + 4, alongside the fixed values 8, 12 and 26; for
     * example 20 becomes 24.
     */
    public final float topPadding;
    /**
     * Optional; when null, an empty replaceable group is emitted in its place after the header
     * row.
     */
    public final ComposableLambda trailingContent;
    public final Provider2 onClick;
    /**
     * Invoked without a null check inside the header row, after the title column closes, so it
     * must be set.
     */
    public final ComposableLambda leadingContent;
    public final String title;
    /**
     * Takes precedence over emptyMessage; when it is set, the message is not drawn.
     */
    public final ContentLambda9 emptyContent;
    /**
     * Shown under the title only when emptyContent is null; when both are null, nothing follows
     * the title.
     */
    public final String emptyMessage;

    public BackNavigationBar(float topPadding, ComposableLambda trailingContent, Provider2 onClick, ComposableLambda leadingContent, String title, ContentLambda9 emptyContent, String emptyMessage) {
        this.topPadding = topPadding;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.title = title;
        this.emptyContent = emptyContent;
        this.emptyMessage = emptyMessage;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ActionFactory scope = (ActionFactory) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Integer contentChanged = 6;
        // Throws if the scope is null.
        scope.getClass();
        // The second argument is false only when bit 0x10 of changed is set and bit 0x1 is clear:
        // 16 gives false, while 17 or 0 give true. When shouldExecute returns false, the whole
        // body is replaced by skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier identityModifier = ModifierCompanion.INSTANCE;
            // Weight 1.0 makes the column fill the remaining space in its parent before the
            // padding values are applied.
            Modifier modifier = Padding.padding(Padding.weight(identityModifier, 1.0f), 8.0f, this.topPadding + 4.0f, 12.0f, 26.0f);
            VerticalSpacing vertical = AudioDispatcher.vertical;
            HorizontalBias startBias = ChatRepository.startBias;
            // outer column
            ColumnMeasurePolicy measurePolicy = JobCaptureKt.createColumnMeasurePolicy(vertical, startBias, composer, 0);
            // Hash of the current compound key, handed to updateCompositeKey together with this
            // node's composition locals.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier);
            ComposerDefaults.defaults.getClass();
            // Every node repeats this sequence; the policy, locals and modifier must be set after
            // the node is created or reused, so they apply to the node just started.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory lambda = ComposeConstants.CREATE_NODE;
            // Inserting means this position is being composed for the first time, so a new node is
            // built with CREATE_NODE; otherwise the existing node is reused.
            if (inserting) {
                composer.createNode(lambda);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            ComposerNodes.set(setMeasurePolicy, composer, measurePolicy);
            NodeUpdater setCompositionLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.updateCompositeKey(composer, currentCompositionLocalMap, setCompositionLocalMap, hashCode, composer);
            // Ends the policy and locals update before the modifier is set; the row and the title
            // column follow the same order.
            ComposerNodes.finishUpdate(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            ComposerNodes.set(setModifier, composer, columnModifier);
            // header row
            VerticalBiasAlignment centerVertically = ChatRepository.centerVertically;
            // Children are centered vertically; 48 is the changed-flags value for this call.
            RowMeasurePolicy policy = IconFactory.rowPolicy(AudioDispatcher.horizontal, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier rowModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, identityModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(lambda);
            } else {
                composer.useNode();
            }
            ComposerNodes.set(setMeasurePolicy, composer, policy);
            ComposeUtils.updateCompositeKey(composer, currentCompositionLocalMap2, setCompositionLocalMap, hashCode2, composer);
            ComposerNodes.finishUpdate(composer);
            ComposerNodes.set(setModifier, composer, rowModifier);
            // The back label's text comes from the string resource, and tapping the label runs
            // onClick.
            String resolve = StringResources.resolve(R.string.back, composer);
            LinkComposablesKt.label(IconType.Back, resolve, this.onClick, null, 0L, composer, 6, 24);
            // An 8-unit padded spacer separates the back label from the title column.
            Spacers.spacer(composer, Padding.padding(identityModifier, 8.0f));
            // title column
            Modifier weight2 = WeightModifier.weight(1.0f);
            ColumnMeasurePolicy policy2 = JobCaptureKt.createColumnMeasurePolicy(vertical, startBias, composer, 0);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier titleModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, weight2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(lambda);
            } else {
                composer.useNode();
            }
            ComposerNodes.set(setMeasurePolicy, composer, policy2);
            ComposeUtils.updateCompositeKey(composer, currentCompositionLocalMap3, setCompositionLocalMap, hashCode3, composer);
            ComposerNodes.finishUpdate(composer);
            ComposerNodes.set(setModifier, composer, titleModifier);
            TextStyle titleStyle = Typography.displayMedium;
            long titleColor = ColorPalette.surfaceWhite;
            TextComposables.text(this.title, null, titleStyle, titleColor, 1, 0, composer, 24576, 34);
            ContentLambda9 contentLambda9 = this.emptyContent;
            // Each branch opens a replaceable group with its own key, so switching between custom
            // content, a message and nothing replaces the group instead of reusing its slots.
            if (contentLambda9 != null) {
                composer.startReplaceableGroup(1201513164);
                contentLambda9.invoke(composer, 0);
                composer.end(false);
            } else {
                String str = this.emptyMessage;
                if (str != null) {
                    composer.startReplaceableGroup(-1407724449);
                    TextComposables.text(str, null, Typography.titleLarge, ColorPalette.surfaceDarkDivider, 1, 5, composer, 221184, 2);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-1407563001);
                    composer.end(false);
                }
            }
            // Closes the title column, so the leading content lands after it in the header row.
            composer.end(true);
            // Receives WeightFactory as its scope and 6 as its changed flags.
            this.leadingContent.invoke(WeightFactory.INSTANCE, composer, contentChanged);
            // Closes the header row, so the trailing content sits below it in the outer column.
            composer.end(true);
            ComposableLambda composableLambda = this.trailingContent;
            // The trailing branch calls drawFormatted with 10.0 and its own key before drawing the
            // content. The empty branch still opens and closes a group with a different key, so
            // the two cases never share slots.
            if (composableLambda != null) {
                ComposeUtils.drawFormatted(10.0f, 1864925259, composer, composer, identityModifier);
                composableLambda.invoke(ModifierFactory.INSTANCE, composer, contentChanged);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1865019437);
                composer.end(false);
            }
            // Closes the outer column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
