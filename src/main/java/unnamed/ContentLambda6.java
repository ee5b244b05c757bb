/*
 * Bundles three different two-argument callbacks in one class, chosen by kind at construction.
 * Each constructor stores its values in the shared fields first, second, size and reversed, and
 * invoke casts them back according to kind. Kind 0 lays out an icon button inline through the
 * composer, either inside a sized row or on its own. Kind 1 forwards to
 * PermissionModeScreens.renderRecentRow and kind 2 forwards to BarViews.render, each with a fixed
 * flag value. Every branch returns the unit singleton.
 */
package unnamed;

public final class ContentLambda6 implements ContentLambda9 {
    /**
     * Selects the branch in invoke. The three constructors set 2, 1 and 0, and kind 2 reaches the
     * default branch.
     */
    public final int kind;
    /**
     * first and second hold differently typed values per kind (a modifier or item in first; a bar,
     * click provider or undo callback in second), so the casts in invoke must match the
     * constructor that built the object.
     */
    public final Object first;
    public final Object second;
    public final long size;
    public final boolean reversed;

    public ContentLambda6(BarModel bar, long size, Modifier modifier, boolean active, int flags) {
        kind = 2;
        second = bar;
        this.size = size;
        first = modifier;
        reversed = active;
    }

    public ContentLambda6(Project2 item, boolean expanded, long size, Provider2 onClick, int flags) {
        kind = 1;
        first = item;
        reversed = expanded;
        this.size = size;
        second = onClick;
    }

    /**
     * Kind 0 later reads reversed as the expanded state, which picks the row arrangement and is
     * passed to IconButton.
     */
    public ContentLambda6(long size, boolean reversed, Modifier modifier, UndoCallback onUndoClick) {
        kind = 0;
        this.size = size;
        this.reversed = reversed;
        first = modifier;
        second = onUndoClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                UndoCallback onUndoClick = (UndoCallback) second;
                Composer composer = (Composer) p1;
                // p2 carries the changed bits as a boxed Integer; any other type makes the cast
                // throw.
                int changed = (Integer) p2;
                // shouldExecute gets the lowest changed bit and whether the low two bits differ
                // from 2; when it declines, the whole group is skipped instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final long size = this.size;
                    final boolean expanded = reversed;
                    final Object empty = EmptyMarker.EMPTY;
                    // A packed pair of NaNs means no size was given.
                    if (size != 9205357640488583168L) {
                        composer.startReplaceableGroup(3458246);
                        // An expanded state picks the FILLED arrangement; otherwise it is
                        // OUTLINED.
                        HorizontalArrangement arrangement = expanded ? RowArrangements.FILLED : RowArrangements.OUTLINED;
                        // The width and height unpacked from size become the size bounds applied
                        // to the caller's modifier.
                        Modifier sized = SizeModifiers.sizeIn(modifier, PackedDimensions.width(size),
                                PackedDimensions.height(size), 0.0F, 0.0F, 12);
                        RowLayoutPolicy policy = RowPolicies.rowPolicy(arrangement, Alignment.centerVertically, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, sized);
                        // The order is fixed: start the reusable node, create it only while
                        // inserting or else reuse the existing one, then set the measure policy,
                        // locals and modifier before the content, and finally close with the two
                        // endGroup calls.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
                        SharedHelpers.applyLocals(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
                        NodeUpdater.reconcile(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        // The handler is remembered: a new TimeSourceHandler is built only when
                        // onUndoClick changed or nothing is stored yet, so recompositions with the
                        // same callback reuse one instance.
                        boolean sourceChanged = composer.changed(onUndoClick);
                        Object handler = composer.rememberedValue();
                        if (sourceChanged || handler == empty) {
                            handler = new TimeSourceHandler(onUndoClick, 0);
                            composer.updateRememberedValue(handler);
                        }
                        AppUiHelpers.IconButton(6, (Provider2) handler, composer, EmptyReducer.INSTANCE, expanded);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // With no size, no row is laid out. The button takes the caller's modifier
                        // directly, and its handler is built with 1 instead of 0.
                        composer.startReplaceableGroup(4389176);
                        boolean sourceChanged = composer.changed(onUndoClick);
                        Object handler = composer.rememberedValue();
                        if (sourceChanged || handler == empty) {
                            handler = new TimeSourceHandler(onUndoClick, 1);
                            composer.updateRememberedValue(handler);
                        }
                        AppUiHelpers.IconButton(0, (Provider2) handler, composer, modifier, expanded);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Project2 item = (Project2) first;
                Provider2 onClick = (Provider2) second;
                Composer composer = (Composer) p1;
                // p2 is not read in this branch; the flags come from a fixed value run through
                // ChangedFlags.update.
                int flags = ChangedFlags.update(3073);
                PermissionModeScreens.renderRecentRow(item, reversed, size, onClick, composer, flags);
                return unit;
            }
            default: {
                BarModel bar = (BarModel) second;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) p1;
                // As in kind 1, the flag value is fixed and p2 is ignored.
                int flags = ChangedFlags.update(385);
                BarViews.render(bar, size, modifier, reversed, composer, flags);
                return unit;
            }
        }
    }
}
