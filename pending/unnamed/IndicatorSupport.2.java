package unnamed;

/**
 * IndicatorSupport's members that nothing calls, moved out of IndicatorSupport.java unchanged (lead decision, Dec 15
 * 20:10): the indicator with a size of its own (IndicatorWithSize, whose restart IndicatorSizeUpdate exists
 * nowhere) and the indicator's modifier (indicatorModifier) with the colour provider that only it reads. Nothing in
 * the first commit calls them; ChangesViewKt calls SmallIndicator and reads animationSpec alone. They wait here.
 */
final class IndicatorSupport2 {
   static final ColorProvider colorProvider;

   static {
      colorProvider = ProviderFactory.of(new ProviderLambda(8));
   }

   public static final void IndicatorWithSize(
      AppComponents label,
      String text,
      Modifier modifier,
      float size,
      ContentLambda content,
      Composer composer,
      int changed,
      int defaults
   ) {
      label.getClass();
      text.getClass();
      composer.startRestartGroup(-188777162);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(text) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // Bit 3 of defaults means size was omitted. It then takes 30, and its slot is marked static
      // instead of compared.
      int sizeDefault = defaults & 8;
      if (sizeDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(size) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(content) ? 16384 : 8192;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         size = sizeDefault != 0 ? 30.0F : size;
         IndicatorSupport.IndicatorCore(
            label,
            text,
            true,
            size,
            modifier,
            content,
            composer,
            dirty & 0xe | 0x180 | dirty & 0x70 | dirty & 0x1c00 | 0xe000 & dirty << 6 | dirty << 3 & 0x70000
         );
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new IndicatorSizeUpdate(label, text, modifier, size, content, changed, defaults, 1);
      }
   }

   public static final Modifier indicatorModifier(Modifier $this$indicatorModifier, SchemeHolder schemeState, BrushSpec coloringStyle) {
      $this$indicatorModifier.getClass();
      schemeState.getClass();
      if (IndicatorSupport.useDynamicColor) {
         SpacingCompanionHolder.COMPANION.getClass();
         Spacing zero = SpacingsProvider.ZERO;
         return Padding2.withEffect($this$indicatorModifier, schemeState, colorProvider, zero);
      }

      // Before SDK 31 this is the only place coloringStyle is used, together with a 0.97 scale.
      return ModifierMaterializer.applyStyle($this$indicatorModifier, ScaleSpecs.create(0.97F, AnimationCurves.DEFAULT_CURVE), coloringStyle);
   }
}
