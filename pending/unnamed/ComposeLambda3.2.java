package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Resources;
import com.pelritra.hypernova.R;
import com.pelritra.hypernova.ui.share.ShareActivity;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * ComposeLambda3's kind 0, which nothing builds, moved out of ComposeLambda3.invoke unchanged (lead decisions, Dec 15 19:38
 * and 19:47): the haze blur modifier, over names that exist nowhere else (BlurType, BlurTint, BlurModifierElement,
 * HazeState, HazeKt, BlurStyles, BlurDefaults, Equality.withDefaultArgs). In ComposeLambda3 its number falls to the
 * switch's default. The other kinds are back in ComposeLambda3 (5, 7-9, 11-13 and 15 on Dec 16).
 */
final class ComposeLambda32 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    ComposeLambda32(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeFactory nodeFactory = ComposeConstants.nodeFactory;
        Object empty = EmptyMarker.EMPTY;
        Modifier modifier = ModifierCompanion.INSTANCE;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (variant) {
            case 0: {
                BlurType blurStyle = (BlurType) this.first;
                BlurConfiguration blurConfig = (BlurConfiguration) this.second;
                BlurTint blurTint = (BlurTint) this.third;
                Modifier chain = (Modifier) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                chain.getClass();
                // The group opened here is closed before the single return, whichever style is
                // used.
                composer.startReplaceableGroup(126567020);
                Modifier element = new BlurModifierElement<>(blurStyle, blurConfig, blurTint, ((HazeState) composer.consume(HazeKt.localHazeState)).getState());
                // Only BlurStyles.DEFAULT is wrapped with default arguments and has
                // BlurDefaults.DEFAULT appended; any other style uses the element unchanged. This
                // variant returns the resulting modifier, not unit.
                Modifier result = blurStyle == BlurStyles.DEFAULT ? Equality.withDefaultArgs(element, 0.0f, 0.0f, null, 1048575).plus(BlurDefaults.DEFAULT) : element;
                composer.end(false);
                return result;
            }
            default:
                return unit;
        }
    }

}
