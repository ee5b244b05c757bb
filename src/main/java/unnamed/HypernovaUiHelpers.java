/*
 * Mostly standalone static helpers that share no state: coroutine continuation wrapping, HTTP
 * protocol and status-line parsing, provider selection, pointer and corner-radius math on packed
 * longs, multi-value entries in a ListStore, clipboard copy, owner authentication, bitmap creation
 * and modifier-node lookups. The bulk is composable UI for editing workflow triggers (cron, file
 * watch, repository events, hooks, webhooks), built from ProjectRow, ProjectPicker and shared
 * text, chip and list composables. Each composable records which arguments changed in an int of
 * three-bit slots and skips its body when nothing relevant changed. It keeps its state and
 * callbacks in remembered slots, which are matched by call position, so the order of
 * rememberedValue calls and of the groups opened and closed must stay fixed. Continuation and
 * pointer helpers work on values supplied by the caller and keep nothing between calls.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.pelritra.hypernova.R;

import java.net.ProtocolException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONObject;

/**
 * Abstract only because of the three callbacks at the end; every other member is static and reads
 * no instance field, so the helpers are called without an instance.
 */
public abstract class HypernovaUiHelpers {
    /**
     * Returns the continuation that should resume realContinuation through block: an
     * IntrinsicLambda builds its own, and any other block is wrapped in a stub picked by
     * realContinuation's context.
     */
    public static Continuation chainInterceptor(Continuation continuation, Continuation realContinuation, ContentLambda9 block) {
        // Calling getClass() on a null reference throws NullPointerException, so this and the many
        // getClass() calls like it in this class act as non-null checks before any work is done.
        block.getClass();
        if (block instanceof IntrinsicLambda) {
            return ((IntrinsicLambda) block).intercepted(realContinuation, continuation);
        }
        CoroutineContext context = realContinuation.getContext();
        Continuation stub;
        // The context is compared by identity with DispatcherHolder.UNCONFINED; only that exact
        // object selects DirectStub, which is built without the context, and every other context
        // is handed to ScopedStub.
        if (context == DispatcherHolder.UNCONFINED) {
            stub = new DirectStub(realContinuation, continuation, block);
        } else {
            stub = new ScopedStub(realContinuation, context, block, continuation);
        }
        return stub;
    }

    /**
     * Maps an exact protocol token to its Protocol constant. Matching uses String.equals, so it is
     * case-sensitive: "h2" maps to HTTP_2, but "H2" or "HTTP/1.1" does not match.
     */
    public static Protocol parseProtocol(String value) {
        if (value.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        } else if (value.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        } else if (value.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (value.equals("h2")) {
            return Protocol.HTTP_2;
        } else if (value.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        } else if (value.equals("quic")) {
            return Protocol.QUIC;
        } else {
            // Every unknown token, including the empty string, reaches Logger2.fail with the
            // offending value appended; the method returns null only if that call returns
            // normally.
            Logger2.fail("Unexpected protocol: ".concat(value));
            return null;
        }
    }

    /**
     * Walks candidates in list order and returns the first acceptable entry, so earlier entries
     * take priority; an empty list, or one where nothing qualifies, gives null.
     */
    public static final ConfigHolder2 selectProvider(List candidates, Account account, String requestedProviderId, long nowMs) {
        // Both the list and the account must be non-null even when the list is empty, because the
        // checks run before the loop.
        candidates.getClass();
        account.getClass();
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            ConfigHolder2 config = (ConfigHolder2) o;

            // A null requestedProviderId falls back to a fixed id, so the entry carrying that id
            // is excluded exactly as an explicitly requested one would be.
            String providerId = requestedProviderId == null ? "anthropic" : requestedProviderId;
            // The first provider other than the requested one that is not blocked and not skipped is picked.
            if (!Equality.equal(config.providerId, providerId) && config.blockedReason == null) {
                boolean skipped;
                // Whether an entry counts as skipped depends on its metered flag; only entries
                // that pass the id and blockedReason test reach this point.
                if (config.metered) {
                    skipped = account.isAllowed(nowMs);
                } else {
                    // A non-metered entry is skipped only when it is disabled and its kind is not
                    // "custom": an enabled entry always passes, and a disabled "custom" entry
                    // passes too.
                    skipped = !config.enabled && !Equality.equal(config.kind, "custom");
                }

                if (!skipped) {
                    return (ConfigHolder2) o;
                }
            }
        }

        return null;
    }

    /**
     * For a Continuation, the wrapper is built once and cached in its intercepted field, so later
     * calls return the same object. Any other Continuation comes back unchanged.
     */
    public static Continuation getOrCreateDelegate(Continuation continuation) {
        // A d70 whose intercepted field is already set returns that value without another context
        // lookup; anything that is not a d70 is returned as it came in.
        continuation.getClass();
        d70 continuation1;
        if (continuation instanceof d70) {
            continuation1 = (d70) continuation;
        } else {
            continuation1 = null;
        }
        if (continuation1 != null) {
            Continuation cachedContinuation = continuation1.intercepted;
            if (cachedContinuation == null) {
                // The interceptor is looked up in the continuation's own context under
                // ChatRepository.jobKey. When none is found the continuation itself is stored, so
                // even the no-interceptor case does the lookup only once.
                ContinuationInterceptor job = (ContinuationInterceptor) continuation1.getContext().get(ChatRepository.jobKey);
                if (job != null) {
                    cachedContinuation = job.interceptContinuation(continuation1);
                } else {
                    cachedContinuation = continuation1;
                }
                continuation1.intercepted = cachedContinuation;
            }
            return cachedContinuation;
        }
        return continuation;
    }

    /**
     * Position and extendedTouchPadding each pack two floats as raw bits, x or width in the high
     * 32 bits and y or height in the low 32, while size packs two ints that are converted to
     * float.
     */
    public static final boolean isOutsideBounds(PointerInputChange change, long size, long extendedTouchPadding) {
        boolean touchMode = change.type == 1;
        // The padding only counts for change type 1; for every other type the multiplier is 0,
        // which shrinks the padding to zero and makes the plain size the boundary.
        int multiplier = touchMode ? 1 : 0;

        long position = change.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));

        float extraWidth = Float.intBitsToFloat((int) (extendedTouchPadding >> 32)) * multiplier;
        float extraHeight = Float.intBitsToFloat((int) (extendedTouchPadding & 0xFFFFFFFFL)) * multiplier;

        // The (int) cast takes the high 32 bits as an integer width, unlike the position above,
        // whose bits are reinterpreted as a float.
        float width = (int) (size >> 32);
        float height = (int) (size & 0xFFFFFFFFL);

        // Example: size 100x50, padding 10x10, x = 105 and y = 20. For type 1 the right edge is
        // 110, so the point is inside and the result is false; for any other type the edge is 100
        // and the result is true. The non-short-circuit | evaluates all four comparisons.
        return (x > (width + extraWidth)) | (x < -extraWidth) | (y < -extraHeight) | (y > (height + extraHeight));
    }

    /**
     * True only when the top-left corner is circular, meaning the raw bits of its x and y halves
     * are equal, and the other three corners hold the very same packed long. The comparison is on
     * raw bits, so 0.0 and -0.0 count as different.
     */
    public static final boolean isUniform(CornerRadii radii) {
        long topLeft = radii.topLeft;
        return topLeft >>> 32 == (topLeft & 0xFFFFFFFFL)
                && topLeft == radii.topRight
                && topLeft == radii.bottomRight
                && topLeft == radii.bottomLeft;
    }

    /**
     * Splits size into its x and y floats and repacks them with the same layout, then uses that
     * one packed value for all four corner radius slots; the four float arguments are passed to
     * CornerRadii unchanged.
     */
    public static final CornerRadii uniformRadii(float topLeft, float topRight, float bottomRight, float bottomLeft, long size) {
        float radiusX = Float.intBitsToFloat((int) (size >> 32));
        float radiusY = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        long radius = ((long) Float.floatToRawIntBits(radiusX) << 32) | (Float.floatToRawIntBits(radiusY) & 0xFFFFFFFFL);
        return new CornerRadii(topLeft, topRight, bottomRight, bottomLeft, radius, radius, radius, radius);
    }

    /**
     * Each call builds a new ListStore, so callers never share one; the local holding
     * Constants2.emptyMetadata is not passed to the constructor.
     */
    public static ListStore emptyMap() {
        long[] metadata = Constants2.emptyMetadata;
        return new ListStore();
    }

    /**
     * Joins two strings with one space, adding no space next to an empty or blank prefix.
     * Examples: ("", "b") gives "b", ("a", "b") gives "a b", ("a", "") gives "a ", ("  ", "b")
     * gives "  b". Only the prefix is checked for null.
     */
    public static String joinWithSpace(String prefix, String suffix) {
        prefix.getClass();

        if (prefix.length() == 0) {
            return suffix;
        }

        if (suffix.length() == 0) {
            // With an empty suffix the result still ends in a space for a non-blank prefix, so
            // that text typed later joins cleanly; a blank prefix comes back unchanged.
            return Alignment.isBlank(StringUtils.trim(prefix)) ? prefix : prefix.concat(" ");
        }

        // A prefix that is only whitespace already separates the parts, so the suffix is appended
        // directly without adding another space.
        if (Alignment.isBlank(StringUtils.trim(prefix))) {
            return prefix.concat(suffix);
        }

        return Helpers.concatThree(prefix, " ", suffix);
    }

    /**
     * Chooses an https address for a pairing, in order of preference: an https tailnetUrl, then
     * baseUrl when it is already https on a known host, then a new https URL built from the
     * tailnet name. It returns null when baseUrl cannot be parsed, or when no name is available
     * for the last option.
     */
    public static TailnetTarget buildSecureUrl(Pairing pairing) {
        pairing.getClass();

        String baseUrl = pairing.baseUrl;
        String fingerprint = pairing.fingerprint;
        String tailnetUrl = pairing.tailnetUrl;
        // A tailnetUrl whose scheme is not https, or that cannot be parsed, is ignored, and the
        // choice falls through to baseUrl.
        if (tailnetUrl != null) {
            Origin parsed = TailscaleHelpers.parseOrigin(tailnetUrl);
            String scheme = parsed != null ? parsed.scheme : null;
            if (Equality.equal(scheme, "https")) {
                return new TailnetTarget(tailnetUrl, fingerprint);
            }
        }

        Origin origin = TailscaleHelpers.parseOrigin(baseUrl);
        if (origin != null) {
            String host = origin.host;
            String tailnetName = pairing.tailnetName;
            String normalizedName = null;
            if (tailnetName != null) {
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lowercasing independent of the device locale; under a
                // Turkish default locale, for example, "I" would lowercase to a dotless i and
                // never match the host.
                normalizedName = tailnetName.toLowerCase(locale);
                normalizedName.getClass();
            }

            String tailnetIp = pairing.tailnetIp;
            boolean httpsHost = origin.scheme.equals("https");
            // Only an https base URL whose host equals the lowercased tailnet name or the tailnet
            // IP is reused as it stands; the host is compared exactly as parsed, without
            // lowercasing it.
            boolean matchesKnownHost = httpsHost && (host.equals(normalizedName) || host.equals(tailnetIp));
            if (matchesKnownHost) {
                return new TailnetTarget(baseUrl, fingerprint);
            }

            return normalizedName != null
                    ? new TailnetTarget("https://" + normalizedName + ":" + origin.port, fingerprint)
                    : null;
        }

        return null;
    }

    /**
     * Builds a MacAwakeState from a JSON object, or returns null when the object is null or its
     * mode is missing or not recognised. Every other field is optional and takes a default.
     */
    public static MacAwakeState parseSleepPolicy(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        String mode = JsonUtilsKt.optStringOrNull(obj, "mode");
        if (mode == null) {
            return null;
        }

        // Only the three exact strings "working", "backpack" and "off" are accepted; any other
        // value, including a different case, discards the whole object.
        if (!mode.equals("working") && !mode.equals("backpack") && !mode.equals("off")) {
            mode = null;
        }

        if (mode == null) {
            return null;
        }

        // Missing boolean flags default to false, except laptop below, which defaults to true.
        boolean holding = obj.optBoolean("holding", false);
        boolean lidClosedOk = obj.optBoolean("lidClosedOk", false);
        boolean backpackReady = obj.optBoolean("backpackReady", false);
        Long until = JsonUtilsKt.optLongOrNull(obj, "until");
        String reason = JsonUtilsKt.optStringOrNull(obj, "reason");
        Long sleepAt = JsonUtilsKt.optLongOrNull(obj, "sleepAt");
        Boolean lidClosed = null;
        // lidClosed has three states: null when the key is absent or holds JSON null, otherwise
        // the boolean read by optBoolean, which gives false for a value that is neither a boolean
        // nor a boolean string.
        if (obj.has("lidClosed") && !obj.isNull("lidClosed")) {
            lidClosed = Boolean.valueOf(obj.optBoolean("lidClosed"));
        }

        boolean laptop = obj.optBoolean("laptop", true);
        Integer minBattery = JsonUtilsKt.optIntOrNull(obj, "minBattery");
        // A missing or non-integer minBattery becomes 15.
        int minBatteryValue = minBattery != null ? minBattery.intValue() : 15;
        String sleepDisabledBy = JsonUtilsKt.optStringOrNull(obj, "sleepDisabledBy");
        String otherApp = JsonUtilsKt.optStringOrNull(obj, "otherApp");
        boolean extendable = obj.optBoolean("extendable", false);

        return new MacAwakeState(
                mode,
                holding,
                lidClosedOk,
                backpackReady,
                until,
                reason,
                sleepAt,
                lidClosed,
                laptop,
                minBatteryValue,
                sleepDisabledBy,
                otherApp,
                extendable
        );
    }

    /**
     * Returns how far the pointer moved since the previous event, as a packed offset from position
     * minus previousPosition. A consumed change gives 0L, whose bits are a zero offset, unless
     * allowConsumed is true.
     */
    public static final long selectionOffset(PointerInputChange candidate, boolean allowConsumed) {
        long position = candidate.position;
        long previous = candidate.previousPosition;

        long delta = OffsetMath.minus(position, previous);
        return !allowConsumed && candidate.isConsumed() ? 0L : delta;
    }

    /**
     * Removes one value stored under key in a multi-value ListStore, where a key maps either to a
     * single object or to a ScatterSet of objects. Returns true only when something was removed.
     */
    public static final boolean removeIfMatch(ListStore receiver, Object key, Object value) {
        Object stored = receiver.get(key);
        if (stored == null) {
            return false;
        }

        if (stored instanceof ScatterSet) {
            ScatterSet set = (ScatterSet) stored;
            boolean removed = set.remove(value);
            // Once the last value leaves a set, the key itself is dropped, so an empty set is
            // never left behind under a key.
            if (removed && set.isEmpty()) {
                receiver.remove(key);
            }

            return removed;
        } else if (stored.equals(value)) {
            receiver.remove(key);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes value from every key of a multi-value ListStore by scanning its metadata directly.
     * The metadata is read as groups of 8 one-byte slot states per long, and slot index = group
     * index * 8 + slot.
     */
    public static final void removeValueEverywhere(ListStore receiver, Object value) {
        long[] metadata = receiver.metadata;
        // The scan runs over metadata.length - 1 groups, so a metadata array of length 1 or 0
        // makes lastGroup negative and nothing is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Skip groups whose slots are all empty or deleted.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before lastGroup scans 8 slots. For the last group, groupIndex -
                    // lastGroup is 0, ~0 is -1, and -1 >>> 31 is 1, so it scans 8 - 1 = 7 slots.
                    int visibleSlots = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < visibleSlots; slot++) {
                        // A slot byte below 128, with its high bit clear, marks an occupied slot;
                        // any other byte is skipped.
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            Object key = receiver.keys[index];
                            Object entry = receiver.values[index];
                            boolean valueMatches;
                            // Sets are always reduced by the value, but the key is removed only
                            // when its set becomes empty, so a key that still holds other values
                            // stays.
                            if (entry instanceof ScatterSet) {
                                ScatterSet set = (ScatterSet) entry;
                                set.remove(value);
                                valueMatches = set.isEmpty();
                            } else {
                                // Single values match by identity (==), not equals, so an equal
                                // but distinct object is left in place.
                                valueMatches = entry == value;
                            }

                            if (valueMatches) {
                                // group is a local copy of the metadata long, so removing an entry
                                // here does not disturb the scan of the slots that remain in this
                                // group.
                                receiver.removeAt(index);
                            }
                        }

                        group >>= 8;
                    }

                    // Only the last group scans fewer than 8 slots, so this check ends the loop
                    // right after it.
                    if (visibleSlots != 8) {
                        return;
                    }
                }

                if (groupIndex == lastGroup) {
                    return;
                }

                groupIndex++;
            }
        }
    }

    /**
     * Runs block with any and completion, resuming completion through an IntrinsicLambda stub
     * chosen by its context: an UnconfinedStub for DispatcherHolder.UNCONFINED and a
     * ContinuationStub otherwise. The block's return value is passed straight back to the caller.
     */
    public static Object invokeWith(ContentLambda9 block, Object any, Continuation completion) {
        block.getClass();
        CoroutineContext context = completion.getContext();
        IntrinsicLambda stub;
        if (context == DispatcherHolder.UNCONFINED) {
            stub = new UnconfinedStub(completion);
        } else {
            stub = new ContinuationStub(completion, context);
        }

        // The block is checked with arity 2 before it is invoked, matching the two arguments
        // passed to invoke.
        AppUiHelpers.checkFunctionType(2, block);
        return block.invoke(any, stub);
    }

    /**
     * Shows an uppercased title above a row that holds the value text, which takes the remaining
     * width, and a copy chip that calls onCopy.
     */
    public static final void CopyableValue(String title, String fileId, Provider2 onCopy, Composer $composer, int $changed) {
        $composer.startRestartGroup(1252543396);
        // Each argument owns a three-bit slot above bit 0, at bits 3n+1 to 3n+3 for argument n.
        // The code ORs in 4<<3n when the composer reports a change and 2<<3n when it does not, so
        // title adds 4 or 2, fileId 32 or 16, and onCopy 256 or 128.
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(fileId) ? 32 : 16)
                | ($composer.changedInstance(onCopy) ? 256 : 128);

        // 0x93 keeps bit 0 and the "unchanged" bit of each of the three slots, and 146 is exactly
        // those three bits (2 + 16 + 128). The second argument is therefore false only when all
        // three arguments reported no change; otherwise the body recomposes, and when it is
        // skipped skipToGroupEnd keeps the earlier output.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier columnBase = Padding.padding(Padding.weight(base, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColorScheme.rememberColumnMeasurePolicy(Alignment.centerHorizontally, ChatRepository.columnArrangement, $composer, 0);
            int columnKey = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier columnModifier = ByteStreamsKt.rememberBlurModifierGroup($composer, columnBase);
            UiNodeCompanion.INSTANCE.getClass();
            // A reusable layout node is created on first insertion and reused afterwards. Its
            // measure policy, composition locals and modifier are set after syncNode, and the node
            // stays open until its matching end(true).
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.layoutNodeConstructor);
            } else {
                $composer.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, columnPolicy);
            ComposeUtils.applyWithWriter($composer, columnLocals, ComposeConstants.SET_COMPOSITION_LOCALS, columnKey, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, columnModifier);
            // Locale.ROOT makes the uppercasing the same on every device locale.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            TextComposables.text(upperTitle, null, Typography.titleLarge, ColorPalette.surfaceBlueGray, 0, 0, $composer, 0, 50);
            Spacers.spacer($composer, SizeModifiers.height(base, 4.0F));
            VerticalBiasAlignment verticalBias = ChatRepository.verticalBias;
            IconResource rowPolicy = IconFactory.rememberRowMeasurePolicy(Alignment.centerVertically, verticalBias, $composer, 48);
            int rowKey = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
            Modifier rowModifier = ByteStreamsKt.rememberBlurModifierGroup($composer, base);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.layoutNodeConstructor);
            } else {
                $composer.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, rowPolicy);
            ComposeUtils.applyWithWriter($composer, rowLocals, ComposeConstants.SET_COMPOSITION_LOCALS, rowKey, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, rowModifier);
            TextStyle2 valueStyle = Typography.bodyMedium;
            long valueColor = ColorPalette.surfaceWhite;
            WeightElement weight = new WeightElement(1.0F, true);
            // Shifting $dirty right by 3 moves every slot down by one. fileId's bits (0x70) land
            // in the first slot (0xe) of the text call, whose first argument is fileId, and
            // onCopy's bits (0x380) land in the second slot (0x70) of the chip call, whose second
            // argument is onCopy.
            int shifted = $dirty >> 3;
            TextComposables.text(fileId, weight, valueStyle, valueColor, 3, 2, $composer, shifted & 0xe | 0x36000, 0);
            Spacers.spacer($composer, SizeModifiers.width(base, 8.0F));
            LinkComposablesKt.chip(StringResources.stringResource(R.string.wf_copy, $composer), onCopy, null, ButtonStyle.Outline, 32.0F, null, false, $composer, shifted & 0x70 | 0x6c00, 100);
            // The first end(true) closes the row node and the second closes the column node, in
            // the reverse of the order they were opened.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The block built from the same arguments and the original $changed is stored on the
            // restart scope, so this function can be recomposed on its own later.
            scope.block = new CopyableSectionUpdater(title, fileId, onCopy, $changed, 0);
        }
    }

    /**
     * Edits a cron trigger's expression. It shows either a validation error, the upcoming run
     * times, a checking message or nothing, followed by fixed notes. The runs, the error and the
     * checking flag live in remembered state that the launched loader receives.
     */
    public static final void CronTriggerEditor(ServiceRepository service, CronTrigger trigger, ZoneId zone, long now, LocalizedContext ts, String errorField, Mapper2 onUpdate, Composer $composer, int $changed) {
        service.getClass();
        trigger.getClass();
        String expr = trigger.expression;
        zone.getClass();
        ts.getClass();
        onUpdate.getClass();

        $composer.startRestartGroup(-1256224310);
        int $dirty = $changed | ($composer.changed(service) ? 4 : 2) | ($composer.changed(trigger) ? 32 : 16)
                | ($composer.changedInstance(zone) ? 256 : 128) | ($composer.changed(now) ? 2048 : 1024)
                | ($composer.changed(ts) ? 16384 : 8192) | ($composer.changed(errorField) ? 131072 : 65536)
                | ($composer.changedInstance(onUpdate) ? 1048576 : 524288);

        // 0x92493 covers bit 0 and the "unchanged" bit of all seven argument slots, and 599186 is
        // those seven bits together, so the body runs whenever any argument reports a change.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x92493) != 599186)) {
            AuthService auth = service.getAuthService();
            // The three states are remembered in fixed order: nextRuns, then error, then checking.
            // Their slots are matched by call position, so reordering these calls would hand each
            // state the wrong value after recomposition.
            Object remembered = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.createMutableState(null);
                $composer.updateRememberedValue(remembered);
            }

            MutableState nextRuns = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createMutableState(null);
                $composer.updateRememberedValue(remembered);
            }

            MutableState error = (MutableState) remembered;
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createMutableState(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }

            MutableState checking = (MutableState) remembered;
            int triggerBits = $dirty & 0x70;
            // trigger's slot holding 32 means the composer saw a changed trigger; together with a
            // new auth instance, that rebuilds the loader so it captures the current trigger and
            // auth.
            boolean loaderChanged = triggerBits == 32 | $composer.changedInstance(auth);
            Object loader = $composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new ActionCoroutine(trigger, auth, nextRuns, error, checking, null, 22);
                $composer.updateRememberedValue(loader);
            }

            // The loader is handed to launchedEffect together with expr, so a changed expression
            // restarts the check.
            ModifierUtils.launchedEffect((ContentLambda9) loader, $composer, expr);
            Modifier identity = ModifierCompanion.INSTANCE;
            String hint = ComposeUtils.spacerThenString(4.0F, R.string.wf_cron_hint, $composer, $composer, identity);
            String exprLabel = StringResources.stringResource(R.string.wf_cron_expr, $composer);
            // The field is marked as an error both for a server-side error on "expr" and for an
            // error set by the loader.
            boolean isError = Equality.equal(errorField, "expr") || (String) error.getValue() != null;
            InputConfig config = new InputConfig(0, 2, 0, 120);
            // 0x380000 is onUpdate's slot, the seventh, and 1048576 is its "changed" bit; the
            // change handler is rebuilt when onUpdate or trigger changes, so it never calls a
            // stale callback with an old trigger.
            boolean updateChanged = ($dirty & 0x380000) == 1048576 | triggerBits == 32;
            Object onExprChange = $composer.rememberedValue();
            if (updateChanged || onExprChange == empty) {
                onExprChange = new ContinuationBase2(14, onUpdate, trigger);
                $composer.updateRememberedValue(onExprChange);
            }

            AgentComposables.TextInputField(expr, (Mapper2) onExprChange, null, hint, false, 0, 0, true, false, isError, config, exprLabel, null, false, $composer, 12582912, 6, 12660);
            Spacers.spacer($composer, SizeModifiers.height(identity, 10.0F));
            List runs = (List) nextRuns.getValue();
            // Display precedence is error, then the list of runs, then the checking message, then
            // nothing. Each branch opens its own replace group with a distinct key so their slot
            // contents never mix.
            if ((String) error.getValue() != null) {
                $composer.startReplaceGroup(-345706532);
                String errText = (String) error.getValue();
                errText.getClass();
                TextComposables.text(errText, null, Typography.headlineMedium, ColorPalette.surfaceLight, 0, 0, $composer, 0, 50);
                $composer.end(false);
            } else if (runs != null && !runs.isEmpty()) {
                $composer.startReplaceGroup(-2126852268);
                // Each run time is a Number converted to a long and formatted relative to now in
                // zone; CollectionUtils.collectionSizeOrDefault is called with a fallback of 10,
                // used when the size is unknown.
                ArrayList formattedRuns = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(runs, 10));
                Iterator iterator = runs.iterator();
                while (iterator.hasNext()) {
                    formattedRuns.add(ModelMapper.formatRelativeWhen(ts, ((Number) iterator.next()).longValue(), now, zone));
                }

                String nextLabel = StringResources.formattedStringResource(R.string.wf_cron_next, new Object[]{AutomationSummary.joinWithAnd(ts, formattedRuns)}, $composer);
                boolean nextLabelChanged = $composer.changed(nextLabel);
                Object semantics = $composer.rememberedValue();
                // The click semantics lambda captures the joined label, so it is rebuilt whenever
                // that label text changes.
                if (nextLabelChanged || semantics == empty) {
                    semantics = new ScopedInvoker(7, nextLabel);
                    $composer.updateRememberedValue(semantics);
                }

                LayoutComposables.FlowRow(Clickable.clickable(identity, true, (Mapper2) semantics),
                        new SpacedAlignedArrangement(6.0F, new IndexedLambda(8)),
                        new SpacedAlignedArrangement(6.0F, new IndexedLambda(8)), ChatRepository.verticalBias, 0, 0,
                        FocusTraversalUtils.composableLambda(-2100845564, new ListItemsContent(1, formattedRuns), $composer),
                        $composer, 1576368, 48);
                $composer.end(false);
            } else if ((Boolean) checking.getValue()) {
                $composer.startReplaceGroup(-345682075);
                TextComposables.text(StringResources.stringResource(R.string.wf_cron_checking, $composer), null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 0, 0, $composer, 0, 50);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2126116328);
                $composer.end(false);
            }

            String note = ComposeUtils.spacerThenString(10.0F, R.string.wf_cron_note, $composer, $composer, identity);
            TextStyle2 noteStyle = Typography.headlineMedium;
            long noteColor = ColorPalette.surfaceBlueGray;
            TextComposables.text(note, null, noteStyle, noteColor, 0, 0, $composer, 0, 50);
            TextComposables.text(ComposeUtils.spacerThenString(4.0F, R.string.wf_cron_friendly, $composer, $composer, identity), null, noteStyle, noteColor, 0, 0, $composer, 0, 50);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaWrapper(service, trigger, zone, now, ts, errorField, onUpdate, $changed);
        }
    }

    /**
     * Edits a file-watch trigger: a project row that opens a picker, a glob text field, an event
     * choice among created, changed and deleted, and a note. The picker is shown while the
     * remembered pick flag is true.
     */
    public static final void FileWatchEditor(ServiceRepository service, FileWatch trigger, String errorField, Mapper2 onUpdate, Composer $composer, int $changed) {
        service.getClass();
        trigger.getClass();
        String projectPath = trigger.path;
        onUpdate.getClass();
        $composer.startRestartGroup(2022468424);
        int $dirty = $changed | ($composer.changed(service) ? 4 : 2) | ($composer.changed(trigger) ? 32 : 16)
                | ($composer.changed(errorField) ? 256 : 128) | ($composer.changedInstance(onUpdate) ? 2048 : 1024);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object remembered = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.createMutableState(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }

            MutableState pick = (MutableState) remembered;
            String folderLabel = StringResources.stringResource(R.string.wf_file_folder, $composer);
            // openPicker is remembered without keys and captures only the remembered pick state,
            // so one instance serves for the composable's whole life.
            Object openPicker = $composer.rememberedValue();
            if (openPicker == empty) {
                openPicker = new StateSetter(5, pick);
                $composer.updateRememberedValue(openPicker);
            }

            // rowFlags forwards service's slot (0xe) and sets both flag bits of ProjectRow's
            // fourth slot (0xc00), the pattern Compose uses for a static argument, which fits the
            // click lambda remembered without keys above.
            int rowFlags = $dirty & 0xe | 0xc00;
            ProjectRow(service, folderLabel, projectPath, (Provider2) openPicker, $composer, rowFlags);
            AppHelpers.UppercaseLabel(StringResources.stringResource(R.string.wf_file_glob, $composer), null, $composer, 0, 2);
            String glob = trigger.glob;
            // A trigger with no glob shows an empty field rather than passing null to the text
            // input.
            if (glob == null) {
                glob = "";
            }

            String globHint = StringResources.stringResource(R.string.wf_file_glob_hint, $composer);
            String globLabel = StringResources.stringResource(R.string.wf_file_glob, $composer);
            boolean globError = Equality.equal(errorField, "glob");
            InputConfig globConfig = new InputConfig(0, 5, 0, 120);
            int updateBits = $dirty & 0x1c00;
            int triggerBits = $dirty & 0x70;
            // updateBits == 2048 means onUpdate changed (its fourth slot) and triggerBits == 32
            // means trigger changed; either one rebuilds the handler so it writes into the current
            // trigger.
            boolean globChanged = updateBits == 2048 | triggerBits == 32;
            Object onGlobChange = $composer.rememberedValue();
            if (globChanged || onGlobChange == empty) {
                onGlobChange = new FileWatchHandler(onUpdate, trigger, 0);
                $composer.updateRememberedValue(onGlobChange);
            }

            AgentComposables.TextInputField(glob, (Mapper2) onGlobChange, null, globHint, false, 0, 0, true, false, globError, globConfig, globLabel, null, false, $composer, 12582912, 6, 12660);
            AppHelpers.UppercaseLabel(StringResources.stringResource(R.string.wf_file_event, $composer), null, $composer, 0, 2);
            ValuePair[] eventPairs = new ValuePair[3];
            String created = StringResources.stringResource(R.string.wf_fe_created, $composer);
            eventPairs[0] = new ValuePair("created", created);
            String changed = StringResources.stringResource(R.string.wf_fe_changed, $composer);
            eventPairs[1] = new ValuePair("changed", changed);
            String deleted = StringResources.stringResource(R.string.wf_fe_deleted, $composer);
            eventPairs[2] = new ValuePair("deleted", deleted);
            List events = ListUtils.listOf(eventPairs);
            String event = trigger.event;
            boolean eventChanged = triggerBits == 32 | updateBits == 2048;
            Object onEventChange = $composer.rememberedValue();
            if (eventChanged || onEventChange == empty) {
                onEventChange = new FileWatchHandler(onUpdate, trigger, 1);
                $composer.updateRememberedValue(onEventChange);
            }

            AgentComposables.SelectableList(events, event, (Mapper2) onEventChange, null, null, $composer, 0, 24);
            TextComposables.text(ComposeUtils.spacerThenString(10.0F, R.string.wf_file_watch_note, $composer, $composer, ModifierCompanion.INSTANCE), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, $composer, 0, 50);
            // While pick is true the picker is composed inside its own group; the single
            // end(false) after the if closes whichever group either branch opened.
            if ((Boolean) pick.getValue()) {
                $composer.startReplaceGroup(-2027992425);
                boolean pickChanged = updateBits == 2048 | triggerBits == 32;
                Object onPick = $composer.rememberedValue();
                if (pickChanged || onPick == empty) {
                    onPick = new ValueSetterLambda(onUpdate, trigger, pick, 5);
                    $composer.updateRememberedValue(onPick);
                }

                Object onDismiss = $composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateSetter(6, pick);
                    $composer.updateRememberedValue(onDismiss);
                }

                ProjectPicker(service, projectPath, (Mapper2) onPick, (Provider2) onDismiss, $composer, rowFlags);
            } else {
                $composer.startReplaceGroup(1556850938);
            }

            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda2(service, trigger, errorField, onUpdate, $changed, 13);
        }
    }

    /**
     * Edits a repository-event trigger: the repository row with a picker, one toggle per event id
     * in ListConstants.prEvents, an optional events error, a polling interval of 5, 10 or 15
     * minutes, and a note.
     */
    public static final void GithubTriggerEditor(ServiceRepository service, GithubSource trigger, String errorField, Mapper2 onUpdate, Composer $composer, int $changed) {
        service.getClass();
        trigger.getClass();
        String repoPath = trigger.repoPath;
        onUpdate.getClass();

        $composer.startRestartGroup(1144515068);
        int $dirty = $changed | ($composer.changed(service) ? 4 : 2) | ($composer.changed(trigger) ? 32 : 16)
                | ($composer.changed(errorField) ? 256 : 128) | ($composer.changedInstance(onUpdate) ? 2048 : 1024);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object remembered = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.createMutableState(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }

            MutableState pick = (MutableState) remembered;
            String repoLabel = StringResources.stringResource(R.string.wf_gh_repo, $composer);
            Object openPicker = $composer.rememberedValue();
            if (openPicker == empty) {
                openPicker = new StateSetter(7, pick);
                $composer.updateRememberedValue(openPicker);
            }

            int rowFlags = $dirty & 0xe | 0xc00;
            ProjectRow(service, repoLabel, repoPath, (Provider2) openPicker, $composer, rowFlags);
            AppHelpers.UppercaseLabel(StringResources.stringResource(R.string.wf_gh_when, $composer), null, $composer, 0, 2);
            ValuePair[] whenOptions = new ValuePair[3];
            String prOpened = StringResources.stringResource(R.string.wf_gh_e_pr, $composer);
            whenOptions[0] = new ValuePair("pr_opened", prOpened);
            String reviewComment = StringResources.stringResource(R.string.wf_gh_e_review, $composer);
            whenOptions[1] = new ValuePair("review_comment", reviewComment);
            String checksFailed = StringResources.stringResource(R.string.wf_gh_e_checks, $composer);
            whenOptions[2] = new ValuePair("checks_failed", checksFailed);
            Map labels = MapsKt.mapOfPairs(whenOptions);
            $composer.startReplaceGroup(367370004);
            TriggerCatalog.INSTANCE.getClass();

            // Each iteration calls rememberedValue once, inside group 367370004, so the toggle
            // handlers occupy slots in the order of prEvents; that list's order decides which
            // handler slot belongs to which event.
            for (String eventType : (List<String>) ListConstants.prEvents) {
                boolean checked = trigger.events.contains(eventType);
                // Every id in prEvents needs an entry in labels, the map built just above, for the
                // lookup to find its label.
                String label = (String) MapsKt.getValueOrThrow(eventType, labels);
                // A handler is rebuilt when trigger, the event id or onUpdate changes, so each
                // toggle updates the current trigger for its own id.
                boolean toggleChanged = ($dirty & 0x70) == 32 | $composer.changed(eventType) | ($dirty & 0x1c00) == 2048;
                Object onToggle = $composer.rememberedValue();
                if (toggleChanged || onToggle == empty) {
                    onToggle = new ValueSetterLambda(trigger, eventType, onUpdate);
                    $composer.updateRememberedValue(onToggle);
                }

                AgentComposables.StatusCard(label, null, checked, (Mapper2) onToggle, null, $composer, 48, 16);
            }

            $composer.end(false);
            // Only errorField equal to "events" shows the trigger error; both branches open a
            // replace group that the following end(false) closes.
            if (Equality.equal(errorField, "events")) {
                $composer.startReplaceGroup(367381808);
                TextComposables.text(StringResources.stringResource(R.string.au_err_trigger, $composer), null, Typography.headlineMedium, ColorPalette.surfaceLight, 0, 0, $composer, 0, 50);
            } else {
                $composer.startReplaceGroup(-1495985114);
            }

            $composer.end(false);
            AppHelpers.UppercaseLabel(StringResources.stringResource(R.string.wf_gh_every, $composer), null, $composer, 0, 2);
            $composer.startReplaceGroup(367387217);

            // Example: for 10 the wf_minutes resource is formatted with 10, and the pair keeps the
            // Integer 10 as the value to select.
            Iterable minuteOptions = ListUtils.listOf(new Integer[]{5, 10, 15});
            ArrayList intervals = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(minuteOptions, 10));
            Iterator iterator = minuteOptions.iterator();
            while (iterator.hasNext()) {
                Object[] formatArgs = new Object[1];
                int minutes = ((Number) iterator.next()).intValue();
                Integer boxedMinutes = minutes;
                formatArgs[0] = minutes;
                String minuteLabel = StringResources.formattedStringResource(R.string.wf_minutes, formatArgs, $composer);
                intervals.add(new ValuePair(boxedMinutes, minuteLabel));
            }

            $composer.end(false);

            // trigger.interval is the currently selected value in the list; its values are the
            // Integer minutes built above.
            Integer intervalMinutes = trigger.interval;
            int updateBits = $dirty & 0x1c00;
            int triggerBits = $dirty & 0x70;
            boolean needsUpdate = triggerBits == 32 | updateBits == 2048;
            Object minutePick = $composer.rememberedValue();
            if (needsUpdate || minutePick == empty) {
                minutePick = new ContinuationBase2(13, onUpdate, trigger);
                $composer.updateRememberedValue(minutePick);
            }

            AgentComposables.SelectableList(intervals, intervalMinutes, (Mapper2) minutePick, null, null, $composer, 0, 24);
            TextComposables.text(ComposeUtils.spacerThenString(10.0F, R.string.wf_gh_note, $composer, $composer, ModifierCompanion.INSTANCE), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, $composer, 0, 50);
            if ((Boolean) pick.getValue()) {
                $composer.startReplaceGroup(367394739);
                boolean pickChanged = updateBits == 2048 | triggerBits == 32;
                Object onPick = $composer.rememberedValue();
                if (pickChanged || onPick == empty) {
                    onPick = new ValueSetterLambda(onUpdate, trigger, pick, 7);
                    $composer.updateRememberedValue(onPick);
                }

                Object onDismiss = $composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateSetter(8, pick);
                    $composer.updateRememberedValue(onDismiss);
                }

                ProjectPicker(service, repoPath, (Mapper2) onPick, (Provider2) onDismiss, $composer, rowFlags);
            } else {
                $composer.startReplaceGroup(-1495550618);
            }

            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda2(service, trigger, errorField, onUpdate, $changed, 14);
        }
    }

    /**
     * Edits a hook trigger: a single-choice list of five events, a tool field shown only for
     * "PostToolUseFailure", a project row, a choice of which sessions count, and a project picker
     * that includes an "any project" option.
     */
    public static final void HookTriggerEditor(ServiceRepository service, Hook trigger, Mapper2 onUpdate, Composer $composer, int $changed) {
        service.getClass();
        trigger.getClass();
        String hookEvent = trigger.event;
        onUpdate.getClass();

        $composer.startRestartGroup(614578325);
        int $dirty = $changed | ($composer.changed(service) ? 4 : 2) | ($composer.changed(trigger) ? 32 : 16)
                | ($composer.changedInstance(onUpdate) ? 256 : 128);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Object remembered = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.createMutableState(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }

            MutableState pick = (MutableState) remembered;
            String eventLabel = StringResources.stringResource(R.string.wf_hook_event, $composer);
            Modifier identity = ModifierCompanion.INSTANCE;
            AppHelpers.UppercaseLabel(eventLabel, Padding.padding(identity, 0.0F, 4.0F, 0.0F, 0.0F, 13), $composer, 48, 0);
            ValuePair[] eventPairs = new ValuePair[5];
            String stop = StringResources.stringResource(R.string.wf_he_stop, $composer);
            eventPairs[0] = new ValuePair("Stop", stop);
            String toolFailure = StringResources.stringResource(R.string.wf_he_tool, $composer);
            eventPairs[1] = new ValuePair("PostToolUseFailure", toolFailure);
            String stopFailure = StringResources.stringResource(R.string.wf_he_stop_failure, $composer);
            eventPairs[2] = new ValuePair("StopFailure", stopFailure);
            String compact = StringResources.stringResource(R.string.wf_he_compact, $composer);
            eventPairs[3] = new ValuePair("PreCompact", compact);
            String sessionEnd = StringResources.stringResource(R.string.wf_he_end, $composer);
            eventPairs[4] = new ValuePair("SessionEnd", sessionEnd);
            Map labels = MapsKt.mapOfPairs(eventPairs);
            $composer.startReplaceGroup(-2095697250);
            TriggerCatalog.INSTANCE.getClass();

            // The event ids come from ListConstants.hookEvents, and each one must be a key of
            // labels, the five pairs above, for its label lookup to succeed.
            for (String eventType : (List<String>) ListConstants.hookEvents) {
                String label = (String) MapsKt.getValueOrThrow(eventType, labels);
                boolean selected = hookEvent.equals(eventType);
                // 0x380 is onUpdate's slot in this function (256 means changed), and 0x70 is
                // trigger's (32 means changed).
                boolean selectChanged = ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256 | $composer.changed(eventType);
                Object onSelect = $composer.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    onSelect = new ContinuationStub2(onUpdate, trigger, eventType, 4);
                    $composer.updateRememberedValue(onSelect);
                }

                AppHelpers.ShowStatusCard(label, null, selected, null, (Provider2) onSelect, $composer, 48, 8);
            }

            $composer.end(false);
            // The tool name field only appears for the "PostToolUseFailure" event; a null tool is
            // shown as an empty string.
            if (hookEvent.equals("PostToolUseFailure")) {
                $composer.startReplaceGroup(-541885921);
                AppHelpers.UppercaseLabel(StringResources.stringResource(R.string.wf_hook_tool, $composer), null, $composer, 0, 2);
                String tool = trigger.tool;
                if (tool == null) {
                    tool = "";
                }

                String toolHint = StringResources.stringResource(R.string.wf_hook_tool_hint, $composer);
                String toolLabel = StringResources.stringResource(R.string.wf_hook_tool, $composer);
                InputConfig toolConfig = new InputConfig(0, 0, 0, 124);
                boolean toolChanged = ($dirty & 0x380) == 256 | ($dirty & 0x70) == 32;
                Object onToolChange = $composer.rememberedValue();
                if (toolChanged || onToolChange == empty) {
                    onToolChange = new HookMapper(onUpdate, trigger, 0);
                    $composer.updateRememberedValue(onToolChange);
                }

                AgentComposables.TextInputField(tool, (Mapper2) onToolChange, null, toolHint, false, 0, 0, true, false, false, toolConfig, toolLabel, null, false, $composer, 12582912, 6, 13172);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-541472691);
                $composer.end(false);
            }

            String projectLabel = ComposeUtils.spacerThenString(6.0F, R.string.au_project, $composer, $composer, identity);
            String projectPath = trigger.projectPath;
            String projectName;
            // Looks up the project whose path equals projectPath and uses its name; the do/while
            // leaves found as null when the list runs out.
            if (projectPath != null) {
                Iterator iterator = service.getProjects().iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((Project2) found).path.equals(projectPath));
                Project2 project = (Project2) found;
                if (project == null || (projectName = project.name) == null) {
                    // With no match or no name, the part after the last '/' is used, with the
                    // whole path as the fallback. For example "/home/me/app" shows "app".
                    projectName = StringUtils.substringAfterLast(projectPath, '/', projectPath);
                }
            } else {
                projectName = null;
            }

            // A null projectPath shows the "any project" string, read inside its own group; the
            // other branch opens and closes an empty group so both paths keep the same group
            // structure.
            if (projectName == null) {
                projectName = StringResources.stringInGroup($composer, -2095670660, R.string.au_any_project, $composer, false);
            } else {
                $composer.startReplaceGroup(-2095674008);
                $composer.end(false);
            }

            Object openPicker = $composer.rememberedValue();
            if (openPicker == empty) {
                openPicker = new StateSetter(9, pick);
                $composer.updateRememberedValue(openPicker);
            }

            AppHelpers.TitleWithSubtitle(projectLabel, projectName, (Provider2) openPicker, null, $composer, 384, 8);
            AppHelpers.UppercaseLabel(StringResources.stringResource(R.string.au_sessions_from, $composer), null, $composer, 0, 2);
            ValuePair[] sourcePairs = new ValuePair[3];
            String mine = StringResources.stringResource(R.string.au_from_mine, $composer);
            sourcePairs[0] = new ValuePair("mine", mine);
            String automated = StringResources.stringResource(R.string.au_from_auto, $composer);
            sourcePairs[1] = new ValuePair("automated", automated);
            String any = StringResources.stringResource(R.string.au_from_any, $composer);
            sourcePairs[2] = new ValuePair("any", any);
            List sessions = ListUtils.listOf(sourcePairs);
            String from = trigger.from;
            int updateBits = $dirty & 0x380;
            int triggerBits = $dirty & 0x70;
            boolean fromChanged = updateBits == 256 | triggerBits == 32;
            Object onFromChange = $composer.rememberedValue();
            if (fromChanged || onFromChange == empty) {
                onFromChange = new HookMapper(onUpdate, trigger, 1);
                $composer.updateRememberedValue(onFromChange);
            }

            AgentComposables.SelectableList(sessions, from, (Mapper2) onFromChange, null, null, $composer, 0, 24);
            TextComposables.text(ComposeUtils.spacerThenString(10.0F, R.string.wf_hook_note, $composer, $composer, identity), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, $composer, 0, 50);
            if ((Boolean) pick.getValue()) {
                $composer.startReplaceGroup(-540766449);
                String anyProject = StringResources.stringResource(R.string.au_any_project, $composer);
                String pickerLabel = StringResources.stringResource(R.string.au_project, $composer);
                // The first option carries a null value, so picking it selects no project path,
                // which the project row shows as "any project".
                List anyEntry = ListUtils.singletonList(new AnnotatedValue(null, anyProject, null, null, null, 28));
                Iterable projects = service.getProjects();
                ArrayList entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(projects, 10));
                for (Project2 project : (Iterable<Project2>) projects) {
                    String path = project.path;
                    entries.add(new AnnotatedValue(path, project.name, PathUtils.abbreviateHome(path), null, null, 24));
                }

                ArrayList options = CollectionUtils.plus(anyEntry, entries);
                String selectedPath = trigger.projectPath;
                boolean pickChanged = updateBits == 256 | triggerBits == 32;
                Object onPick = $composer.rememberedValue();
                if (pickChanged || onPick == empty) {
                    onPick = new ValueSetterLambda(onUpdate, trigger, pick, 8);
                    $composer.updateRememberedValue(onPick);
                }

                Object onDismiss = $composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateSetter(10, pick);
                    $composer.updateRememberedValue(onDismiss);
                }

                AppHelpers.FilteredList(pickerLabel, options, selectedPath, (Mapper2) onPick, (Provider2) onDismiss, null, null, $composer, 24576, 96);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-540368595);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LauncherLambda(service, trigger, onUpdate, $changed, 1);
        }
    }

    /**
     * Shows a labelled row for a project path. The title is the known project name, or a name
     * derived from the path, or an error prompt when that derivation is empty. The subtitle is the
     * path with the home directory abbreviated, and onClick runs on tap.
     */
    public static final void ProjectRow(ServiceRepository service, String label, String projectPath, Provider2 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-527926011);
        int $dirty = $changed | ($composer.changed(service) ? 4 : 2) | ($composer.changed(label) ? 32 : 16)
                | ($composer.changed(projectPath) ? 256 : 128);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Iterator iterator = service.getProjects().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((Project2) found).path.equals(projectPath));
            Project2 project = (Project2) found;
            String name;
            if (project != null) {
                name = project.name;
            } else {
                name = null;
            }

            if (name == null) {
                $composer.startReplaceGroup(726650403);
                // Unlike the hook editor, the fallback drops the last segment first and names the
                // row after the parent directory: "/a/b/c" gives parent "/a/b" and the name "b".
                String parent = StringUtils.substringBeforeLast(projectPath, '/');
                name = StringUtils.substringAfterLast(parent, '/', parent);
                // An empty derived name, as with an empty path, shows the "project needed" message
                // as the title instead.
                if (name.length() == 0) {
                    name = StringResources.stringResource(R.string.au_err_project_needed, $composer);
                }
            } else {
                $composer.startReplaceGroup(-530750636);
            }

            $composer.end(false);
            String path;
            // An empty path shows no subtitle, because null is passed instead of an abbreviated
            // empty string.
            if (projectPath.length() > 0) {
                path = projectPath;
            } else {
                path = null;
            }

            // $dirty >> 3 & 0x38e moves label's slot (0x70) into the first slot (0xe) and
            // onClick's slot (0x1c00) into the third (0x380), matching TitleWithSubtitle's label
            // and onClick arguments.
            AppHelpers.TitleWithSubtitle(label, name, onClick, path != null ? PathUtils.abbreviateHome(path) : null, $composer, $dirty >> 3 & 0x38e, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LauncherLambda(service, label, projectPath, onClick, $changed, 3);
        }
    }

    /**
     * Shows a filtered list of the service's projects, with selectedPath marked and an empty-state
     * text when the list is empty; onSelect and onDismiss are passed straight through.
     */
    public static final void ProjectPicker(ServiceRepository service, String selectedPath, Mapper2 onSelect, Provider2 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(1756882418);
        int $dirty = $changed | ($composer.changed(service) ? 4 : 2) | ($composer.changed(selectedPath) ? 32 : 16)
                | ($composer.changedInstance(onSelect) ? 256 : 128);

        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            String pickerLabel = StringResources.stringResource(R.string.au_project, $composer);
            Iterable projects = service.getProjects();
            ArrayList entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(projects, 10));
            for (Project2 project : (Iterable<Project2>) projects) {
                String path = project.path;
                entries.add(new AnnotatedValue(path, project.name, PathUtils.abbreviateHome(path), null, null, 24));
            }

            // Shifting left by 3 moves each slot up by one, because FilteredList's first argument
            // is a label computed here. selectedPath, onSelect and onDismiss land in slots 2 to 4,
            // which the mask 0xff80 keeps.
            AppHelpers.FilteredList(pickerLabel, entries, selectedPath, onSelect, onDismiss, StringResources.stringResource(R.string.au_no_projects, $composer), null, $composer, $dirty << 3 & 0xff80, 64);
        } else {
            $composer.skipToGroupEnd();
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda2(service, selectedPath, onSelect, onDismiss, $changed, 15);
        }
    }

    /**
     * Draws value as text in one of three ways: plain text in color when animated is false, a
     * color-cycling line when animated and motion is neither reduced nor in power save, and plain
     * text in accentIndigo otherwise.
     */
    public static final void AnimatedLabel(String value, boolean animated, Modifier modifier, TextStyle2 style, long color, int maxLines, Composer $composer, int $changed) {
        value.getClass();
        style.getClass();
        $composer.startRestartGroup(1509094345);
        int valueBits = $changed | ($composer.changed(value) ? 4 : 2);
        // animated is only compared when the caller left its slot empty. 0x180 and 0x32000 fill in
        // the slots of the modifier, color and maxLines arguments without comparing them.
        int $dirty = (($changed & 0x30) == 0 ? valueBits | ($composer.changed(animated) ? 32 : 16) : valueBits) | 0x180
                | ($composer.changed(style) ? 2048 : 1024) | 0x32000;
        Modifier resolvedModifier;
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            $composer.startDefaults();
            int $dirty2;
            // When bit 0 of $changed is set and the composer reports its stored defaults as valid,
            // the defaults group is skipped and the incoming modifier kept. Otherwise color,
            // modifier and maxLines are replaced by accentSlate, the identity modifier and 1. Both
            // paths clear color's slot (0xe000) in the copy used below.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty2 = $dirty & ~0xe000;
                resolvedModifier = modifier;
            } else {
                color = ColorPalette.accentSlate;
                $dirty2 = $dirty & ~0xe000;
                resolvedModifier = ModifierCompanion.INSTANCE;
                maxLines = 1;
            }

            $composer.endDefaults();
            MotionPrefs motion = (MotionPrefs) $composer.consume(TextComposables.localMotionPrefs);

            if (!animated) {
                $composer.startReplaceGroup(-1459272808);
                TextComposables.text(value, resolvedModifier, style, color, maxLines, 0, $composer, $dirty2 >> 3 & 0x380 | ($dirty2 & 0xe | 0x30) | 0x6000, 32);
                $composer.end(false);
            } else if (!motion.reduced && !motion.powerSave) {
                $composer.startReplaceGroup(2007360313);
                BreathingSampler sampler = (BreathingSampler) $composer.consume(ContentRenderer3.modifierLocal);
                boolean samplerChanged = $composer.changed(sampler);
                Object remembered = $composer.rememberedValue();
                // The ColorCycler is remembered per sampler, so a new sampler from the composition
                // local replaces it and an unchanged one keeps the same cycler.
                if (samplerChanged || remembered == EmptyMarker.EMPTY) {
                    remembered = new ColorCycler(sampler);
                    $composer.updateRememberedValue(remembered);
                }

                LineMeasurement.renderLine(value, resolvedModifier, style, null, 2, false, maxLines, 0, (ColorCycler) remembered, $composer, $dirty2 >> 3 & 0x380 | ($dirty2 & 0xe | 0x6030) | 0x180000, 680);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1459269798);
                TextComposables.text(value, resolvedModifier, style, ColorPalette.accentIndigo, maxLines, 0, $composer, $dirty2 >> 3 & 0x380 | ($dirty2 & 0xe | 0x30) | 0x6000, 32);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextComposable(value, animated, resolvedModifier, style, color, maxLines, $changed);
        }
    }

    /**
     * Shows a sheet that explains how to test a webhook, with a Done action, a copy-all action and
     * a body composable that receives the token, the trigger and the command.
     */
    public static final void WebhookTestSheet(WebhookTrigger trigger, String token, Provider2 onDone, Composer $composer, int $changed) {
        onDone.getClass();
        $composer.startRestartGroup(688512380);
        int $dirty = $changed | ($composer.changed(trigger) ? 4 : 2) | ($composer.changed(token) ? 32 : 16)
                | ($composer.changedInstance(onDone) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Context androidContext = (Context) $composer.consume(AndroidLocals.localContext);
            Mapper2 showSnackbar = (Mapper2) $composer.consume(AppLocals.localSnackbar);
            // The command is a shell line that posts a fixed body to trigger.url, with token in an
            // Authorization bearer header.
            String command = ComposeUtils.concat("curl -fsS -X POST -H 'Authorization: Bearer ", token, "' --data 'it is done' '", trigger.url, "'");
            String eyebrow = StringResources.stringResource(R.string.wf_tc_eyebrow, $composer);
            String title = StringResources.stringResource(R.string.wf_tc_title, $composer);
            String description = StringResources.stringResource(R.string.wf_tc_line, $composer);
            long accentColor = ColorPalette.surfaceLight;
            String copyAllLabel = StringResources.stringResource(R.string.wf_tc_copy_all, $composer);
            // The copy handler is rebuilt when the context, the snackbar callback, token (0x70,
            // 32), trigger (0xe, 4) or the command text changes.
            boolean copyChanged = $composer.changedInstance(androidContext) | $composer.changed(showSnackbar)
                    | ($dirty & 0x70) == 32 | ($dirty & 0xe) == 4 | $composer.changed(command);
            Object onCopyAll = $composer.rememberedValue();
            if (copyChanged || onCopyAll == EmptyMarker.EMPTY) {
                onCopyAll = new CurlCopyHandler(token, trigger, command, androidContext, showSnackbar, 16);
                $composer.updateRememberedValue(onCopyAll);
            }

            ScopeState copyAllAction = new ScopeState(copyAllLabel, (Provider2) onCopyAll, ButtonStyle.Ghost, 8);
            LayoutComposables.ScopeFooter(onDone, title,
                    new ScopeState(StringResources.stringResource(R.string.wf_tc_done, $composer), onDone, ButtonStyle.Primary, 8),
                    null, eyebrow, description, copyAllAction, new ColorValue(accentColor), false, null, null,
                    FocusTraversalUtils.composableLambda(-923683797, new ComposeLambda2(token, androidContext, showSnackbar, trigger, command, 10), $composer),
                    $composer, $dirty >> 6 & 0xe, 48, 1800);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LauncherLambda(trigger, token, onDone, $changed, 0);
        }
    }

    /**
     * Copies text, then always shows the localized "copied" message, even when no clipboard
     * service was found and nothing was copied.
     */
    public static final void copyAndNotify(Context context, Mapper2 showSnackbar, String text, boolean isSensitive) {
        copyToClipboard(context, text, isSensitive);
        String message = context.getString(R.string.wf_copied);
        message.getClass();
        showSnackbar.map(message);
    }

    /**
     * Shows a webhook's token, when it was made, its URL, and actions to copy the command and to
     * issue a new token. Until both a token and a secret exist it shows only an explanatory text.
     */
    public static final void WebhookTokenSection(ServiceRepository service, WebhookTrigger trigger, String secret, LocalizedContext ts, ZoneId zone, long now, Composer $composer, int $changed) {
        service.getClass();
        trigger.getClass();
        String url = trigger.url;
        String token = trigger.token;
        ts.getClass();
        zone.getClass();

        $composer.startRestartGroup(-762426427);
        int $dirty = $changed | ($composer.changed(service) ? 4 : 2) | ($composer.changed(trigger) ? 32 : 16)
                | ($composer.changed(secret) ? 256 : 128) | ($composer.changed(ts) ? 2048 : 1024)
                | ($composer.changedInstance(zone) ? 16384 : 8192) | ($composer.changed(now) ? 131072 : 65536);
        RecomposeScope scope;
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            Context ctx = (Context) $composer.consume(AndroidLocals.localContext);
            CoroutineScope coroutineScope = (CoroutineScope) $composer.consume(AppLocals.localScope);
            Mapper2 showSnackbar = (Mapper2) $composer.consume(AppLocals.localSnackbar);
            Mapper2 clipboard = (Mapper2) $composer.consume(AppLocals.localClipboard);
            Modifier identity = ModifierCompanion.INSTANCE;
            Spacers.spacer($composer, SizeModifiers.height(identity, 4.0F));
            // An empty token or a null secret ends composition here, so this early path must end
            // the restart group and register its own scope before returning, because the normal
            // endRestartGroup at the end is never reached.
            if (token.length() == 0 || secret == null) {
                $composer.startReplaceGroup(-1658290583);
                TextComposables.text(StringResources.stringResource(R.string.wf_wh_before, $composer), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, $composer, 0, 50);
                $composer.end(false);
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new DateRangeLambda(service, trigger, secret, ts, zone, now, $changed, 0);
                }
                return;
            }

            $composer.startReplaceGroup(-1658179107);
            $composer.end(false);
            VerticalBiasAlignment verticalBias = ChatRepository.verticalBias;
            IconResource tokenRowPolicy = IconFactory.rememberRowMeasurePolicy(Alignment.centerVertically, verticalBias, $composer, 48);
            int tokenRowKey = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap tokenRowLocals = $composer.currentCompositionLocalMap();
            Modifier tokenRowModifier = ByteStreamsKt.rememberBlurModifierGroup($composer, identity);
            UiNodeCompanion.INSTANCE.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.layoutNodeConstructor);
            } else {
                $composer.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, tokenRowPolicy);
            ComposeUtils.applyWithWriter($composer, tokenRowLocals, ComposeConstants.SET_COMPOSITION_LOCALS, tokenRowKey, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, tokenRowModifier);
            String tokenLabel = StringResources.stringResource(R.string.wf_wh_token, $composer).toUpperCase(Locale.ROOT);
            tokenLabel.getClass();
            TextStyle2 labelStyle = Typography.titleLarge;
            long labelColor = ColorPalette.surfaceBlueGray;
            TextComposables.text(tokenLabel, null, labelStyle, labelColor, 0, 0, $composer, 0, 50);
            Spacers.spacer($composer, SizeModifiers.width(identity, 10.0F));
            RnWorkflow.KeyField(token, null, $composer, 0);

            // A madeAt of zero or less is treated as unknown, and no "made" line is shown.
            if (trigger.madeAt > 0L) {
                ComposeUtils.drawFormattedK(10.0F, 1427837876, $composer, $composer, identity);
                String madeAt = StringResources.formattedStringResource(R.string.wf_wh_made, new Object[]{ModelMapper.formatWhen(ts, trigger.madeAt, now, zone)}, $composer);
                TextComposables.text(madeAt, null, Typography.bodyMedium, labelColor, 1, 0, $composer, 24576, 34);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1428034881);
                $composer.end(false);
            }

            // Closes the token row node opened above.
            $composer.end(true);

            // An empty URL shows nothing rather than an empty line; both branches keep a group
            // open and closed so the slot structure stays the same.
            if (url.length() > 0) {
                ComposeUtils.drawFormatted(8.0F, -1657683944, $composer, $composer, identity);
                TextComposables.text(url, null, Typography.bodyMedium, ColorPalette.surfaceGray, 2, 5, $composer, 221184, 2);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1657525379);
                $composer.end(false);
            }

            Spacers.spacer($composer, SizeModifiers.height(identity, 10.0F));
            IconResource actionRowPolicy = IconFactory.rememberRowMeasurePolicy(Alignment.centerVertically, verticalBias, $composer, 48);
            int actionRowKey = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap actionRowLocals = $composer.currentCompositionLocalMap();
            Modifier actionRowModifier = ByteStreamsKt.rememberBlurModifierGroup($composer, identity);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.layoutNodeConstructor);
            } else {
                $composer.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, actionRowPolicy);
            ComposeUtils.applyWithWriter($composer, actionRowLocals, ComposeConstants.SET_COMPOSITION_LOCALS, actionRowKey, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, actionRowModifier);

            Object empty = EmptyMarker.EMPTY;
            // The copy-command chip only appears when the trigger has a command; its handler is
            // rebuilt on a new context, a changed trigger (0x70, 32) or a new snackbar callback.
            if (trigger.command.length() > 0) {
                $composer.startReplaceGroup(-332384386);
                String copyLabel = StringResources.stringResource(R.string.wf_wh_copy_command, $composer);
                boolean copyChanged = $composer.changedInstance(ctx) | ($dirty & 0x70) == 32 | $composer.changed(showSnackbar);
                Object onCopy = $composer.rememberedValue();
                if (copyChanged || onCopy == empty) {
                    onCopy = new CopyCommandHandler(ctx, trigger, showSnackbar);
                    $composer.updateRememberedValue(onCopy);
                }

                LinkComposablesKt.chip(copyLabel, (Provider2) onCopy, null, ButtonStyle.Outline, 36.0F, null, false, $composer, 27648, 100);
                Spacers.spacer($composer, SizeModifiers.width(identity, 8.0F));
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-332144136);
                $composer.end(false);
            }

            String newTokenLabel = StringResources.stringResource(R.string.wf_wh_new_token, $composer);
            // The regenerate task captures clipboard, context, coroutine scope, service and
            // secret, so a change to any of them, with service at 0xe (4) and secret at 0x380
            // (256), or to the snackbar callback, rebuilds it.
            boolean regenerateChanged = $composer.changed(clipboard) | $composer.changedInstance(ctx)
                    | $composer.changedInstance(coroutineScope) | ($dirty & 0xe) == 4 | ($dirty & 0x380) == 256
                    | $composer.changed(showSnackbar);
            Object onRegenerate = $composer.rememberedValue();
            if (regenerateChanged || onRegenerate == empty) {
                DispatchTask regenerator = new DispatchTask(clipboard, ctx, coroutineScope, service, secret, showSnackbar, 7);
                $composer.updateRememberedValue(regenerator);
                onRegenerate = regenerator;
            }

            LinkComposablesKt.chip(newTokenLabel, (Provider2) onRegenerate, null, ButtonStyle.Ghost, 36.0F, null, false, $composer, 27648, 100);
            // Closes the action row node.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new DateRangeLambda(service, trigger, secret, ts, zone, now, $changed, 1);
    }

    /**
     * Matcher.find(offset) resets the matcher and searches from offset, so any earlier match state
     * is discarded. Returns null when nothing is found; otherwise the RegexMatch holds the matcher
     * in its new state and the searched sequence.
     */
    public static final RegexMatch findMatch(Matcher receiver, int offset, CharSequence sequence) {
        return !receiver.find(offset) ? null : new RegexMatch(receiver, sequence);
    }

    /**
     * Adds value under key in a multi-value ListStore by writing its keys and values arrays
     * directly. A second, different value turns the entry into a ScatterSet holding both.
     */
    public static final void putMerged(ListStore hints, Object key, Object value) {
        int index = hints.find(key);

        boolean isOpen = index < 0;
        Object previous = null;
        if (!isOpen) {
            previous = hints.values[index];
        }

        Object valueOrSet = value;
        // Merge rules: no previous value stores value alone; a previous set gains value; a
        // different previous object, compared by identity, becomes a new set of both; the same
        // object is kept as is. Example: put a then b gives {a, b}, then put a again leaves {a,
        // b}.
        if (previous != null) {
            if (previous instanceof ScatterSet) {
                ((ScatterSet) previous).add(value);
                valueOrSet = previous;
            } else if (previous != value) {
                ScatterSet set = new ScatterSet();
                set.add(previous);
                set.add(value);
                valueOrSet = set;
            } else {
                valueOrSet = previous;
            }
        }

        if (isOpen) {
            // A negative index encodes the free slot as its complement.
            int slot = ~index;
            hints.keys[slot] = key;
            hints.values[slot] = valueOrSet;
            return;
        }
        hints.values[index] = valueOrSet;
    }

    /**
     * Asks the device owner to confirm with the system biometric prompt, allowing the device
     * credential as well. The prompt is used only when an Activity can be found and the device has
     * a secure lock. Otherwise onAuthenticated runs straight away if allowBypass is true, and
     * onAuthenticationFailed gets noLockMessage if not.
     */
    public static void authenticateOwner(Context context, String title, String subtitle,
                                         String noLockMessage, boolean allowBypass, Provider2 onAuthenticated,
                                         Mapper2 onAuthenticationFailed) {
        context.getClass();
        title.getClass();
        subtitle.getClass();
        noLockMessage.getClass();

        Context current = context;
        Context activity;
        // Unwraps ContextWrapper layers until an Activity is found; a context that is neither,
        // such as an application context, ends the walk with null.
        while (true) {
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            if (!(current instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
            current.getClass();
        }

        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        // isDeviceSecure is true when a PIN, pattern or password is set. With no lock, the prompt
        // is never shown, even when an Activity exists.
        boolean hasLock = keyguard != null && keyguard.isDeviceSecure();

        if (activity != null && hasLock) {
            BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity)
                    .setTitle(title)
                    .setSubtitle(subtitle);
            builder.getClass();

            // From API 30 the allowed authenticators are set through ApiHelper; older versions use
            // setDeviceCredentialAllowed(true) so the lock-screen credential is still accepted.
            if (Build.VERSION.SDK_INT >= 30) {
                ApiHelper.setAllowedAuthenticators(builder);
            } else {
                builder.setDeviceCredentialAllowed(true);
            }

            Object result;
            try {
                // The outcome of the prompt arrives through BiometricCallback on the main
                // executor; this call only starts it, so returning here does not mean the owner
                // was confirmed.
                builder.build().authenticate(
                        new CancellationSignal(),
                        activity.getMainExecutor(),
                        new BiometricCallback(onAuthenticated, onAuthenticationFailed)
                );
                result = UnitSingleton.INSTANCE;
            } catch (Throwable error) {
                result = new ResultFailure(error);
            }

            // Only an exception thrown while building or starting the prompt gets here; it is
            // logged and reported through onAuthenticationFailed with the check_failed text.
            Throwable failure = ResultFactory.exceptionOrNull(result);

            if (failure != null) {
                Log.w("OwnerCheck", "BiometricPrompt failed", failure);
                onAuthenticationFailed.map(context.getString(R.string.check_failed));
            }
            return;
        }

        if (allowBypass) {
            onAuthenticated.invoke();
            return;
        }
        onAuthenticationFailed.map(noLockMessage);
    }

    /**
     * True for a press that starts with this event, up before and down now, provided nothing has
     * consumed the change yet.
     */
    public static final boolean isStartHandleHidden(PointerInputChange startHandle) {
        return !startHandle.isConsumed() && !startHandle.previousPressed && startHandle.pressed;
    }

    /**
     * The same press-start test without the consumed check, so it is also true after another
     * handler has consumed the change.
     */
    public static final boolean isStartHandleVisible(PointerInputChange startHandle) {
        return !startHandle.previousPressed && startHandle.pressed;
    }

    /**
     * True for a release in this event, down before and up now, provided nothing has consumed the
     * change yet.
     */
    public static final boolean isEndHandleHidden(PointerInputChange endHandle) {
        return !endHandle.isConsumed() && endHandle.previousPressed && !endHandle.pressed;
    }

    /**
     * The same release test without the consumed check.
     */
    public static final boolean isEndHandleVisible(PointerInputChange endHandle) {
        return endHandle.previousPressed && !endHandle.pressed;
    }

    /**
     * Puts text on the primary clip under a fixed label. A missing ClipboardManager silently skips
     * the copy, and callers get no error.
     */
    public static final void copyToClipboard(Context context, String text, boolean sensitive) {
        context.getClass();
        text.getClass();
        ClipData clip = ClipData.newPlainText("Hypernova", text);
        // From API 33, sensitive text carries the platform's IS_SENSITIVE extra, which Android
        // uses to hide the content in its clipboard preview; older versions copy it without the
        // flag.
        if (sensitive && Build.VERSION.SDK_INT >= 33) {
            ClipDescription description = clip.getDescription();
            PersistableBundle extras = new PersistableBundle();
            extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
            description.setExtras(extras);
        }
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
        }
    }

    /**
     * These three callbacks are the only abstract members; subclasses supply them, and the static
     * helpers never call them.
     */
    public abstract void onSelectedChanged(boolean value);

    public abstract void onExpandedChanged(boolean value);

    public abstract void refresh();

    /**
     * Parses an HTTP/1.x or ICY status line into protocol, code and message, throwing
     * ProtocolException for every malformed form. Examples: "HTTP/1.1 404 Not Found" gives
     * HTTP_1_1, 404, "Not Found"; "ICY 200 OK" gives HTTP_1_0, 200, "OK".
     */
    public static StatusLine parseStatusLine(String line) throws ProtocolException {
        int codeStart;
        Protocol protocol = Protocol.HTTP_1_0;

        if (StringUtils.startsWith(line, "HTTP/1.", false)) {
            codeStart = 9;
            // In "HTTP/1.x CODE", the character at index 8 must be the space, so the code starts
            // at index 9.
            if (line.length() < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }

            // The minor version digit at index 7 must be 0 or 1; "HTTP/1.2 200" is rejected.
            int httpMinorVersion = line.charAt(7) - '0';
            if (httpMinorVersion != 0) {
                if (httpMinorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(line));
                }
                protocol = Protocol.HTTP_1_1;
            }
        } else {
            if (!StringUtils.startsWith(line, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }
            // ICY lines keep the HTTP_1_0 default, and their code starts right after "ICY ".
            codeStart = 4;
        }

        // Exactly three characters form the code, so a line ending inside them is rejected before
        // parsing.
        if (line.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(line));
        }

        int code;
        try {
            code = Integer.parseInt(line.substring(codeStart, codeStart + 3));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(line));
        }

        String message = "";
        // A line that ends right after the code gives an empty message; any further text must
        // start with a space, so "HTTP/1.1 2000" is rejected.
        if (line.length() > codeStart + 3) {
            if (line.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }

            message = line.substring(codeStart + 4);
        }

        return new StatusLine(protocol, code, message);
    }

    /**
     * Returns the integer mean of the segments' sizes plus lineCount, or 0 with no segments.
     * Example: sizes 10 and 11 give 21 / 2 = 10 by integer division, then lineCount is added.
     */
    public static final int averageItemSize(LazyListLayoutInfo receiver) {
        List segments = receiver.segments;
        if (segments.isEmpty()) {
            return 0;
        }

        int size = segments.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((LazyListItemInfo) segments.get(index)).getSize();
        }

        return total / segments.size() + receiver.lineCount;
    }

    /**
     * Fills a float array from MatrixPool with the layer's matrix; any Exception from either call
     * gives null instead.
     */
    public static final float[] getMatrixValues(Layer receiver) {
        receiver.getClass();

        try {
            float[] values = MatrixPool.obtain();
            receiver.getMatrix(values);
            return values;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Ordinals 0 and 2 both take the min size, ordinal 1 takes the max size, and any other ordinal
     * goes to Unreachable.unreachable before returning 0L.
     */
    public static final long measureByMode(Layer receiver, LoadScope mode) {
        receiver.getClass();
        mode.getClass();

        int selectedMode = mode.ordinal();
        if (selectedMode != 0) {
            if (selectedMode == 1) {
                try {
                    return receiver.getMaxSize(0L);
                } catch (Exception e) {
                    // A failure while reading the max size returns this fixed packed value instead
                    // of propagating the exception.
                    return 9205357640488583168L;
                }
            } else if (selectedMode != 2) {
                Unreachable.unreachable();
                return 0L;
            }
        }

        return receiver.getMinSize(0L);
    }


    /**
     * Creates a mutable Bitmap with alpha for the given size and config id, in the platform
     * ColorSpace matching spec. Named specs map to the named platform spaces, with BT2020 HLG and
     * PQ needing API 34 and OK_LAB API 36; any other spec is built as a custom ColorSpace.Rgb.
     */
    public static BitmapWrapper createImageBitmap(int width, int height, int configId) {
        ColorSpaceSpec spec = ColorSpaces.srgb;
        NodeApplier.toBitmapConfig(configId);
        Bitmap.Config bitmapConfig = NodeApplier.toBitmapConfig(configId);
        ColorSpace colorSpace = null;
        if (Equality.equal(spec, spec)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Equality.equal(spec, ColorSpaces.aces)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Equality.equal(spec, ColorSpaces.acescg)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Equality.equal(spec, ColorSpaces.adobeRgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Equality.equal(spec, ColorSpaces.bt2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Equality.equal(spec, ColorSpaces.bt709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Equality.equal(spec, ColorSpaces.cieLab)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Equality.equal(spec, ColorSpaces.cieXyz)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Equality.equal(spec, ColorSpaces.dciP3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Equality.equal(spec, ColorSpaces.displayP3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Equality.equal(spec, ColorSpaces.extendedSrgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Equality.equal(spec, ColorSpaces.linearExtendedSrgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Equality.equal(spec, ColorSpaces.linearSrgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Equality.equal(spec, ColorSpaces.ntsc1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Equality.equal(spec, ColorSpaces.proPhotoRgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Equality.equal(spec, ColorSpaces.smpteC)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            // The version-gated spaces are only tried once none of the always-available named
            // spaces matched.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 34) {
                if (Equality.equal(spec, ColorSpaces.bt2020Hlg)) {
                    colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                } else if (Equality.equal(spec, ColorSpaces.bt2020Pq)) {
                    colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                }
            }
            if (colorSpace == null && sdkInt >= 36) {
                colorSpace = Equality.equal(spec, ColorSpaces.okLab)
                        ? ColorSpace.get(ColorSpace.Named.OK_LAB)
                        : null;
            }
            if (colorSpace == null) {
                if (spec != null) {
                    String name = spec.name;
                    float[] whitePoint = spec.whitePointSource.toArray();
                    ColorSpace.Rgb.TransferParameters parameters = null;
                    TransferFunction transfer = spec.transfer;
                    // A spec with a parametric transfer function uses TransferParameters; one
                    // without it uses its eotf and oetf functions, wrapped in RangeFunction, and
                    // its min and max range.
                    if (transfer != null) {
                        parameters = new ColorSpace.Rgb.TransferParameters(
                                transfer.a,
                                transfer.b,
                                transfer.c,
                                transfer.d,
                                transfer.e,
                                transfer.f,
                                transfer.gamma
                        );
                    }
                    float[] transform = spec.transform;
                    if (parameters != null) {
                        ColorSpace.Rgb transferParameters = new ColorSpace.Rgb(
                                name,
                                spec.primaries,
                                whitePoint,
                                parameters
                        );
                        // When the spec carries a transform whose first value is not NaN and that
                        // differs from the one the platform derives from the primaries and white
                        // point, the space is rebuilt from that transform so both agree.
                        colorSpace = (!Float.isNaN(transform[0]) && !Arrays.equals(transferParameters.getTransform(), transform))
                                ? new ColorSpace.Rgb(name, transform, parameters)
                                : transferParameters;
                    } else {
                        colorSpace = new ColorSpace.Rgb(
                                name,
                                spec.primaries,
                                whitePoint,
                                new RangeFunction(spec.eotf, 0),
                                new RangeFunction(spec.oetf, 1),
                                spec.min,
                                spec.max
                        );
                    }
                } else {
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // Passing null for the display metrics creates the bitmap without a density from the
        // display; true makes it have alpha.
        Bitmap createdBitmap = Bitmap.createBitmap(
                null,
                width,
                height,
                bitmapConfig,
                true,
                colorSpace
        );
        return new BitmapWrapper(createdBitmap);
    }

    /**
     * Runs action under the owner's snapshot observer, using the node's FocusChecker as the scope.
     * The checker is created lazily and cached on the node, so repeated calls reuse the same
     * scope.
     */
    public static final void registerSnapshotObserver(ModifierNode candidate, Provider2 action) {
        FocusChecker checker = candidate.focusChecker;
        if (checker == null) {
            // The node must also be a Refreshable, or this cast throws ClassCastException.
            checker = new FocusChecker((Refreshable) candidate);
            candidate.focusChecker = checker;
        }

        Object owner = Equality.getOwner(candidate);
        ((OwnerView) owner).getSnapshotObserver().handler.observe(checker, FocusChecker.DEFAULT, action);
    }

    /**
     * Finds the first SemanticsHolderNode in the layout node's modifier chain, searching delegates
     * depth first, and wraps its node with the merging flag and a semantics source. The layout
     * node must contain such a node: if none is found, found stays null and the getClass() call
     * below throws.
     */
    public static final ItemNode findModifierNode(ComposeConstants layoutNode, boolean mergingEnabled) {
        ModifierNode current = layoutNode.nodes.head;
        // Bit 8 of aggregateMask tells whether any node from here to the end of the chain has kind
        // 8; when it is clear nothing is searched.
        int aggregate = current.aggregateMask & 8;
        ModifierNode found = null;

        if (aggregate != 0) {
            search:
            for (; current != null; current = current.next) {
                if ((current.kindMask & 8) != 0) {
                    ModifierNode node = current;
                    ObjectArrayList pending = null;

                    while (node != null) {
                        // The first SemanticsHolderNode reached wins, and the labelled break ends
                        // both loops at once.
                        if (node instanceof SemanticsHolderNode) {
                            found = node;
                            break search;
                        }

                        if ((node.kindMask & 8) != 0 && node instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) node).delegate;
                            int countDelegates = 0;

                            for (; delegate != null; delegate = delegate.next) {
                                if ((delegate.kindMask & 8) != 0) {
                                    // A single matching delegate replaces node directly, with no
                                    // stack. From the second match on, the current node and each
                                    // further delegate go onto pending, with an initial capacity
                                    // of 16, so all of them are visited.
                                    if (++countDelegates == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new ObjectArrayList(new ModifierNode[16]);
                                        }

                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }

                                        pending.add(delegate);
                                    }
                                }
                            }

                            // With exactly one matching delegate, node already points at it, so
                            // the loop continues without popping.
                            if (countDelegates == 1) {
                                continue;
                            }
                        }

                        // With zero or several matching delegates, the next node comes from the
                        // pending stack; popping a null or empty stack ends the inner walk for
                        // this chain entry.
                        node = Equality.pop(pending);
                    }
                }

                // Once no node further along the chain has kind 8, the outer walk stops early
                // instead of visiting the rest of the chain.
                if ((current.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }

        found.getClass();
        ModifierNode target = found.node;
        ItemSource semantics = layoutNode.getSemanticsSource();
        // A layout node without a semantics source gets a fresh ItemSource rather than null.
        ItemSource source = semantics == null ? new ItemSource() : semantics;
        return new ItemNode(target, mergingEnabled, layoutNode, source);
    }

    /**
     * Returns this coordinator's position of an alignment line, or Integer.MIN_VALUE when it is
     * unknown. An already recorded value is returned as it is; otherwise the parent's offset is
     * taken and a remeasure is forced.
     */
    public static final int calculateAlignmentLine(NodeCoordinator coordinator, MeasureSpec alignmentLine) {
        NodeCoordinator parent = coordinator.getParent();
        if (parent == null) {
            AssertionHelper.fail("Child of " + coordinator + " cannot be null when calculating alignment line");
        }
        // A key mapped to null falls through to the MIN_VALUE result rather than asking the
        // parent.
        if (coordinator.getAlignmentLines().getLines().containsKey(alignmentLine)) {
            Integer resolvedOffset = (Integer) coordinator.getAlignmentLines().getLines().get(alignmentLine);
            if (resolvedOffset != null) {
                return resolvedOffset;
            }
        } else {
            int offset = parent.getLineOffset(alignmentLine);
            // Integer.MIN_VALUE means the parent does not know the line either, so no remeasure
            // happens.
            if (offset != Integer.MIN_VALUE) {
                // The flags are saved and restored rather than reset to false, so a call nested
                // inside an outer measure or placement leaves the outer state as it was.
                boolean wasMeasuring = parent.isMeasuring;
                boolean wasPlacing = coordinator.isPlacing;
                parent.isMeasuring = true;
                coordinator.isPlacing = true;
                coordinator.remeasure();
                parent.isMeasuring = wasMeasuring;
                coordinator.isPlacing = wasPlacing;
                // Adds one half of the parent's packed position to the offset: the low 32 bits
                // when the line is a MeasureSpec, the high 32 bits otherwise.
                return offset + (int) (alignmentLine instanceof MeasureSpec ? parent.getPackedPosition() & 0xFFFFFFFFL : parent.getPackedPosition() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Draws one selection handle for source: enabled true places it at the start of the selected
     * range and false at the end. The drag handler and position provider are remembered, and the
     * drag handler is attached through pointerInput.
     */
    public static final void SelectionHandle(boolean enabled, ToggleStyle mode, Source2 source, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1344558920);
        int $dirty;
        // A slot the caller already filled in $changed is trusted as it is; only empty slots are
        // compared here. mode is compared by its ordinal.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(mode.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(source) ? 256 : 128;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            int enabledBits = $dirty & 0xe;
            // enabledBits == 4 means enabled changed; together with a changed source, that
            // rebuilds the drag handler so it captures the current pair.
            boolean handlerChanged = enabledBits == 4 | $composer.changed(source);
            Object remembered = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (handlerChanged || remembered == empty) {
                remembered = new SelectionHandler(source, enabled);
                $composer.updateRememberedValue(remembered);
            }
            CancelableCallback dragHandler = (CancelableCallback) remembered;
            boolean positionChanged = $composer.changedInstance(source) | enabledBits == 4;
            Object rememberedPosition = $composer.rememberedValue();
            if (positionChanged || rememberedPosition == empty) {
                rememberedPosition = new BoundedSource(source, enabled);
                $composer.updateRememberedValue(rememberedPosition);
            }
            TimeSource positionProvider = (TimeSource) rememberedPosition;
            boolean isReversed = TextRange.isReversed(source.getMetrics().rangeBits);
            // The range packs two ints: enabled takes the high half as the target position and
            // false takes the low half.
            int targetPosition = (int) (enabled ? source.getMetrics().rangeBits >> 32 : source.getMetrics().rangeBits & 0xffffffffL);
            Scrollable bounds = source.bounds;
            IndexedMeasurement measurement;
            float availableSpace;
            // Without bounds or a measured state the available space is 0.
            if (bounds != null && (measurement = bounds.getState()) != null) {
                availableSpace = FloatMath.fractionOf(measurement.value, targetPosition);
            } else {
                availableSpace = 0.0F;
            }
            boolean pointerChanged = $composer.changedInstance(dragHandler);
            Object rememberedHandler = $composer.rememberedValue();
            // The pointer handler is remembered per drag handler, so a rebuilt drag handler also
            // rebuilds the pointer input handler.
            if (pointerChanged || rememberedHandler == empty) {
                rememberedHandler = new PointerHandlerFactory(dragHandler, 1);
                $composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // $dirty << 3 & 0x3f0 moves enabled and mode up one slot each, into
            // LayoutDirectionBox's second and third slots, which hold its enabled and mode
            // arguments.
            AppUiHelpers.LayoutDirectionBox(positionProvider, enabled, mode, isReversed, 0L, availableSpace, PointerInputKt.pointerInput(ModifierCompanion.INSTANCE, dragHandler, handler), $composer, $dirty << 3 & 0x3f0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledTextLambda(enabled, mode, source, $changed);
        }
    }

    /** A text field's cursor handle at the position offsetProvider gives: the selection handle's box, upright. */
    public static void cursorHandle(TimeSource offsetProvider, Modifier modifier, long minTouchTargetSize, Composer composer, int changed) {
        // The handle is always drawn as enabled, left-to-right and not reversed, with 0 available
        // space; only the offset provider, modifier and minimum touch target come from the caller.
        AppUiHelpers.LayoutDirectionBox(offsetProvider, true, LayoutDirection.Ltr, false, minTouchTargetSize, 0.0F, modifier, composer, changed);
    }
}
