package unnamed;

import kotlin.Unit;
import android.content.Context;
import java.security.SecureRandom;

/**
 * Variants of SharedLambda that nothing in the first commit constructs and whose missing names exist nowhere else, moved
 * out of that file unchanged (lead decisions, Dec 15 12:03 and 17:18): 3 (a TV or touch layout by the leanback feature:
 * TvLayouts, TouchLayouts), 7 (SimpleState), 15 (the carried applier's deactivated-node check over ComposeNode), 8 (a text
 * style built through TextStyleBuilder, FontDefaults, ColorUtil, Brushes, ColorSpec), 10, 11, 13 and 14 (a ListEntry's sort
 * key and name) and 26 (StyleProvider.wrap),
 * none of which any file defines, and 27 (a scroll threshold that it reads and drops: ScrollDefaults.threshold, whose
 * value no file gives; lead decision 19:38). They wait here; SharedLambda's switch sends those numbers to its default.
 */
public final class SharedLambda2 {
    public final int variant;

    public SharedLambda2(int variant) {
        this.variant = variant;
    }

    public final Object invoke(Object arg) {
        LayoutNodeRef nodeRef = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch(this.variant) {
            case 27: {
                PackedOffset offset = (PackedOffset)arg;
                float threshold = ScrollDefaults.threshold;
                return unit;
            }
            case 8: {
                TextStyleBuilder builder = (TextStyleBuilder)arg;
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
            case 10: {
                return ((ListEntry)((ValuePair)arg).first).sortKey;
            }
            case 11: {
                return ((ListEntry)((ValuePair)arg).first).name;
            }
            case 13: {
                return ((ListEntry)((ValuePair)arg).first).sortKey;
            }
            case 14: {
                return ((ListEntry)((ValuePair)arg).first).name;
            }
            case 26: {
                return StyleProvider.wrap(arg);
            }
            case 3: {
                ModifierNode reader = (ModifierNode)arg;
                // Devices with the leanback feature get the TV layout, and all others get the
                // touch layout.
                if(((Context)Equality.resolve(reader, AndroidLocals.CONTEXT)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return TvLayouts.DEFAULT;
                }

                return TouchLayouts.DEFAULT;
            }
            case 7: {
                return new SimpleState(1);
            }
            case 15: {
                ComposeNode node = (ComposeNode)arg;
                if(node instanceof LayoutNodeRef) {
                    nodeRef = (LayoutNodeRef)node;
                    result = nodeRef;
                }

                // Reports an error for a deactivated node but returns unit either way.
                if(result != null && nodeRef.deactivated) {
                    Diagnostics.error("Apply is called on deactivated node " + node);
                }

                return unit;
            }
        }
        return unit;
    }
}
