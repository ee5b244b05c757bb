package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;

import org.json.JSONObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds only static members and nested restart classes; being abstract with no declared
 * constructor, it is never instantiated directly.
 */
public abstract class ChatPanelKt {

    /**
     * Returns whatever SnapshotStore.current holds, cast to ChangeSet; runInSnapshot reads the
     * same holder, so both see the same current snapshot.
     */
    public static ChangeSet currentSnapshot() {
        return (ChangeSet) SnapshotStore.current.get();
    }

    /**
     * Starts from the owner's layout node and climbs while that node's parent has a lookaheadRoot,
     * moving each step to the parent's lookaheadRoot. The loop stops at the first node whose
     * parent is null or has no lookaheadRoot, and that node's outermost layer supplies the
     * PlacedNode returned. The getClass() calls only force a NullPointerException when the value
     * they check is null.
     */
    public static final PlacedNode findInnermostNode(PlacedNode placedNode) {
        LayoutTreeNode node = placedNode.owner.layoutNode;
        while (true) {
            LayoutTreeNode parent = node.parentNode();
            LayoutTreeNode root = null;
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }
            LayoutTreeNode parent2 = node.parentNode();
            if (parent2 != null) {
                root = parent2.lookaheadRoot;
            }
            root.getClass();
            LayoutTreeNode parent3 = node.parentNode();
            parent3.getClass();
            node = parent3.lookaheadRoot;
            node.getClass();
        }
        PlacedNode result = node.nodes.outerLayer.placedNode();
        result.getClass();
        return result;
    }

    /**
     * Maps a single-bit value to its bit position: 1 gives 0, 8 gives 3 and 512 gives 9. Zero,
     * values with more than one bit set (such as 3 or 12) and powers of two above 512 are handed
     * to Checks.illegalArgument with the value appended to the message; 0 is returned only if that
     * call returns.
     */
    public static int bitIndex(int i2) {
        if (i2 == 1) {
            return 0;
        }
        if (i2 == 2) {
            return 1;
        }
        if (i2 == 4) {
            return 2;
        }
        if (i2 == 8) {
            return 3;
        }
        if (i2 == 16) {
            return 4;
        }
        if (i2 == 32) {
            return 5;
        }
        if (i2 == 64) {
            return 6;
        }
        if (i2 == 128) {
            return 7;
        }
        if (i2 == 256) {
            return 8;
        }
        if (i2 == 512) {
            return 9;
        }
        Checks.illegalArgument(StringConcat.prefixWith(i2, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    /**
     * Reads the five-bit field that starts at bit i3 of i2; the shift's sign handling does not
     * matter because the mask drops every bit above the fifth. Example: i2 = 928 (binary
     * 1110100000) and i3 = 5 give 928 >> 5 = 29, and 29 & 31 = 29.
     */
    public static final int extractBits(int i2, int i3) {
        return (i2 >> i3) & 0x1F;
    }

    /**
     * Passes the invalidation to the owner node that ComposeUtils.requireOwnerNode resolves for
     * node; a node with no owner is left to that call to handle.
     */
    public static final void invalidateDraw(DrawableNode node) {
        ComposeUtils.requireOwnerNode(node).invalidate();
    }

    /**
     * The layout node collects its semantics from the node chain each time they are read
     * (ComposeConstants.itemSource), so a node whose semantics changed only has its layout node
     * drawn again. A detached node has nothing to invalidate.
     */
    public static final void invalidateSemantics(ModifierNode node) {
        node.invalidateDraw();
    }

    /**
     * Gives the caller a snapshot to work in, undone later by releaseSnapshot. A transparent
     * snapshot (DelegatingTimeline or NestedSnapshot) created on the calling thread is reused as
     * is, with its readObserver cleared, and releaseSnapshot puts the observer back. Any other
     * snapshot, or a transparent one from another thread, is wrapped in a new transparent snapshot
     * from SnapshotStore.takeTransparent, which is entered before it is returned; the caller then
     * holds two distinct objects and must hand both to releaseSnapshot.
     */
    public static ChangeSet makeWritable(ChangeSet snapshot) {
        if (snapshot instanceof DelegatingTimeline) {
            DelegatingTimeline transparent = (DelegatingTimeline) snapshot;
            // The thread check keeps this code from clearing the observer of a transparent
            // snapshot that belongs to another thread; such a snapshot falls through to the
            // wrapping path at the end.
            if (transparent.threadId == CoreHelpers.currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof NestedSnapshot) {
            NestedSnapshot nested = (NestedSnapshot) snapshot;
            if (nested.threadId == CoreHelpers.currentThreadId()) {
                nested.readObserver = null;
                return snapshot;
            }
        }
        ChangeSet transparentSnapshot = SnapshotStore.takeTransparent(snapshot, null, false);
        transparentSnapshot.enter();
        return transparentSnapshot;
    }

    /** makeWritable under the name HazeSourceNode calls. */
    public static ChangeSet makeCurrent(ChangeSet snapshot) {
        return makeWritable(snapshot);
    }

    /** releaseSnapshot under the name HazeSourceNode calls. */
    public static void restore(ChangeSet snapshot, ChangeSet previous, Mapper2 readObserver) {
        releaseSnapshot(snapshot, previous, readObserver == null ? null : readObserver::invoke);
    }

    /** restore under the name IndexedValueFunction calls. */
    public static void writeSnapshotState(ChangeSet snapshot, ChangeSet previous, Mapper2 readObserver) {
        restore(snapshot, previous, readObserver);
    }

    /**
     * Undoes makeWritable. When both arguments are the same object, makeWritable reused a
     * transparent snapshot, so only its readObserver is restored; reusing any other kind is
     * reported through Checks.illegalState. When they differ, the first argument is made current
     * again through ChangeSet.restore and only afterwards is the second disposed, the reverse of
     * makeWritable's take-then-enter.
     */
    public static void releaseSnapshot(ChangeSet snapshot, ChangeSet previous, Callback1 readObserver) {
        if (snapshot == previous) {
            if (snapshot instanceof DelegatingTimeline) {
                ((DelegatingTimeline) snapshot).readObserver = readObserver;
                return;
            } else if (snapshot instanceof NestedSnapshot) {
                ((NestedSnapshot) snapshot).readObserver = readObserver;
                return;
            } else {
                Checks.illegalState(snapshot, "Non-transparent snapshot was reused: ");
                return;
            }
        }
        // On this path previous must be non-null; getClass() throws NullPointerException
        // otherwise, before anything is restored.
        previous.getClass();
        ChangeSet.restore(snapshot);
        previous.dispose();
    }

    /**
     * Runs block with observer also attached to reads and returns block's result. If the current
     * snapshot is a DelegatingTimeline owned by this thread, no new snapshot is made: observer is
     * merged into its readObserver for the duration of the call. Otherwise a temporary snapshot is
     * taken, nested under the current one or, when nothing is current or the current one is a
     * SnapshotUpdate, a new DelegatingTimeline over it; it is entered for block and then torn
     * down.
     */
    public static Object runInSnapshot(SnapshotBlock observer, Callback0 block) {
        ChangeSet current = (ChangeSet) SnapshotStore.current.get();
        if (current instanceof DelegatingTimeline) {
            DelegatingTimeline transparent = (DelegatingTimeline) current;
            if (transparent.threadId == CoreHelpers.currentThreadId()) {
                Callback1 readObserver = transparent.readObserver;
                Callback1 writeObserver = transparent.writeObserver;
                try {
                    ((DelegatingTimeline) current).readObserver = SnapshotStore.mergeObservers(observer, readObserver, true);
                    ((DelegatingTimeline) current).writeObserver = writeObserver;
                    return block.invoke();
                } finally {
                    // Restoring both fields in finally puts the outer snapshot's observers back
                    // after block, also when block throws; a writeObserver that block replaced is
                    // reverted as well, which is why it was saved above.
                    transparent.readObserver = readObserver;
                    transparent.writeObserver = writeObserver;
                }
            }
        }
        ChangeSet snapshot;
        // A SnapshotUpdate is never nested into; it becomes the parent of a fresh
        // DelegatingTimeline instead, and when nothing is current that parent is null.
        if (current != null && !(current instanceof SnapshotUpdate)) {
            snapshot = current.takeNested(observer);
        } else {
            snapshot = new DelegatingTimeline(current instanceof SnapshotUpdate ? (SnapshotUpdate) current : null, observer, null, true, false);
        }
        Object result;
        try {
            // The nested finally blocks fix the teardown order: previousSnapshot is restored
            // first, then the temporary snapshot is disposed, on success and on exception alike.
            ChangeSet previousSnapshot = snapshot.enter();
            try {
                result = block.invoke();
            } finally {
                ChangeSet.restore(previousSnapshot);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    /**
     * Picks the meter colour for a usage window, where used is a 0..1 fraction: danger once the
     * bound reports exhausted, warning from 0.8 up, success below. Example: used 0.79 gives
     * success and 0.8 gives warning, while an exhausted bound is danger whatever used says.
     */
    public static final long usageColor(UsageBound bound) {
        if (bound.isExhausted()) {
            return ColorPalette.danger;
        }
        if (bound.used >= 0.8f) {
            return ColorPalette.warning;
        }
        return ColorPalette.success;
    }

    /**
     * Maps a permission-mode string to its icon. Both "workspace-write" and "acceptEdits" show the
     * pencil, and any other value, including "default", falls to the plain shield. A null mode
     * throws NullPointerException at the getClass() check before the switch is reached.
     */
    public static final IconType permissionModeIcon(String str) {
        str.getClass();
        switch (str) {
            case "bypassPermissions":
                return IconType.ShieldOff;
            case "dontAsk":
                return IconType.ShieldBar;
            case "plan":
                return IconType.Plan;
            case "auto":
                return IconType.ShieldCheck;
            case "workspace-write":
                return IconType.Pencil;
            case "acceptEdits":
                return IconType.Pencil;
            default:
                return IconType.Shield;
        }
    }

    /** renderAgentStatus (the session's status line over the composer) under the name the composer panel calls. */
    public static final void a(ServiceRepository repository, Session session, AgentState state, Modifier modifier, Composer composer, int changed) {
        renderAgentStatus(repository, session, state, modifier, composer, changed);
    }

    /** renderAgentStatus under the name ContentLambda2 11, its restart, calls. */
    public static final void chatPanel(ServiceRepository repository, Session session, AgentState state, Modifier modifier, Composer composer, int changed) {
        renderAgentStatus(repository, session, state, modifier, composer, changed);
    }

    /**
     * The voice status row over the composer (ComposeLambdaHolder body 14: why a dictation failed, that it heard
     * nothing, a missing microphone permission), shown while the voice controller holds a notice; the row's tap runs
     * onDismiss, its button onAllow, or onOpenSettings when the permission is denied for good: renderBanner.
     */
    public static final void t(VoiceNotice notice, Provider2 onDismiss, Provider2 onAllow, Provider2 onOpenSettings, Modifier modifier, Composer composer, int changed) {
        renderBanner(notice, onDismiss, onAllow, onOpenSettings, modifier == null ? ModifierCompanion.INSTANCE : modifier, composer, changed);
    }

    /**
     * Shows or hides the banner with an animation; a null banner means hidden, and the three
     * callbacks must be non-null. The dirty mask keeps three bits per parameter after bit 0: for
     * banner 4 means changed and 2 unchanged, and likewise 32/16, 256/128 and 2048/1024 for the
     * callbacks, while 0x6000 marks the modifier slot static. The body is skipped only when (dirty
     * & 0x2493) equals 9362 = 2 + 16 + 128 + 1024 + 8192, the sum of every slot's unchanged value,
     * with bit 0 clear.
     */
    public static final void renderBanner(BannerData banner, Callback0 onOpen, Callback0 onAction, Callback0 onClose, Modifier modifier, Composer composer, int changed) {
        onOpen.getClass();
        onAction.getClass();
        onClose.getClass();
        composer.startRestartGroup(830389244);
        int dirty = changed | (composer.changed(banner) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | 0x6000;
        Modifier actualModifier;
        // shouldExecute receives bit 0 as the forced-rerun flag and whether any parameter reads as
        // changed; when it declines, skipToGroupEnd keeps the output composed last time.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean visible = banner != null;
            // Entering fades in while expanding and exiting fades out while shrinking; all four
            // tweens share the duration value 180, and only the size parts use Easings.standard.
            EnterSpec fadeIn = Transitions.fadeIn(AnimSpecs.tween(180, 6, null), 2);
            EasingCurve easing = Easings.standard;
            EnterSpec enter = fadeIn.plus(Transitions.expandIn(AnimSpecs.tween(180, 2, easing), 12));
            ExitSpec exit = Transitions.fadeOut(AnimSpecs.tween(180, 6, null), 2).plus(Transitions.shrinkOut(AnimSpecs.tween(180, 2, easing), 12));
            // The body is wrapped as a keyed composable lambda so it can recompose on its own
            // without rerunning this function.
            ComposableBlock content = ComposeLambdas.composable(-399558956, new BannerBody(banner, onOpen, onClose, onAction, 14), composer);
            Modifier identity = ModifierCompanion.INSTANCE;
            EffectsUi.animatedVisibility(visible, identity, enter, exit, null, content, composer, 196656, 16);
            actualModifier = identity;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // endRestartGroup returns null when nothing can invalidate this group; otherwise the block
        // stored on the scope reruns renderBanner with the same arguments and the caller's
        // original changed bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerRestart(banner, onOpen, onAction, onClose, actualModifier, changed);
        }
    }

    /** t, the voice status row, under the name its restart (TaskRunner2 6) calls. */
    public static final void renderCardContainer(CardContainer notice, Provider2 onDismiss, Provider2 onAllow, Provider2 onOpenSettings, Modifier modifier, Composer composer, int changed) {
        t((VoiceNotice) notice, onDismiss, onAllow, onOpenSettings, modifier, composer, changed);
    }

    /** permissionModeIcon under the name the mode picker calls. */
    public static final IconType modeIcon(String mode) {
        return permissionModeIcon(mode);
    }

    /** renderUsageSummary (a window's title, its bar and percentage) under the name the model picker calls. */
    public static final void usageBar(String title, UsageBound bound, Modifier modifier, float barWidth, Composer composer, int changed) {
        renderUsageSummary(title, bound, modifier, barWidth, composer, changed);
    }

    /** Icons.rotate (the degrees a chevron turns) under the name the pickers call. */
    public static final Modifier rotate(float degrees) {
        return Icons.rotate(degrees);
    }

    /**
     * Formats a dollar amount for display. Amounts strictly between 0 and 0.01 read "<$0.01";
     * below 100, including 0 and negative values, two decimals are used; from 100 up the amount is
     * rounded to whole dollars with grouping. Examples: 0.004 gives "<$0.01", 99.999 gives
     * "$100.00" because it is still below 100, and 1234.4 gives "$1,234".
     */
    public static final String formatDollars(double d) {
        if (d < 0.01d && d > 0.0d) {
            return "<$0.01";
        }
        if (d < 100.0d) {
            // Locale.ENGLISH fixes '.' as the decimal separator and ',' as the grouping separator
            // whatever the device locale is.
            Locale english = Locale.ENGLISH;
            return String.format(english, "$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        }
        Locale english2 = Locale.ENGLISH;
        return String.format(english2, "$%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    /**
     * Asks the system to show str through an ACTION_VIEW intent. Both arguments must be non-null.
     * Any Throwable from parsing or starting the activity, for example when no installed app
     * handles the link, is swallowed, so the call then does nothing visible.
     */
    public static final void openUrl(Context context, String str) {
        context.getClass();
        str.getClass();
        try {

            Intent intentAddFlags = new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456);
            context.startActivity(intentAddFlags);
        } catch (Throwable unused) {
        }
    }

    /**
     * Builds a TailnetHint from a JSON object, or returns null. name and url are required: each is
     * trimmed, then trailing '.' (name) or '/' (url) characters are cut by TextOps.trimEndChar,
     * and a field that optString returns as null or that ends up empty makes the whole call return
     * null. ip and control are optional and become null when absent or empty; control also loses
     * trailing '/'. Example: {"name":" host. ", "url":"base/ "} gives name "host", url "base", ip
     * and control null. A null object also gives null.
     */
    public static TailnetHint parseServerEndpoint(JSONObject jSONObject) {
        String control = null;
        if (jSONObject != null) {
            String rawName = JsonUtilsKt.optString(jSONObject, "name");
            if (rawName != null) {
                String trimmedName = TextOps.trim(rawName).toString();
                if (trimmedName != null) {
                    String name = TextOps.trimEndChar(trimmedName, '.');
                    if (name != null) {
                        if (name.length() <= 0) {
                            name = null;
                        }
                        if (name != null) {
                            String rawUrl = JsonUtilsKt.optString(jSONObject, "url");
                            if (rawUrl != null) {
                                String trimmedUrl = TextOps.trim(rawUrl).toString();
                                if (trimmedUrl != null) {
                                    String url = TextOps.trimEndChar(trimmedUrl, '/');
                                    if (url != null) {
                                        if (url.length() <= 0) {
                                            url = null;
                                        }
                                        if (url != null) {
                                            String rawIp = JsonUtilsKt.optString(jSONObject, "ip");
                                            String ip;
                                            // ip is only trimmed; unlike name, url and control it
                                            // gets no trailing-character cut.
                                            if (rawIp == null || (ip = TextOps.trim(rawIp).toString()) == null || ip.length() <= 0) {
                                                ip = null;
                                            }
                                            String rawControl = JsonUtilsKt.optString(jSONObject, "control");
                                            if (rawControl != null) {
                                                String trimmedControl = TextOps.trim(rawControl).toString();
                                                if (trimmedControl != null) {
                                                    String controlUrl = TextOps.trimEndChar(trimmedControl, '/');
                                                    if (controlUrl != null && controlUrl.length() > 0) {
                                                        control = controlUrl;
                                                    }
                                                }
                                            }
                                            // The constructor takes ip before url, which is not
                                            // the order the fields were read in.
                                            return new TailnetHint(name, ip, url, control);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Draws a horizontal meter along the vertical centre of the draw area. A toPx(1)-thick line in
     * ColorPalette.track spans the full width. If oauthUsed exceeds primaryUsed by more than
     * 0.002, a trackColor segment runs from primaryUsed to oauthUsed (capped at 1) of the width;
     * if primaryUsed exceeds 0.002, a trackColor segment runs from 0 to primaryUsed of the width.
     * Both segments are toPx(3) thick. Example: width 200, primary 0.5, oauth 0.7 give segments
     * 100..140 and 0..100.
     */
    public static final void drawUsageBar(DrawScope drawScope, float primaryUsed, float oauthUsed, float evenly, long trackColor) {
        drawScope.getClass();
        // size() packs width in the high 32 bits and height in the low 32 bits as float bits, so
        // half of the low half is the centre line's y.
        float yPadding = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) / 2.0F;
        float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
        float lineWidth = drawScope.toPx(3.0F);
        // Offsets are packed the same way: x's float bits shifted into the high half, y's float
        // bits masked into the low half so a negative y cannot spill into x.
        DrawScope.drawLine(drawScope, ColorPalette.track, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(yPadding) & 0xffffffffL,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(yPadding) & 0xffffffffL,
                drawScope.toPx(1.0F), 0, 0.0F, 496);
        // With the 0.002 margin, nearly equal fractions draw nothing: primary 0.500 and oauth
        // 0.501 skip this segment.
        if (oauthUsed > primaryUsed + 0.002F) {
            long start = (long) Float.floatToRawIntBits(width * primaryUsed) << 32
                    | Float.floatToRawIntBits(yPadding) & 0xffffffffL;
            long endX = Float.floatToRawIntBits((oauthUsed > 1.0F ? 1.0F : oauthUsed) * width);
            DrawScope.drawLine(drawScope, trackColor, start, Float.floatToRawIntBits(yPadding) & 0xffffffffL | endX << 32, lineWidth, 1, 0.3F, 416);
        }
        if (primaryUsed > 0.002F) {
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(yPadding) & 0xffffffffL;
            long endX = Float.floatToRawIntBits(width * primaryUsed);
            DrawScope.drawLine(drawScope, trackColor, start, Float.floatToRawIntBits(yPadding) & 0xffffffffL | endX << 32, lineWidth, 1, 0.0F, 480);
        }
        // When evenly is above 0.01, a full-height mark in the danger colour is drawn at the right
        // edge, inset by toPx(1) and toPx(2) thick, with evenly passed in the float argument where
        // the segments above pass 0.3 and 0.
        if (evenly > 0.01F) {
            float safeWidth = width - drawScope.toPx(1.0F);
            long danger = ColorPalette.danger;
            long start = (long) Float.floatToRawIntBits(safeWidth) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float height = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
            DrawScope.drawLine(drawScope, danger, start,
                    (long) Float.floatToRawIntBits(safeWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    drawScope.toPx(2.0F), 0, evenly, 432);
        }
    }

    /**
     * Builds the spoken usage sentence for a window named str. percent is used × 100 truncated and
     * clamped to 0..100, so used 0.876 gives 87. The reset text is str2 when given, which also
     * selects the "_at" variant of each string; otherwise it is the formatted resetInMs, or absent
     * when that is negative. The rate is shown only from 0.005 up, with one decimal from 0.1 and
     * two below it: 1.5 gives "1.5", 0.042 gives "0.04".
     */
    public static final String formatUsageStatus(Resources resources, String str, UsageBound bound, String str2) {
        resources.getClass();
        str.getClass();
        UsageLimit limitKind = bound.limit;
        int percent = FloatMath.clampInt((int) (bound.used * 100.0f), 0, 100);
        boolean z = str2 != null;
        String str3 = str2;
        if (str2 == null) {
            long resetAt = bound.resetInMs;
            str3 = resetAt >= 0L ? FormatUtils.formatTime(resources, resetAt) : null;
        }

        Float rate = bound.rate;
        String string = null;
        String format = rate != null && !(rate < 0.005f)
                ? String.format(Locale.ENGLISH, rate.floatValue() >= 0.1f ? "%.1f" : "%.2f", Arrays.copyOf(new Object[]{rate}, 1))
                : null;

        // The branches are tried in order: exhausted with a reset text, exhausted alone, a
        // TimeLimit with rate and reset, rate with reset, reset alone, and finally percent alone;
        // earlier matches win, so an exhausted window never reports its rate.
        if (bound.isExhausted() && str3 != null) {
            string = resources.getString(z ? R.string.usage_said_full_at : R.string.usage_said_full, str, str3);
        } else if (bound.isExhausted()) {
            string = resources.getString(R.string.usage_said_full_plain, str);
        } else if (limitKind instanceof TimeLimit && format != null && str3 != null) {
            // Only the TimeLimit sentence adds a fifth value, the limit's remainingMs formatted by
            // FormatUtils.formatTime.
            string = resources.getString(z ? R.string.usage_said_limit_at : R.string.usage_said_limit, str, Integer.valueOf(percent), format, FormatUtils.formatTime(resources, ((TimeLimit) limitKind).remainingMs), str3);
        } else if (format != null && str3 != null) {
            string = resources.getString(z ? R.string.usage_said_safe_at : R.string.usage_said_safe, str, Integer.valueOf(percent), format, str3);
        } else if (str3 != null) {
            string = resources.getString(z ? R.string.usage_said_idle_at : R.string.usage_said_idle, str, Integer.valueOf(percent), str3);
        } else {
            string = resources.getString(R.string.usage_said_plain, str, Integer.valueOf(percent));
        }
        return string;
    }

    /**
     * Composable entry to formatUsageStatus: it takes Resources from the context in
     * AndroidLocals.context and never passes a reset label, so the reset text always comes from
     * the bound's resetInMs.
     */
    public static final String usageStatusDescription(String str, UsageBound bound, Composer composer) {
        str.getClass();
        Resources resources = ((Context) composer.consume(AndroidLocals.context)).getResources();
        resources.getClass();
        return formatUsageStatus(resources, str, bound, null);
    }

    /** usageStatusDescription, as the usage panel's meters call it. */
    public static final String formatUsage(String str, UsageBound bound, Composer composer) {
        return usageStatusDescription(str, bound, composer);
    }

    /** usageStatusDescription, as the usage panel's plan rows call it. */
    public static final String usageDescription(String str, UsageBound bound, Composer composer) {
        return usageStatusDescription(str, bound, composer);
    }

    /** renderPercentRing, as the usage panel's context ring calls it. */
    public static final void contextRing(Integer percent, float size, float strokeWidth, Composer composer, int changed, int defaults) {
        renderPercentRing(percent, size, strokeWidth, composer, changed, defaults);
    }

    public static final AgentState buildChatState(ServiceRepository repository, Session session, List items, boolean sending, String mode, Composer composer) {
        repository.getClass();
        String id = session.id;
        Set tracked = ToolFilters.tracked;
        id.getClass();
        boolean itemsChanged = composer.changed(items);
        Object joined = composer.rememberedValue();
        Object empty = EmptyMarker.EMPTY;
        if (itemsChanged || joined == empty) {
            // toolKey joins the tracked tool items, those whose names are in ToolFilters.tracked,
            // each rendered by IndexedLambda(21), with '|'. Keying the scan on this string rather
            // than the list means new chat items that are not tracked tools leave the key equal
            // and do not restart the scan.
            ArrayList trackedUses = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Keyed item = (Keyed) next;
                if (item instanceof ToolItem && ToolFilters.tracked.contains(((ToolItem) item).name)) {
                    trackedUses.add(next);
                }
            }
            joined = CollectionUtils.joinToString(trackedUses, "|", null, null, new IndexedLambda(21), 30);
            composer.updateRememberedValue(joined);
        }
        String toolKey = (String) joined;
        boolean idChanged = composer.changed(id);
        Object todosCached = composer.rememberedValue();
        if (idChanged || todosCached == empty) {
            todosCached = StateFactory.mutableState(EmptyList.INSTANCE);
            composer.updateRememberedValue(todosCached);
        }
        State todosState = (MutableValueState) todosCached;
        boolean scanChanged = composer.changed(toolKey) | composer.changedInstance(repository) | composer.changed(id) | composer.changed(todosState);
        Object scanCached = composer.rememberedValue();
        if (scanChanged || scanCached == empty) {
            ToolScanEffect scan = new ToolScanEffect(toolKey, repository, id, todosState, null, 21);
            composer.updateRememberedValue(scan);
            scanCached = scan;
        }
        EffectsUi.launch2(id, toolKey, (Callback2) scanCached, composer);
        List todos = (List) todosState.getValue();
        // Finds the newest MenuSpec whose outcome is still null by walking the list backwards;
        // answered menus and all other items are passed over, and no match leaves null. This block
        // and the next each call composer.changed(items) themselves because every changed call
        // consumes its own slot.
        boolean pendingChanged = composer.changed(items);
        Object pendingCached = composer.rememberedValue();
        ChatStatus shown = null;
        if (pendingChanged || pendingCached == empty) {
            ListIterator iterator = items.listIterator(items.size());
            Object previous;
            Keyed item;
            do {
                if (!iterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = iterator.previous();
                item = (Keyed) previous;
            } while (!(item instanceof MenuSpec) || ((MenuSpec) item).outcome != null);
            if (previous instanceof MenuSpec) {
                pendingCached = (MenuSpec) previous;
            } else {
                pendingCached = null;
            }
            composer.updateRememberedValue(pendingCached);
        }
        MenuSpec pending = (MenuSpec) pendingCached;
        boolean readsChanged = composer.changed(items);
        Object readsCached = composer.rememberedValue();
        // Counts consecutive "Read" tool items at the end of the list, ignoring TimeMarkerItems
        // and stopping at the first other item. Example: [Bash, Read, marker, Read] gives 2,
        // [Read, Bash] gives 0 and an empty list gives 0. The Read case below uses the count to
        // collapse a run of reads into one line.
        if (readsChanged || readsCached == empty) {
            int index = items.size() - 1;
            int reads;
            if (index >= 0) {
                reads = 0;
                while (true) {
                    int nextIndex = index - 1;
                    Keyed item = (Keyed) items.get(index);
                    if (!(item instanceof TimeMarkerItem)) {
                        if (!(item instanceof ToolItem) || !Equality.areEqual(((ToolItem) item).name, "Read")) {
                            break;
                        }
                        reads++;
                    }
                    if (nextIndex < 0) {
                        break;
                    }
                    index = nextIndex;
                }
            } else {
                reads = 0;
            }
            readsCached = reads;
            composer.updateRememberedValue(readsCached);
        }
        int readCount = ((Number) readsCached).intValue();
        // highlighted is passed only to the working status: it is true when the session has an
        // automation, a particular origin string, or the repository reports busy.
        boolean highlighted = session.automation != null || Equality.areEqual(session.origin, "hypernova") || repository.isBusy();
        SessionPhase phase = session.phase;
        ActivityState activity = session.state;
        String statusText = session.activity;
        int agentCount = session.agentsRunning;
        phase.getClass();
        activity.getClass();
        statusText.getClass();
        todos.getClass();
        SessionPhase ended = SessionPhase.Ended;
        ChatStatusKind errorKind = ChatStatusKind.Error;
        ChatStatus status;
        if (phase == ended) {
            status = null;
        } else {
            int done;
            if (todos.isEmpty()) {
                done = 0;
            } else {
                Iterator iterator = todos.iterator();
                done = 0;
                while (iterator.hasNext()) {
                    if (((Todo) iterator.next()).status == LoadPhase.Done && ++done < 0) {
                        ListUtils.countOverflow();
                        throw null;
                    }
                }
            }
            int count = todos.size();
            if (phase == SessionPhase.Error) {
                AgentStatus failed = AgentStatus.Failed;
                StatusDetail detail = new StatusDetail(failed, null, 0, 6);
                status = new ChatStatus(errorKind, detail, done, count, false);
            } else {
                String blank = "";
                // The working branch applies only with no open menu and neither the activity nor
                // the phase asking for the user; otherwise the NeedsYou branch further down is
                // taken.
                if (pending == null && activity != ActivityState.NeedsYou && phase != SessionPhase.NeedsYou) {
                    ActivityState workingActivity = ActivityState.Working;
                    AgentStatus agentsKind = AgentStatus.Agents;
                    ChatStatusKind workingKind = ChatStatusKind.Working;
                    SessionPhase starting = SessionPhase.Starting;
                    // When the agent is idle (activity not Working, phase not Starting, not
                    // sending), only running sub-agents keep a status: agentCount above 0 shows
                    // the Agents detail with that count, and otherwise nothing is shown.
                    if (activity != workingActivity && phase != starting && !sending) {
                        if (agentCount > 0) {
                            StatusDetail detail = new StatusDetail(agentsKind, null, agentCount, 2);
                            status = new ChatStatus(workingKind, detail, done, count, false);
                        } else {
                            status = null;
                        }
                    } else {
                        // From here the detail comes from session.activity, trimmed. The checks
                        // run in order, so sending beats starting and both beat the activity text;
                        // sending counts only while the phase is not already Working.
                        String text = TextOps.trim(statusText).toString();
                        StatusDetail detail;
                        detailDone: {
                            if (sending && phase != SessionPhase.Working) {
                                AgentStatus sendingKind = AgentStatus.Sending;
                                detail = new StatusDetail(sendingKind, null, 0, 6);
                            } else if (phase == starting) {
                                AgentStatus startingKind = AgentStatus.Starting;
                                detail = new StatusDetail(startingKind, null, 0, 6);
                            } else {
                                // A "$ " prefix marks a shell command: "$ ls -la" becomes Running
                                // with "ls -la". Below, "Thinking" and "Writing" match whole text
                                // without regard to case, while a "Retrying" prefix, also
                                // case-insensitive, keeps the entire text as the detail.
                                boolean shellCommand = PrefixOps.startsWith(text, "$ ", false);
                                AgentStatus runningKind = AgentStatus.Running;
                                if (shellCommand) {
                                    String command = TextOps.trim(TextOps.removePrefix(text, "$ ")).toString();
                                    detail = new StatusDetail(runningKind, command, 0, 4);
                                } else if (text.equalsIgnoreCase("Thinking")) {
                                    AgentStatus thinkingKind = AgentStatus.Thinking;
                                    detail = new StatusDetail(thinkingKind, null, 0, 6);
                                } else if (text.equalsIgnoreCase("Writing")) {
                                    AgentStatus writingKind = AgentStatus.Writing;
                                    detail = new StatusDetail(writingKind, null, 0, 6);
                                } else if (PrefixOps.startsWith(text, "Retrying", true)) {
                                    AgentStatus retryingKind = AgentStatus.Retrying;
                                    detail = new StatusDetail(retryingKind, text, 0, 4);
                                } else {
                                    // Otherwise the text is read as "Tool: argument": the colon
                                    // must sit at index 1 to 40 and the tool name must be
                                    // non-blank and contain no space. "Read: src/a.kt" gives tool
                                    // "Read" and argument "src/a.kt", while "Waiting for CI: 2
                                    // jobs" has a space before its colon and falls to the plain
                                    // Working detail.
                                    int colon = TextOps.indexOfChar(text, ':', 0, 6);
                                    String toolName = 1 <= colon && colon < 41 ? text.substring(0, colon) : blank;
                                    if (!TextOps.isBlank(toolName) && !TextOps.containsChar(toolName, ' ')) {
                                        String argument = TextOps.trim(text.substring(colon + 1)).toString();
                                        editing: {
                                            otherTool: {
                                                running: {
                                                    planning: {
                                                        searching: {
                                                            // The labelled blocks route each tool family to
                                                            // shared code: breaking out of searching, planning,
                                                            // running, otherTool or editing continues after that
                                                            // block, where the matching detail is built. Task,
                                                            // Agent and Workflow use a plain break, leave only
                                                            // the switch, and land on the Agents detail right
                                                            // after it.
                                                            switch (toolName) {
                                                                case "NotebookEdit":
                                                                    break editing;
                                                                case "PowerShell":
                                                                    break running;
                                                                case "TaskCreate":
                                                                    break planning;
                                                                case "TaskUpdate":
                                                                    break planning;
                                                                case "WebFetch":
                                                                    {
                                                                        AgentStatus fetchingKind = AgentStatus.Fetching;
                                                                        detail = new StatusDetail(fetchingKind, argument, 0, 4);
                                                                        break detailDone;
                                                                    }
                                                                case "BashOutput":
                                                                    break running;
                                                                case "LS":
                                                                    break searching;
                                                                case "Bash":
                                                                    break running;
                                                                case "Edit":
                                                                    break editing;
                                                                case "Glob":
                                                                    break searching;
                                                                case "Grep":
                                                                    break searching;
                                                                case "Read":
                                                                    {
                                                                        // Two or more reads in a row collapse into
                                                                        // ReadingMany carrying readCount instead of one file
                                                                        // path; with readCount 3, "Read: a.kt" shows
                                                                        // ReadingMany with count 3.
                                                                        if (readCount >= 2) {
                                                                            AgentStatus manyKind = AgentStatus.ReadingMany;
                                                                            detail = new StatusDetail(manyKind, null, readCount, 2);
                                                                            break detailDone;
                                                                        }
                                                                        AgentStatus readingKind = AgentStatus.Reading;
                                                                        String path = CoreHelpers.shortPath(argument);
                                                                        detail = new StatusDetail(readingKind, path, 0, 4);
                                                                        break detailDone;
                                                                    }
                                                                case "Task":
                                                                    break;
                                                                case "Agent":
                                                                    break;
                                                                case "Write":
                                                                    {
                                                                        AgentStatus creatingKind = AgentStatus.Creating;
                                                                        String path = CoreHelpers.shortPath(argument);
                                                                        detail = new StatusDetail(creatingKind, path, 0, 4);
                                                                        break detailDone;
                                                                    }
                                                                case "Workflow":
                                                                    break;
                                                                case "TodoWrite":
                                                                    break planning;
                                                                case "MultiEdit":
                                                                    break editing;
                                                                case "WebSearch":
                                                                    {
                                                                        AgentStatus webKind = AgentStatus.SearchingWeb;
                                                                        detail = new StatusDetail(webKind, argument, 0, 4);
                                                                        break detailDone;
                                                                    }
                                                                case "ToolSearch":
                                                                    break searching;
                                                                default:
                                                                    break otherTool;
                                                            }
                                                            // Sub-agent tools show the Agents detail with a
                                                            // count of at least 1, so a Task line shows 1 even
                                                            // while agentCount is still 0.
                                                            int agents = agentCount < 1 ? 1 : agentCount;
                                                            detail = new StatusDetail(agentsKind, null, agents, 2);
                                                            break detailDone;
                                                        }
                                                        AgentStatus searchingKind = AgentStatus.Searching;
                                                        detail = new StatusDetail(searchingKind, argument, 0, 4);
                                                        break detailDone;
                                                    }
                                                    AgentStatus planningKind = AgentStatus.Planning;
                                                    detail = new StatusDetail(planningKind, null, 0, 6);
                                                    break detailDone;
                                                }
                                                detail = new StatusDetail(runningKind, argument, 0, 4);
                                                break detailDone;
                                            }
                                            // Unknown tools get a readable label:
                                            // TextOps.cleanName's result with '_' turned into
                                            // spaces, or the raw tool name when that comes out
                                            // blank.
                                            String cleaned = TextOps.cleanName(toolName).replace('_', ' ');
                                            cleaned.getClass();
                                            String label = !TextOps.isBlank(cleaned) ? cleaned : toolName;
                                            AgentStatus toolKind = AgentStatus.Tool;
                                            detail = new StatusDetail(toolKind, label, 0, 4);
                                            break detailDone;
                                        }
                                        AgentStatus editingKind = AgentStatus.Editing;
                                        String path = CoreHelpers.shortPath(argument);
                                        detail = new StatusDetail(editingKind, path, 0, 4);
                                    } else {
                                        AgentStatus plainKind = AgentStatus.Working;
                                        detail = new StatusDetail(plainKind, null, 0, 6);
                                    }
                                }
                            }
                        }
                        status = new ChatStatus(workingKind, detail, done, count, highlighted);
                        shown = null;
                    }
                } else {
                    // Without a menu, an activity of the form "wants to …" becomes WaitApprove
                    // with the rest of the text: "wants to run tests" gives "run tests". Without
                    // that prefix, removePrefix leaves the text equal to its trimmed form and the
                    // generic WaitYou detail is used instead.
                    AgentStatus approveKind = AgentStatus.WaitApprove;
                    StatusDetail detail;
                    if (pending == null) {
                        String action = TextOps.trim(TextOps.removePrefix(statusText, "wants to ")).toString();
                        if (!TextOps.isBlank(action) && !action.equals(TextOps.trim(statusText).toString())) {
                            detail = new StatusDetail(approveKind, action, 0, 4);
                            shown = null;
                        } else {
                            AgentStatus waitKind = AgentStatus.WaitYou;
                            shown = null;
                            detail = new StatusDetail(waitKind, null, 0, 6);
                        }
                    } else {
                        shown = null;
                        // With an open menu, its mode's ordinal picks the detail: 0 is a tool
                        // approval, 1 waits for an answer and 2 for a plan; any other ordinal goes
                        // to Errors.noWhenBranch and the method returns null.
                        int ordinal = pending.mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Errors.noWhenBranch();
                                    return null;
                                }
                                AgentStatus planKind = AgentStatus.WaitPlan;
                                detail = new StatusDetail(planKind, null, 0, 6);
                            } else {
                                AgentStatus answerKind = AgentStatus.WaitAnswer;
                                detail = new StatusDetail(answerKind, null, 0, 6);
                            }
                        } else {
                            // For approvals the label is the tool name plus the first line of the
                            // summary, shortened with CoreHelpers.shortPath. A "Bash" request
                            // shows only that first line, and a blank first line leaves just the
                            // tool name. Example: tool "Edit" with summary "src/app/Main.kt" then
                            // more lines gives "Edit " followed by shortPath of "src/app/Main.kt".
                            String tool = pending.toolName;
                            String input = pending.summary;
                            tool.getClass();
                            input.getClass();
                            String firstLine = (String) CollectionUtils.firstOrNull(TextOps.lines(TextOps.trim(input).toString()));
                            if (firstLine != null) {
                                blank = firstLine;
                            }
                            if (!tool.equals("Bash") && !TextOps.isBlank(blank)) {
                                tool = StringConcat.join3(tool, " ", CoreHelpers.shortPath(blank));
                            } else if (!TextOps.isBlank(blank)) {
                                tool = blank;
                            }
                            detail = new StatusDetail(approveKind, tool, 0, 4);
                        }
                    }
                    ChatStatusKind needsYouKind = ChatStatusKind.NeedsYou;
                    status = new ChatStatus(needsYouKind, detail, done, count, false);
                }
            }
        }
        boolean isError;
        // isError drives the error-visibility logic below; a null status counts as not an error.
        if ((status != null ? status.kind : null) == errorKind) {
            isError = true;
        } else {
            isError = false;
        }
        Object[] idKeys = {id};
        // The expanded flag comes from TailscaleHelpers.rememberSaveableArray with the session id
        // as its only key, so a new id starts a new flag; the two error flags below are plain
        // states that also reset on an id change.
        Object expandedCached = composer.rememberedValue();
        if (expandedCached == empty) {
            expandedCached = new StateFactoryLambda(19);
            composer.updateRememberedValue(expandedCached);
        }
        State expandedState = (MutableValueState) TailscaleHelpers.rememberSaveableArray(idKeys, (Provider2) expandedCached, composer, 48);
        boolean idChangedSeen = composer.changed(id);
        Object seenCached = composer.rememberedValue();
        if (idChangedSeen || seenCached == empty) {
            seenCached = StateFactory.mutableState(Boolean.FALSE);
            composer.updateRememberedValue(seenCached);
        }
        State errorExpanded = (MutableValueState) seenCached;
        boolean idChangedHidden = composer.changed(id);
        Object hiddenCached = composer.rememberedValue();
        if (idChangedHidden || hiddenCached == empty) {
            hiddenCached = StateFactory.mutableState(Boolean.FALSE);
            composer.updateRememberedValue(hiddenCached);
        }
        State errorHidden = (MutableValueState) hiddenCached;
        Boolean errorKey = isError;
        Boolean expandedValue = (Boolean) errorExpanded.getValue();
        expandedValue.getClass();
        // The auto-expand effect is rebuilt when isError or either flag's state object changes,
        // and launched keyed on (isError, errorExpanded's current value); it receives both flags
        // and isError.
        boolean autoChanged = composer.changed(isError) | composer.changed(errorHidden) | composer.changed(errorExpanded);
        Object autoCached = composer.rememberedValue();
        if (autoChanged || autoCached == empty) {
            AutoExpandEffect effect = new AutoExpandEffect(1, null, errorHidden, errorExpanded, isError);
            composer.updateRememberedValue(effect);
            autoCached = effect;
        }
        EffectsUi.launch2(errorKey, expandedValue, (Callback2) autoCached, composer);
        // An error status is shown unless errorHidden is set, and even a hidden error is shown
        // while errorExpanded is true; any other status, or null, passes straight through.
        if (status != null && isError) {
            boolean hidden = (Boolean) errorHidden.getValue();
            boolean expandedError = (Boolean) errorExpanded.getValue();
            if (!hidden || expandedError) {
                shown = status;
            }
        } else {
            shown = status;
        }
        boolean expanded = (Boolean) expandedState.getValue();
        boolean toggleChanged = composer.changed(expandedState) | composer.changed(isError) | composer.changed(errorExpanded);
        Object toggleCached = composer.rememberedValue();
        if (toggleChanged || toggleCached == empty) {
            // onToggle is a ToggleLambda over the expanded state, errorExpanded and isError,
            // rebuilt whenever any of the three change.
            toggleCached = new ToggleLambda(2, expandedState, errorExpanded, isError);
            composer.updateRememberedValue(toggleCached);
        }
        Callback0 onDidAutoExpand = (Callback0) toggleCached;
        onDidAutoExpand.getClass();
        AgentState agentState = new AgentState();
        agentState.status = shown;
        agentState.todos = todos;
        agentState.expanded = expanded;
        agentState.onToggle = onDidAutoExpand;
        agentState.mode = mode;
        return agentState;
    }

    /**
     * Colour for a context percentage: null is muted, 95 and above danger, 70 to 94 warning and
     * below 70 success. Example: 85 gives warning and 94 also gives warning.
     */
    public static final long percentColor(Integer num) {
        if (num == null) {
            int s = ColorPalette.version;
            return ColorPalette.muted;
        } else if (num.intValue() >= 95) {
            int s2 = ColorPalette.version;
            return ColorPalette.danger;
        } else if (num.intValue() >= 70) {
            int s3 = ColorPalette.version;
            return ColorPalette.warning;
        } else {
            int s4 = ColorPalette.version;
            return ColorPalette.success;
        }
    }

    /**
     * Returns the identity modifier for 0, so a zero value adds nothing to a modifier chain; any
     * other value goes through ComposeUtils.layered with f as its third argument.
     */
    public static final Modifier widthModifier(float f) {
        Modifier identityModifier = ModifierCompanion.INSTANCE;
        if (f == 0.0f) {
            return identityModifier;
        }
        return ComposeUtils.layered(identityModifier, 0.0f, f, null, 1048319);
    }

    /**
     * Normalises a string for comparison: trimmed, then TextOps.squeeze applied for ' ', then
     * lower-cased with Locale.ROOT so the result does not depend on the device language, where a
     * Turkish locale would otherwise turn 'I' into a dotless 'ı'.
     */
    public static final String normalizeKey(String str) {
        String lowerCase = TextOps.squeeze(' ', TextOps.trim(str).toString()).toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return lowerCase;
    }

    /**
     * Packs a rect's width and height as float bits, width in the high 32 bits and height in the
     * low, the same layout the other packed sizes here use. Example: left 2, right 12, top 1,
     * bottom 5 give width 10 and height 4. Inverted rects give negative sizes.
     */
    public static final long packSize(RectF2 rect) {
        float f = rect.right - rect.left;
        float f2 = rect.bottom - rect.top;
        long widthBits = Float.floatToRawIntBits(f);
        return Float.floatToRawIntBits(f2) & 0xFFFFFFFFL | widthBits << 32;
    }

    /**
     * Chooses the model label. str is the requested model and str2 the placeholder for the
     * default; the usage report supplies model and modelName. The reported name (modelName, or
     * model when that is null) wins when str is the default or the report has no model, and with
     * neither reported str is returned. Otherwise both ids are slugged: equal slugs, or one slug
     * extending the other by "-…" where the shorter is not an alias, pick the reported name;
     * anything else, or a blank id or empty slug, keeps str.
     */
    public static final String resolveModelName(SessionUsage sessionUsage, String str, String str2) {
        String str3 = sessionUsage.model;
        str.getClass();
        String str4 = sessionUsage.modelName;
        if (str4 == null) {
            if (str3 == null) {
                return str;
            }
            str4 = str3;
        }
        if (str.equals(str2) || str3 == null) {
            return str4;
        }
        RegexPattern pattern = ModelNames.ALIAS_PATTERN;
        if (TextOps.isBlank(str3) || TextOps.isBlank(str)) {
            return str;
        }
        String clientModelsInitials = ModelNames.slugify(str3);
        String clientModelsInitialsSelf = ModelNames.slugify(str);
        if (clientModelsInitials.length() == 0 || clientModelsInitialsSelf.length() == 0) {
            return str;
        }
        if (clientModelsInitials.equals(clientModelsInitialsSelf)) {
            return str4;
        }
        // Example: with the requested slug "alpha-2-1" and the reported slug "alpha-2", the
        // requested one starts with "alpha-2-", so unless "alpha-2" is an alias the reported name
        // is returned; slugs "alpha-2" and "beta-2" keep str.
        return (ModelNames.isAlias(clientModelsInitials) || !PrefixOps.startsWith(clientModelsInitialsSelf, clientModelsInitials.concat("-"), false)) && (ModelNames.isAlias(clientModelsInitialsSelf) || !PrefixOps.startsWith(clientModelsInitials, clientModelsInitialsSelf.concat("-"), false)) ? str : str4;
    }

    /**
     * Multiplies two packed float pairs component by component, high halves together and low
     * halves together. Example: (2, 3) times (4, 0.5) gives (8, 1.5).
     */
    public static final long scalePacked(long packedSizeA, long packedSizeB) {
        float h1 = Float.intBitsToFloat((int)(packedSizeA >> 32)) * Float.intBitsToFloat((int)(packedSizeB >> 32));
        float w1 = Float.intBitsToFloat((int)(packedSizeA & 0xFFFFFFFFL)) * Float.intBitsToFloat((int)(packedSizeB & 0xFFFFFFFFL));
        return (((long)Float.floatToRawIntBits(h1)) << 32) | (Float.floatToRawIntBits(w1) & 0xFFFFFFFFL);
    }

    /**
     * Animated status row above the composer, driven by state.status. It remembers the last
     * non-null status, a clock started at first composition and a per-session workingSeen flag,
     * and runs two effects: ToggleEffect keyed on whether a status exists and given the clock, and
     * FlagEffect keyed on workingSeen's value and whether the status is Working. The row enters
     * with a fade and an expand using the value 500 and leaves with a 180 fade and shrink.
     */
    public static final void renderAgentStatus(ServiceRepository repository, Session session, AgentState state, Modifier modifier, Composer composer, int changed) {
        repository.getClass();
        composer.startRestartGroup(-1335733414);
        // Slots 0 to 2 record whether repository, session and state changed, and 0xc00 marks the
        // modifier slot static, so the skip test (dirty & 0x493) == 1170 = 2 + 16 + 128 + 1024
        // depends only on the first three.
        int dirty = changed | (composer.changed(repository) ? 4 : 2) | (composer.changed(session) ? 32 : 16) | (composer.changed(state) ? 256 : 128) | 0xc00;
        Modifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ChatStatus status = (ChatStatus) state.status;
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = new ChatStatus[1];
                composer.updateRememberedValue(cached);
            }
            // The one-element array survives recompositions and is overwritten only by non-null
            // statuses, so on a pass where state.status is null the content still has the last
            // status to draw; the content is given both.
            ChatStatus[] lastStatus = (ChatStatus[]) cached;
            if (status != null) {
                lastStatus[0] = status;
            }
            Object clockCached = composer.rememberedValue();
            if (clockCached == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                // The clock is made once, with the wall-clock time of first composition, and stays
                // in its slot while this group lives.
                ElapsedClock clock = new ElapsedClock(currentTimeMillis);
                composer.updateRememberedValue(clock);
                clockCached = clock;
            }
            ElapsedClock clock = (ElapsedClock) clockCached;
            boolean hasStatus;
            if (status != null) {
                hasStatus = true;
            } else {
                hasStatus = false;
            }
            Boolean hasStatusKey = hasStatus;
            boolean hasStatusChanged = composer.changed(hasStatus);
            Object timerCached = composer.rememberedValue();
            if (hasStatusChanged || timerCached == empty) {
                timerCached = new ToggleEffect(hasStatus, clock, null, 0);
                composer.updateRememberedValue(timerCached);
            }
            EffectsUi.launch1((Callback2) timerCached, composer, hasStatusKey);
            // workingSeen resets to false whenever the session id changes, and FlagEffect is
            // rebuilt when that state object or the working flag changes.
            boolean idChanged = composer.changed(session.id);
            Object flagCached = composer.rememberedValue();
            if (idChanged || flagCached == empty) {
                flagCached = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(flagCached);
            }
            MutableValueState workingSeen = (MutableValueState) flagCached;
            boolean working;
            if (status != null && status.kind == ChatStatusKind.Working) {
                working = true;
            } else {
                working = false;
            }
            Boolean seen = (Boolean) workingSeen.getValue();
            seen.getClass();
            Boolean workingKey = working;
            boolean effectChanged = composer.changed(workingSeen) | composer.changed(working);
            Object effectCached = composer.rememberedValue();
            if (effectChanged || effectCached == empty) {
                effectCached = new FlagEffect(working, workingSeen, null, 3);
                composer.updateRememberedValue(effectCached);
            }
            EffectsUi.launch2(seen, workingKey, (Callback2) effectCached, composer);
            boolean visible = status != null;
            EnterSpec fadeIn = Transitions.fadeIn(AnimSpecs.tween(180, 6, null), 2);
            EasingCurve easing = Easings.standard;
            EnterSpec enter = fadeIn.plus(Transitions.expandIn(AnimSpecs.tween(500, 2, easing), 14));
            ExitSpec exit = Transitions.fadeOut(AnimSpecs.tween(180, 6, null), 2).plus(Transitions.shrinkOut(AnimSpecs.tween(180, 2, easing), 14));
            // SettingsContentLambda receives the current and last status, state, session, the
            // workingSeen flag, the repository and the clock, and draws the row's contents.
            ComposableBlock content = FocusTraversalUtils.P(808595330, new SettingsContentLambda(status, lastStatus, state, session, workingSeen, repository, clock), composer);
            Modifier identity = ModifierCompanion.INSTANCE;
            EffectsUi.animatedVisibility(visible, identity, enter, exit, null, content, composer, 196656, 16);
            actualModifier = identity;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AgentStatusRestart(repository, session, state, actualModifier, changed, 11);
        }
    }

    public static final UpdateNotice buildUpdateNotice(Context context, UpdateInfo updateInfo) {
        context.getClass();
        updateInfo.getClass();
        return new UpdateNotice(StringConcat.prefixWith(updateInfo.tag, "update:"),
                NotificationKind.Update, null,
                context.getString(R.string.update_title), context.getString(R.string.update_body,
                updateInfo.version), null, 96);
    }

    /**
     * Draws the warning-tinted compact pill. The outer Box is at least 44 high and carries the
     * click with its own remembered interaction source, so the tappable area can be taller than
     * the pill. The inner Row is clipped to Shapes.PILL, tinted with ColorPalette.warning, padded
     * 14 by 6 and holds the R.string.chat_compact label at font weight 600 in the warning colour.
     */
    public static final void renderCompactButton(Callback0 onCompact, Composer composer, int changed) {
        composer.startRestartGroup(-1759274316);
        int dirty;
        // When the caller already set slot 0's bits (changed & 6 non-zero), they are trusted and
        // onCompact is not compared again.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onCompact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means not forced and onCompact unchanged, the only case that skips the
        // body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier identity = ModifierCompanion.INSTANCE;
            Modifier minHeight = SizeModifiers.heightIn(identity, 44.0F, 0.0F, 2);
            // The interaction source is read from its slot; on first composition the slot is EMPTY
            // and ComposeShortcuts.rememberInteraction supplies one.
            Object cached = composer.rememberedValue();
            Modifier clickable = FocusTraversalUtils.clickable(minHeight, (InteractionSource) (cached == EmptyMarker.EMPTY ? ComposeShortcuts.rememberInteraction(composer) : cached), false, null, new SemanticRole(0), onCompact, 12);
            MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, clickable);
            NodeFactory.companion.getClass();
            // Each layout node here follows the same sequence: startReusableNode, createNode when
            // inserting a new node or useNode to reuse the existing one, then set the measure
            // policy, the composition locals and the modifier; the two end(true) calls at the
            // bottom close the Row and then the Box.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setPolicy, composer, boxPolicy);
            NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, setKeyHash, keyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, boxModifier);
            Modifier clipped = ClipModifiers.clip(identity, Shapes.PILL);
            long warning = ColorPalette.warning;
            Modifier padded = Padding.padding(SurfaceUi.tinted(clipped, true, null, warning, 2), 14.0F, 6.0F);
            VerticalAlign centerVertical = Alignment.centerVertically;
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setPolicy, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, rowLocals, setKeyHash, rowKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, rowModifier);
            TextComposables.text(StringResources.string(R.string.chat_compact, composer), null, TextStyle2.copy(Typography.label, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211),
                    warning, 1, 0, composer, 24576, 34);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CompactButtonRestart(onCompact, changed, 3);
        }
    }

    /**
     * Draws a circular percentage ring of the given size. defaults bit 4 means the caller left
     * strokeWidth out; it then becomes 2 and its slot is marked static, which is why
     * renderContextBar can pass 0 with defaults 4. The fill animates toward percent / 100 with the
     * 600 tween, a null percent counting as 0, and the colour comes from percentColor.
     */
    public static final void renderPercentRing(Integer percent, float size, float strokeWidth, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(159904635);
        int dirty = (composer.changed(percent) ? 4 : 2) | changed;
        int strokeDefault = defaults & 4;
        if (strokeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(strokeWidth) ? 256 : 128;
        }
        boolean percentChanged = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (strokeDefault != 0) {
                strokeWidth = 2.0F;
            }
            State progress = FloatAnimations.animate((percent != null ? percent.intValue() : 0) / 100.0F, AnimSpecs.tween(600, 2, Easings.standard), "ring", composer, 3072);
            long color = percentColor(percent);
            Modifier sized = SizeModifiers.size(ModifierCompanion.INSTANCE, size);
            // The RingDraw is rebuilt when strokeWidth's slot reads changed (256), when percent's
            // reads changed (4; percentChanged is always true), or when the animated state object
            // or the colour differs; otherwise the remembered one is reused.
            boolean invalid = (dirty & 0x380) == 256 | ((dirty & 0xe) != 4 ? false : percentChanged) | composer.changed(progress) | composer.changed(color);
            Object cached = composer.rememberedValue();
            if (invalid || cached == EmptyMarker.EMPTY) {
                RingDraw draw = new RingDraw(strokeWidth, percent, color, progress);
                composer.updateRememberedValue(draw);
                cached = draw;
            }
            EffectsUi.canvas(0, (Callback1) cached, composer, sized);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RingRestart(percent, size, strokeWidth, changed, defaults);
        }
    }

    /** The icon as RouteChip calls it (renderPermissionIcon). */
    public static final void iconImage(IconType icon, Modifier modifier, float size, long tint, float strokeWidth, Composer composer, int changed, int defaults) {
        renderPermissionIcon(icon, modifier, size, tint, strokeWidth, composer, changed, defaults);
    }

    /**
     * Draws an IconType on a canvas of the given size, comparing the icon by its ordinal. defaults
     * bit 2 replaces modifier with ModifierCompanion.INSTANCE and bit 0x10 sets strokeWidth to
     * 1.5. Between startDefaults and endDefaults those defaults are not applied when the call is a
     * forced rerun (changed bit 1) and the composer reports its defaults still valid. The
     * remembered IconDraw is rebuilt when icon, strokeWidth or tint changed.
     */
    public static final void renderPermissionIcon(IconType icon, Modifier modifier, float size, long tint, float strokeWidth, Composer composer, int changed, int defaults) {
        icon.getClass();
        composer.startRestartGroup(-1176950607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tint) ? 2048 : 1024;
        }
        int strokeDefault = defaults & 0x10;
        if (strokeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(strokeWidth) ? 16384 : 8192;
        }
        int tintChanged = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    actualModifier = ModifierCompanion.INSTANCE;
                }
                if (strokeDefault != 0) {
                    strokeWidth = 1.5F;
                }
            }
            composer.endDefaults();
            Modifier sized = SizeModifiers.size(actualModifier, size);
            // The tint term counts as changed when its slot reads 2048, or when the slot's bits
            // pass the (x ^ 0xc00) > 2048 test and composer.changed(tint) reports a new value.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | (((dirty & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(tint)) && (dirty & 0xc00) != 2048 ? 0 : tintChanged);
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == EmptyMarker.EMPTY) {
                cached = new IconDraw(strokeWidth, icon, tint, 3);
                composer.updateRememberedValue(cached);
            }
            EffectsUi.canvas(0, (Callback1) cached, composer, sized);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRestart(icon, actualModifier, size, tint, strokeWidth, changed, defaults);
        }
    }

    public static final long packScale(float f, float f4, float f5, float f6) {
        long a = (long) Float.floatToRawIntBits(f * f5) << 32 | Float.floatToRawIntBits(f4 * f6) & 0xffffffffL;
        return a;
    }

    /**
     * Draws the small trailing detail of a usage row, chosen by the bound's limit kind. A
     * TimeLimit shows a 2 by 9 canvas marker, a 5 gap and the remaining time in the danger colour;
     * a RateLimit shows a 10-sized muted reload icon, a 4 gap and the reset text; NoLimit draws
     * nothing. The reset text is resetLabel when given, otherwise the RateLimit's until time
     * formatted by FormatUtils.formatTime.
     */
    public static final void renderUsageDetail(UsageBound bound, String resetLabel, Composer composer, int changed) {
        String label = resetLabel;
        NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
        NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
        NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
        HorizontalArrangement start = Arrangements.start;
        VerticalAlign centerVertical = Alignment.centerVertically;
        composer.startRestartGroup(848712070);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed makes bound compare by instance (changedInstance) rather than with
            // changed; renderUsageSection and renderUsageSummary both set it.
            dirty = (((changed & 8) == 0 ? composer.changed(bound) : composer.changedInstance(bound)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(resetLabel) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Resources resources = ((Context) composer.consume(AndroidLocals.context)).getResources();
            UsageLimit limitKind = bound.limit;
            boolean timed = limitKind instanceof TimeLimit;
            Modifier identity = ModifierCompanion.INSTANCE;
            NodeConstructor constructor = ComposeConstants.CONSTRUCTOR;
            // Each limit kind opens its own replace group with a distinct key, so switching
            // between time, rate and no limit swaps the subtree instead of reusing slots laid out
            // for another kind.
            if (timed) {
                composer.startReplaceGroup(-431481333);
                RowPolicy rowPolicy = RowLayouts.measurePolicy(start, centerVertical, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, identity);
                NodeFactory.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Applier.set(setPolicy, composer, rowPolicy);
                ComposeUtils.applyWithWriter(composer, locals, setKeyHash, keyHash, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, rowModifier);
                Modifier markerSize = SizeModifiers.size(identity, 2.0F, 9.0F);
                Object cached = composer.rememberedValue();
                if (cached == EmptyMarker.EMPTY) {
                    cached = new DrawLambda(28);
                    composer.updateRememberedValue(cached);
                }
                EffectsUi.canvas(54, (Callback1) cached, composer, markerSize);
                Spacers.spacer(composer, SizeModifiers.width(identity, 5.0F));
                resources.getClass();
                TextComposables.text(FormatUtils.formatTime(resources, ((TimeLimit) limitKind).remainingMs), null, Typography.mono, ColorPalette.danger, 1, 0, composer, 24576, 34);
                composer.end(true);
                composer.end(false);
            } else if (limitKind instanceof RateLimit) {
                composer.startReplaceGroup(-431470638);
                RowPolicy rowPolicy = RowLayouts.measurePolicy(start, centerVertical, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, identity);
                NodeFactory.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Applier.set(setPolicy, composer, rowPolicy);
                ComposeUtils.applyWithWriter(composer, locals, setKeyHash, keyHash, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, rowModifier);
                long muted = ColorPalette.muted;
                renderPermissionIcon(IconType.Reload, null, 10.0F, muted, 1.2F, composer, 24966, 2);
                Spacers.spacer(composer, SizeModifiers.width(identity, 4.0F));
                // A caller's resetLabel is shown as is; only when it is null is the rate limit's
                // until time formatted.
                if (resetLabel == null) {
                    resources.getClass();
                    label = FormatUtils.formatTime(resources, ((RateLimit) limitKind).until);
                }
                TextComposables.text(label, null, Typography.mono, muted, 1, 0, composer, 24576, 34);
                composer.end(true);
                composer.end(false);
            } else {
                // NoLimit renders an empty group; any other UsageLimit subtype makes
                // ComposeShortcuts.unexpectedBranch produce the exception that is thrown here.
                if (!limitKind.equals(NoLimit.INSTANCE)) {
                    throw ComposeShortcuts.unexpectedBranch(-431482898, composer, false);
                }
                composer.startReplaceGroup(-431460150);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UsageDetailRestart(changed, 9, bound, resetLabel);
        }
    }

    /**
     * Segmented picker over five permission modes (default, acceptEdits, plan, auto,
     * bypassPermissions) labelled from resources, with changed as its first parameter. Two
     * key-less saveable states hold the pending mode and the notice key. Selection goes through
     * ModeSelectLambda, given the current mode, context, onSelect and both states;
     * ModeEnabledLambda is given bypassAvailable. A muted note appears under the picker when
     * bypass is unavailable, and if a pending mode is set and UiConstants.modeNotice finds a
     * notice for the notice key, renderModeWarning shows it.
     */
    public static final void renderModePicker(int changed, Callback1 onSelect, Composer composer, Modifier modifier, String mode, boolean bypassAvailable) {
        mode.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-397390122);
        // 0x180 marks the modifier slot static, so the skip test (dirty & 0x493) == 1170 = 2 + 16
        // + 128 + 1024 depends on mode, onSelect and bypassAvailable only.
        int dirty = changed | (composer.changed(mode) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | 0x180 | (composer.changed(bypassAvailable) ? 2048 : 1024);
        Modifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object[] noKeys = new Object[0];
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = new StateFactoryLambda(26);
                composer.updateRememberedValue(cached);
            }
            MutableValueState pendingMode = (MutableValueState) TailscaleHelpers.rememberSaveableArray(noKeys, (Provider2) cached, composer, 48);
            Object[] noKeys2 = new Object[0];
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = new StateFactoryLambda(27);
                composer.updateRememberedValue(cached2);
            }
            MutableValueState noticeKey = (MutableValueState) TailscaleHelpers.rememberSaveableArray(noKeys2, (Provider2) cached2, composer, 48);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier identity = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, identity);
            NodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, columnModifier);
            LabeledOption[] options = new LabeledOption[5];
            String s = StringResources.string(R.string.mode_default, composer);
            options[0] = new LabeledOption("default", s);
            String s1 = StringResources.string(R.string.mode_accept, composer);
            options[1] = new LabeledOption("acceptEdits", s1);
            String s2 = StringResources.string(R.string.mode_plan, composer);
            options[2] = new LabeledOption("plan", s2);
            String s3 = StringResources.string(R.string.mode_auto, composer);
            options[3] = new LabeledOption("auto", s3);
            String s4 = StringResources.string(R.string.mode_bypass, composer);
            options[4] = new LabeledOption("bypassPermissions", s4);
            List list = ListUtils.listOf(options);
            // (dirty & 0xe) == 4 means mode changed and selectBits == 32 that onSelect changed;
            // either of them, a new context, or a new state object rebuilds the select callback.
            boolean selectInvalid = (dirty & 0xe) == 4 | composer.changedInstance(context);
            int selectBits = dirty & 0x70;
            boolean selectChanged = selectInvalid | selectBits == 32 | composer.changed(noticeKey) | composer.changed(pendingMode);
            Object selectCached = composer.rememberedValue();
            State noticeState;
            if (!selectChanged && selectCached != empty) {
                noticeState = noticeKey;
            } else {
                selectCached = new ModeSelectLambda(mode, context, onSelect, noticeKey, pendingMode);
                noticeState = noticeKey;
                composer.updateRememberedValue(selectCached);
            }
            Callback1 select = (Callback1) selectCached;
            int enabledInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object enabledCached = composer.rememberedValue();
            if (enabledInvalid != 0 || enabledCached == empty) {
                enabledCached = new ModeEnabledLambda(14, bypassAvailable);
                composer.updateRememberedValue(enabledCached);
            }
            // dirty << 3 & 0x70 moves mode's slot-0 bits into slot 1, where the selected value
            // sits among SelectionUi.segmented's parameters.
            SelectionUi.segmented(list, mode, select, null, (Callback1) enabledCached, composer, dirty << 3 & 0x70, 8);
            if (!bypassAvailable) {
                ComposeShortcuts.startGroupWithGap(8.0F, -1388967114, composer, composer, identity);
                TextComposables.text(StringResources.string(R.string.mode_bypass_unavailable, composer), null, Typography.label, ColorPalette.muted, 0, 0, composer, 0, 50);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1388813354);
                composer.end(false);
            }
            // end(true) closes the column before the warning, so the dialog is composed outside
            // the picker's column rather than inside it.
            composer.end(true);
            String pending = (String) pendingMode.getValue();
            ModeNotice notice = UiConstants.modeNotice(context, (String) noticeState.getValue());
            if (pending != null && notice != null) {
                composer.startReplaceGroup(-1717765252);
                boolean dismissChanged = composer.changed(pendingMode);
                Object dismissCached = composer.rememberedValue();
                if (dismissChanged || dismissCached == empty) {
                    dismissCached = new StateToggleLambda(0, pendingMode);
                    composer.updateRememberedValue(dismissCached);
                }
                Callback0 dismiss = (Callback0) dismissCached;
                // The confirm callback is rebuilt when the pendingMode state, onSelect or the
                // pending value changes; it captures the pending mode it will apply, while dismiss
                // captures only the pendingMode state.
                boolean confirmChanged = composer.changed(pendingMode) | selectBits == 32 | composer.changed(pending);
                Object confirmCached = composer.rememberedValue();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new ConfirmModeLambda(1, onSelect, pendingMode, pending);
                    composer.updateRememberedValue(confirmCached);
                }
                renderModeWarning(pending, notice, dismiss, (Callback0) confirmCached, composer, 64);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1717657620);
                composer.end(false);
            }
            actualModifier = identity;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModePickerRestart(mode, onSelect, actualModifier, bypassAvailable, changed);
        }
    }

    /**
     * Draws a usage bar 9 high for bound in color. Three values animate with the 600 tween: used,
     * the pace (falling back to used when the bound has none) and a notch value that is 1 for a
     * TimeLimit and 0 otherwise, so switching limit kinds animates between the two. PaceDraw
     * receives the colour and the three animated states.
     */
    public static final void renderPaceBar(UsageBound bound, long color, Modifier modifier, Composer composer, int changed) {
        float used = bound.used;
        composer.startRestartGroup(-153388706);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(bound) : composer.changedInstance(bound)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EasingCurve easing = Easings.standard;
            State usedAnimation = FloatAnimations.animate(used, AnimSpecs.tween(600, 2, easing), "used", composer, 3072);
            Float pace = bound.pace;
            State paceAnimation = FloatAnimations.animate(pace != null ? pace.floatValue() : used, AnimSpecs.tween(600, 2, easing), "pace", composer, 3072);
            State notchAnimation = FloatAnimations.animate(bound.limit instanceof TimeLimit ? 1.0F : 0.0F, AnimSpecs.tween(600, 2, easing), "notch", composer, 3072);
            Modifier sized = SizeModifiers.height(modifier, 9.0F);
            // The drawer reads the animated states itself, so it is rebuilt only when one of those
            // state objects or color changes; (dirty & 0x70) == 32 is color's changed value.
            boolean invalid = composer.changed(usedAnimation) | composer.changed(paceAnimation) | composer.changed(notchAnimation) | (dirty & 0x70) == 32;
            Object cached = composer.rememberedValue();
            if (invalid || cached == EmptyMarker.EMPTY) {
                PaceDraw draw = new PaceDraw(color, usedAnimation, paceAnimation, notchAnimation, 2);
                composer.updateRememberedValue(draw);
                cached = draw;
            }
            EffectsUi.canvas(0, (Callback1) cached, composer, sized);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaceBarRestart(bound, color, modifier, changed);
        }
    }

    /**
     * One row of the usage sheet: the upper-cased title with an optional provider badge and the
     * percentage, then renderUsageDetail, a 4 gap and a full-width renderPaceBar in the usageColor
     * colour. description becomes the row's semantics description. defaults bits 8, 0x10 and 0x20
     * mark modifier, resetLabel and provider as left out; they resolve to
     * ModifierCompanion.INSTANCE, null and null in the body, and the restart block receives those
     * resolved values.
     */
    public static final void renderUsageSection(String title, UsageBound bound, String description, Modifier modifier, String resetLabel, String provider, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(1904467943);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 is slot 1's instance-compare flag, so bound is compared with
            // changedInstance when the caller sets it.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(bound) : composer.changedInstance(bound)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int resetDefault = defaults & 0x10;
        String actualReset;
        if (resetDefault != 0) {
            dirty |= 0x6000;
            actualReset = resetLabel;
        } else if ((changed & 0x6000) == 0) {
            actualReset = resetLabel;
            dirty |= composer.changed(resetLabel) ? 16384 : 8192;
        } else {
            actualReset = resetLabel;
        }
        int providerDefault = defaults & 0x20;
        String actualProvider;
        if (providerDefault != 0) {
            dirty |= 0x30000;
            actualProvider = provider;
        } else if ((0x30000 & changed) == 0) {
            actualProvider = provider;
            dirty |= composer.changed(provider) ? 131072 : 65536;
        } else {
            actualProvider = provider;
        }
        // The skip test compares against 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, every slot
        // unchanged with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier identity = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = identity;
            }
            if (resetDefault != 0) {
                actualReset = null;
            }
            if (providerDefault != 0) {
                actualProvider = null;
            }
            long jUsageColor = usageColor(bound);
            int descriptionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (descriptionChanged != 0 || cached == EmptyMarker.EMPTY) {
                // The semantics block carrying description is rebuilt only when the description
                // slot reads changed (256).
                cached = new SemanticsLambda(11, description);
                composer.updateRememberedValue(cached);
            }
            Modifier described = Semantics.semantics(actualModifier, (Callback1) cached);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, described);
            NodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setPolicy, composer, columnPolicy);
            NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, setKeyHash, keyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, columnModifier);
            VerticalAlign centerVertical = Alignment.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(start, centerVertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, identity);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setPolicy, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, rowLocals, setKeyHash, rowKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, rowModifier);
            Modifier weighted = RowWeights.fill(1.0F);
            RowPolicy innerPolicy = RowLayouts.measurePolicy(start, centerVertical, composer, 48);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = ModifierMaterializer.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setPolicy, composer, innerPolicy);
            ComposeUtils.applyWithWriter(composer, innerLocals, setKeyHash, innerKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, innerModifier);
            if (actualProvider != null) {
                composer.startReplaceGroup(341896832);
                // dirty >> 15 & 0xe moves provider's slot (bits 16 to 18) into slot 0, its
                // position among ProviderBadge.render's parameters.
                ProviderBadge.render(actualProvider, null, true, composer, dirty >> 15 & 0xe | 0x180, 2);
                Spacers.spacer(composer, SizeModifiers.width(identity, 8.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(342013113);
                composer.end(false);
            }
            String upperCase = title.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextStyle2 caption = Typography.caption;
            long muted = ColorPalette.muted;
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The weight of 1 lets the title take whatever width the badge and the percentage
            // leave.
            TextComposables.text(upperCase, new WeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false), caption, muted, 1, 0, composer, 24576, 32);
            Spacers.spacer(composer, SizeModifiers.width(identity, 8.0F));
            // The percentage is used × 100 truncated and clamped to 0..100, drawn in the danger
            // colour when exhausted and primary text otherwise.
            TextComposables.text(FloatMath.clampInt((int) (bound.used * 100.0F), 0, 100) + "%", null, Typography.mono, bound.isExhausted() ? ColorPalette.danger : ColorPalette.primaryText, 1, 0, composer, 24576, 34);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(identity, 10.0F));
            // boundBits moves bound's slot 1 into slot 0 and dirty >> 9 & 0x70 moves resetLabel's
            // slot 4 into slot 1, matching renderUsageDetail's parameter order; 8 tells it to
            // compare bound by instance.
            int boundBits = dirty >> 3 & 0xe;
            renderUsageDetail(bound, actualReset, composer, 8 | boundBits | dirty >> 9 & 0x70);
            ComposeShortcuts.endWithGap(composer, true, identity, 4.0F, composer);
            // 0x188 is 8 (compare bound by instance) plus 0x180 (modifier static) with bound's
            // bits in slot 0; color's slot is left clear so renderPaceBar compares it itself.
            renderPaceBar(bound, jUsageColor, SizeModifiers.fillMaxWidth(identity, 1.0F), composer, 0x188 | boundBits);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusUpdateAction(title, bound, description, actualModifier, actualReset, actualProvider, changed, defaults);
        }
    }

    /**
     * Compact one-line usage summary for the pickers and the context bar: the upper-cased title in
     * muted caption text, the percentage, a renderPaceBar of width barWidth in the usageColor
     * colour, and renderUsageDetail with no reset label, separated by 5, 6 and 6 gaps.
     */
    public static final void renderUsageSummary(String title, UsageBound bound, Modifier modifier, float barWidth, Composer composer, int changed) {
        title.getClass();
        float used = bound.used;
        composer.startRestartGroup(223720811);
        // 0x180 marks modifier static; bound is always compared by instance, and barWidth's slot
        // is not compared, so the skip test (dirty & 0x493) == 1170 rests on title and bound.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(bound) ? 32 : 16) | 0x180;
        Modifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            VerticalAlign centerVertical = Alignment.centerVertically;
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier identity = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierMaterializer.materialize(composer, identity);
            NodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, rowModifier);
            String upperCase = title.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextComposables.text(upperCase, null, Typography.caption, ColorPalette.muted, 1, 0, composer, 24576, 34);
            Spacers.spacer(composer, SizeModifiers.width(identity, 5.0F));
            // The percentage text is danger when exhausted, warning from 0.8 used and secondary
            // text otherwise; the bar's colour comes from usageColor, which uses success where
            // this uses secondary.
            TextComposables.text(FloatMath.clampInt((int) (100.0F * used), 0, 100) + "%", null, Typography.mono, bound.isExhausted() ? ColorPalette.danger : used >= 0.8F ? ColorPalette.warning : ColorPalette.secondaryText, 1,
                    0, composer, 24576, 34);
            Spacers.spacer(composer, SizeModifiers.width(identity, 6.0F));
            long color = usageColor(bound);
            Modifier barModifier = SizeModifiers.width(identity, barWidth);
            int boundBits = dirty >> 3 & 0xe;
            renderPaceBar(bound, color, barModifier, composer, 8 | boundBits);
            Spacers.spacer(composer, SizeModifiers.width(identity, 6.0F));
            // 0x38 is 8 (compare bound by instance) plus 0x30 (the null reset label static), so
            // renderUsageDetail always formats the reset time itself.
            renderUsageDetail(bound, null, composer, 0x38 | boundBits);
            composer.end(true);
            actualModifier = identity;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StaticSlotHandler(title, bound, actualModifier, barWidth, changed);
        }
    }

    /**
     * Builds a square of half-size f around a packed point (x high, y low). Example: point (10,
     * 20) with f 3 gives left 7, top 17, right 13, bottom 23; a negative f yields an inverted
     * rect.
     */
    public static final RectF2 inflateRect(float f, long j) {
        float bitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        int iIntBits = (int) (j & 0xFFFFFFFFL);
        return new RectF2(bitsToFloat - f, Float.intBitsToFloat(iIntBits) - f, Float.intBitsToFloat((int) (j >> 32)) + f, Float.intBitsToFloat(iIntBits) + f);
    }

    /**
     * Treats j as a packed top-left offset and j2 as a packed size, giving (x, y, x + width, y +
     * height). Example: j (4, 6) and j2 (10, 2) give (4, 6, 14, 8).
     */
    public static final RectF2 rectFromPoints(long j, long j2) {
        float bitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        int iIntBits = (int) (j & 0xFFFFFFFFL);
        float bitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
        float bitsToFloat3 = Float.intBitsToFloat((int) (j2 >> 32)) + bitsToFloat2;
        float bitsToFloat4 = Float.intBitsToFloat(iIntBits);
        float bitsToFloat5 = Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL)) + bitsToFloat4;
        RectF2 rect = new RectF2(bitsToFloat, Float.intBitsToFloat(iIntBits), bitsToFloat3, bitsToFloat5);
        return rect;
    }

    public static final void renderStatusLine(ChatStatus status, List todos, boolean expanded, Callback0 onToggle, long startedAt, String override, boolean stopping, boolean canStop, Callback0 onStop, Composer composer, int changed) {
        String label = override;
        int total = status.total;
        composer.startRestartGroup(1280492246);
        // Nine parameters each fill a three-bit slot after bit 0; the skip test's 38347922 is the
        // sum of each slot's unchanged value, 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
        // 4194304 + 33554432.
        int dirty = changed | (composer.changed(status) ? 4 : 2) | (composer.changed(todos) ? 32 : 16) | (composer.changed(expanded) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024)
                | (composer.changed(startedAt) ? 16384 : 8192) | (composer.changed(override) ? 131072 : 65536) | (composer.changed(stopping) ? 1048576 : 524288)
                | (composer.changed(canStop) ? 8388608 : 4194304) | (composer.changedInstance(onStop) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                cached = new ElapsedClock(currentTimeMillis);
                composer.updateRememberedValue(cached);
            }
            ElapsedClock clock = (ElapsedClock) cached;
            Boolean noOverride = override == null;
            // The elapsed effect is rebuilt only when override's slot reads changed (131072) and
            // launched keyed on whether override is null; it receives override and the clock.
            int overrideChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object effectCached = composer.rememberedValue();
            if (overrideChanged != 0 || effectCached == empty) {
                effectCached = new ElapsedEffect(override, clock, null, 16);
                composer.updateRememberedValue(effectCached);
            }
            EffectsUi.launch1((Callback2) effectCached, composer, noOverride);
            long tone;
            if (override != null) {
                tone = ColorPalette.muted;
            } else {
                // Without an override the tone follows the kind's ordinal: 0 success, 1 warning, 2
                // danger; any other ordinal goes to Errors.noWhenBranch and the method returns
                // early.
                int ordinal = status.kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranch();
                            return;
                        }
                        tone = ColorPalette.danger;
                    } else {
                        tone = ColorPalette.warning;
                    }
                } else {
                    tone = ColorPalette.success;
                }
            }
            // The tone is animated over the 300 tween, so a change of kind or override shifts the
            // colour gradually.
            State statusTone = ColorAnimations.animate(tone, AnimSpecs.tween(300, 6, null), "statusTone", composer, 432);
            if (override == null) {
                composer.startReplaceGroup(-2102544440);
                StatusDetail detail = status.detail;
                AgentStatus kind = detail.kind;
                int count = detail.count;
                String text = detail.text;
                // The cases follow AgentStatus's declaration order, so reordering that enum changes
                // which label each kind gets. Each branch opens and closes its own group so the
                // slot layout stays stable.
                switch (kind.ordinal()) {
                    case 0:
                        label = StringResources.stringInGroup(composer, 1488331675, R.string.status_starting, composer, false);
                        break;
                    case 1:
                        label = StringResources.stringInGroup(composer, 1488333722, R.string.status_sending, composer, false);
                        break;
                    case 2:
                        label = StringResources.stringInGroup(composer, 1488335771, R.string.status_thinking, composer, false);
                        break;
                    case 3:
                        label = StringResources.stringInGroup(composer, 1488337818, R.string.status_writing, composer, false);
                        break;
                    case 4:
                        composer.startReplaceGroup(1488341890);
                        label = StringResources.format(R.string.status_retrying, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 5:
                        label = StringResources.stringInGroup(composer, 1488339834, R.string.status_working, composer, false);
                        break;
                    case 6:
                        composer.startReplaceGroup(1488344161);
                        label = StringResources.format(R.string.status_reading, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 7:
                        composer.startReplaceGroup(1488346532);
                        label = StringResources.format(R.string.status_reading_many, new Object[]{count}, composer);
                        composer.end(false);
                        break;
                    case 8:
                        composer.startReplaceGroup(1488348931);
                        label = StringResources.format(R.string.status_searching, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 9:
                        composer.startReplaceGroup(1488351233);
                        label = StringResources.format(R.string.status_editing, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 10:
                        composer.startReplaceGroup(1488353506);
                        label = StringResources.format(R.string.status_creating, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 11:
                        composer.startReplaceGroup(1488355777);
                        label = StringResources.format(R.string.status_running, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 12:
                        composer.startReplaceGroup(1488358050);
                        label = StringResources.format(R.string.status_fetching, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 13:
                        composer.startReplaceGroup(1488360487);
                        label = StringResources.format(R.string.status_searching_web, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 14:
                        composer.startReplaceGroup(1488362890);
                        label = StringResources.plural(R.plurals.status_agents, count, new Object[]{count}, composer);
                        composer.end(false);
                        break;
                    case 15:
                        label = StringResources.stringInGroup(composer, 1488365435, R.string.status_planning, composer, false);
                        break;
                    case 16:
                        composer.startReplaceGroup(1488367390);
                        label = StringResources.format(R.string.status_tool, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 17:
                        composer.startReplaceGroup(1488369670);
                        label = StringResources.format(R.string.status_wait_approve, new Object[]{text}, composer);
                        composer.end(false);
                        break;
                    case 18:
                        label = StringResources.stringInGroup(composer, 1488372158, R.string.status_wait_answer, composer, false);
                        break;
                    case 19:
                        label = StringResources.stringInGroup(composer, 1488374332, R.string.status_wait_plan, composer, false);
                        break;
                    case 20:
                        label = StringResources.stringInGroup(composer, 1488376411, R.string.status_wait_you, composer, false);
                        break;
                    case 21:
                        label = StringResources.stringInGroup(composer, 1488378425, R.string.status_failed, composer, false);
                        break;
                    default:
                        throw ComposeShortcuts.unexpectedBranch(1488331896, composer, false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2102544688);
                composer.end(false);
            }
            // Elapsed time since startedAt from the remembered clock, clamped at 0 so a start time
            // later than the clock shows 0:00. 3725 seconds give "1:02:05" and 65 seconds give
            // "1:05"; the hour field appears only from 3600 seconds.
            long elapsedSeconds = (clock.now() - startedAt) / 1000L;
            if (elapsedSeconds < 0L) {
                elapsedSeconds = 0L;
            }
            long hours = elapsedSeconds / 3600L;
            long minutes = elapsedSeconds % 3600L / 60L;
            long seconds = elapsedSeconds % 60L;
            String elapsedText;
            if (hours > 0L) {
                elapsedText = String.format("%d:%02d:%02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            } else {
                elapsedText = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
            }
            boolean hasTodos = total > 0;
            String description;
            if (total > 0) {
                composer.startReplaceGroup(-2102539803);
                description = StringResources.format(R.string.status_desc_todos, new Object[]{label, status.done, total, elapsedText}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2102536756);
                description = StringResources.format(R.string.status_desc_plain, new Object[]{label, elapsedText}, composer);
                composer.end(false);
            }
            // The state and action labels flip with expanded and are handed, with description, to
            // the body.
            String stateLabel = StringResources.string(expanded ? R.string.status_open : R.string.status_folded, composer);
            String actionLabel = StringResources.string(expanded ? R.string.status_fold : R.string.status_expand, composer);
            SurfaceUi.surface(MotionModifiers.animateSize(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), AnimSpecs.tween(180, 2, Easings.standard), 2), null, null, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, -1169154687, true, new StatusLineBody(expanded, hasTodos, todos, status, override, actionLabel, onToggle, description, stateLabel, stopping, canStop, onStop, label, elapsedText, statusTone)), composer,
                    1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderCall(status, todos, expanded, onToggle, startedAt, override, stopping, canStop, onStop, changed);
        }
    }

    public static final void renderStatusIndicator(ChatStatus status, long color, Modifier modifier, boolean paused, Composer composer, int changed) {
        ChatStatusKind kind = status.kind;
        composer.startRestartGroup(1115698933);
        int dirty = changed | (composer.changed(status) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(paused) ? 2048 : 1024);
        boolean statusChanged = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MotionPrefs motion = (MotionPrefs) composer.consume(TextComposables.LocalMotionPrefs);
            BreathingSampler settings = (BreathingSampler) composer.consume(ContentRenderer3.modifierLocal);
            ChatStatusKind working = ChatStatusKind.Working;
            boolean animate;
            // Motion plays only for an unpaused Working status and only while the motion
            // preferences are neither reduced nor saver.
            if (kind == working && !paused && !motion.reduced && !motion.saver) {
                animate = true;
            } else {
                animate = false;
            }
            int done = status.done;
            int total = status.total;
            Float fraction;
            if (total <= 0) {
                fraction = null;
            } else {
                fraction = FloatMath.clampFloat((float) done / total, 0.0F, 1.0F);
            }
            boolean solid;
            // solid is false only for an unpaused Working status; every other kind, and any paused
            // status, draws solid.
            if (!paused && kind == working) {
                solid = false;
            } else {
                solid = true;
            }
            Modifier sized = SizeModifiers.height(modifier, 3.0F);
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = new IndexedLambda(7);
                composer.updateRememberedValue(cached);
            }
            Modifier described = Semantics.semantics(sized, (Callback1) cached);
            // statusChanged is always true, so the last term is just whether status's slot reads
            // changed (4).
            boolean invalid = composer.changed(solid) | (dirty & 0x70) == 32 | composer.changed(fraction) | composer.changed(animate) | composer.changed(settings) | ((dirty & 0xe) != 4 ? false : statusChanged);
            Object drawCached = composer.rememberedValue();
            if (invalid || drawCached == empty) {
                StatusIndicatorDraw draw = new StatusIndicatorDraw(solid, color, fraction, animate, settings, status);
                composer.updateRememberedValue(draw);
                drawCached = draw;
            }
            EffectsUi.canvas(0, (Callback1) drawCached, composer, described);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusIndicatorRestart(status, color, modifier, paused, changed);
        }
    }

    /**
     * renderStatusIndicator under the name the status line's body (SubscriptionRowContent) calls it by; the status
     * it hands on is the ChatStatus that renderStatusLine was given.
     */
    public static final void renderTodoProgress(BarModel status, long color, Modifier modifier, boolean paused, Composer composer, int changed) {
        renderStatusIndicator((ChatStatus) status, color, modifier, paused, composer, changed);
    }

    /**
     * The stop pill of the status line. While stopping it is disabled, dimmer and labelled as
     * stopping; otherwise a tap runs onStop, and confirm only feeds AnimSpecs.stopDescription for
     * the accessibility description.
     */
    public static final void renderStopButton(boolean stopping, boolean confirm, Callback0 onStop, Composer composer, int changed) {
        composer.startRestartGroup(732582473);
        int dirty = changed | (composer.changed(stopping) ? 4 : 2) | (composer.changed(confirm) ? 32 : 16) | (composer.changedInstance(onStop) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String description;
            if (stopping) {
                description = StringResources.stringInGroup(composer, -362876687, R.string.status_stopping, composer, false);
            } else {
                composer.startReplaceGroup(-362875157);
                description = StringResources.format(R.string.status_stop_desc, new Object[]{AnimSpecs.stopDescription(confirm, composer)}, composer);
                composer.end(false);
            }
            // The stop's box wraps its pill, which the status row centres: the row sets no height for it to fill, and filling
            // the height the chat's bar allows stretched the status line over the whole chat.
            Modifier fill = ModifierCompanion.INSTANCE;
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The click is disabled while stopping, so a second tap during a stop cannot run
            // onStop again.
            Modifier clickable = FocusTraversalUtils.clickable(fill, (InteractionSource) (cached == empty ? ComposeShortcuts.rememberInteraction(composer) : cached), !stopping, description, new SemanticRole(0), onStop, 0);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsCached = composer.rememberedValue();
            if (descriptionChanged || semanticsCached == empty) {
                semanticsCached = new SemanticsLambda(23, description);
                composer.updateRememberedValue(semanticsCached);
            }
            // clearAndSet replaces the children's semantics with the single description, so the
            // pill's visible text is not announced as well.
            Modifier padded = EffectsUi.paddingWithDefaults(Semantics.clearAndSet(clickable, false, (Callback1) semanticsCached), 6.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, padded);
            NodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setPolicy, composer, boxPolicy);
            NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, setKeyHash, keyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, boxModifier);
            Modifier pill = SizeModifiers.height(ModifierCompanion.INSTANCE, 30.0F);
            long white = ColorPalette.primaryText;
            // The fill and border alphas halve while stopping (0.06 to 0.03 and 0.12 to 0.06),
            // which dims the pill.
            long fillColor = Color.withAlpha(stopping ? 0.03F : 0.06F, white);
            RoundedCornerShape pillShape = Shapes.PILL;
            CornerSize corner = new CornerSize(50.0F);
            Modifier background = ModifierUtils.background(pill, fillColor, new RoundedCornerShape(corner, corner, corner, corner));
            long borderColor = Color.withAlpha(stopping ? 0.06F : 0.12F, white);
            CornerSize borderCorner = new CornerSize(50.0F);
            Modifier bordered = EffectsUi.paddingWithDefaults(BorderUi.border(background, borderColor, new RoundedCornerShape(borderCorner, borderCorner, borderCorner, borderCorner)), 12.0F, 0.0F, 2);
            VerticalAlign centerVertical = Alignment.centerVertically;
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, bordered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setPolicy, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, rowLocals, setKeyHash, rowKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, rowModifier);
            TextComposables.text(StringResources.string(stopping ? R.string.status_stopping : R.string.status_stop, composer), null, Typography.label, stopping ? ColorPalette.muted : ColorPalette.secondaryText, 1, 0,
                    composer, 24576, 34);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StopButtonRestart(stopping, confirm, onStop, changed, 1);
        }
    }

    /**
     * Confirmation dialog for switching to a risky permission mode. "bypassPermissions" gets the
     * danger accent, its own kicker text and a Danger-styled confirm; every other mode gets the
     * warning accent and a Ghost confirm. The primary-styled keep button and dismissing both run
     * onDismiss, while confirm runs onConfirm; WarningBody draws notice's details with the
     * context.
     */
    public static final void renderModeWarning(String mode, ModeNotice notice, Callback0 onDismiss, Callback0 onConfirm, Composer composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(380274973);
        int base = (composer.changed(mode) ? 4 : 2) | changed | (composer.changedInstance(notice) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? base | (composer.changedInstance(onDismiss) ? 256 : 128) : base) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean bypass = mode.equals("bypassPermissions");
            long accent = bypass ? ColorPalette.danger : ColorPalette.warning;
            Context context = (Context) composer.consume(AndroidLocals.context);
            String kicker = StringResources.string(bypass ? R.string.think_kicker_bypass : R.string.think_kicker_auto, composer);
            String title = notice.title;
            String mistakes = StringResources.string(R.string.think_ai_mistakes, composer);
            DialogAction confirmAction = new DialogAction(StringResources.string(bypass ? R.string.think_use_bypass : R.string.think_use_auto, composer), onConfirm,
                    bypass ? ButtonStyle.Danger : ButtonStyle.Ghost);
            DialogAction keepAction = new DialogAction(StringResources.string(R.string.think_keep, composer), onDismiss, ButtonStyle.Primary);
            String whyLabel = StringResources.string(R.string.why_it_matters, composer);
            UiKit.ConfirmDialog(onDismiss, title, keepAction, null, kicker, mistakes, confirmAction, new ColorValue(accent), bypass, whyLabel, ComposableLambdaKt.composableLambda(composer, 118395247, true, new WarningBody(21, notice, context)),
                    null, composer, dirty >> 6 & 0xe, 6, 2056);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeWarningRestart(mode, notice, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Returns a new array two longer with first and second at i and i + 1, and the old elements
     * from i on shifted right by two. Example: [a, b, c] with i 1 gives [a, first, second, b, c];
     * i equal to the length appends. The input array is not changed.
     */
    public static final Object[] insertTwo(Object[] objArr, int i, Object first, Object second) {
        Object[] objArrCopyOfRange = new Object[objArr.length + 2];
        ArrayOps.copyRange(objArr, objArrCopyOfRange, 0, i, 6);
        ArrayOps.copyInto(objArr, objArrCopyOfRange, i + 2, i, objArr.length);
        objArrCopyOfRange[i] = first;
        objArrCopyOfRange[i + 1] = second;
        return objArrCopyOfRange;
    }

    /**
     * Returns a copy without the elements at i and i + 1: [a, b, c, d] with i 1 gives [a, d]. i +
     * 1 must be a valid index of the input.
     */
    public static final Object[] removeTwo(int i, Object[] objArr) {
        Object[] objArrCopyOfRange = new Object[objArr.length - 2];
        ArrayOps.copyRange(objArr, objArrCopyOfRange, 0, i, 6);
        ArrayOps.copyInto(objArr, objArrCopyOfRange, i, i + 2, objArr.length);
        return objArrCopyOfRange;
    }

    /**
     * Returns a copy without the element at index: [a, b, c] with index 1 gives [a, c].
     */
    public static final Object[] removeAt(int index, Object[] container) {
        Object[] chunk = new Object[container.length - 1];
        ArrayOps.copyRange(container, chunk, 0, index, 6);
        ArrayOps.copyInto(container, chunk, index, index + 1, container.length);
        return chunk;
    }

    /** The coordinates' layout node's bounds in the root (its owner view), empty while it is not attached (the scroll-capture walk). */
    public static final RectF2 boundsOfNode(yx1 coordinates, boolean clipBounds) {
        ComposeConstants layoutNode = coordinates.layoutNode;
        if (layoutNode == null || layoutNode.owner == null) {
            return RectF2.ZERO;
        }
        // rectOf gives two packed longs, left with top and right with bottom, the first value of
        // each in the high 32 bits; casting a long to int keeps its low half.
        long[] rect = layoutNode.owner.getRectManager().rectOf(layoutNode);
        return new RectF2((int) (rect[0] >> 32), (int) rect[0], (int) (rect[1] >> 32), (int) rect[1]);
    }

    /**
     * With a parent, the bounds are the layer's rect in its parent's space, clipped (true); a root
     * layer reports (0, 0, width, height) from its packed size.
     */
    public static final RectF2 boundsOfNode(Layer layer) {
        Layer parent = layer.parentLayer();
        if (parent != null) {
            return parent.localBoundsOf(layer, true);
        }
        return new RectF2(0.0f, 0.0f, (int) (layer.getSize() >> 32), (int) (layer.getSize() & 0xffffffffL));
    }

    // The restart lambdas of this file's composables (ComposableRestart: each runs its composable
    // again with the arguments it had; a kind number is the variant that made it).

    public static final class AgentStatusRestart extends ComposableRestart {
        public AgentStatusRestart(ServiceRepository repository, Session session, AgentState state, Modifier modifier, int changed, int kind) {
            super(changed, (c, f) -> renderAgentStatus(repository, session, state, modifier, c, f));
        }
    }

    public static final class CompactButtonRestart extends ComposableRestart {
        public CompactButtonRestart(Callback0 onCompact, int changed, int kind) {
            super(changed, (c, f) -> renderCompactButton(onCompact, c, f));
        }
    }

    public static final class RingRestart extends ComposableRestart {
        public RingRestart(Integer percent, float size, float strokeWidth, int changed, int defaults) {
            super(changed, (c, f) -> renderPercentRing(percent, size, strokeWidth, c, f, defaults));
        }
    }

    public static final class IconRestart extends ComposableRestart {
        public IconRestart(IconType icon, Modifier modifier, float size, long tint, float strokeWidth, int changed, int defaults) {
            super(changed, (c, f) -> renderPermissionIcon(icon, modifier, size, tint, strokeWidth, c, f, defaults));
        }
    }

    public static final class UsageDetailRestart extends ComposableRestart {
        public UsageDetailRestart(int changed, int kind, UsageBound bound, String resetLabel) {
            super(changed, (c, f) -> renderUsageDetail(bound, resetLabel, c, f));
        }
    }

    public static final class ModePickerRestart extends ComposableRestart {
        public ModePickerRestart(String mode, Callback1 onSelect, Modifier modifier, boolean bypassAvailable, int changed) {
            // renderModePicker takes the changed bits as its first parameter, so f is passed in
            // that position here.
            super(changed, (c, f) -> renderModePicker(f, onSelect, c, modifier, mode, bypassAvailable));
        }
    }

    public static final class PaceBarRestart extends ComposableRestart {
        public PaceBarRestart(UsageBound bound, long color, Modifier modifier, int changed) {
            super(changed, (c, f) -> renderPaceBar(bound, color, modifier, c, f));
        }
    }


    /** renderUsageSheet under the name ActionInvoker's restart of it calls. */
    public static final void renderUsageCard(ServiceRepository repository, SessionUsage usage, Session session, boolean showsUsage, Provider2 onCompact, Provider2 onDismiss, Composer composer, int changed) {
        renderUsageSheet(repository, usage, session, showsUsage, onCompact, onDismiss, composer, changed);
    }

    /**
     * Bottom sheet titled with R.string.chat_usage_title whose content, PanelContent, shows usage
     * for the session. A ToggleEffect over showsUsage and the repository runs keyed on showsUsage,
     * and onDismiss closes the sheet.
     */
    public static final void renderUsageSheet(ServiceRepository repository, SessionUsage usage, Session session, boolean showsUsage, Callback0 onCompact, Callback0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1781107203);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(usage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(session) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showsUsage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCompact) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 131072 : 65536) : dirty;
        int unchanged = 0;
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            Resources resources = ((Context) composer.consume(AndroidLocals.context)).getResources();
            Boolean showsKey = showsUsage;
            // The effect is rebuilt when showsUsage's slot reads changed, or when repository
            // changed, compared by instance when bit 8 is set.
            int invalid = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(repository) ? 1 : unchanged);
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == EmptyMarker.EMPTY) {
                cached = new ToggleEffect(showsUsage, repository, null, 1);
                composer.updateRememberedValue(cached);
            }
            // launch1 keys the effect on showsUsage, so toggling it restarts ToggleEffect with the
            // current repository.
            EffectsUi.launch1((Callback2) cached, composer, showsKey);
            // dirtyAll >> 12 & 0x70 moves onDismiss's slot 5 into slot 1, its position in
            // AnimSpecs.bottomSheet; 0x6000 marks the content lambda static.
            AnimSpecs.bottomSheet(StringResources.string(R.string.chat_usage_title, composer), onDismiss, null, false,
                    ComposableLambdaKt.composableLambda(composer, -1912588123, true, new PanelContent(usage, session, resources, onCompact, repository, showsUsage, onDismiss, 4)), composer, dirtyAll >> 12 & 0x70 | 0x6000,
                    12);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UsageSheetRestart(repository, usage, session, showsUsage, onCompact, onDismiss, changed);
        }
    }

    /**
     * The context chip under the chat: a percent ring and text, model, family, cost and token
     * chips, an optional five-window usage summary, and at 85% context or more (outside isCodex()
     * sessions) a compact button. Tapping the chip opens renderUsageSheet, whose open state is
     * saved per session id. The chip's accessibility description is one sentence built from the
     * same values, so a screen reader hears model, context, cost, tokens and window usage
     * together.
     */
    public static final void renderContextBar(ServiceRepository repository, Session session, SessionUsage usage, Callback0 onCompact, Modifier modifier, Composer composer, int changed) {
        repository.getClass();
        String model = session.model;
        String provider = session.providerId;
        boolean costExact = usage.costExact;
        Number cost = usage.costUsd;
        boolean contextExact = usage.contextExact;
        onCompact.getClass();
        composer.startRestartGroup(-158897121);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(session) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(usage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCompact) ? 2048 : 1024;
        }
        int dirtyAll;
        // The skip test against 9362 = 2 + 16 + 128 + 1024 + 8192 covers all five parameters,
        // modifier included.
        boolean shouldRun = ((dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changed(modifier) ? 16384 : 8192) : dirty) & 0x2493) != 9362;
        if (composer.shouldExecute(dirtyAll & 1, shouldRun)) {
            Resources resources = ((Context) composer.consume(AndroidLocals.context)).getResources();
            Object[] keys = {session.id};
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (cached == empty) {
                cached = new StateFactoryLambda(4);
                composer.updateRememberedValue(cached);
            }
            MutableValueState sheetOpen = (MutableValueState) TailscaleHelpers.rememberSaveableArray(keys, (Provider2) cached, composer, 48);
            Integer percent = usage.contextPct;
            // Looks up the session's provider by id, using a fallback id when providerId is null;
            // a missing match leaves found null.
            Iterator iterator = repository.providers().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Equality.areEqual(((ConfigHolder2) found).id, provider == null ? "anthropic" : provider));
            ConfigHolder2 info = (ConfigHolder2) found;
            boolean showsUsage;
            // Usage windows are shown when the provider's showsUsage says so; without a provider
            // entry, only a null providerId or the fallback id counts as showing usage.
            if (info != null) {
                showsUsage = info.showsUsage;
            } else if (provider != null && !provider.equals("anthropic")) {
                showsUsage = false;
            } else {
                showsUsage = true;
            }
            Long[] tickKeys = new Long[1];
            PlanUsage snapshot = (PlanUsage) repository.getUsage();
            tickKeys[0] = snapshot.updatedAt;
            // rememberTick is keyed on the snapshot's updatedAt and supplies now, the time the
            // window is built for.
            long now = MotionModifiers.rememberTick(tickKeys, composer);
            UsageBound bound;
            // The window is built only for a provider that shows usage and a snapshot that is
            // known and not stale; otherwise bound stays null and both the summary and its spoken
            // part are left out.
            if (showsUsage && snapshot.known && !snapshot.stale) {
                bound = UsageModel.buildWindow(snapshot, now);
            } else {
                bound = null;
            }
            resources.getClass();
            StringBuilder builder = new StringBuilder();
            Object[] modelArgs = new Object[1];
            String defaultModel = resources.getString(R.string.model_default);
            defaultModel.getClass();
            modelArgs[0] = resolveModelName(usage, model, defaultModel);
            builder.append(resources.getString(R.string.meta_model_said, modelArgs));
            builder.append(' ');
            Integer contextPercent = usage.contextPct;
            String contextText;
            // Without a context percentage the sentence names the agent, chosen by isCodex(), as
            // having an unknown context; with one, exact and approximate values use different
            // strings.
            if (contextPercent == null) {
                int agentName = session.isCodex() ? R.string.cx_agent_codex : R.string.claude;
                Object[] agentArgs = new Object[1];
                (agentArgs[0] = resources.getString(agentName)).getClass();
                contextText = resources.getString(R.string.chat_context_unknown_said, agentArgs);
            } else {
                contextText = contextExact ? resources.getString(R.string.chat_context_said, contextPercent)
                        : resources.getString(R.string.chat_context_about_said, contextPercent);
            }
            builder.append(contextText);
            builder.append(' ');
            // Cost is spoken whenever present, even at zero tokens, unlike the visible cost chip
            // which is dropped then.
            if (cost != null) {
                builder.append(resources.getString(costExact ? R.string.chat_cost_said : R.string.chat_cost_about_said,
                        formatDollars(cost.doubleValue())));
                builder.append(' ');
            }
            builder.append(resources.getString(R.string.chat_tokens_said, ModelFormatter.formatTokens(usage.totalTokens())));
            if (bound != null) {
                builder.append(' ');
                String fiveName = resources.getString(R.string.usage_name_five);
                fiveName.getClass();
                builder.append(formatUsageStatus(resources, fiveName, bound, null));
            }
            String spoken = builder.toString();
            RoundedCornerShape shape = Shapes.rounded(12.0F);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlign centerVertical = Alignment.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy rowPolicy = RowLayouts.measurePolicy(start, centerVertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, fullWidth);
            NodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setPolicy, composer, rowPolicy);
            NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, setKeyHash, keyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, rowModifier);
            // The chip takes the row's remaining width at weight 1, is at least 40 high, clipped
            // to a 12-rounded shape and tinted.
            Modifier chip = SurfaceUi.tinted(ClipModifiers.clip(SizeModifiers.heightIn(RowWeights.fill(1.0F), 40.0F, 0.0F, 2), shape), false, new PaintState(12.0F), 0L, 4);
            Object interactionCached = composer.rememberedValue();
            InteractionSource interactions = (InteractionSource) (interactionCached == empty ? ComposeShortcuts.rememberInteraction(composer) : interactionCached);
            String openLabel = StringResources.string(R.string.chat_usage_open, composer);
            SemanticRole role = new SemanticRole(0);
            boolean sheetChanged = composer.changed(sheetOpen);
            Object openCached = composer.rememberedValue();
            if (sheetChanged || openCached == empty) {
                openCached = new StateToggleLambda(11, sheetOpen);
                composer.updateRememberedValue(openCached);
            }
            // The click toggles sheetOpen through StateToggleLambda(11) and carries
            // R.string.chat_usage_open as its label.
            Modifier clickable = FocusTraversalUtils.clickable(chip, interactions, false, openLabel, role, (Callback0) openCached, 4);
            boolean spokenChanged = composer.changed(spoken);
            Object descriptionCached = composer.rememberedValue();
            if (spokenChanged || descriptionCached == empty) {
                descriptionCached = new SemanticsLambda(9, spoken);
                composer.updateRememberedValue(descriptionCached);
            }
            Modifier padded = Padding.padding(Semantics.semantics(clickable, (Callback1) descriptionCached), 10.0F, 7.0F);
            RowPolicy chipPolicy = RowLayouts.measurePolicy(start, centerVertical, composer, 48);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap chipLocals = composer.currentCompositionLocalMap();
            Modifier chipModifier = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Applier.set(setPolicy, composer, chipPolicy);
            ComposeUtils.applyWithWriter(composer, chipLocals, setKeyHash, chipKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, chipModifier);
            // Passing defaults 4 makes the ring ignore the 0 stroke and use its default of 2; 48
            // marks the size slot static.
            renderPercentRing(percent, 16.0F, 0.0F, composer, 48, 4);
            Modifier identity = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.width(identity, 7.0F));
            String approx = "\u2248";
            // A known percentage gets the approximation mark unless contextExact is set; an
            // unknown one shows a single placeholder character instead.
            TextComposables.text(percent != null
                    ? (contextExact ? "" : "\u2248") + resources.getString(R.string.percent, Integer.valueOf(percent.intValue()))
                    : "\u2014", null, Typography.mono, percentColor(percent), 1, 0, composer, 24576, 34);
            Spacers.spacer(composer, SizeModifiers.width(identity, 9.0F));
            String defaultModel2 = resources.getString(R.string.model_default);
            defaultModel2.getClass();
            String resolved = resolveModelName(usage, model, defaultModel2);
            String pretty = ModelNames.normalizeModelId(resolved);
            String prettyCopy = ModelNames.normalizeModelId(resolved);
            // The family is the text before the first space of the pretty name or, lacking a space
            // at index 1 or later, before the first "-digit" match: "Alpha 3" gives "Alpha" and
            // "alpha-3" gives "alpha". A split at 0, none at all, or a blank prefix gives no
            // family chip.
            int split = TextOps.indexOfChar(prettyCopy, ' ', 0, 6);
            if (split <= 0) {
                Pattern pattern = Pattern.compile("-\\d");
                pattern.getClass();
                Matcher matcher = pattern.matcher(prettyCopy);
                matcher.getClass();
                MatcherMatch match = MatchSupport.findNext(matcher, 0, prettyCopy);
                if (match != null) {
                    IntRange range = match.getRange();
                    if (range != null) {
                        split = range.getFirst();
                    } else {
                        split = -1;
                    }
                } else {
                    split = -1;
                }
            }
            String family;
            if (split <= 0 || TextOps.isBlank(family = prettyCopy.substring(0, split))) {
                family = null;
            }
            List chips = ListUtils.builder();
            ChipContent modelChip = new ChipContent(21, pretty);
            chips.add(new ComposableBlock(-1386750312, true, modelChip));
            if (family != null) {
                ChipContent familyChip = new ChipContent(22, family);
                chips.add(new ComposableBlock(-485365219, true, familyChip));
            }
            List modelChips = ListUtils.build(chips);
            String costText;
            if (cost != null) {
                // A cost with zero or fewer tokens is dropped, so a fresh session shows no cost
                // chip.
                if (usage.totalTokens() <= 0L) {
                    cost = null;
                }
                if (cost != null) {
                    costText = (costExact ? "" : approx).concat(formatDollars(cost.doubleValue()));
                } else {
                    costText = null;
                }
            } else {
                costText = null;
            }
            List tokenChips = EmptyList.INSTANCE;
            List costChips;
            if (costText != null) {
                ChipContent costChip = new ChipContent(19, costText);
                costChips = ListUtils.listOfOne(new ComposableBlock(-1869211785, true, costChip));
            } else {
                costChips = tokenChips;
            }
            String tokensText = Formatter2.formatTokens(resources, usage.totalTokens());
            // The token chip appears only with at least one token; otherwise tokenChips stays
            // empty.
            if (usage.totalTokens() > 0L) {
                ChipContent tokensChip = new ChipContent(20, tokensText);
                tokenChips = ListUtils.listOfOne(new ComposableBlock(878262340, true, tokensChip));
            }
            // The three chip groups (model and family, cost, tokens) flow across rows that fill
            // the chip's weighted width, with 6 between items.
            ModifierSupport.flowRows(ListUtils.listOf(new List[]{modelChips, costChips, tokenChips}), new int[]{0, 2, 0, 1}, RowWeights.fill(1.0F), 6.0F, false, composer, 3072, 16);
            if (bound != null) {
                ComposeShortcuts.startGroupWithSpacer(8.0F, -1210354203, composer, composer, identity);
                // 3136 is 0xc00 (barWidth static) plus 0x40 (compare bound by instance).
                renderUsageSummary(StringResources.string(R.string.usage_five_short, composer), bound, null, 32.0F, composer, 3136);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1210194677);
                composer.end(false);
            }
            composer.end(true);
            // The compact button appears from 85% context, and never for an isCodex() session.
            if (percent != null && percent.intValue() >= 85 && !session.isCodex()) {
                ComposeShortcuts.startGroupWithSpacer(8.0F, 534738064, composer, composer, identity);
                // dirtyAll >> 9 & 0xe moves onCompact's slot 3 into slot 0, the button's only
                // parameter.
                renderCompactButton(onCompact, composer, dirtyAll >> 9 & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(534821671);
                composer.end(false);
            }
            composer.end(true);
            // The sheet is composed only while sheetOpen is true; its compact callback is built
            // over onCompact and sheetOpen, and closing it toggles sheetOpen through
            // StateToggleLambda(12).
            if ((Boolean) sheetOpen.getValue()) {
                composer.startReplaceGroup(1918781876);
                boolean compactChanged = composer.changed(sheetOpen) | (dirtyAll & 0x1c00) == 2048;
                Object compactCached = composer.rememberedValue();
                if (compactChanged || compactCached == empty) {
                    compactCached = new CompactLambda(onCompact, sheetOpen, 4);
                    composer.updateRememberedValue(compactCached);
                }
                Callback0 compact = (Callback0) compactCached;
                boolean closeChanged = composer.changed(sheetOpen);
                Object closeCached = composer.rememberedValue();
                if (closeChanged || closeCached == empty) {
                    closeCached = new StateToggleLambda(12, sheetOpen);
                    composer.updateRememberedValue(closeCached);
                }
                // The sheet takes usage before session, so the bits are swapped on the way:
                // repository stays in slot 0, usage moves from slot 2 to slot 1 (>> 3) and session
                // from slot 1 to slot 2 (<< 3).
                renderUsageSheet(repository, usage, session, showsUsage, compact, (Callback0) closeCached, composer, dirtyAll & 0xe | dirtyAll >> 3 & 0x70 | dirtyAll << 3 & 0x380);
            } else {
                composer.startReplaceGroup(-647191549);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContextBarRestart(repository, session, usage, onCompact, modifier, changed, 5);
        }
    }

    public static final class UsageSheetRestart extends ComposableRestart {
        public UsageSheetRestart(ServiceRepository repository, SessionUsage usage, Session session, boolean showsUsage, Callback0 onCompact, Callback0 onDismiss, int changed) {
            super(changed, (c, f) -> renderUsageSheet(repository, usage, session, showsUsage, onCompact, onDismiss, c, f));
        }
    }

    public static final class ContextBarRestart extends ComposableRestart {
        public ContextBarRestart(ServiceRepository repository, Session session, SessionUsage usage, Callback0 onCompact, Modifier modifier, int changed, int kind) {
            super(changed, (c, f) -> renderContextBar(repository, session, usage, onCompact, modifier, c, f));
        }
    }


    public static final class StatusIndicatorRestart extends ComposableRestart {
        public StatusIndicatorRestart(ChatStatus status, long color, Modifier modifier, boolean paused, int changed) {
            super(changed, (c, f) -> renderStatusIndicator(status, color, modifier, paused, c, f));
        }
    }

    public static final class StopButtonRestart extends ComposableRestart {
        public StopButtonRestart(boolean stopping, boolean confirm, Callback0 onStop, int changed, int kind) {
            super(changed, (c, f) -> renderStopButton(stopping, confirm, onStop, c, f));
        }
    }

    public static final class ModeWarningRestart extends ComposableRestart {
        public ModeWarningRestart(String mode, ModeNotice notice, Callback0 onDismiss, Callback0 onConfirm, int changed) {
            super(changed, (c, f) -> renderModeWarning(mode, notice, onDismiss, onConfirm, c, f));
        }
    }

    /**
     * Places a caret 2 units wide (rounded to pixels) at a text offset. The offset is first mapped
     * through the field's offset map, and the caret rect from layoutInfo gives the starting left
     * edge; with no layoutInfo the rect starts from RectF2.ZERO. Left to right the caret spans
     * [left, left + handle]; right to left the edges are mirrored against contentWidth. Example:
     * contentWidth 300, left 50, handle 2 give [50, 52] left to right and [248, 250] right to
     * left.
     */
    public static final RectF2 computeCursorBounds(OffsetWriter density, int offset, TextFieldLayout textLayout, TextLayoutInfo layoutInfo, boolean isRtl, int contentWidth) {
        RectF2 initialBounds;
        if (layoutInfo != null) {
            initialBounds = layoutInfo.cursorRect(textLayout.offsetMap.toTransformed(offset));
        } else {
            initialBounds = RectF2.ZERO;
        }

        float left = initialBounds.left;
        int handleSize = density.roundToPx(2.0F);

        float maxX, minX;

        if (isRtl) {
            maxX = (float) contentWidth - left - (float) handleSize;
            minX = (float) contentWidth - left;
        } else {
            maxX = left;
            minX = (float) handleSize + left;
        }
        float customLeft = maxX;
        float customRight = minX;

        return RectF2.copyWith(initialBounds, customLeft, 0.0f, customRight, 0.0f, 10);
    }

    /**
     * A detached node reports RectF2.ZERO. With visibleOnly the layer's own visibleBounds are
     * returned; otherwise the layer's rect is measured in the root's space via findRootNode,
     * clipped when clip is set.
     */
    public static final RectF2 getLayoutBounds(ModifierNode modifierNode, boolean visibleOnly, boolean clip) {
        if (!modifierNode.node.attached) {
            return RectF2.ZERO;
        }
        if (!visibleOnly) {
            LayoutModifierLayer layoutNode = ComposeUtils.requireLayer(modifierNode, 8);
            return findRootNode(layoutNode).localBoundsOf(layoutNode, clip);
        }
        return ComposeUtils.requireLayer(modifierNode, 8).visibleBounds();
    }

    /** The root coordinates above layer (findRootNode: its parents', up to the one that has none, and that one's outermost wrapper). */
    public static Layer rootOf(Layer layer) {
        return findRootNode(layer);
    }

    /**
     * Climbs parentLayer links to the topmost layer. If that layer is a LayoutModifierLayer, the
     * wrappedBy chain is followed to its last link, so the result is the outermost wrapper of the
     * topmost layer; any other kind is returned as found.
     */
    public static final Layer findRootNode(Layer layer) {
        Layer parent = layer.parentLayer();
        Layer current;
        while (true) {
            current = layer;
            layer = parent;
            if (layer == null) {
                break;
            }
            parent = layer.parentLayer();
        }
        LayoutModifierLayer node;
        if (current instanceof LayoutModifierLayer) {
            node = (LayoutModifierLayer) current;
        } else {
            node = null;
        }
        if (node == null) {
            return current;
        }
        LayoutModifierLayer next = node.wrappedBy;
        while (true) {
            LayoutModifierLayer last = node;
            node = next;
            if (node == null) {
                return last;
            }
            next = node.wrappedBy;
        }
    }

    /**
     * Bounds of layer in window coordinates. The rect is first taken in the root's space; with
     * clip each edge is clamped into [0, width] or [0, height] of the root, and a rect that
     * collapses to zero width or height, such as one lying wholly left of the root, returns
     * RectF2.ZERO. The four corners are then mapped to the window one by one and their
     * axis-aligned bounding box is returned, which keeps rotated or scaled roots covered.
     */
    public static final RectF2 boundsOfTransformedRect(Layer layer, boolean clip) {
        Layer root = findRootNode(layer);
        float rootWidth = (int) (root.getSize() >> 32);
        float rootHeight = (int) (root.getSize() & 0xffffffffL);
        RectF2 bounds = root.localBoundsOf(layer, clip);
        float left = bounds.left;
        float clampedBottom = 0.0F;
        if (clip) {
            if (left < 0.0F) {
                left = 0.0F;
            }
            if (left > rootWidth) {
                left = rootWidth;
            }
        }
        float top = bounds.top;
        if (clip) {
            if (top < 0.0F) {
                top = 0.0F;
            }
            if (top > rootHeight) {
                top = rootHeight;
            }
        }
        float right = bounds.right;
        if (clip) {
            if (right < 0.0F) {
                right = 0.0F;
            }
            right = !(right > rootWidth) ? right : rootWidth;
        }
        float bottom = bounds.bottom;
        if (clip) {
            if (!(bottom < 0.0F)) {
                clampedBottom = bottom;
            }
            bottom = !(clampedBottom > rootHeight) ? clampedBottom : rootHeight;
        }
        if (left == right || top == bottom) {
            return RectF2.ZERO;
        }
        long topLeft = root.localToWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long topRight = root.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long bottomRight = root.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        long leftBits = Float.floatToRawIntBits(left);
        long bottomLeft = root.localToWindow(Float.floatToRawIntBits(bottom) & 0xffffffffL | leftBits << 32);
        float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
        float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
        float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
        float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
        float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float topRightY = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
        return new RectF2(minX, minY, maxX, maxY);
    }

    /** renderBanner's restart under the name it registers: TaskRunner2 6 (renderCardContainer, t's callbacks). */
    public static final class BannerRestart extends TaskRunner2 {
        public BannerRestart(BannerData banner, Callback0 onOpen, Callback0 onAction, Callback0 onClose, Modifier modifier, int changed) {
            super((CardContainer) banner, (Provider2) onOpen, (Provider2) onAction, (Provider2) onClose, modifier, changed);
        }
    }

    /** Binary search for the interval that contains {@code index}. */
    public static final int findIntervalIndex(int index, IntervalList intervals) {
        // Returns the index of the interval whose start is at or below index with the next start
        // above it; the starts must be ascending and index not below the first. Example: starts
        // [0, 5, 12] with index 7 give 1, index 12 gives 2 and index 3 gives 0. An empty list
        // returns 0.
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] items = intervals.items;
            int start = ((Interval) items[mid]).start;
            if (start == index) {
                return mid;
            }
            if (start >= index) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // After moving low past mid, checking the next interval's start finds the containing
            // interval without another halving step.
            if (index < ((Interval) items[low]).start) {
                return mid;
            }
        }
        return low;
    }

    /**
     * Lazy, scrollable list host for the chat. It keeps the newest content lambda in an updated
     * state and derives the item provider from it through two structural derived states:
     * intervals, then a provider built with listState and an IntervalBounds whose first and last
     * start at Integer.MAX_VALUE; a PropertyRef exposes that provider's value. ItemLayout,
     * ListMeasurePolicy and the scroll semantics are each remembered against the inputs they read,
     * and LazyLayoutHost.render composes the items with the assembled modifier chain and the
     * list's prefetch state.
     */
    public static final void renderChatArea(Modifier modifier, ListState listState, ContentPadding contentPadding, boolean vertical, FlingSpec fling, boolean userScrollEnabled, OverscrollSpec overscroll, HorizontalAlign horizontalAlign, VerticalSpacing verticalSpacing, VerticalAlign verticalAlign, HorizontalSpacing horizontalSpacing, Callback1 content, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(924924659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        int unchangedBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(vertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(fling) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        // The slot that 0x2000000 covers is always recorded as unchanged, with no comparison made.
        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        int alignDefault = defaults & 0x200;
        HorizontalAlign actualAlign;
        if (alignDefault != 0) {
            dirty |= 0x30000000;
            actualAlign = horizontalAlign;
        } else {
            actualAlign = horizontalAlign;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(horizontalAlign) ? 536870912 : 268435456;
            }
        }
        int spacingDefault = defaults & 0x400;
        VerticalSpacing actualSpacing;
        int dirty1;
        if (spacingDefault != 0) {
            dirty1 = changed1 | 6;
            actualSpacing = verticalSpacing;
        } else {
            actualSpacing = verticalSpacing;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changed(verticalSpacing) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int verticalAlignDefault = defaults & 0x800;
        if (verticalAlignDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(verticalAlign) ? 32 : 16;
        }
        int horizontalSpacingDefault = defaults & 0x1000;
        if (horizontalSpacingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(horizontalSpacing) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : unchangedBit;
        }
        HorizontalSpacing actualHorizontalSpacing;
        VerticalAlign actualVerticalAlign;
        // The body is skipped only when both masks read all unchanged: 306783378, the unchanged
        // value of each of the ten slots in changed, and 1170 for the four slots of changed1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.startDefaults();
            PrefetchSupport noSupport = null;
            int masked;
            // On a forced rerun with valid defaults the defaults block is skipped and the passed
            // values stand; otherwise each parameter whose defaults bit is set becomes null.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                masked = dirty & 0xf1ffffff;
                actualVerticalAlign = verticalAlign;
                actualHorizontalSpacing = horizontalSpacing;
            } else {
                masked = dirty & 0xf1ffffff;
                if (alignDefault != 0) {
                    actualAlign = null;
                }
                if (spacingDefault != 0) {
                    actualSpacing = null;
                }
                if (verticalAlignDefault != 0) {
                    actualVerticalAlign = null;
                } else {
                    actualVerticalAlign = verticalAlign;
                }
                if (horizontalSpacingDefault != 0) {
                    actualHorizontalSpacing = null;
                } else {
                    actualHorizontalSpacing = horizontalSpacing;
                }
            }
            composer.endDefaults();
            int shifted3 = masked >> 3;
            int stateBits = shifted3 & 0xe;
            int providerFlags = dirty1 >> 6 & 0x70 | stateBits;
            // updatedState keeps one state object whose value is the newest content lambda, so the
            // derived provider sees new content without being recreated.
            MutableValueState latestContent = StateFactory.updatedState(content, composer);
            // The provider is rebuilt only when listState changes, judged from its slot bits or,
            // when they are uncertain, by composer.changed.
            int providerInvalid = (providerFlags & 0xe ^ 6) > 4 && composer.changed(listState) || (providerFlags & 6) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (providerInvalid != 0 || cached == empty) {
                IntervalBounds bounds = new IntervalBounds();
                bounds.first = new IntHolder(Integer.MAX_VALUE);
                bounds.last = new IntHolder(Integer.MAX_VALUE);
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                StateReader reader = new StateReader(23, latestContent);
                PolicyHolder defaultPolicy = PolicyRegistry.DEFAULT;
                Class<State> stateClass = State.class;
                DerivedLambda intervals = new DerivedLambda(reader, policy);
                ItemProviderLambda providerLambda = new ItemProviderLambda(intervals, listState, bounds, 15);
                DerivedLambda provider = new DerivedLambda(providerLambda, policy);
                cached = new PropertyRef(0, 0, stateClass, provider, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(cached);
            }
            PropertyRef itemProvider = (PropertyRef) cached;
            int shifted9 = masked >> 9;
            int layoutFlags = stateBits | shifted9 & 0x70;
            int stateInvalid = (layoutFlags & 0xe ^ 6) > 4 && composer.changed(listState) || (layoutFlags & 6) == 4 ? 1 : 0;
            // ItemLayout is rebuilt when listState or vertical changes, each judged the same way
            // from its slot bits.
            int layoutInvalid = ((layoutFlags & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (layoutFlags & 0x30) == 32 ? 1 : 0) | stateInvalid;
            Object layoutCached = composer.rememberedValue();
            if (layoutInvalid != 0 || layoutCached == empty) {
                layoutCached = new ItemLayout(listState, vertical);
                composer.updateRememberedValue(layoutCached);
            }
            ItemLayout itemLayout = (ItemLayout) layoutCached;
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                scopeCached = EffectsUi.rememberScope(composer);
                composer.updateRememberedValue(scopeCached);
            }
            UiCoroutineScope scope = (UiCoroutineScope) scopeCached;
            PlatformService platform = (PlatformService) composer.consume(UiLocals.platformService);
            // Prefetching uses PrefetchDefaults.DEFAULT except in inspection mode, where the
            // support is null.
            PrefetchSupport support = !((Boolean) composer.consume(UiLocals.inspectionMode)).booleanValue() ? PrefetchDefaults.DEFAULT : noSupport;
            int shifted18 = dirty1 << 18;
            // flags repacks the masks into the positions the policy check reads: listState,
            // contentPadding, the constant slot and vertical stay where they are, actualAlign
            // moves from slot 9 to slot 6, and the slots of changed1 for vertical alignment,
            // horizontal spacing and vertical spacing move to slots 7, 8 and 9.
            int flags = masked & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | dirty1 << 27 & 0x70000000;
            boolean policyInvalid = ((flags & 0x70 ^ 0x30) > 32 && composer.changed(listState) || (flags & 0x30) == 32)
                    | ((flags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (flags & 0x180) == 256)
                    | ((flags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (flags & 0xc00) == 2048)
                    | ((0xe000 & flags ^ 0x6000) > 16384 && composer.changed(vertical) || (flags & 0x6000) == 16384) | composer.changed(0)
                    | ((flags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(actualAlign) || (flags & 0x180000) == 1048576)
                    | ((flags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(actualVerticalAlign) || (flags & 0xc00000) == 8388608)
                    | ((flags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(actualHorizontalSpacing) || (flags & 0x6000000) == 67108864)
                    | ((flags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(actualSpacing) || (flags & 0x30000000) == 536870912)
                    | composer.changed(platform) | composer.changed(support);
            Object policyCached = composer.rememberedValue();
            PropertyRef providerRef;
            if (!policyInvalid && policyCached != empty) {
                providerRef = itemProvider;
            } else {
                // A new ListMeasurePolicy is made whenever any layout input, the platform service
                // or the prefetch support changes; otherwise the remembered one is reused.
                ListMeasurePolicy created = new ListMeasurePolicy(listState, vertical, contentPadding, providerRef = itemProvider, actualSpacing, actualHorizontalSpacing, scope, platform, support, actualAlign, actualVerticalAlign);
                composer.updateRememberedValue(created);
                policyCached = created;
            }
            ListMeasurePolicy measurePolicy = (ListMeasurePolicy) policyCached;
            ScrollAxis axis = vertical ? ScrollAxis.Vertical : ScrollAxis.Horizontal;
            Modifier scrollbar;
            // Scroll semantics are attached only while user scrolling is enabled; otherwise an
            // empty group keeps the slot layout stable and no scrollbar semantics are added.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-2077147368);
                boolean semanticsInvalid = ((shifted3 & 0xe ^ 6) > 4 && composer.changed(listState) || (shifted3 & 6) == 4) | composer.changed(0);
                Object semanticsCached = composer.rememberedValue();
                if (semanticsInvalid || semanticsCached == empty) {
                    semanticsCached = new ScrollSemantics(listState);
                    composer.updateRememberedValue(semanticsCached);
                }
                scrollbar = ComposeUtils.scrollbarSemantics((ScrollSemantics) semanticsCached, listState.scrollIndicator, axis);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.end(false);
                scrollbar = ModifierCompanion.INSTANCE;
            }
            // The modifier chain runs in this order: the caller's modifier, the list's remeasure
            // and await modifiers, scrollable, the scrollbar semantics, the beyond-bounds
            // modifier, and lazy semantics outermost.
            LazyLayoutHost.render(providerRef, SelectionUi.lazySemantics(UiBuilders.scrollable(modifier.then(listState.remeasureModifier).then(listState.awaitModifier), providerRef, itemLayout, axis, userScrollEnabled).then(scrollbar).then(listState.beyondBounds.modifier), listState, axis, overscroll, userScrollEnabled, fling, listState.interactionSource), listState.prefetchState,
                    measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
            actualVerticalAlign = verticalAlign;
            actualHorizontalSpacing = horizontalSpacing;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChatAreaRestart(modifier, listState, contentPadding, vertical, fling, userScrollEnabled, overscroll, actualAlign, actualSpacing, actualVerticalAlign, actualHorizontalSpacing, content, changed, changed1, defaults);
        }
    }
}
