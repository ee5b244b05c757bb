package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * A holder many files reach under this short name; each member hands on to Kotlin's list helpers and channels. It is an
 * interface so that it also names a draw style, as the carried text paint does (SwitchContinuation 12): DrawStyle and
 * DrawStyleSpec are ones.
 */
public interface j7 {

    /**
     * Crossfade: the content of targetState, faded over to the next state's content along the tween. Bits of defaults:
     * 2 the empty modifier, 4 the default tween.
     */
    public static void c(Object targetState, Modifier modifier, LayoutSpecFactory animationSpec, String label,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier,
                (defaults & 4) != 0 ? null : animationSpec, label, content, composer, 0);
    }

    /**
     * What the sessions of a project (all of them for "") do: the most pressing state among them (needs you, then
     * working, then idle), how many are in it, and the earliest update among those (the session orbit's status line).
     */
    public static StatusSummary S(String project, List sessions) {
        ActivityState[] order = {ActivityState.NeedsYou, ActivityState.Working, ActivityState.Idle};
        for (ActivityState kind : order) {
            int count = 0;
            long since = Long.MAX_VALUE;
            for (Object item : sessions) {
                Session session = (Session) item;
                if (session.state == kind && (project.isEmpty() || project.equals(session.project))) {
                    count++;
                    since = Math.min(since, session.updatedAt);
                }
            }
            if (count > 0) {
                return new StatusSummary(kind, count, since);
            }
        }
        return new StatusSummary(ActivityState.Idle, 0, 0L);
    }

    /** Hands value to the session as its result listener (HypernovaCoroutine case 7 clears it with null). */
    public static Object p(SessionState session, Object value) {
        session.listener = value;
        return kotlin.Unit.INSTANCE;
    }

    public static List J(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List I(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A list of element, or an empty one when it is null. */
    public static List K(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static ArrayList L(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** The indices of items (an r61, whose iterator callers read as an s61). */
    public static t61 A(Collection items) {
        return ListUtils.indices(items);
    }

    public static int E(List list) {
        return list.size() - 1;
    }

    /** An index counted past Int.MAX_VALUE. */
    public static void W() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void V() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** A channel of the capacity; bit 1 of mask leaves the overflow at its default (suspend). */
    /** A failure's text (ActionCoroutine body 9, which nothing builds): its message. */
    public static String N(Throwable error) {
        return error.getMessage();
    }

    public static Channel a(int capacity, int mask, BufferOverflow overflow) {
        return ChannelKt.Channel(capacity, (mask & 2) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow, null);
    }

    /** FocusTraversalUtils.toBlendMode (Android's blend mode of the same number) under the name the render effects call. */
    public static android.graphics.BlendMode X(int blendMode) {
        return FocusTraversalUtils.toBlendMode(blendMode);
    }

    /**
     * The composition a child composition (a dialog's) is opened from (rememberCompositionContext):
     * here the parent's composition locals.
     */
    public static Object T(Composer composer) {
        return composer.currentCompositionLocalMap();
    }
}
