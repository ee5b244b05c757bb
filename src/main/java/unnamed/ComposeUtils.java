package unnamed;

import java.util.ArrayList;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Triple;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {
    /** A vertical list's scroll range as semantics (SemanticPropertyKeys.verticalScrollRange), read from the scroll its indicator shows. */
    public static Modifier scrollbarSemantics(ScrollSemantics semantics, ScrollState indicator, ScrollAxis axis) {
        if (axis != ScrollAxis.Vertical) {
            return ModifierCompanion.INSTANCE;
        }
        return Semantics.semantics(ModifierCompanion.INSTANCE, receiver -> {
            ((Receiver) receiver).set(SemanticPropertyKeys.verticalScrollRange, new AxisRange(() -> (float) indicator.value, () -> (float) indicator.maxValue));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * copyFirstN copies a prefix of this array; e.g. copyFirstN(3) gives {1, 2, 3}.
     */
    public static final int[] SEQUENCE_1_TO_14 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    /** PairingScreen's names for a box's top-start alignment and the node setters (policy, locals and key hash, modifier). */
    public static final AlignmentFunction topStart = ChatRepository.TOP_START;
    public static final NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;

    /** A remembered composable lambda for this key and block (FocusTraversalUtils.composableLambda), as WorkflowEditorKt calls it. */
    public static e30 composableLambda(int key, Object block, Composer composer) {
        return FocusTraversalUtils.composableLambda(key, block, composer);
    }

    /** ComposeHelpers.rememberInteractionSource under the name PermissionModeScreens calls. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return ComposeHelpers.rememberInteractionSource(composer);
    }

    /** A hash step: (hash of f + hash) * multiplier, as Helpers.combineHashInt does for an int. */
    /** The value at fraction t between start and stop, times scale (the voice wave's expanding rings). */
    public static float interpolate(float t, float start, float stop, float scale) {
        return (start + (stop - start) * t) * scale;
    }

    public static int combineHashFloat(float f, int hash, int multiplier) {
        return (Float.hashCode(f) + hash) * multiplier;
    }

    /**
     * The path gets a line to (width, _this * pressure); the returned startX * angle does not
     * depend on it.
     */
    public static final float drawScaledValue(float _this, float pressure, PathWrapper path, float width, float startX, float angle) {
        path.lineTo(width, _this * pressure);
        return startX * angle;
    }

    public static final AppException writeIntAndBool(int i, Composer composer, boolean z) {
        composer.startReplaceGroup(i);
        composer.end(z);
        return new AppException(0);
    }

    public static final AppException checkString(String str) {
        Logger2.check(str);
        return new AppException(0);
    }

    public static final CompositionHolder createRegistered(Composer composer) {
        CompositionHolder compositionHolder = new CompositionHolder();
        composer.updateRememberedValue(compositionHolder);
        return compositionHolder;
    }

    /**
     * Wall-clock difference; it is negative when j lies in the future or the clock moves back.
     */
    public static final Long elapsedSince(long j) {
        return Long.valueOf(System.currentTimeMillis() - j);
    }

    public static final String renderFormattedString(float f, int i, Composer composer, Composer composer2, Modifier identityModifier) {
        Spacers.spacer(composer, SizeModifiers.height(identityModifier, f));
        return StringResources.getString(i, composer2);
    }

    /**
     * Output order is str, i, str2, i2; e.g. (1, 2, "x=", ",y=") gives "x=1,y=2".
     */
    public static final String concatIntPair(int i, int i2, String str, String str2) {
        return str + i + str2 + i2;
    }

    /**
     * The int is appended before the string lookup and the boolean after it; keep this order.
     */
    public static final String formatWithFlags(Composer composer, int i, int i2, Composer composer2, boolean z) {
        composer.startReplaceGroup(i);
        String string = StringResources.getString(i2, composer2);
        composer.end(z);
        return string;
    }

    public static final String concatStrings(String str, String str2) {
        return str + str2;
    }

    /** concatStrings under the name the automations list calls (an ask row's key). */
    public static final String concat(String str, String str2) {
        return concatStrings(str, str2);
    }

    /** concatThreeStrings under the name a link's open error calls (ActionTask label 6). */
    public static final String concatStrings(String str, String str2, String str3) {
        return concatThreeStrings(str, str2, str3);
    }

    public static final String concatThreeStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /** concatFiveStrings under the name the webhook sheet calls. */
    public static final String concat(String str, String str2, String str3, String str4, String str5) {
        return concatFiveStrings(str, str2, str3, str4, str5);
    }

    public static final String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    /**
     * Returns everything in the builder, not only the two appended strings.
     */
    public static final String appendAndBuild(StringBuilder $this$toString, String $this$build, String other) {
        $this$toString.append($this$build);
        $this$toString.append(other);
        return $this$toString.toString();
    }

    /** startBuilder, as TailnetHint calls it. */
    public static final StringBuilder builderOf(String str, String str2, String str3, String str4, String str5) {
        return startBuilder(str, str2, str3, str4, str5);
    }

    public static final StringBuilder startBuilder(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static final void drawFormatted(float f, int i, Composer composer, Composer composer2, Modifier identityModifier) {
        composer.startReplaceGroup(i);
        Spacers.spacer(composer2, SizeModifiers.height(identityModifier, f));
    }

    public static final void flushAndSeek(CanvasState out, long endOffset) {
        out.getFormatter().flush();
        out.setTimeout(endOffset);
    }

    /** applyWithWriter under ItemComposable's name. */
    public static void setCompositeHash(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    /** drawFormatted (a replaceable group opened under key, with a spacer of this height) under the name ChatSessionPanel calls. */
    public static void q(float height, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        drawFormatted(height, key, composer, spacerComposer, modifier);
    }

    /** drawFormatted under the name the automation card calls. */
    public static void spacer(float height, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        drawFormatted(height, key, composer, spacerComposer, modifier);
    }

    /** drawValueAndBool (a spacer of this height, then the group's end) under the name ChatSessionPanel calls. */
    public static void u(Modifier modifier, float height, Composer composer, boolean isNode) {
        drawValueAndBool(modifier, height, composer, isNode);
    }

    /** applyWithWriter under the name ChatSessionPanel calls. */
    public static void s(Composer composer, t52 locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    /** applyWithWriter under the name some screens call (the locals and the key hash of a new node). */
    public static void setCompositeKeyHash(Composer composer, t52 locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    /** applyWithWriter (the node's locals and key hash) under the name the content lambdas call it by. */
    public static void applyNodeState(Composer composer, t52 locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    /** applyWithWriter under the name ChipGroup calls it by. */
    public static void updateNode(Composer composer, t52 locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static final void applyWithWriter(Composer $this$SideEffect, t52 modifier, Function2 dp2, int size, Composer writer) {
        Applier.set(dp2, $this$SideEffect, modifier);
        Dimens.applyDimension(writer, size);
    }

    /** applyWithWriter under the name some screens call it by: sets a new node's composition locals. */
    public static final void updateCompositionLocals(Composer composer, CompositionLocalMap locals, Function2 setter, int hash, Composer writer) {
        applyWithWriter(composer, locals, setter, hash, writer);
    }

    public static final void drawBoolAndValue(Composer composer, boolean z, Modifier identityModifier, float f, Composer composer2) {
        composer.end(z);
        Spacers.spacer(composer2, SizeModifiers.height(identityModifier, f));
    }

    public static final void drawValueAndBool(Modifier identityModifier, float f, Composer composer, boolean z) {
        Spacers.spacer(composer, SizeModifiers.height(identityModifier, f));
        composer.end(z);
    }

    /** drawValueAndBool (a spacer of this height, then the group's end) under the names the project search and the panels call. */
    public static void addSpace(Modifier modifier, float height, Composer composer, boolean isNode) {
        drawValueAndBool(modifier, height, composer, isNode);
    }

    public static void spacerThenEndGroup(Modifier modifier, float height, Composer composer, boolean isNode) {
        drawValueAndBool(modifier, height, composer, isNode);
    }

    /** drawBoolAndValue (the group's or node's end, then a spacer of this height) under the name the panels call. */
    public static void closeWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer spacerComposer) {
        drawBoolAndValue(composer, isNode, modifier, height, spacerComposer);
    }

    /** drawFormatted (a replaceable group opened under key, with a spacer of this height) under the name the panels call. */
    public static void spacedGroup(float height, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        drawFormatted(height, key, composer, spacerComposer, modifier);
    }

    /** The group's or node's end, then a spacer of this width (in a Row). */
    public static void endThenWidthSpacer(Composer composer, boolean isNode, Modifier modifier, float width, Composer spacerComposer) {
        composer.end(isNode);
        Spacers.spacer(spacerComposer, SizeModifiers.width(modifier, width));
    }

    /** A replaceable group opened under key, then a spacer of this width (ComposeShortcuts.groupedHorizontalSpacer). */
    public static void startGroupWithWidthSpacer(float width, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        ComposeShortcuts.groupedHorizontalSpacer(width, key, composer, spacerComposer, modifier);
    }

    /** startGroupWithWidthSpacer under the name the model picker's rows call. */
    public static void spacerThenStartGroup(float width, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        startGroupWithWidthSpacer(width, key, composer, spacerComposer, modifier);
    }

    /**
     * Fails only for a non-null value; null returns quietly.
     */
    public static final void failIfNonNull(Object $this$ifNotNull$iv) {
        if ($this$ifNotNull$iv == null) {
            return;
        }
        Logger2.fail();
    }

    public static final void addSnapshot(String str, String str2, String str3, ArrayList arrayList) {
        arrayList.add(new Triple(str, str2, str3));
    }

    /** appendFour, as FailedResult calls it. */
    public static final void appendFields(StringBuilder sb, String str, String str2, String str3, String str4) {
        appendFour(sb, str, str2, str3, str4);
    }

    /** appendFour, as Approval calls it (label, value, label, value). */
    public static final void appendPairs(StringBuilder sb, String str, String str2, String str3, String str4) {
        appendFour(sb, str, str2, str3, str4);
    }

    /** The three texts joined, as CodeBlock calls it. */
    public static final String join(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static final void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * e.g. (2, 3, 1, 4) gives ((2 * 3) + 1) * 4 = 28.
     */
    public static final float fusedMulAdd(float a, float b, float c, float d) {
        return ((a * b) + c) * d;
    }

    /** fusedMulAdd and drawScaledValue under the names some callers give them. */
    public static final float y(float a, float b, float c, float d) {
        return fusedMulAdd(a, b, c, d);
    }

    /** fusedMulAdd under the ring HUD's name: (x * a + b) * v, e.g. (0.5, 0.7, 0.3, 10) gives 6.5. */
    public static final float affineScale(float x, float a, float b, float v) {
        return fusedMulAdd(x, a, b, v);
    }

    /** fusedMulAdd under the colour appearance model's name: ViewingConditions' achromatic response, (b * 0.05 + sum) * induction. */
    public static final float mulAddScale(float a, float b, float c, float d) {
        return fusedMulAdd(a, b, c, d);
    }

    /** fusedMulAdd under the gauge's name: its body's glow, (gain * a + b) * alpha. */
    public static final float glowAlpha(float gain, float a, float b, float alpha) {
        return fusedMulAdd(gain, a, b, alpha);
    }

    public static final float b(float _this, float pressure, PathWrapper path, float width, float startX, float angle) {
        return drawScaledValue(_this, pressure, path, width, startX, angle);
    }

    public static final float scaledOffset(XorShiftRandom random, float velocity, float unitScale) {
        return (random.nextFloat() * velocity) + unitScale;
    }

    /** scaledOffset under the gauge's name: a seeded value from unitScale to unitScale + velocity. */
    public static final float randomSpread(XorShiftRandom random, float velocity, float unitScale) {
        return scaledOffset(random, velocity, unitScale);
    }

    /**
     * e.g. x = 5, xMin = 2, scale = 10, yMin = 1 gives 31.
     */
    public static final float mapRange(float x, float xMin, float scale, float yMin) {
        return ((x - xMin) * scale) + yMin;
    }

    /**
     * The sum and the product wrap on int overflow.
     */
    public static final int hashScaled(float depth, int hash, int seed) {
        return (hash + Float.hashCode(depth)) * seed;
    }

    /**
     * Zero throws NullPointerException via throw null; negative values are still decremented.
     */
    public static final int decrementNonZero(int n) {
        if (n != 0) {
            return n - 1;
        }
        throw null;
    }

    /** drawFormatted (a group started with a spacer of that height) under the name the glasses settings call. */
    public static void spacerThenGroup(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        drawFormatted(height, key, composer, composer2, modifier);
    }

    public static final void drawFormattedK(float scale, int resId, Composer composer, Composer composer2, Modifier identityModifier) {
        composer.startReplaceGroup(resId);
        Spacers.spacer(composer2, SizeModifiers.height(identityModifier, scale));
    }

    /**
     * count must be 0 to 14; a larger count fails in arraycopy and a negative one at allocation.
     */
    public static final int[] copyFirstN(int count) {
        int[] arr = new int[count];
        System.arraycopy(SEQUENCE_1_TO_14, 0, arr, 0, count);
        return arr;
    }

    // applyWithWriter (a layout node's locals and key hash), renderFormattedString and drawFormatted
    // under the other names the screens call them by.

    public static void setLocalsAndHash(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static void setLocalsAndKeyHash(Composer composer, t52 locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static void bindLocals(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static void setUpdate(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static void updateCompositeKey(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static String spacerThenString(float height, int resId, Composer composer, Composer composer2, Modifier modifier) {
        return renderFormattedString(height, resId, composer, composer2, modifier);
    }

    /** spacerThenString, as the usage panel calls it. */
    public static String spacedString(float height, int resId, Composer composer, Composer composer2, Modifier modifier) {
        return spacerThenString(height, resId, composer, composer2, modifier);
    }

    public static void startGroupWithSpacer(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        drawFormatted(height, key, composer, composer2, modifier);
    }

    /** rememberUpdatedState, as AppUiHelpers calls it here: a remembered state holding the latest value. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return StateFactory.updatedState(value, composer);
    }

    /** produceState (androidx.compose.runtime) with one key, as AppUiHelpers.timestampOf calls it here. */
    public static MutableState produceState(Object initialValue, Object key, Function2 producer, Composer composer, int changed) {
        return androidx.compose.runtime.EffectsKt.produceState(initialValue, key, producer, composer, changed);
    }

    /** (a - b) * c + d: the step by which a value eases from d toward a target (SkyScene's dim and tilt). */
    public static float mulDiffAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** mulDiffAdd under the gauge's name: a pointer's angle swaying about base, (f - centre) * sway + base. */
    public static float wobbleAngle(float f, float centre, float sway, float base) {
        return mulDiffAdd(f, centre, sway, base);
    }

    /** mulDiffAdd under the ring HUD's name: blend(1, decay, target - previous, previous) eases previous toward target. */
    public static float blend(float a, float b, float c, float d) {
        return mulDiffAdd(a, b, c, d);
    }

    /** flushAndSeek for a context typed as DrawContext (the ring HUD's). */
    public static void restoreTransform(DrawContext context, long size) {
        context.getCanvas().flush();
        context.setSize(size);
    }

    /** The canvas composable (ModifierUtils.ContentBox) under the name the stats screen calls. */
    public static void drawWithModifier(int changed, Mapper2 onDraw, Composer composer, Modifier modifier) {
        ModifierUtils.ContentBox(changed, onDraw, composer, modifier);
    }

    /** A launched effect of three keys (the stats screen's load: repository, range, refresh count). */
    public static void collectFiltered(Object key1, Object key2, Object key3, EffectBlock block, Composer composer) {
        ComposeHelpers.launchedEffectThreeKeys(key1, key2, key3, block, composer);
    }

    /**
     * The tip of a ring HUD ray: draws the path on to (tipX, sinTip * length) and gives the x of
     * the base corner opposite the start, sinBase * halfWidth.
     */
    public static float starPoint(float sinTip, float length, PathWrapper path, float tipX, float sinBase, float halfWidth) {
        path.lineTo(tipX, sinTip * length);
        return sinBase * halfWidth;
    }

    /** A random value from base up to base + spread. */
    public static float randomRange(XorShiftRandom random, float base, float spread) {
        return base + random.nextFloat() * spread;
    }

    /** Borders.border under the name some screens call here. */
    public static Modifier border(Modifier modifier, long color, ShapeSpec shape) {
        return Borders.border(modifier, color, shape);
    }

    /** The node's locals and key hash (applyWithWriter) under the name PermissionsSection calls. */
    public static void applyCompositeKeyHash(Composer composer, t52 locals, kotlin.jvm.functions.Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    /**
     * The end of a when with no branch for its value: the group the branch would have opened is
     * opened and closed, and the failure is handed back for the caller to throw.
     */
    public static RuntimeException unexpectedGroup(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.end(false);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** A string resource read in a replace group of its own (StringResources.stringInGroup) under the name ProviderUiKt calls. */
    public static String keyedString(Composer group, int key, int id, Composer composer, boolean isNode) {
        return StringResources.stringInGroup(group, key, id, composer, isNode);
    }

    /**
     * A layer turned by rotation degrees about its centre (graphicsLayer with rotationZ given: bit 0x100 of mask clear;
     * every other bit leaves its property at the default, and first and shape are not read then). The chat panel's
     * chevrons turn by it (ChatPanelKt.widthModifier).
     */
    public static Modifier layered(Modifier modifier, float first, float rotation, Object shape, int mask) {
        return Objects2.graphicsLayer(modifier, layer -> {
            if ((mask & 0x100) == 0) {
                ((LayerProperties) layer).setElevation(rotation);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The coordinator that node acts in, as a layer (ChatPanelKt.getLayoutBounds): the one whose nodes hold it, or the
     * outermost one before the layout node is measured. kind is the node kind asked for (8, semantics); the build's
     * coordinators hold nodes of every kind.
     */
    public static LayoutModifierLayer requireLayer(ModifierNode node, int kind) {
        ComposeConstants layoutNode = requireOwnerNode(node);
        for (ComposeConstants.Coordinator c = layoutNode.outer; c != null; c = c.inner) {
            if (c.nodes.contains(node)) {
                return new CoordinatorLayer(layoutNode, c);
            }
        }
        return new CoordinatorLayer(layoutNode, layoutNode.outer);
    }

    /** The layout node that a modifier node is attached to (ChatPanelKt.invalidateDraw draws it again); a detached node has none. */
    public static ComposeConstants requireOwnerNode(Object node) {
        ComposeConstants layoutNode = ((ModifierNode) node).layoutNode;
        if (layoutNode == null) {
            Errors.illegalState("The modifier node is not attached");
        }
        return layoutNode;
    }

    /** A when over an enum met a value it does not know: the group opened for it is closed and the error handed back to throw. */
    public static RuntimeException mapRangeError(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new IllegalStateException("No branch for this value");
    }

    /** The update card's text for a failure (n2.N), as the floating update card names it. */
    public static String errorMessage(UpdateError failure, Composer composer) {
        return n2.N(failure, composer);
    }

    /**
     * The floating update card's progress bar: a 3 dp bar as wide as the fraction done (the whole width, faint, while
     * the size is unknown), in color, or in the accent colour when the caller leaves it out (defaults bit 4).
     */
    public static void progressBar(Float progress, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        long barColor = (defaults & 4) != 0 ? ColorPalette.accentColor : color;
        float fraction = progress == null ? 1.0f : Math.max(0.0f, Math.min(1.0f, progress));
        if (progress == null) {
            barColor = Color.withAlpha(0.35f, barColor);
        }
        Modifier bar = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, fraction), 3.0f);
        StyleDefaults2.StyledContainer(ModifierUtils.background(bar, barColor, EdgeShape.RECTANGLE), composer, 0);
    }
}
