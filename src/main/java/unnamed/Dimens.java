package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.Objects;

import com.pelritra.hypernova.R;

public abstract class Dimens {
    /** The apps that process selected text (ACTION_PROCESS_TEXT on plain text), as the text toolbar's menu lists them. */
    public static final kotlin.jvm.functions.Function1<Context, java.util.List<android.content.pm.ResolveInfo>> shareTargets =
            context -> context.getPackageManager().queryIntentActivities(
                    new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);

    public static final int[] $SwitchMap$unnamed$InitStatus;

    // Maps InitStatus ordinals to switch case labels.
    static {
        int[] ordinals = new int[InitStatus.values().length];
        try {
            // Only ordinal 2 maps to case 1. Every other ordinal stays 0.
            ordinals[2] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$unnamed$InitStatus = ordinals;
    }

    /** The view model store owner tagged on view or its nearest ancestor, or null. */
    public static Object findViewModelStoreOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
        }
        return null;
    }

    /**
     * The compound key hash step of a layout node's update, after its composition locals: the hash
     * is kept in the node's group when the node is new or the hash differs from the last one, as
     * the composer's Updater does with an int. The layout node itself holds no key hash.
     */
    public static void applyDimension(Composer composer, int keyHash) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
        }
    }

    // A layout node's update steps under the names the screens call them by: a property set
    // (Applier.set), the reconcile step after the key hash (Applier.syncNode), the materialized modifier.

    public static void update(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void updateFromSlotWriter(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void setNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void setValue(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void setProperty(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void setNodeValue(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void emitWithSetter(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void applyUpdate(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void updateWith(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void updateValue(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void applySetter(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void setUpdate(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void updateNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void finishNode(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void endUpdate(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void endBlock(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void endFromSlotWriter(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void E(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void commit(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void initialize(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void initNode(Composer composer) {
        Applier.syncNode(composer);
    }

    /** initNode under the name PairingScreen calls. */
    public static void markChanged(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void updateNode(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void markNodeUpdated(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void finishNodeSetup(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void prepareNode(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void markUpdated(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void finishInit(Composer composer) {
        Applier.syncNode(composer);
    }

    public static void afterUpdate(Composer composer) {
        Applier.syncNode(composer);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** TextUnit.sp, em, check and pack (value first, then the unit bits) under the names the ring HUD calls. */
    /** sp and em under the names the typing bubble calls. */
    public static long toSp(double value) {
        return sp(value);
    }

    public static long toFraction(double value) {
        return em(value);
    }

    public static long sp(double value) {
        return TextUnit.sp(value);
    }

    public static long em(double value) {
        return TextUnit.em(value);
    }

    public static void checkUnit(long textUnit) {
        TextUnit.check(textUnit);
    }

    public static long pack(float value, long type) {
        return TextUnit.pack(type, value);
    }

    /** Walks up from node through the traversable nodes of key (NodeOps.visitAncestors); the step answers whether the walk goes on. */
    public static void traverseAncestors(ModifierNode node, Object key, kotlin.jvm.functions.Function1 step) {
        NodeOps.visitAncestors(node, key, step);
    }

    /** The composer-only step after a node's locals (Applier.syncNode) under the name SkyStatusUi calls. */
    public static void end(Composer composer) {
        Applier.syncNode(composer);
    }

    /**
     * Lets window's content go under the system bars (fits false) or keeps it inside them: from API
     * 30 the window's own setting, before that the decor view's layout flags.
     */
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean fits) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decor = window.getDecorView();
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? flags & ~layout : flags | layout);
    }

    /** ModifierUtils.background under the name the speaking indicator's divider calls. */
    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierUtils.background(modifier, color, shape);
    }

    /** A size in whole pixels (two packed ints) as a size of floats (two packed floats). */
    public static long toFloatSize(long intSize) {
        return OffsetMath.pack((int) (intSize >> 32), (int) intSize);
    }

    /** A size of floats as one of whole pixels, each side rounded. */
    public static long roundToIntSize(long floatSize) {
        return (long) Math.round(Float.intBitsToFloat((int) (floatSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) floatSize)) & 0xffffffffL;
    }

    /**
     * The age of the plan's usage figures under the usage panel's windows ("Updated 5 minutes ago", SkyStatusUi's
     * wording), topSpace below what is above it; nothing while no figures came (updatedAt null).
     */
    public static void resetCountdown(Long updatedAt, long now, float topSpace, Composer composer, int changed, int defaults) {
        if (updatedAt == null) {
            composer.startReplaceGroup(-1180620551);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(-1180614412);
        Resources resources = ((Context) composer.consume(AndroidLocals.context)).getResources();
        String age = SkyStatusUi.formatStatus(resources, AgentStatus2.Resting, 0, now - updatedAt);
        Spacers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, topSpace));
        TextComposables.text(age, null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
        composer.end(false);
    }

    /**
     * A list drawn over a duration and a fraction (ListSection runs it again); its body is in no file of the first commit
     * and nothing builds ListSection, so it emits nothing (13:20 decision).
     */
    public static void renderList(java.util.List items, long durationMillis, float fraction, ComposeHost composer,
            int changed, int defaults) {
    }

    /**
     * The suspend body that ResumeState3 enters again (a float target, a ScopeHandle and a FlowSource among its frame's
     * locals); that body is in no file of the first commit and nothing runs it, so it completes at once (its plainest form).
     */
    public static Object animateTo(Object first, float target, Object second, Object third, Object fourth,
            kotlin.coroutines.Continuation frame) {
        return UnitSingleton.INSTANCE;
    }

    /** A size in whole pixels as a size of floats (toFloatSize), under the name HazeSourceNode calls. */
    public static long toSize(long intSize) {
        return toFloatSize(intSize);
    }

    /** A size of floats as one of whole pixels, each side cut to its whole part. */
    public static long toIntSize(long floatSize) {
        return (long) (int) Float.intBitsToFloat((int) (floatSize >> 32)) << 32
                | (int) Float.intBitsToFloat((int) floatSize) & 0xffffffffL;
    }

    /** The outline's bounds (Compose's Outline.bounds), as a layer's update compares them (SwitchTask 21). */
    public RectF2 bounds() {
        if (this instanceof RectOutline) {
            return ((RectOutline) this).rect;
        }
        if (this instanceof RoundedOutline) {
            RoundRectData r = ((RoundedOutline) this).roundRect;
            return new RectF2(r.left, r.top, r.right, r.bottom);
        }
        android.graphics.RectF r = new android.graphics.RectF();
        ((PathOutline) this).path.path.computeBounds(r, true);
        return new RectF2(r.left, r.top, r.right, r.bottom);
    }
}
