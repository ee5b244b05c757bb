package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.ranges.IntRange;
import kotlin.collections.builders.ListBuilder;

/** Kotlin's list builders and the checks its compiled loops call. */
public class ListUtils {

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    protected ListUtils() {
    }

    public static List listOf(Object[] items) {
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List of(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfNullable(Object item) {
        return item == null ? Collections.emptyList() : Collections.singletonList(item);
    }

    /** A list view of the array: writes go through to it. */
    public static List asList(Object... items) {
        return Arrays.asList(items);
    }

    public static List J(Object[] items) {
        return Arrays.asList(items);
    }

    public static List toList(Object[] items) {
        return listOf(items.clone());
    }

    /** The list of one item (listOf(item)), as LambdaDispatcher 5 and 7 build it. */
    public static List toList(Object item) {
        return java.util.Collections.singletonList(item);
    }

    public static ArrayList arrayListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static ArrayList mutableListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static ArrayList toMutableList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }

    /** The lists as the entries of one list (Kotlin's listOf): a row's groups, as ContentLambda2 hands them to n71.b. */
    public static List concat(List[] lists) {
        return Arrays.asList(lists);
    }

    /** concat under the name a sub-agent's details line groups its figures by. */
    public static List concatLists(List[] lists) {
        return concat(lists);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static t61 indices(Collection items) {
        return new t61(0, items.size() - 1, 1);
    }

    public static IntRange indicesOf(Collection items) {
        return new IntRange(0, items.size() - 1);
    }

    public static Object[] toArray(Collection items) {
        return items.toArray();
    }

    public static Object[] toObjectArray(Collection items) {
        return items.toArray();
    }

    public static Object[] toArray(Collection items, Object[] array) {
        return items.toArray(array);
    }

    public static Object[] toArrayInto(Collection items, Object[] array) {
        return items.toArray(array);
    }

    public static Object[] fillArray(Collection items, Object[] array) {
        return items.toArray(array);
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** Index of value in the sorted list, or -(insertion point) - 1. */
    public static int binarySearch(List list, int value) {
        return Collections.binarySearch((List<Integer>) list, value);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void W() {
        throwIndexOverflow();
    }

    /** Whether the computer's account can't run (one of Account's inactive states): the sky panel says why. */
    public static boolean hasAccountIssue(ServiceRepository repository) {
        Account account = repository.account();
        return account != null && account.isInactiveState();
    }

    /** Whether the plan's usage is Codex's (the computer has Codex alone: AgentChecks.usesCodex). */
    public static boolean tracksCodexUsage(ServiceRepository repository) {
        return AgentChecks.usesCodex(repository);
    }

    /** Whether the sky panel says Codex's usage after Claude's (the computer has both: AgentChecks.usesAgents). */
    public static boolean showsCodexSummary(ServiceRepository repository) {
        return AgentChecks.usesAgents(repository);
    }

    /**
     * Whether the providers list offers providers (ActionHandler4 kind 18): they run Claude Code, so only while it is on
     * the computer (hasAgents); else the list says providers need no Claude account and shows no rows.
     */
    public static boolean x(g31 repository) {
        return repository instanceof ServiceRepository && ((ServiceRepository) repository).hasAgents();
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void countOverflow() {
        throwCountOverflow();
    }

    /**
     * SemanticsMerger kind 13's step over a scroll's position and whether it runs vertically; nothing in the
     * first commit makes that kind, and no file tells more of it, so the position is given back as it is
     * (13:20 decision: its plainest form).
     */
    public static Object checkOrientation(Object position, boolean vertical) {
        return position;
    }

    /** A list to add to, then made read-only by build (Kotlin's buildList). */
    public static ListBuilder newBuilder() {
        return (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static List builder() {
        return newBuilder();
    }

    public static List create() {
        return newBuilder();
    }

    /** The builder's list, now read-only. */
    public static ListBuilder build(List builder) {
        return (ListBuilder) kotlin.collections.CollectionsKt.build(builder);
    }

    public static List copyOf(List builder) {
        return build(builder);
    }

    /** The platform blend mode of a blend mode number (FocusTraversalUtils.toBlendMode). */
    public static android.graphics.BlendMode toBlendMode(int blendMode) {
        return FocusTraversalUtils.toBlendMode(blendMode);
    }

    /**
     * An agent's status over its sessions, as the ring HUD and the typing bubble word it: NeedsYou
     * with how many live sessions wait for the user, else Working with how many are busy, else
     * Resting with how many there are; since is the latest update among the sessions counted.
     */
    public static StatusInfo statusFor(String id, List sessions) {
        int needs = 0;
        int busy = 0;
        long needsSince = 0L;
        long busySince = 0L;
        long since = 0L;
        for (Object item : sessions) {
            Session session = (Session) item;
            since = Math.max(since, session.updatedAt);
            if (session.phase != SessionPhase.Ended && session.state == ActivityState.NeedsYou) {
                needs++;
                needsSince = Math.max(needsSince, session.updatedAt);
            } else if (session.isBusy()) {
                busy++;
                busySince = Math.max(busySince, session.updatedAt);
            }
        }
        if (needs > 0) {
            return new StatusInfo(id, AgentStatus2.NeedsYou, needs, needsSince);
        }
        if (busy > 0) {
            return new StatusInfo(id, AgentStatus2.Working, busy, busySince);
        }
        return new StatusInfo(id, AgentStatus2.Resting, sessions.size(), since);
    }

    /**
     * A clock hand's angle in radians for the time left until a reset: 12 o'clock (-pi/2) plus the
     * share of the period left as a turn, clamped to one turn; -pi/2 when nothing is left or no
     * time is known (a negative remaining).
     */
    public static float resetAngle(long remainingMs, long periodMs) {
        float left = remainingMs <= 0L ? 0.0f : FloatMath.clamp((float) remainingMs / periodMs, 0.0f, 1.0f);
        return -1.5707964f + left * 6.2831855f;
    }

    /** resetAngle under the name the typing bubble calls. */
    public static float ratio(long remainingMs, long periodMs) {
        return resetAngle(remainingMs, periodMs);
    }

    /** A fraction eased out (fast start, slow finish): 1 - (1 - t)^2 over t clamped to 0..1. */
    public static float easeOut(float t) {
        float left = 1.0f - FloatMath.clamp(t, 0.0f, 1.0f);
        return 1.0f - left * left;
    }

    /** easeOut under the name the ring HUD calls. */
    public static float soften(float t) {
        return easeOut(t);
    }

    /** A graphics layer drawn on a draw scope, under the name GraphicsLayerEffect calls. */
    public static void drawLayer(DrawTarget scope, PaintHolder layer) {
        scope.drawLayer(layer);
    }
}
