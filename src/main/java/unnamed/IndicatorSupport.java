/*
 * Composable indicator surfaces built on one shared body. SmallIndicator and IndicatorWithSize
 * turn their own change flags into IndicatorCore's layout and call it, with large false at 36 or
 * large true at a size that defaults to 30. IndicatorCore remembers a SchemeHolder from
 * rememberIndicatorState, an offset state handed to a placement callback, and an effect object. It
 * then emits one centred box layout node whose modifier uses the effect on API 31+ devices with
 * tier below 3, or a remembered size-based fallback otherwise. Static fields fixed at class load
 * hold the API-level choices these paths share.
 */
package unnamed;

import android.os.Build;

public abstract class IndicatorSupport {
   public static final NullableStateFactory animationSpec;
   public static final boolean useDynamicColor;
   public static final Spacing dynamicScheme;
   public static final ColorProvider colorProvider;

   static {
      SharedLambda defaultFactory = new SharedLambda(6);
      animationSpec = new NullableStateFactory(defaultFactory);
      int sdk = Build.VERSION.SDK_INT;
      // Read once at class load; IndicatorCore and indicatorModifier branch on it on every call.
      useDynamicColor = sdk >= 31;
      Spacing scheme;
      // Below API 33 dynamicScheme stays null, so on API 31 and 32 IndicatorCore passes null to
      // Padding2.withEffect.
      if (sdk >= 33) {
         SpacingCompanionHolder.COMPANION.getClass();
         scheme = SpacingsProvider.DEFAULT;
      } else {
         scheme = null;
      }
      dynamicScheme = scheme;
      colorProvider = ProviderFactory.of(new ProviderLambda(8));
   }

   /**
    * Always draws at 36; the size argument is never drawn and only reaches the restart block when
    * this call is skipped.
    */
   public static final void SmallIndicator(
      AppComponents label,
      String text,
      Modifier modifier,
      float size,
      ComposableBlock content,
      Composer composer,
      int changed
   ) {
      label.getClass();
      composer.startRestartGroup(2067011460);
      int dirty;
      // Each parameter has a 3-bit slot in changed; 0 means unknown and triggers a comparison,
      // after which 4 means different and 2 means same. For example, label changed gives dirty
      // bits 1 to 3 equal to 4.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(text) ? 32 : 16;
      }

      // Size is never compared here; 0xc00 sets both bits of its slot, so it cannot count as
      // changed.
      int dirtyWithSize = ((changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) | 0xc00;
      // changedInstance compares content by identity, not by equals.
      if ((changed & 0x6000) == 0) {
         dirtyWithSize |= composer.changedInstance(content) ? 16384 : 8192;
      }

      // The mask keeps bit 0 and the same-bit of all five slots, and 9362 is 0x2492, so the body
      // is skipped only when every slot reads same and no run is forced.
      if (composer.shouldExecute(dirtyWithSize & 1, (dirtyWithSize & 0x2493) != 9362)) {
         // Repacks the slots for IndicatorCore: label and text keep their bits; large is set to
         // 0x180, both bits; size stays at 0x1c00; modifier moves from 0x380 to 0xe000 by shifting
         // left 6; content moves from 0xe000 to 0x70000 by shifting left 3.
         IndicatorCore(
            label,
            text,
            false,
            36.0F,
            modifier,
            content,
            composer,
            dirtyWithSize & 0xe | 0x180 | dirtyWithSize & 0x70 | dirtyWithSize & 0x1c00 | 0xe000 & dirtyWithSize << 6 | dirtyWithSize << 3 & 0x70000
         );
         // Makes a restart after a run pass 36 back in.
         size = 36.0F;
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores the incoming changed value, not dirty.
         scope.block = new IndicatorUpdate(label, text, modifier, size, content, changed);
      }
   }

   /**
    * Shared body that draws content in one box layout node; the large flag and the pixel size key
    * both the effect and the fallback.
    */
   public static final void IndicatorCore(
      AppComponents label,
      String text,
      boolean large,
      float size,
      Modifier modifier,
      kotlin.jvm.functions.Function3 content,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(1394336883);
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
         dirty |= composer.changed(large) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(size) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      }

      // Content is the sixth slot and is compared by identity.
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 131072 : 65536;
      }

      // 0x12493 keeps bit 0 and the same-bit of all six slots; 74898 is 0x12492, meaning all six
      // are the same and no run is forced.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         // dirty & 0x7e passes only the label and text slots, in the layout rememberIndicatorState
         // reads.
         SchemeHolder state = rememberIndicatorState(label, text, composer, dirty & 0x7e);
         DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
         Object offsetValue = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         // Created at 0 on first composition and kept across recompositions; the placement
         // callback below captures this same instance.
         if (offsetValue == empty) {
            offsetValue = new AlphaState(0.0F);
            composer.updateRememberedValue(offsetValue);
         }

         AlphaState offsetState = (AlphaState) offsetValue;
         // Converted with the current density, so the effect and fallback are keyed on pixels.
         float sizePx = density.toPixels(size);
         float offset = offsetState.currentValue();
         // Equals 256 when large was reported as different.
         int largeFlag = dirty & 0x380;
         // Non-short-circuit | makes every changed() call run on each composition, so the
         // composer's reads stay in the same order.
         boolean effectChanged = largeFlag == 256 | composer.changed(offset) | composer.changed(sizePx);
         Object effectValue = composer.rememberedValue();
         // Rebuilt when large, the current offset or the pixel size changes, or on first
         // composition.
         if (effectChanged || effectValue == empty) {
            float currentOffset = offsetState.currentValue();
            effectValue = ProviderFactory.of(new SchemeFactory(currentOffset, sizePx, large));
            composer.updateRememberedValue(effectValue);
         }

         Access2 effect = (Access2) effectValue;
         int useEffect;
         if (useDynamicColor) {
            // Each branch opens its own replace group with its own key, so the composer treats
            // them as separate groups when the branch flips.
            composer.startReplaceGroup(-72030123);
            // On API 31+ the effect is used only when the device tier is below 3.
            useEffect = ((DeviceTier) composer.consume(DeviceTierLocals.LOCAL_TIER)).tier < 3 ? 1 : 0;
            composer.end(false);
         } else {
            composer.startReplaceGroup(2062034720);
            composer.end(false);
            useEffect = 0;
         }

         Object placementCallback = composer.rememberedValue();
         // Built once and never rebuilt; it needs no key because offsetState is remembered once
         // too.
         if (placementCallback == empty) {
            placementCallback = new StateLambda(offsetState, 1);
            composer.updateRememberedValue(placementCallback);
         }

         Modifier placed = LayerModifiers.layer(LayoutModifiers.onPlaced(modifier, (Mapper2) placementCallback), 0.0F, 0.0F, null, 1048575);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier effectModifier;
         if (useEffect != 0) {
            composer.startReplaceGroup(-72020251);
            composer.end(false);
            effectModifier = Padding2.withEffect(companion, state, effect, IndicatorSupport.dynamicScheme);
         } else {
            composer.startReplaceGroup(-72017152);
            // Keyed only on pixel size and large, not on the offset.
            boolean fallbackChanged = composer.changed(sizePx) | largeFlag == 256;
            Object fallback = composer.rememberedValue();
            if (fallbackChanged || fallback == empty) {
               fallback = new FanSpeedSheet(sizePx, large);
               composer.updateRememberedValue(fallback);
            }

            effectModifier = CloseHelper.withBlock(companion, (Mapper2) fallback);
            composer.end(false);
         }

         Modifier combined = placed.then(effectModifier);
         // Moves the content slot from 0x70000 down to 0x1c00; a further shift right by 6 then
         // takes it to 0x70.
         int contentFlags = dirty >> 6 & 0x1c00;
         LayoutPolicy policy = BoxLayouts.measurePolicy(NodeConstants.CENTER_ALIGNMENT, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, combined);
         NodeFactory.COMPANION.getClass();
         composer.startReusableNode();
         // Creates a layout node when inserting; otherwise reuses the node already at this
         // position.
         if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE);
         } else {
            composer.useNode();
         }

         Applier.set(NodeConstants.MEASURE_POLICY_SETTER, composer, policy);
         KeyHashUpdater.update(composer, locals, NodeConstants.LOCALS_SETTER, keyHash, composer);
         NodeUpdater.markUpdated(composer);
         Applier.set(NodeConstants.MODIFIER_SETTER, composer, materialized);
         // Content's slot lands at 0x70 as the second parameter; 6 sets both bits of the first
         // slot, for ContentScope.INSTANCE.
         Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
         content.invoke(ContentScope.INSTANCE, composer, contentChanged);
         // end(true) closes the node group opened by startReusableNode.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ApplyStateLambda(label, text, large, size, modifier, content, changed);
      }
   }

   public static final SchemeHolder rememberIndicatorState(AppComponents label, String text, Composer composer, int changed) {
      label.getClass();
      text.getClass();
      // A slot value of 2, 4 or 6 skips composer.changed, and only 4 marks the argument invalid; 0
      // falls through to a comparison. The outer | runs both checks so the text comparison always
      // happens.
      int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(label) || (changed & 6) == 4 ? 1 : 0)
         | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(text) || (changed & 0x30) == 32 ? 1 : 0);
      Object state = composer.rememberedValue();
      // Rebuilt when label or text differs, or on first composition.
      if (invalid != 0 || state == EmptyMarker.EMPTY) {
         TextLambda textProvider = new TextLambda(9, text);
         SchemeSource source = new SchemeSource(textProvider);
         state = new SchemeHolder(label, source);
         composer.updateRememberedValue(state);
      }

      return (SchemeHolder) state;
   }

   /**
    * Draws the large variant; bit value 8 in defaults marks size as omitted, so 30 is used.
    */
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

      int sizeDefault = defaults & 8;
      if (sizeDefault != 0) {
         // An omitted size sets both bits of its slot and is never compared.
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(size) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(content) ? 16384 : 8192;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         // The default is applied only on a run; on a skip, the restart block gets the incoming
         // size and defaults back, so the default is applied again later.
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
      // On API 31+ the shared colorProvider effect is used with zero spacing, and coloringStyle is
      // ignored.
      if (IndicatorSupport.useDynamicColor) {
         SpacingCompanionHolder.COMPANION.getClass();
         Spacing zero = SpacingsProvider.ZERO;
         return Padding2.withEffect($this$indicatorModifier, schemeState, colorProvider, zero);
      }

      // Below API 31 a ScaleSpecs spec built from 0.97 and the default curve is applied together
      // with coloringStyle.
      return ModifierMaterializer.applyStyle($this$indicatorModifier, ScaleSpecs.create(0.97F, AnimationCurves.DEFAULT_CURVE), coloringStyle);
   }
}
