/*
 * Many small callbacks share one class, picked by the variant given to the constructor.
 * invoke(Object) switches on it, map forwards to invoke, and the no-argument invoke serves only
 * variant 6. The cases are unrelated: identity returns, draw blocks, random bytes, text style
 * setup, selectors over list entries and regex matches, and Session updates. Any variant without a
 * case, including negatives and 29 upward, falls through to the final Session copy.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.security.SecureRandom;

public final class SharedLambda implements Callback1, Provider2, Mapper2 {
    public final int variant;

    /**
     * The owner argument is not stored; only variant matters.
     */
    public SharedLambda(LambdaOwner owner, int variant) {
        this.variant = variant;
    }

    public SharedLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutNodeRef nodeRef = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 0: {
                // Variants 0 and 5 return their boxed argument after unboxing it, which throws on
                // null.
                Long value = (Long)arg;
                value.longValue();
                return value;
            }
            case 1: {
                ((DrawScope)arg).drawContent();
                return unit;
            }
            case 2: {
                // Variant 2 returns a new array of the requested length filled from SecureRandom;
                // a negative length throws.
                byte[] bytes = new byte[((Integer)arg).intValue()];
                new SecureRandom().nextBytes(bytes);
                return bytes;
            }
            case 3: {
                ModifierNode reader = (ModifierNode)arg;
                // Variant 3 picks the TV layout when the context's package manager reports the
                // leanback feature, and the touch layout otherwise.
                if(((Context)Equality.resolve(reader, AndroidLocals.CONTEXT)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return TvLayouts.DEFAULT;
                }

                return TouchLayouts.DEFAULT;
            }
            case 4: {
                // Variant 4 builds a new fade-in and fade-out pair on each call.
                EnterSpec enter = Transitions.fadeIn(AnimSpecs.tween(180, 6, null), 2);
                ExitSpec exit = Transitions.fadeOut(AnimSpecs.tween(150, 6, null), 2);
                return new TransitionPair(enter, exit);
            }
            case 5: {
                Integer value = (Integer)arg;
                value.intValue();
                return value;
            }
            case 6: {
                return ((ValueBox)arg).value;
            }
            case 7: {
                return new SimpleState(1);
            }
            case 8: {
                TextStyleBuilder builder = (TextStyleBuilder)arg;
                // Variant 8 sets font size 28, zero letter spacing, the default family and the
                // default color at 0.62 alpha. An unspecified color goes to Errors.fail instead of
                // a brush, leaving result null.
                builder.setFontSize(28f);
                builder.setLetterSpacing(0f);
                builder.setFontFamily(FontDefaults.FAMILY);
                long color = ColorUtil.withAlpha(0.62f, FontDefaults.COLOR);
                // 16L stands for an unspecified color.
                if(color != 16L) {
                    builder.setBrush(Brushes.solid(new ColorSpec(3, color)));
                    result = unit;
                }
                else {
                    Errors.fail("color must be specified");
                }

                return result;
            }
            case 9: {
                return unit;
            }
            case 10: {
                // Variants 10 to 14 select keys from pairs whose first item is a ListEntry: 10 and
                // 13 return its sortKey, 11 and 14 its name, and 12 the pair's second value.
                return ((ListEntry)((ValuePair)arg).first).sortKey;
            }
            case 11: {
                return ((ListEntry)((ValuePair)arg).first).name;
            }
            case 12: {
                ((ValuePair)arg).getClass();
                return (Comparable)((ValuePair)arg).second;
            }
            case 13: {
                return ((ListEntry)((ValuePair)arg).first).sortKey;
            }
            case 14: {
                return ((ListEntry)((ValuePair)arg).first).name;
            }
            case 15: {
                ComposeNode node = (ComposeNode)arg;
                // Variant 15 reports an error only for a deactivated LayoutNodeRef; other nodes
                // pass silently.
                if(node instanceof LayoutNodeRef) {
                    nodeRef = (LayoutNodeRef)node;
                    result = nodeRef;
                }

                if(result != null && nodeRef.deactivated) {
                    Diagnostics.error("Apply is called on deactivated node " + node);
                }

                return unit;
            }
            case 16: {
                // Variant 16 accepts every element except LocalElement ones.
                return !(((UiModifierElement)arg) instanceof LocalElement);
            }
            case 17: {
                // Variants 17 to 19 format a regex match: the first capture group, that group
                // followed by a space and an ellipsis, or StringUtils.take(6, ...) of the match
                // text plus an ellipsis.
                return (CharSequence)((GroupList)((MatcherMatch)arg).getGroupValues()).get(1);
            }
            case 18: {
                return new StringBuilder().append(((GroupList)((MatcherMatch)arg).getGroupValues()).get(1)).append(" \u2026").toString();
            }
            case 19: {
                return StringUtils.take(6, ((MatcherMatch)arg).getValue()).concat("\u2026");
            }
            case 20: {
                ((String)arg).getClass();
                // Variant 20 forwards the string to the global sink when one is set and drops it
                // otherwise.
                MessageSink sink = GlobalHooks.sink;
                if(sink != null) {
                    sink.accept(((String)arg));
                }

                return unit;
            }
            case 21: {
                // Variant 21 returns the item only when it is a TerminalItem, and null otherwise.
                return ((ChainItem)arg) instanceof TerminalItem ? ((TerminalItem)arg) : result;
            }
            case 22: {
                ((GraphicsLayerState)arg).setMode(1);
                return unit;
            }
            case 23: {
                // Integer division truncates toward zero: 7 gives 2 and -7 gives -2.
                return ((Integer)arg).intValue() / 3;
            }
            case 24: {
                // Draws a line across the top edge after the content.
                DrawScope drawer = (DrawScope)arg;
                drawer.drawContent();
                // The line spans x 0 to the full width at y equal to half the stroke, so the whole
                // stroke lies inside the top edge; a 3 px stroke is centred at y 1.5.
                float strokeWidth = drawer.toPx(1f);
                long color = ColorPalette.OUTLINE;
                float centerY = strokeWidth / 2f;
                DrawScope.drawLine(drawer, color,
                        ((long)Float.floatToRawIntBits(0f)) << 32 | ((long)Float.floatToRawIntBits(centerY)) & 0xFFFFFFFFL,
                        ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawer.getSize() >> 32)))) << 32
                        | 0xFFFFFFFFL & ((long)Float.floatToRawIntBits(centerY)), strokeWidth, 0, 0f, 496);
                return unit;
            }
            case 25: {
                return unit;
            }
            case 26: {
                return StyleProvider.wrap(arg);
            }
            case 27: {
                PackedOffset offset = (PackedOffset)arg;
                float threshold = ScrollDefaults.threshold;
                return unit;
            }
            case 28: {
                Session task = (Session)arg;
                // Variant 28 and the fallback copy a Session with a new status text and the
                // current time; only 28 also sets the activity to Working.
                long currentTimeMillis = System.currentTimeMillis();
                return Session.copy(task, null, ActivityState.Working, null, null, "$ ./gradlew :app:assembleDebug", currentTimeMillis, null, null, 0L, 0, null, 2147483247);
            }
        }

        Session task = (Session)arg;
        return Session.copy(task, null, null, null, null, "BUILD SUCCESSFUL in 41s", System.currentTimeMillis(), null, null, 0L, 0, null, 2147483263);
    }

    /** The one-argument form as a Mapper2 (variant 24 is LinkComposablesKt's badge outline, a drawWithContent block). */
    @Override
    public final Object map(Object arg) {
        return invoke(arg);
    }

    /** The no-argument form (a Provider2): variant 6 is the glass state local's default, a fresh AppComponents. */
    @Override
    public final Object invoke() {
        return this.variant == 6 ? new AppComponents() : null;
    }
}
