package unnamed;

/**
 * Kind 1 of ExpandIconLambda, with its constructor, moved out of that file unchanged (issue 35): a composed scrollable
 * modifier (the orientation, reversed in right-to-left, a nested-scroll dispatcher and scrolling logic remembered over
 * the source, enabled while expanded and the source's scale is not 0). It is a second copy of the build's scrollable
 * (Scroll's ScrollElement and ScrollNode over ScrollLogic and ScrollNestingNode); no file builds that kind.
 * ExpandIconLambda's switch sends that number to its default.
 */
final class ExpandIconLambdaPart2 {
    public final int kind;
    public final boolean expanded;
    public final Object source;

    ExpandIconLambdaPart2(final ExpandSource expandSource, final boolean expanded) {
        this.kind = 1;
        this.source = expandSource;
        this.expanded = expanded;
    }
    
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            default: {
                final ExpandSource expandSource = (ExpandSource)this.source;
                final HiddenSessionsFlow hiddenSessionsFlow = expandSource.orientation;
                final Composer composer2 = (Composer)o2;
                ((Integer)o3).getClass();
                composer2.startReplaceableGroup(-2137546592);
                final boolean b = composer2.consume(LocalLayoutDirection.Current) == MeasureScope.Rtl;
                // b3 is false only for a horizontal layout in right-to-left direction.
                final boolean b3 = (LayoutParams)hiddenSessionsFlow.getValue() == LayoutParams.Vertical || !b;
                final boolean changed = composer2.changed(expandSource);
                Object o4 = composer2.rememberedValue();
                final Object instance = EmptyMarker.EMPTY;
                if (changed || o4 == instance) {
                    o4 = new TaskNode(16, expandSource);
                    composer2.updateRememberedValue(o4);
                }
                final MutableState registerPopup = AwakeUiKt.rememberStateOf((Mapper2)o4, composer2);
                Object o5 = composer2.rememberedValue();
                // The wrapper has no keys, so it is created once and keeps the registerPopup state
                // from its first composition.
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
                // Scrolling is active only while expanded and while the source's scale is
                // non-zero.
                final Modifier lazyScrollModifier = ScrollerModifiers.lazyScrollModifier((LazyDelegatingScroller)o6, (LayoutParams)hiddenSessionsFlow.getValue(), this.expanded && expandSource.scale.value() != 0.0f, b3);
                composer2.end(false);
                return lazyScrollModifier;
            }
        }
    }
}
