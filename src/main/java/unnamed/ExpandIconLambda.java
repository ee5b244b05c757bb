/*
 * Provides two composable bodies chosen by kind. Kind 0 draws an icon, a spacer and a caption
 * whose look depends on expanded, and kind 1 builds and returns a scroll Modifier from an
 * ExpandSource. The constructor used fixes kind and what source holds: a String for kind 0 and an
 * ExpandSource for kind 1. invoke casts source back to match.
 */
package unnamed;

import kotlin.Unit;

public final class ExpandIconLambda implements ComposableLambda
{
    /**
     * 0 or 1, set only by the constructors; invoke sends every value other than 0 to the
     * ExpandSource branch.
     */
    public final int kind;
    public final boolean expanded;
    /**
     * Holds the caption String for kind 0 or the ExpandSource for kind 1; the cast in the other
     * branch would throw on the wrong type.
     */
    public final Object source;
    
    public ExpandIconLambda(final boolean expanded, final String s) {
        this.kind = 0;
        this.expanded = expanded;
        this.source = s;
    }
    
    public ExpandIconLambda(final ExpandSource expandSource, final boolean expanded) {
        this.kind = 1;
        this.source = expandSource;
        this.expanded = expanded;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final WeightModifier weightModifier = (WeightModifier)o;
                final Composer composer = (Composer)o2;
                final int n = (Integer)o3;
                weightModifier.getClass();
                int n2 = n;
                // When neither bit 0x2 nor bit 0x4 of the incoming flags is set, the modifier's
                // changed state is folded in: 4 if it changed, 2 if not. Example: n = 0x10 with an
                // unchanged modifier gives n2 = 0x12, so (n2 & 0x13) == 0x12 and the second
                // argument to shouldExecute is false.
                if ((n & 0x6) == 0x0) {
                    int n3;
                    if (composer.changed(weightModifier)) {
                        n3 = 4;
                    }
                    else {
                        n3 = 2;
                    }
                    n2 = (n | n3);
                }
                if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
                    // expanded picks both icon and color: Plus with accentIndigo when true, Folder
                    // with surfaceGray when false.
                    final boolean expanded = this.expanded;
                    ChatPanelKt.renderPermissionIcon(expanded ? IconType.Plus : IconType.Folder, null, 14.0f, expanded ? ColorPalette.accentIndigo : ColorPalette.surfaceGray, 1.3f, composer, 24960, 2);
                    Spacers.spacer(composer, Padding.vertical(ModifierCompanion.INSTANCE, 6.0f));
                    // The caption takes the row's remaining width through a weight of 1.0 without
                    // fill.
                    PermissionModeScreens.renderCaption(0, 2, 0L, composer, weightModifier.createModifier(1.0f, false), (String)this.source);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            // Unlike kind 0, this branch returns the built Modifier rather than the unit value,
            // and it closes the replaceable group it opens just before returning.
            default: {
                final ExpandSource expandSource = (ExpandSource)this.source;
                final HiddenSessionsFlow hiddenSessionsFlow = expandSource.orientation;
                final Composer composer2 = (Composer)o2;
                ((Integer)o3).getClass();
                composer2.startReplaceableGroup(-2137546592);
                final boolean b = composer2.consume(LocalLayoutDirection.Current) == MeasureScope.Rtl;
                // Example: a horizontal layout in a right-to-left direction gives b3 false; a
                // vertical layout, or any left-to-right layout, gives true.
                final boolean b3 = (LayoutParams)hiddenSessionsFlow.getValue() == LayoutParams.Vertical || !b;
                final boolean changed = composer2.changed(expandSource);
                // The three remembered slots below are read in a fixed order, so the value stored
                // at each position depends on that order staying the same.
                Object o4 = composer2.rememberedValue();
                final Object instance = EmptyMarker.EMPTY;
                if (changed || o4 == instance) {
                    o4 = new TaskNode(16, expandSource);
                    composer2.updateRememberedValue(o4);
                }
                final MutableState registerPopup = AwakeUiKt.rememberStateOf((Mapper2)o4, composer2);
                Object o5 = composer2.rememberedValue();
                // Created only when the slot is empty; no change check re-creates it.
                if (o5 == instance) {
                    final ProviderWrapper providerWrapper = new ProviderWrapper(new WebChromeStateUpdater(3, registerPopup));
                    composer2.updateRememberedValue(providerWrapper);
                    o5 = providerWrapper;
                }
                final ScrollStateProvider scrollStateProvider = (ScrollStateProvider)o5;
                final boolean changed2 = composer2.changed(scrollStateProvider) | composer2.changed(expandSource);
                Object o6 = composer2.rememberedValue();
                if (changed2 || o6 == instance) {
                    o6 = new LazyDelegatingScroller(scrollStateProvider, expandSource);
                    composer2.updateRememberedValue(o6);
                }
                // Scrolling is enabled only while expanded is true and the source's scale is not
                // 0.0; a collapsed source or a zero scale passes false.
                final Modifier lazyScrollModifier = ScrollerModifiers.lazyScrollModifier((LazyDelegatingScroller)o6, (LayoutParams)hiddenSessionsFlow.getValue(), this.expanded && expandSource.scale.value() != 0.0f, b3);
                composer2.end(false);
                return lazyScrollModifier;
            }
        }
    }
}
