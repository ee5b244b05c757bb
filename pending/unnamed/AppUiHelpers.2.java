package unnamed;


import kotlin.collections.EmptyList;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.pelritra.hypernova.R;

import java.util.Arrays;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Carried helpers of AppUiHelpers that nothing in the first commit calls, moved out of that file unchanged (lead
 * decision, Dec 15) until the names they stand on exist: the painter's modifier factory, the text selection handle's
 * popup box and layout (BoxedContent, LayoutDirectionBox and their restart lambdas: their only caller, HypernovaUiHelpers'
 * SelectionHandle, waits in HypernovaUiHelpers.2.java) and renderToBitmap over the carried draw cache. The focus search
 * is back in AppUiHelpers. The class extends AppUiHelpers, so their unqualified uses of its members stay as they were.
 */
public abstract class AppUiHelpers2 extends AppUiHelpers {

    public static final void BoxedContent(ItemNode itemNode, ItemSource itemSource, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(itemNode) : composer.changedInstance(itemNode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(itemSource) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The positioner is rebuilt when itemSource or itemNode has changed.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.changed(itemNode)) ? 0 : 1);
            Object positioner = composer.rememberedValue();
            if (invalid != 0 || positioner == EmptyMarker.EMPTY) {
                positioner = new AnchorPositionProvider(itemSource, itemNode);
                composer.updateRememberedValue(positioner);
            }
            PopupHost.show((AnchorPositionProvider) positioner, null, new PopupSettings(false, SecureMode.Inherit, false, 0), content, composer, (dirty << 3) & 7168 | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BoxedContentLambda(itemNode, itemSource, content, changed, 1);
        }
    }

    public static final void LayoutDirectionBox(ItemNode itemNode, boolean isStart, LayoutDirection direction, boolean reversed, long offset, float size, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(itemNode) : composer.changedInstance(itemNode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isStart) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(reversed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long actualOffset;
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int withDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                withDefaults = dirty & ~0xe000;
            } else {
                withDefaults = dirty & ~0xe000;
                // Unless defaults are skipped, offset is reset to this fixed default, whatever was
                // passed.
                offset = 9205357640488583168L;
            }
            composer.endDefaults();
            LayoutDirection rtl = LayoutDirection.Rtl;
            LayoutDirection ltr = LayoutDirection.Ltr;
            boolean isLeft;
            if (isStart) {
                Target key = Bias.defaultKey;
                // A start handle is on the left for Ltr not reversed, or Rtl reversed. An end
                // handle is on the left in the other two cases. Example: end, Rtl, not reversed
                // gives left.
                isLeft = direction == ltr && !reversed || direction == rtl && reversed;
            } else {
                Target key = Bias.defaultKey;
                if (direction == ltr && !reversed || direction == rtl && reversed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            HandlePosition position = isLeft ? ChipGroup.handleLeft : ChipGroup.handleRight;
            int itemBits = withDefaults & 14;
            // The handler is rebuilt when itemNode, isStart or isLeft changes.
            boolean invalid = (itemBits == 4 || (withDefaults & 8) != 0 && composer.changedInstance(itemNode)) | (withDefaults & 112) == 32 | composer.changed(isLeft);
            Object handler = composer.rememberedValue();
            if (invalid || handler == EmptyMarker.EMPTY) {
                handler = new DirectionHandler(itemNode, isStart, isLeft);
                composer.updateRememberedValue(handler);
            }
            Modifier handleModifier = Clickable2.semanticsMerged(modifier, false, (Mapper2) handler);
            Provider3 config = (Provider3) composer.consume(Provider.localConfig);
            BoxedContent(itemNode, position, FocusTraversalUtils.composableLambda(1365123137, new HandleContent(config, actualOffset = offset, isLeft, handleModifier, itemNode), composer), composer, itemBits | 384);
        } else {
            composer.skipToGroupEnd();
            actualOffset = offset;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutDirectionBoxLambda(itemNode, isStart, direction, reversed, actualOffset, size, modifier, changed);
        }
    }

    public static final class BoxedContentLambda extends ComposableRestart {
        public BoxedContentLambda(ItemNode itemNode, ItemSource itemSource, ComposableBlock content, int changed, int kind) {
            super(changed, (c, f) -> BoxedContent(itemNode, itemSource, content, c, f));
        }
    }

    public static final class LayoutDirectionBoxLambda extends ComposableRestart {
        public LayoutDirectionBoxLambda(ItemNode itemNode, boolean isStart, LayoutDirection direction, boolean reversed, long offset, float size, Modifier modifier, int changed) {
            super(changed, (c, f) -> LayoutDirectionBox(itemNode, isStart, direction, reversed, offset, size, modifier, c, f));
        }
    }
}
