package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.pelritra.hypernova.R;
import com.pelritra.hypernova.ui.share.ShareActivity;

import java.util.List;

/**
 * LambdaContent's kinds that nothing builds, moved out of LambdaContent.invoke unchanged (the lead's rule for kinded
 * lambdas, Dec 15): 12 (the streaming text's context menu: MenuItemsScope, SelectionHelper, the session's
 * cursorRange). In LambdaContent its number falls to the switch's default. It waits here. Kinds 2-6, 8-10 and 13 are
 * back in LambdaContent.
 */
final class LambdaContentPart2 {

    static Object invoke(int caseIndex, Object a, Object b, Object discarded, Object flags) {
        Modifier modifier = ModifierCompanion.INSTANCE;
        boolean flag = false;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (caseIndex) {
            case 12:
                {
                    Source2 session = (Source2)a;
                    CoroutineScope coroutineScope = (CoroutineScope)b;
                    // This case is not a composable. The first argument is a MenuItemsScope and
                    // the second a Context, not an Integer.
                    MenuItemsScope progressController = (MenuItemsScope)discarded;
                    Context context = (Context)flags;
                    boolean running = session.isRunning();
                    StyledText streamingText = session.streamingText();
                    String streamingText2 = streamingText != null ? streamingText.text : null;
                    SelectionRange streamingCursorRange = session.cursorRange;
                    SelectionRange converted = null;
                    // With no cursor range, converted stays null and the menu is built without a
                    // selection.
                    if (streamingCursorRange != null) {
                        long packed = streamingCursorRange.packed;
                        IntTransform t = session.offsetTransform;
                        // start is stored in the high 32 bits, end in the low 32 bits
                        int start = (int)(packed >> 32);
                        // Casting to int keeps the low 32 bits. For example, packed (5 << 32) | 9
                        // gives start 5 and end 9.
                        int end = (int)(packed & 4294967295L);
                        // Each end is mapped through offsetTransform on its own, then packed again
                        // into one range.
                        converted = new SelectionRange(MiscUtils.packRange(t.apply(start), t.apply(end)));
                    }
                    SelectionHelper.buildContextMenu(progressController, context, running, streamingText2, converted, session.menuState, new ActionLambda(session, coroutineScope, context, 4));
                    return unit;
                }
            default:
                return unit;
        }
    }
}
