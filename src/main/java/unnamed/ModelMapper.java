/*
 * Turns the JSON messages from a paired host into the app's model objects: snapshots, sessions,
 * timeline parts, approvals, usage reports, providers, accounts, workflows and agents. It also
 * formats some of them as localized status texts. Most parsers follow one pattern: read each key
 * with the JsonUtilsKt opt helpers, put a default or null in place of a missing or blank value,
 * and parse each array element on its own, wrapping a failure in ResultFailure so only that
 * element is dropped. parseMacState is the entry point that calls most of the other parsers this
 * way. The class also reads and writes WebSocket frames, builds a pinned TLS client config, lays
 * out a chart, and throttles a usage refresh through the shared static lastRefreshAt. Each
 * instance carries a kind number that picks its equality rule and its toString, while its other
 * interface methods return fixed values.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.builders.ListBuilder;
import kotlin.enums.EnumEntries;
import kotlin.text.Charsets;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.pelritra.hypernova.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModelMapper implements ItemMatcher, ShapeSource, MetricsSource, SnapshotMutationPolicy<Object> {
    // Time of the last refresh started by maybeRefresh, used to throttle it.
    public static volatile long lastRefreshAt;
    /** How a text drag's selection is widened: not at all, or to whole words (AdjustStrategy). */
    public static final AdjustStrategy NO_ADJUSTMENT = (text, range) -> range;
    public static final AdjustStrategy WORD_ADJUSTMENT = AdjustStrategy::words;
    /** The text foreground a style leaves unset (HypernovaUtils.mergeTextStyle replaces it with the default). */
    public static final FontFamily cardKindB = FontFamily.UNSPECIFIED;
    /** The toolbar items' icons (IconDrawer). */
    public static final MenuIcons cardKindA = MenuIcons.INSTANCE;
    /**
     * Kind 0: policyEquals takes its default case and compares with Equality.areEqual. The field
     * named shared below is this same object, not a second instance.
     */
    public static final ModelMapper unsetPolicy = new ModelMapper(0);
    /** The instance whose maybeRefresh (register) starts the usage refresh: the one ToggleEffect asks, so both share its lock. */
    public static final ModelMapper shared = unsetPolicy;
    /**
     * Kind 1: policyEquals returns false for every pair, so any written value counts as a change,
     * and toString gives NeverEqualPolicy.
     */
    public static final ModelMapper neverEqualPolicy = new ModelMapper(1);
    /** neverEqualPolicy under the name CallOptions' redraw state takes it by: every write counts as a change. */
    public static final ModelMapper redrawPolicy = neverEqualPolicy;
    /**
     * Kinds without a case of their own in policyEquals or toString compare with Equality.areEqual
     * and print with Object.toString; the numbered instances below differ only in that kind
     * number.
     */
    public static final ModelMapper instanceKind2 = new ModelMapper(2);
    /** DefaultsHolder's DEFAULT_VALUE (no file reads it): the first kind that no other instance holds. */
    public static final ModelMapper toolState = new ModelMapper(3);
    public static final ModelMapper instanceKind4 = new ModelMapper(4);
    public static final ModelMapper instanceKind5 = new ModelMapper(5);
    public static final ModelMapper instanceKind6 = new ModelMapper(6);
    public static final ModelMapper instanceKind8 = new ModelMapper(8);
    /**
     * Kind 9: policyEquals compares identity with ==, so two equal but distinct objects count as
     * different, and toString gives ReferentialEqualityPolicy.
     */
    public static final ModelMapper referentialEqualityPolicy = new ModelMapper(9);
    public static final ModelMapper instanceKind11 = new ModelMapper(11);
    public static final ModelMapper instanceKind12 = new ModelMapper(12);
    public static final ModelMapper instanceKind13 = new ModelMapper(13);
    public static final VariantHolder variantHolder0 = new VariantHolder(0);
    public static final VariantHolder variantHolder1 = new VariantHolder(1);
    public static final VariantHolder variantHolder2 = new VariantHolder(2);
    public static final VariantHolder variantHolder3 = new VariantHolder(3);
    /**
     * Multiplied by the chart width f and added to the centre f/2 in layoutChart. Positive entries
     * (0 and 2) land right of centre and negative ones (1 and 3) left of it; for f = 360 they give
     * 266.4, 72, 309.6 and 36.
     */
    public static final float[] barHeightFactors = {0.24F, -0.3F, 0.36F, -0.4F};
    /**
     * Added to the vertical anchor cy in layoutChart; with cy = 75 they give 57, 53, 95 and 99.
     * The smaller of the first two (-22) is also subtracted when cy is computed, which lowers cy
     * so the labels above points 0 and 1 keep clear of the top.
     */
    public static final float[] barOffsets = {-18.0F, -22.0F, 20.0F, 24.0F};
    /**
     * Kind 17: toString gives Center, and equality takes the default case.
     */
    public static final ModelMapper center = new ModelMapper(17);
    public static final ModelMapper instanceKind18 = new ModelMapper(18);
    /**
     * Kind 19: policyEquals takes the default case, a structural comparison with
     * Equality.areEqual, and toString gives StructuralEqualityPolicy.
     */
    public static final ModelMapper structuralEqualityPolicy = new ModelMapper(19);
    public static final ModelMapper instanceKind20 = new ModelMapper(20);
    public static final ModelMapper instanceKind21 = new ModelMapper(21);
    public static final Errors errorsKind5 = new Errors(5);
    public static final Errors errorsKind6 = new Errors(6);
    public static final ModelMapper instanceKind23 = new ModelMapper(23);
    public static final ModelMapper instanceKind24 = new ModelMapper(24);
    public static final Errors errorsKind11 = new Errors(11);
    public static final ModelMapper instanceKind26 = new ModelMapper(26);
    public static final MetricsDefaults metricsDefaults = new MetricsDefaults();
    public static final ModelMapper instanceKind28 = new ModelMapper(28);
    /**
     * Fixed per instance. policyEquals and toString read it to pick behaviour, and kinds 1, 9, 17
     * and 19 have their own cases there.
     */
    public final int kind;

    public ModelMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Drops milliseconds to whole seconds and clamps negatives to zero, then picks one of three
     * formats: under a minute, seconds only; under an hour, minutes and seconds; otherwise hours
     * and minutes, with leftover seconds dropped. Example: 3,725,000 ms is 3725 s, which is at
     * least 3600, so hours = 1 and minutes = 125 / 60 = 2. 59,999 ms gives 59 s, and -500 ms gives
     * 0 s.
     */
    public static String formatDuration(LocalizedContext nh, long j) {
        // Null check on the context: a null nh fails here with a NullPointerException before any
        // work is done.
        nh.getClass();
        long totalSeconds = j / 1000;
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        if (totalSeconds < 60) {
            return nh.getString(R.string.au_dur_s, Integer.valueOf((int) totalSeconds));
        } else if (totalSeconds < 3600) {
            int minutes = (int) (totalSeconds / 60);
            int seconds = (int) (totalSeconds % 60);
            return nh.getString(R.string.au_dur_ms, Integer.valueOf(minutes), Integer.valueOf(seconds));
        } else {
            int hours = (int) (totalSeconds / 3600);
            int minutes = (int) ((totalSeconds % 3600) / 60);
            return nh.getString(R.string.au_dur_hm, Integer.valueOf(hours), Integer.valueOf(minutes));
        }
    }

    /**
     * Builds one file-listing entry. "path" is required, so a missing path throws JSONException,
     * which sneakyThrow passes on unchecked because the method declares no exception. Size and
     * mtime default to 0, mime and locked stay null when absent, and the directory flag is true
     * only when kind is exactly "dir".
     */
    public static FileEntry parseFileEntry(JSONObject jSONObject) {
        try {
            // Without a name, the name is the text after the last '/' of the path, with the whole
            // path passed as the value for a path that has none. For "docs/a.txt" that is "a.txt".
            String h = JsonUtilsKt.optStringOrNull(jSONObject, "name");
            if (h == null) {
                String path = jSONObject.getString("path");
                h = StringUtils.substringAfterLast(path, '/', path);
            }
            String string = jSONObject.getString("path");
            boolean q = Equality.areEqual(JsonUtilsKt.optStringOrNull(jSONObject, "kind"), "dir");
            Long f = JsonUtilsKt.optLongOrNull(jSONObject, "size");
            long j = f != null ? f.longValue() : 0L;
            Long f2 = JsonUtilsKt.optLongOrNull(jSONObject, "mtime");
            return new FileEntry(h, string, q, j, f2 != null ? f2.longValue() : 0L, JsonUtilsKt.optStringOrNull(jSONObject, "mime"), JsonUtilsKt.optStringOrNull(jSONObject, "locked"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records str in a newline-separated list stored under "providerNoticed" in a private
     * preferences file, and reports whether str was new. It returns true the first time a value is
     * seen and false while the value is still listed. Only the last 20 values are kept, so the
     * oldest drops out when a 21st arrives and would count as new again if seen later.
     */
    public static boolean markProviderNoticed(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("hypernova", 0);
        String string = sharedPreferences.getString("providerNoticed", "");
        String str2 = string != null ? string : "";
        char[] cArr = {'\n'};
        // Blank pieces are dropped before the lookup, so an empty stored value or a stray newline
        // adds no entries.
        Iterable parts = StringUtils.split(str2, cArr);
        ArrayList arrayList = new ArrayList<>();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                arrayList.add(part);
            }
        }
        if (arrayList.contains(str)) {
            return false;
        }
        // Example: with 20 values stored, plus makes 21 and takeLast keeps the newest 20. apply()
        // writes to disk asynchronously, but the in-memory preferences hold the new list at once,
        // so a second call right after this one returns false.
        sharedPreferences.edit().putString("providerNoticed", CollectionUtils.joinToString(CollectionUtils.takeLast(20, CollectionUtils.plus(arrayList, str)), "\n", null, null, null, 62)).apply();
        return true;
    }

    /**
     * Maps one timeline event to a ChatPart subtype chosen by "kind". "id" is required: a missing
     * id throws JSONException, which is rethrown unchecked. ts defaults to the current time. An
     * absent or unknown kind still yields a part, an OtherPart carrying the kind (or "?") and the
     * text, or the summary when there is no text.
     */
    public static ChatPart parseTimelineEvent(JSONObject json) {
        try {
            String id = json.getString("id");
            Long tsValue = JsonUtilsKt.optLongOrNull(json, "ts");
            long ts = tsValue != null ? tsValue : System.currentTimeMillis();
            String kind = JsonUtilsKt.optStringOrNull(json, "kind");
            if (kind != null) {
                // Switches on the hash first, then confirms with equals in each case, because a
                // different string can share a hash. A hash match with a different string breaks
                // out to the OtherPart fallback below.
                switch (kind.hashCode()) {
                    case -1039690024:
                        if (kind.equals("notice")) {
                            String str = "";
                            String h = JsonUtilsKt.optStringOrNull(json, "text");
                            if (h != null) {
                                str = h;
                            }
                            String h2 = JsonUtilsKt.optStringOrNull(json, "tone");
                            if (h2 == null) {
                                h2 = "info";
                            }
                            // opt returns the raw JSON value, so a command given as an object or a
                            // number is dropped. Only a non-blank string is kept.
                            Object command = json.opt("command");
                            String str2 = command instanceof String ? (String) command : null;
                            if (str2 == null || StringUtils.isBlank(str2)) {
                                str2 = null;
                            }
                            Object unsentResult;
                            // A malformed unsent block is swallowed: the failure becomes
                            // ResultFailure and then null, and the notice is still built without
                            // it.
                            try {
                                unsentResult = parsePromptQueue(JsonUtilsKt.optObjectOrNull(json, "unsent"));
                            } catch (Throwable th) {
                                unsentResult = new ResultFailure(th);
                            }
                            Unsent ud = (Unsent) (unsentResult instanceof ResultFailure ? null : unsentResult);
                            String h3 = JsonUtilsKt.optStringOrNull(json, "blocker");
                            if (h3 == null || StringUtils.isBlank(h3)) {
                                h3 = null;
                            }
                            return new NoticePart(id, ts, str, h2, str2, ud, h3);
                        }
                        break;
                    case -934426595:
                        if (kind.equals("result")) {
                            // ok defaults to true. Duration, cost, turns and error stay null when
                            // absent instead of becoming 0.
                            boolean optBoolean = json.optBoolean("ok", true);
                            Long f = JsonUtilsKt.optLongOrNull(json, "durationMs");
                            Double c = JsonUtilsKt.optDoubleOrNull(json, "costUsd");
                            Integer e = JsonUtilsKt.optIntOrNull(json, "turns");
                            String h4 = JsonUtilsKt.optStringOrNull(json, "error");
                            return new ResultPart(id, ts, optBoolean, f, c, e, h4);
                        }
                        break;
                    case 3565976:
                        if (kind.equals("tool")) {
                            String h5 = JsonUtilsKt.optStringOrNull(json, "toolUseId");
                            String h6 = JsonUtilsKt.optStringOrNull(json, "name");
                            if (h6 == null) {
                                h6 = "Tool";
                            }
                            String h7 = JsonUtilsKt.optStringOrNull(json, "summary");
                            // The input object becomes a Map through JsonUtilsKt.toMap; when
                            // "input" is absent, the null object is what gets passed to toMap.
                            Map a = JsonUtilsKt.toMap(JsonUtilsKt.optObjectOrNull(json, "input"));
                            String h8 = JsonUtilsKt.optStringOrNull(json, "status");
                            if (h8 == null) {
                                h8 = "done";
                            }
                            String h9 = JsonUtilsKt.optStringOrNull(json, "output");
                            Integer e2 = JsonUtilsKt.optIntOrNull(json, "exitCode");
                            Long f2 = JsonUtilsKt.optLongOrNull(json, "durationMs");
                            JSONObject g = JsonUtilsKt.optObjectOrNull(json, "diff");
                            ToolDiff diVar = null;
                            // A diff is built only when a "diff" object exists. Its path defaults
                            // to "", and the added and removed counts default to 0.
                            if (g != null) {
                                String str3 = "";
                                String h10 = JsonUtilsKt.optStringOrNull(g, "path");
                                if (h10 != null) {
                                    str3 = h10;
                                }
                                Integer e3 = JsonUtilsKt.optIntOrNull(g, "added");
                                int i = 0;
                                int intValue = e3 != null ? e3 : 0;
                                Integer e4 = JsonUtilsKt.optIntOrNull(g, "removed");
                                if (e4 != null) {
                                    i = e4;
                                }
                                JSONArray b = JsonUtilsKt.optArrayOrNull(g, "hunks");
                                List list = EmptyList.INSTANCE;
                                if (b != null) {
                                    ArrayList arrayList = new ArrayList(b.length());
                                    list = arrayList;
                                    // Each hunk is parsed on its own. A non-object element is
                                    // skipped, and a hunk whose parsing throws is dropped while
                                    // the others are kept. Missing start and line counts become 0.
                                    for (int i2 = 0; i2 < b.length(); i2++) {
                                        JSONObject optJSONObject = b.optJSONObject(i2);
                                        if (optJSONObject != null) {
                                            Object obj;
                                            try {
                                                Integer e5 = JsonUtilsKt.optIntOrNull(optJSONObject, "oldStart");
                                                int intValue2 = e5 != null ? e5 : 0;
                                                Integer e6 = JsonUtilsKt.optIntOrNull(optJSONObject, "oldLines");
                                                int intValue3 = e6 != null ? e6 : 0;
                                                Integer e7 = JsonUtilsKt.optIntOrNull(optJSONObject, "newStart");
                                                int intValue4 = e7 != null ? e7 : 0;
                                                Integer e8 = JsonUtilsKt.optIntOrNull(optJSONObject, "newLines");
                                                int intValue5 = e8 != null ? e8 : 0;
                                                List i3 = JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(optJSONObject, "lines"));
                                                obj = new DiffHunk(intValue2, intValue3, intValue4, intValue5, i3);
                                            } catch (Throwable th) {
                                                obj = new ResultFailure(th);
                                            }
                                            if (obj instanceof ResultFailure) {
                                                obj = null;
                                            }
                                            if (obj != null) {
                                                arrayList.add(obj);
                                            }
                                        }
                                    }
                                }
                                diVar = new ToolDiff(str3, intValue, i, list);
                            }
                            String h11 = JsonUtilsKt.optStringOrNull(json, "path");
                            return new ToolPart(id, ts, h5, h6, h7, a, h8, h9, e2, f2, diVar, h11);
                        }
                        break;
                    case 3599307:
                        if (kind.equals("user")) {
                            String h12 = JsonUtilsKt.optStringOrNull(json, "text");
                            if (h12 == null) {
                                h12 = "";
                            }
                            JSONArray b2 = JsonUtilsKt.optArrayOrNull(json, "files");
                            List list2 = EmptyList.INSTANCE;
                            if (b2 != null) {
                                ArrayList arrayList2 = new ArrayList(b2.length());
                                // Attachments without a path come back null from parseAttachment
                                // and are dropped, as are elements whose parsing throws.
                                for (int i4 = 0; i4 < b2.length(); i4++) {
                                    JSONObject optJSONObject2 = b2.optJSONObject(i4);
                                    if (optJSONObject2 != null) {
                                        Object obj2;
                                        try {
                                            obj2 = parseAttachment(optJSONObject2);
                                        } catch (Throwable th2) {
                                            obj2 = new ResultFailure(th2);
                                        }
                                        if (obj2 instanceof ResultFailure) {
                                            obj2 = null;
                                        }
                                        if (obj2 != null) {
                                            arrayList2.add(obj2);
                                        }
                                    }
                                }
                                list2 = arrayList2;
                            }
                            Object commandResult;
                            try {
                                // A command needs a non-blank name. Its args are trimmed and
                                // default to "", its kind defaults to "local", and the last flag
                                // is false for every parsed command. Any error leaves the message
                                // without a command instead of failing the message.
                                JSONObject g2 = JsonUtilsKt.optObjectOrNull(json, "command");
                                if (g2 != null) {
                                    String h13 = JsonUtilsKt.optStringOrNull(g2, "name");
                                    if (h13 != null && StringUtils.isBlank(h13)) {
                                        h13 = null;
                                    }
                                    if (h13 != null) {
                                        String str4 = null;
                                        String h14 = JsonUtilsKt.optStringOrNull(g2, "args");
                                        if (h14 != null) {
                                            str4 = StringUtils.trim(h14).toString();
                                        }
                                        String commandKind = JsonUtilsKt.optStringOrNull(g2, "kind");
                                        commandResult = new CommandRun(h13, str4 != null ? str4 : "", commandKind == null ? "local" : commandKind, false);
                                    } else {
                                        commandResult = null;
                                    }
                                } else {
                                    commandResult = null;
                                }
                            } catch (Throwable th3) {
                                commandResult = new ResultFailure(th3);
                            }
                            CommandRun commandRun = (CommandRun) (commandResult instanceof ResultFailure ? null : commandResult);
                            // A blank clientId counts as absent, the same as a missing one.
                            String h15 = JsonUtilsKt.optStringOrNull(json, "clientId");
                            if (h15 == null || StringUtils.isBlank(h15)) {
                                h15 = null;
                            }
                            return new ReplyMessage(id, ts, h12, list2, commandRun, h15);
                        }
                        break;
                    case 1185244739:
                        if (kind.equals("approval")) {
                            // approvalId defaults to "". summary and resolution stay null when
                            // absent, and ts comes from the event.
                            String approvalId = JsonUtilsKt.optStringOrNull(json, "approvalId");
                            if (approvalId == null) {
                                approvalId = "";
                            }
                            return new Approval(id, approvalId, JsonUtilsKt.optStringOrNull(json, "summary"), JsonUtilsKt.optStringOrNull(json, "resolution"), ts);
                        }
                        break;
                    case 1224578480:
                        if (kind.equals("thinking")) {
                            // Only the character count is kept, 0 when absent.
                            Integer e9 = JsonUtilsKt.optIntOrNull(json, "chars");
                            int intValue6 = e9 != null ? e9 : 0;
                            return new ThinkingPart(id, ts, intValue6);
                        }
                        break;
                    case 1429828318:
                        if (kind.equals("assistant")) {
                            String h16 = JsonUtilsKt.optStringOrNull(json, "text");
                            if (h16 == null) {
                                h16 = "";
                            }
                            // Text defaults to "". streaming defaults to false, so a part without
                            // the flag counts as not streaming.
                            return new AssistantPart(id, ts, h16, json.optBoolean("streaming", false));
                        }
                        break;
                    case -1547904089:
                        if (kind.equals("diagnostic")) {
                            // A log line of a level ("info" when none), under the prompt it belongs to (parentId) or alone.
                            String level = JsonUtilsKt.optStringOrNull(json, "level");
                            String message = JsonUtilsKt.optStringOrNull(json, "message");
                            return new DiagnosticEntry(id, ts, JsonUtilsKt.optStringOrNull(json, "parentId"), level == null ? "info" : level,
                                    message == null ? "" : message, JsonUtilsKt.optStringOrNull(json, "detail"));
                        }
                        break;
                    case 97692013:
                        if (kind.equals("frame")) {
                            // JSON null (JSONObject.NULL) becomes Java null. Any other payload
                            // value, whether object, array or primitive, is passed through
                            // unchanged.
                            Object payload = json.opt("payload");
                            return new FrameEvent(id, ts, JsonUtilsKt.optStringOrNull(json, "title"), JsonUtilsKt.optStringOrNull(json, "detail"),
                                    JsonUtilsKt.optStringOrNull(json, "status"), JsonUtilsKt.optStringOrNull(json, "source"), payload == JSONObject.NULL ? null : payload);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Fallback for a missing kind, an unknown kind, or a hash that matched a case but
            // failed its equals check.
            String kindLabel = kind == null ? "?" : kind;
            String text = JsonUtilsKt.optStringOrNull(json, "text");
            return new OtherPart(ts, id, kindLabel, text == null ? JsonUtilsKt.optStringOrNull(json, "summary") : text);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** describeRunStatus under the name the automation card calls it by (ColorUtils.AutoModeStatus). */
    public static RunLabel buildRunSummary(LocalizedContext nh, RunRecord ik, long j, ZoneId zoneId, String str, String str2, boolean z) {
        return describeRunStatus(nh, ik, j, zoneId, str, str2, z);
    }

    /**
     * Turns a run record into a label with display text, a RunStatus and an optional note. The
     * state picks the path: queued, waiting and running give Active labels, needs_you gives Alert,
     * done gives Ok or Quiet, and an unknown state shows its raw text as Quiet. stopped, failed
     * and skipped fall through to a lookup on the reason. j is the current time in epoch ms; str
     * fills the needs-you text, str2 names the provider, and z picks the alternate string in the
     * signed-out, no-provider and start-failed cases.
     */
    public static RunLabel describeRunStatus(LocalizedContext nh, RunRecord ik, long j, ZoneId zoneId, String str, String str2, boolean z) {
        nh.getClass();
        ik.getClass();
        String t = ik.retryOf;
        String p = ik.result;
        long j2 = ik.firedAt;
        String o = ik.lateWhy;
        Long i = ik.until;
        String e = ik.reason;
        zoneId.getClass();
        String status = ik.state;
        switch (status) {
            case "queued": {
                String s = nh.getString(R.string.au_run_queued);
                return new RunLabel(s, RunStatus.Active, null);
            }
            case "done": {
                String lateNote;
                // A run that fired at least 60,000 ms (one minute) late gets a note giving its
                // fire time in zoneId. lateWhy "down" picks the other late-note string.
                if (ik.late >= 60000L) {
                    int lateRes = Equality.areEqual(o, "down") ? R.string.au_run_late_down : R.string.au_run_late;
                    Object[] objArr = new Object[1];
                    LocalTime localTime = Instant.ofEpochMilli(j2).atZone(zoneId).toLocalTime();
                    objArr[0] = AutomationSummary.formatTime(nh, localTime);
                    lateNote = nh.getString(lateRes, objArr);
                } else {
                    lateNote = null;
                }
                // A quiet run shows the nothing-new text as Quiet. In this branch and the next,
                // the late note takes priority over the retry note, and the retry note appears
                // only when retryOf is set.
                if (ik.quiet) {
                    String s42 = nh.getString(R.string.au_run_nothing_new);
                    String note = lateNote == null ? t != null ? nh.getString(R.string.au_run_retry_note) : null : lateNote;
                    return new RunLabel(s42, RunStatus.Quiet, note);
                }
                // The run's own result text, when present, replaces the generic done text.
                String str3 = p == null ? nh.getString(R.string.au_run_done) : p;
                String note = lateNote == null ? t != null ? nh.getString(R.string.au_run_retry_note) : null : lateNote;
                return new RunLabel(str3, RunStatus.Ok, note);
            }
            case "needs_you": {
                // str fills the needs text when given; without it, the generic needs-you state
                // text is used.
                String b2 = str != null ? nh.getString(R.string.au_run_needs, str) : nh.getString(R.string.au_state_needs);
                return new RunLabel(b2, RunStatus.Alert, null);
            }
            case "waiting": {
                // target_busy takes priority over a known wait end. A set until time is shown
                // through formatRelativeWhen, so a wait that ends later today shows just the clock
                // time.
                if (Equality.areEqual(e, "target_busy")) {
                    String s2 = nh.getString(R.string.au_run_waiting_busy);
                    return new RunLabel(s2, RunStatus.Active, null);
                }
                if (i != null) {
                    String s3 = nh.getString(R.string.au_run_waiting_limit, formatRelativeWhen(nh, i, j, zoneId));
                    return new RunLabel(s3, RunStatus.Active, null);
                }
                String s4 = nh.getString(R.string.au_run_waiting_limit_plain);
                return new RunLabel(s4, RunStatus.Active, null);
            }
            case "running": {
                // Elapsed time uses now (j) as the end while the run is still open. A run with no
                // start time yields null here and is shown as 0 s.
                Long k = runElapsedMillis(ik, j);
                String b = nh.getString(R.string.au_run_running, formatDuration(nh, k != null ? k.longValue() : 0L));
                return new RunLabel(b, RunStatus.Active, null);
            }
            case "stopped":
            case "failed":
            case "skipped":
                break;
            default:
                // An unrecognised state is shown as its raw string, and it returns before the
                // retry-note step at the end.
                return new RunLabel(status, RunStatus.Quiet, null);
        }
        // From here on, the state is stopped, failed or skipped. Failure-specific texts are tried
        // first, but only for failed runs that have a reason. The general reason table comes next,
        // and the state alone decides the fallback.
        int n = ik.missed;
        boolean isFailed = status.equals("failed");
        RunStatus status2 = RunStatus.Failed;
        RunLabel label = null;
        if (isFailed && e != null) {
            switch (e) {
                case "on_hold":
                    label = new RunLabel(nh.getString(R.string.au_run_f_on_hold), status2, null);
                    break;
                case "provider":
                    // Example: failed with reason provider and str2 set gives the provider text
                    // naming str2, as Failed. The same reason on a stopped run skips this table,
                    // reaches the general one below, and is labelled Skipped.
                    label = new RunLabel(str2 != null ? nh.getString(R.string.au_run_f_provider, str2) : nh.getString(R.string.au_run_f_provider_plain), status2, null);
                    break;
                case "signed_out":
                    label = new RunLabel(nh.getString(z ? R.string.au_run_f_signed_out_codex : R.string.au_run_f_signed_out), status2, null);
                    break;
                case "blocked":
                    label = new RunLabel(nh.getString(R.string.au_run_blocked), status2, null);
                    break;
                case "limited":
                    label = new RunLabel(nh.getString(R.string.au_run_f_limited), status2, null);
                    break;
                case "no_credit":
                    label = new RunLabel(nh.getString(R.string.au_run_f_no_credit), status2, null);
                    break;
                case "no_plan":
                    label = new RunLabel(nh.getString(R.string.au_run_f_no_plan), status2, null);
                    break;
                default:
                    break;
            }
        }
        // In the general table the RunStatus depends on the reason, not the state, so a skipped
        // run with reason no_project is still labelled Failed.
        if (label == null) {
            RunStatus status3 = RunStatus.Skipped;
            RunStatus stopped = RunStatus.Stopped;
            if (e != null) {
                switch (e) {
                    case "target_busy":
                        label = new RunLabel(nh.getString(R.string.au_run_target_busy), status3, null);
                        break;
                    case "budget":
                        label = new RunLabel(nh.getString(R.string.wf_run_budget), stopped, null);
                        break;
                    case "no_provider":
                        label = new RunLabel(nh.getString(z ? R.string.au_run_no_codex : R.string.au_run_no_provider), status2, null);
                        break;
                    case "on_hold":
                        label = new RunLabel(nh.getString(R.string.au_run_on_hold), status3, null);
                        break;
                    case "timeout":
                        label = new RunLabel(nh.getString(R.string.au_run_timeout), stopped, null);
                        break;
                    case "daily_cap":
                        label = new RunLabel(nh.getString(R.string.au_run_daily_cap), status3, null);
                        break;
                    case "no_project":
                        label = new RunLabel(nh.getString(R.string.au_run_no_project), status2, null);
                        break;
                    case "overlap":
                        label = new RunLabel(nh.getString(R.string.au_run_overlap), status3, null);
                        break;
                    case "missed": {
                        // Several missed fires (missed > 1) use a plural string with the count;
                        // for example, missed = 3 selects the plural form for 3. A single miss
                        // names the fire time instead, and lateWhy "down" picks the other variant
                        // in both forms.
                        if (n > 1) {
                            String quantityString = nh.getQuantityString(Equality.areEqual(o, "down") ? R.plurals.au_run_missed_times_down : R.plurals.au_run_missed_times, n, n);
                            label = new RunLabel(quantityString, status3, null);
                            break;
                        }
                        int i4 = Equality.areEqual(o, "down") ? R.string.au_run_missed_down : R.string.au_run_missed;
                        Object[] objArr = new Object[1];
                        LocalTime localTime = Instant.ofEpochMilli(j2).atZone(zoneId).toLocalTime();
                        objArr[0] = AutomationSummary.formatTime(nh, localTime);
                        label = new RunLabel(nh.getString(i4, objArr), status3, null);
                        break;
                    }
                    case "paused":
                        label = new RunLabel(nh.getString(R.string.au_run_paused), status3, null);
                        break;
                    case "provider":
                        label = new RunLabel(str2 != null ? nh.getString(R.string.au_run_provider, str2) : nh.getString(R.string.au_run_provider_plain), status3, null);
                        break;
                    case "signed_out":
                        label = new RunLabel(nh.getString(z ? R.string.au_run_signed_out_codex : R.string.au_run_signed_out), status3, null);
                        break;
                    case "outside_projects":
                        label = new RunLabel(nh.getString(R.string.au_run_outside), status2, null);
                        break;
                    case "start_failed":
                        label = new RunLabel(nh.getString(z ? R.string.au_run_start_failed_codex : R.string.au_run_start_failed), status2, null);
                        break;
                    case "blocked":
                        label = new RunLabel(nh.getString(R.string.au_run_blocked), stopped, null);
                        break;
                    case "away":
                        label = new RunLabel(nh.getString(R.string.au_run_away), stopped, null);
                        break;
                    case "exit":
                        // Reason exit shows the run's result text when one exists, and the generic
                        // exit text otherwise.
                        label = new RunLabel(p != null ? nh.getString(R.string.wf_run_exit_said, p) : nh.getString(R.string.wf_run_exit), status2, null);
                        break;
                    case "loop":
                        label = new RunLabel(nh.getString(R.string.au_run_loop), status3, null);
                        break;
                    case "ended":
                        label = new RunLabel(nh.getString(R.string.au_run_ended), stopped, null);
                        break;
                    case "error":
                        label = new RunLabel(p != null ? nh.getString(R.string.au_run_error, p) : nh.getString(R.string.au_run_failed), status2, null);
                        break;
                    case "stale":
                        label = new RunLabel(nh.getString(R.string.au_run_stale), status3, null);
                        break;
                    case "limited":
                        // With a known until time, the limited text names when the limit lifts,
                        // formatted relative to now.
                        label = new RunLabel(i != null ? nh.getString(R.string.au_run_limited, formatRelativeWhen(nh, i.longValue(), j, zoneId)) : nh.getString(R.string.au_run_limited_plain), status3, null);
                        break;
                    case "no_credit":
                        label = new RunLabel(nh.getString(R.string.au_run_no_credit), status3, null);
                        break;
                    case "by_user":
                        label = new RunLabel(nh.getString(R.string.au_run_by_user), stopped, null);
                        break;
                    case "mac_restart":
                        label = new RunLabel(nh.getString(R.string.au_run_mac_restart), stopped, null);
                        break;
                    case "no_model":
                        label = new RunLabel(nh.getString(R.string.au_run_no_model), status2, null);
                        break;
                    case "no_session":
                        label = new RunLabel(nh.getString(R.string.au_run_no_session), status2, null);
                        break;
                    case "queue_full":
                        label = new RunLabel(nh.getString(R.string.au_run_queue_full), status3, null);
                        break;
                    case "no_plan":
                        label = new RunLabel(nh.getString(R.string.au_run_no_plan), status3, null);
                        break;
                    default:
                        break;
                }
            }
            // No reason, or one not in either table: skipped maps to Skipped, failed to Failed,
            // and stopped to Stopped.
            if (label == null) {
                if (status.equals("skipped")) {
                    label = new RunLabel(nh.getString(R.string.au_run_skipped), status3, null);
                } else if (status.equals("failed")) {
                    label = new RunLabel(nh.getString(R.string.au_run_failed), status2, null);
                } else {
                    label = new RunLabel(nh.getString(R.string.au_run_stopped), stopped, null);
                }
            }
        }
        // Every label from the reason path is built without a note, so each gets the retry note
        // when retryOf is set, and a null note otherwise.
        if (label.note == null) {
            return RunLabel.withNote(label, t != null ? nh.getString(R.string.au_run_retry_note) : null);
        }
        return label;
    }

    /**
     * Builds the usage report from one JSON object. Missing numbers become 0, except "to" and
     * "countingSince", which default to the current time, and "since", which stays null. A range
     * matching no ReportPeriod key falls back to Week. The day, tool and project lists skip
     * entries that lack their key field, and the two named agent objects under byAgent are each
     * read with parseAgentInfo or left null when absent.
     */
    public static UsageStats parseUsageStats(JSONObject jSONObject) {
        jSONObject.getClass();
        JSONObject g = JsonUtilsKt.optObjectOrNull(jSONObject, "tokens");
        JSONObject g2 = JsonUtilsKt.optObjectOrNull(jSONObject, "promptsFrom");
        JSONObject g3 = JsonUtilsKt.optObjectOrNull(jSONObject, "approvals");
        JSONObject g4 = JsonUtilsKt.optObjectOrNull(jSONObject, "limitsHit");
        ListBuilder s = ListUtils.newBuilder();
        JSONArray b = JsonUtilsKt.optArrayOrNull(jSONObject, "days");
        if (b != null) {
            int length = b.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = b.optJSONObject(i);
                if (optJSONObject != null) {
                    IndexedValue dayRecord = null;
                    // A day entry needs a "day" string that LocalDate.parse accepts (ISO
                    // year-month-day). An unparseable day drops only that entry.
                    String h = JsonUtilsKt.optStringOrNull(optJSONObject, "day");
                    if (h != null) {
                        Object parsedDay;
                        try {
                            parsedDay = LocalDate.parse(h);
                        } catch (Throwable th) {
                            parsedDay = new ResultFailure(th);
                        }
                        if (parsedDay instanceof ResultFailure) {
                            parsedDay = null;
                        }
                        LocalDate localDate = (LocalDate) parsedDay;
                        if (localDate != null) {
                            Long f = JsonUtilsKt.optLongOrNull(optJSONObject, "claudeMs");
                            long longValue = f != null ? f.longValue() : 0L;
                            Long f2 = JsonUtilsKt.optLongOrNull(optJSONObject, "wallMs");
                            long longValue2 = f2 != null ? f2.longValue() : 0L;
                            Long f3 = JsonUtilsKt.optLongOrNull(optJSONObject, "tokens");
                            long longValue3 = f3 != null ? f3.longValue() : 0L;
                            Integer e = JsonUtilsKt.optIntOrNull(optJSONObject, "sessions");
                            int intValue = e != null ? e.intValue() : 0;
                            Integer e2 = JsonUtilsKt.optIntOrNull(optJSONObject, "prompts");
                            int intValue2 = e2 != null ? e2.intValue() : 0;
                            Long f4 = JsonUtilsKt.optLongOrNull(optJSONObject, "codexMs");
                            // Missing per-day times and counts default to 0.
                            dayRecord = new IndexedValue(localDate, longValue, longValue2, longValue3, intValue, intValue2, f4 != null ? f4.longValue() : 0L);
                        }
                    }
                    if (dayRecord != null) {
                        s.add(dayRecord);
                    }
                }
            }
        }
        ListBuilder q = ListUtils.build(s);
        JSONObject g5 = JsonUtilsKt.optObjectOrNull(jSONObject, "busiestDay");
        JSONObject g6 = JsonUtilsKt.optObjectOrNull(jSONObject, "byAgent");
        EnumEntries entries = ReportPeriod.entries;
        entries.getClass();
        ReadOnlyIterator rangeIterator = new ReadOnlyIterator(entries);
        ReportPeriod t2 = null;
        // The first period whose key equals "range" wins. A missing range matches no key, which
        // leads to the Week fallback.
        while (rangeIterator.hasNext()) {
            ReportPeriod candidate = (ReportPeriod) rangeIterator.next();
            if (candidate.key.equals(JsonUtilsKt.optStringOrNull(jSONObject, "range"))) {
                t2 = candidate;
                break;
            }
        }
        ReportPeriod t = t2 == null ? ReportPeriod.Week : t2;
        Long f5 = JsonUtilsKt.optLongOrNull(jSONObject, "from");
        long longValue4 = f5 != null ? f5.longValue() : 0L;
        Long f6 = JsonUtilsKt.optLongOrNull(jSONObject, "to");
        // Example: a report with from and no to spans from that time to the moment of parsing,
        // while a missing from becomes 0.
        long longValue5 = f6 != null ? f6.longValue() : System.currentTimeMillis();
        Long f7 = JsonUtilsKt.optLongOrNull(jSONObject, "since");
        Long f8 = JsonUtilsKt.optLongOrNull(jSONObject, "countingSince");
        long longValue6 = f8 != null ? f8.longValue() : System.currentTimeMillis();
        Long f9 = JsonUtilsKt.optLongOrNull(jSONObject, "claudeMs");
        long longValue7 = f9 != null ? f9.longValue() : 0L;
        Long f10 = JsonUtilsKt.optLongOrNull(jSONObject, "wallMs");
        long longValue8 = f10 != null ? f10.longValue() : 0L;
        Long f11 = JsonUtilsKt.optLongOrNull(jSONObject, "agentMs");
        long longValue9 = f11 != null ? f11.longValue() : 0L;
        Long f12;
        // Each token count is 0 when either the tokens object or its key is missing.
        long longValue10 = (g != null && (f12 = JsonUtilsKt.optLongOrNull(g, "input")) != null) ? f12 : 0L;
        Long f13;
        long longValue11 = (g != null && (f13 = JsonUtilsKt.optLongOrNull(g, "output")) != null) ? f13 : 0L;
        Long f14;
        long longValue12 = (g != null && (f14 = JsonUtilsKt.optLongOrNull(g, "cacheRead")) != null) ? f14 : 0L;
        Long f15;
        long longValue13 = (g != null && (f15 = JsonUtilsKt.optLongOrNull(g, "cacheWrite")) != null) ? f15 : 0L;
        TokenUsage tokenUsage = new TokenUsage(longValue10, longValue11, longValue12, longValue13);
        Integer e3 = JsonUtilsKt.optIntOrNull(jSONObject, "sessions");
        int intValue3 = e3 != null ? e3.intValue() : 0;
        Integer e4 = JsonUtilsKt.optIntOrNull(jSONObject, "prompts");
        int intValue4 = e4 != null ? e4.intValue() : 0;
        Integer e5;
        int intValue5 = (g2 != null && (e5 = JsonUtilsKt.optIntOrNull(g2, "phone")) != null) ? e5 : 0;
        Integer e6;
        int intValue6 = (g2 != null && (e6 = JsonUtilsKt.optIntOrNull(g2, "glasses")) != null) ? e6 : 0;
        Integer e7;
        int intValue7 = (g2 != null && (e7 = JsonUtilsKt.optIntOrNull(g2, "voice")) != null) ? e7 : 0;
        Integer e8 = JsonUtilsKt.optIntOrNull(jSONObject, "toolCalls");
        int intValue8 = e8 != null ? e8.intValue() : 0;
        ListBuilder s2 = ListUtils.newBuilder();
        JSONArray b2 = JsonUtilsKt.optArrayOrNull(jSONObject, "tools");
        if (b2 != null) {
            int length = b2.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject optJSONObject2 = b2.optJSONObject(i2);
                if (optJSONObject2 != null) {
                    String h2 = JsonUtilsKt.optStringOrNull(optJSONObject2, "name");
                    if (h2 != null) {
                        Integer e9 = JsonUtilsKt.optIntOrNull(optJSONObject2, "count");
                        int intValue9 = e9 != null ? e9.intValue() : 0;
                        // Tool entries need a name; count defaults to 0.
                        s2.add(new ToolCall(intValue9, h2));
                    }
                }
            }
        }
        ListBuilder q2 = ListUtils.build(s2);
        Integer e10 = JsonUtilsKt.optIntOrNull(jSONObject, "filesEdited");
        int intValue10 = e10 != null ? e10.intValue() : 0;
        Integer e11 = JsonUtilsKt.optIntOrNull(jSONObject, "agents");
        int intValue11 = e11 != null ? e11.intValue() : 0;
        Integer e12;
        int intValue12 = (g3 != null && (e12 = JsonUtilsKt.optIntOrNull(g3, "total")) != null) ? e12 : 0;
        Integer e13;
        int intValue13 = (g3 != null && (e13 = JsonUtilsKt.optIntOrNull(g3, "phone")) != null) ? e13 : 0;
        Integer e14;
        int intValue14 = (g3 != null && (e14 = JsonUtilsKt.optIntOrNull(g3, "glasses")) != null) ? e14 : 0;
        Integer e15;
        int intValue15 = (g3 != null && (e15 = JsonUtilsKt.optIntOrNull(g3, "mac")) != null) ? e15 : 0;
        Integer e16;
        int intValue16 = (g4 != null && (e16 = JsonUtilsKt.optIntOrNull(g4, "fiveHour")) != null) ? e16 : 0;
        Integer e17;
        int intValue17 = (g4 != null && (e17 = JsonUtilsKt.optIntOrNull(g4, "sevenDay")) != null) ? e17 : 0;
        Integer e18;
        int intValue18 = (g4 != null && (e18 = JsonUtilsKt.optIntOrNull(g4, "model")) != null) ? e18 : 0;
        IndexedValue dayRecord2 = null;
        if (g5 != null) {
            String h3 = JsonUtilsKt.optStringOrNull(g5, "day");
            if (h3 != null) {
                Object parsedDay2;
                try {
                    parsedDay2 = LocalDate.parse(h3);
                } catch (Throwable th2) {
                    parsedDay2 = new ResultFailure(th2);
                }
                LocalDate localDate2 = (LocalDate) (parsedDay2 instanceof ResultFailure ? null : parsedDay2);
                if (localDate2 != null) {
                    Long f16 = JsonUtilsKt.optLongOrNull(g5, "claudeMs");
                    long longValue14 = f16 != null ? f16.longValue() : 0L;
                    Long f17 = JsonUtilsKt.optLongOrNull(g5, "tokens");
                    // The busiest day keeps only its date, a time total and its tokens; the other
                    // fields are set to zero.
                    dayRecord2 = new IndexedValue(localDate2, longValue14, 0L, f17 != null ? f17.longValue() : 0L, 0, 0, 0L);
                }
            }
        }
        JSONObject g7 = JsonUtilsKt.optObjectOrNull(jSONObject, "longestSession");
        LongestSession longestSession = null;
        // The longest session's id, title and project default to "", and its times default to 0.
        if (g7 != null) {
            String h4 = JsonUtilsKt.optStringOrNull(g7, "id");
            if (h4 == null) {
                h4 = "";
            }
            String h5 = JsonUtilsKt.optStringOrNull(g7, "title");
            if (h5 == null) {
                h5 = "";
            }
            String h6 = JsonUtilsKt.optStringOrNull(g7, "project");
            if (h6 == null) {
                h6 = "";
            }
            Long f18 = JsonUtilsKt.optLongOrNull(g7, "claudeMs");
            long longValue15 = f18 != null ? f18.longValue() : 0L;
            Long f19 = JsonUtilsKt.optLongOrNull(g7, "startedAt");
            longestSession = new LongestSession(h4, h5, h6, longValue15, f19 != null ? f19.longValue() : 0L);
        }
        Integer e19 = JsonUtilsKt.optIntOrNull(jSONObject, "streak");
        int intValue19 = e19 != null ? e19.intValue() : 0;
        ListBuilder s3 = ListUtils.newBuilder();
        JSONArray b3 = JsonUtilsKt.optArrayOrNull(jSONObject, "projects");
        if (b3 != null) {
            int length = b3.length();
            for (int i3 = 0; i3 < length; i3++) {
                JSONObject optJSONObject3 = b3.optJSONObject(i3);
                if (optJSONObject3 != null) {
                    String h7 = JsonUtilsKt.optStringOrNull(optJSONObject3, "name");
                    if (h7 != null) {
                        String h8 = JsonUtilsKt.optStringOrNull(optJSONObject3, "path");
                        Long f20 = JsonUtilsKt.optLongOrNull(optJSONObject3, "claudeMs");
                        long longValue16 = f20 != null ? f20.longValue() : 0L;
                        Long f21 = JsonUtilsKt.optLongOrNull(optJSONObject3, "tokens");
                        long longValue17 = f21 != null ? f21.longValue() : 0L;
                        Integer e20 = JsonUtilsKt.optIntOrNull(optJSONObject3, "sessions");
                        int intValue20 = e20 != null ? e20.intValue() : 0;
                        s3.add(new ProjectUsage(h7, h8, longValue16, longValue17, intValue20));
                    }
                }
            }
        }
        ListBuilder q3 = ListUtils.build(s3);
        JSONObject claudeObj;
        // byAgent is optional, and so is each agent object inside it. parseAgentInfo fills any
        // missing counter with 0.
        TokenCount claudeStats = (g6 != null && (claudeObj = JsonUtilsKt.optObjectOrNull(g6, "claude")) != null) ? parseAgentInfo(claudeObj) : null;
        JSONObject codexObj;
        TokenCount codexStats = (g6 != null && (codexObj = JsonUtilsKt.optObjectOrNull(g6, "codex")) != null) ? parseAgentInfo(codexObj) : null;
        return new UsageStats(t, longValue4, longValue5, f7, longValue6, longValue7, longValue8, longValue9, tokenUsage, intValue3, intValue4, intValue5, intValue6, intValue7, intValue8, q2, intValue10, intValue11, intValue12, intValue13, intValue14, intValue15, intValue16, intValue17, intValue18, dayRecord2, longestSession, intValue19, q3, q, claudeStats, codexStats);
    }

    /**
     * Declares JSONException because a missing "path" throws; parseMacState catches it and drops
     * the entry. A missing name is taken from the last path segment after trailing slashes are
     * cut, so "/u/work/app/" gives "app". sessionCount defaults to 0, and lastActivityAt stays
     * null when absent.
     */
    public static Project2 parseProjectEntry(JSONObject jSONObject) throws JSONException {
        String string = jSONObject.getString("path");
        String h = JsonUtilsKt.optStringOrNull(jSONObject, "name");
        if (h == null) {
            String path = jSONObject.getString("path");
            String trimmed = StringUtils.trimEnd(path, '/');
            h = StringUtils.substringAfterLast(trimmed, '/', trimmed);
        }
        Long f = JsonUtilsKt.optLongOrNull(jSONObject, "lastActivityAt");
        Integer e = JsonUtilsKt.optIntOrNull(jSONObject, "sessionCount");
        int intValue = e != null ? e.intValue() : 0;
        return new Project2(string, h, f, intValue);
    }

    /**
     * Builds a provider entry. "id" is required, and a failure is rethrown unchecked, which makes
     * parseMacState drop that provider. name defaults to the id and kind to "custom". The models
     * object supplies up to four optional model names, each null when the object or its key is
     * absent. hasKey and builtIn default to false.
     */
    public static ConfigHolder2 parseProviderInfo(JSONObject jSONObject) {
        try {
            JSONObject g = JsonUtilsKt.optObjectOrNull(jSONObject, "models");
            String id = jSONObject.getString("id");
            String h = JsonUtilsKt.optStringOrNull(jSONObject, "name");
            if (h == null) {
                h = jSONObject.getString("id");
            }
            String name = h;
            String h2 = JsonUtilsKt.optStringOrNull(jSONObject, "kind");
            if (h2 == null) {
                h2 = "custom";
            }
            String kind = h2;
            String baseUrl = JsonUtilsKt.optStringOrNull(jSONObject, "baseUrl");
            boolean paid = false;
            boolean hasKey = jSONObject.optBoolean("hasKey", false);
            ProviderModels oc = new ProviderModels(g != null ? JsonUtilsKt.optStringOrNull(g, "default") : null, g != null ? JsonUtilsKt.optStringOrNull(g, "opus") : null, g != null ? JsonUtilsKt.optStringOrNull(g, "sonnet") : null, g != null ? JsonUtilsKt.optStringOrNull(g, "haiku") : null);
            boolean builtIn = jSONObject.optBoolean("builtIn", false);
            JSONObject g2 = JsonUtilsKt.optObjectOrNull(jSONObject, "status");
            ProviderStatus rc = null;
            // A status exists only when its state is non-blank. Its text defaults to "", a
            // non-positive resetsAt counts as unknown (null), and budget defaults to false.
            if (g2 != null) {
                String a = JsonUtilsKt.optStringOrNull(g2, "state");
                if (a != null) {
                    if (StringUtils.isBlank(a)) {
                        a = null;
                    }
                    if (a != null) {
                        String h3 = JsonUtilsKt.optStringOrNull(g2, "text");
                        if (h3 == null) {
                            h3 = "";
                        }
                        Long f = JsonUtilsKt.optLongOrNull(g2, "since");
                        Long f2 = JsonUtilsKt.optLongOrNull(g2, "resetsAt");
                        if (f2 == null || f2.longValue() <= 0) {
                            f2 = null;
                        }
                        rc = new ProviderStatus(a, h3, f, f2, g2.optBoolean("budget", false));
                    }
                }
            }
            JSONObject g3 = JsonUtilsKt.optObjectOrNull(jSONObject, "balance");
            ProviderBalance balance = null;
            // Balance amounts stay null when absent, while checkedAt becomes 0.
            if (g3 != null) {
                Double c = JsonUtilsKt.optDoubleOrNull(g3, "remaining");
                Double c2 = JsonUtilsKt.optDoubleOrNull(g3, "usedToday");
                Integer e = JsonUtilsKt.optIntOrNull(g3, "freeLeft");
                Integer e2 = JsonUtilsKt.optIntOrNull(g3, "freeLimit");
                Long f3 = JsonUtilsKt.optLongOrNull(g3, "checkedAt");
                balance = new ProviderBalance(c, c2, e, e2, f3 != null ? f3.longValue() : 0L, JsonUtilsKt.optStringOrNull(g3, "error"));
            }
            // Without an explicit flag, only custom (non built-in) providers count as paid.
            if (jSONObject.has("paid")) {
                // An explicit paid value wins in either direction: paid false keeps a custom
                // provider unpaid, and paid true marks a built-in one as paid.
                paid = jSONObject.optBoolean("paid", false);
            } else if (!jSONObject.optBoolean("builtIn", false)) {
                paid = true;
            }
            return new ConfigHolder2(id, name, kind, baseUrl, hasKey, oc, builtIn, rc, balance, paid);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Question text and header default to "", and multiSelect defaults to false. An option without
     * a label gets "", a blank description becomes null, and a non-object option is skipped.
     */
    public static Question parseQuestion(JSONObject jSONObject) {
        String h = JsonUtilsKt.optStringOrNull(jSONObject, "question");
        if (h == null) {
            h = "";
        }
        String h2 = JsonUtilsKt.optStringOrNull(jSONObject, "header");
        if (h2 == null) {
            h2 = "";
        }
        boolean optBoolean = jSONObject.optBoolean("multiSelect", false);
        JSONArray b = JsonUtilsKt.optArrayOrNull(jSONObject, "options");
        List f = EmptyList.INSTANCE;
        if (b != null) {
            ArrayList arrayList = new ArrayList(b.length());
            for (int i = 0; i < b.length(); i++) {
                JSONObject optJSONObject = b.optJSONObject(i);
                if (optJSONObject != null) {
                    Object obj;
                    try {
                        String h3 = JsonUtilsKt.optStringOrNull(optJSONObject, "label");
                        if (h3 == null) {
                            h3 = "";
                        }
                        String h4 = JsonUtilsKt.optStringOrNull(optJSONObject, "description");
                        if (h4 == null || StringUtils.isBlank(h4)) {
                            h4 = null;
                        }
                        obj = new QuestionOption(h3, h4);
                    } catch (Throwable th) {
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
            }
            f = arrayList;
        }
        return new Question(h, h2, optBoolean, f);
    }

    /**
     * Returns null without an id, and callers drop such entries. Text defaults to "", the at time
     * to 0, and a blank clientId to null. Attachments go through parseAttachment, and pathless or
     * failing ones are dropped.
     */
    public static MatchInfo parseQueuedPrompt(JSONObject jSONObject) {
        String id = JsonUtilsKt.optStringOrNull(jSONObject, "id");
        if (id == null) {
            return null;
        }
        String h = JsonUtilsKt.optStringOrNull(jSONObject, "text");
        if (h == null) {
            h = "";
        }
        JSONArray b = JsonUtilsKt.optArrayOrNull(jSONObject, "files");
        List f = EmptyList.INSTANCE;
        if (b != null) {
            ArrayList arrayList = new ArrayList(b.length());
            for (int i = 0; i < b.length(); i++) {
                JSONObject optJSONObject = b.optJSONObject(i);
                if (optJSONObject != null) {
                    Object obj;
                    try {
                        obj = parseAttachment(optJSONObject);
                    } catch (Throwable th) {
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
            }
            f = arrayList;
        }
        Long f2 = JsonUtilsKt.optLongOrNull(jSONObject, "at");
        long j = f2 != null ? f2.longValue() : 0L;
        String h2 = JsonUtilsKt.optStringOrNull(jSONObject, "clientId");
        if (h2 == null || StringUtils.isBlank(h2)) {
            h2 = null;
        }
        return new MatchInfo(j, id, h, h2, f);
    }

    /**
     * Elapsed time of a run: null before it starts, otherwise endedAt (or now, j, while it runs)
     * minus startedAt, clamped to 0. Example: start 1,000, no end and j 4,500 give 3,500; an end
     * earlier than the start gives 0.
     */
    public static Long runElapsedMillis(RunRecord ik, long j) {
        ik.getClass();
        Long l = ik.startedAt;
        if (l == null) {
            return null;
        }
        long longValue = l.longValue();
        Long l2 = ik.endedAt;
        long longValue2 = (l2 != null ? l2.longValue() : j) - longValue;
        if (longValue2 < 0) {
            return 0L;
        }
        return Long.valueOf(longValue2);
    }

    /**
     * The same calculation as runElapsedMillis, applied to a single step.
     */
    public static Long elapsedMillis(RunStep sk, long j) {
        Long l = sk.startedAt;
        if (l == null) {
            return null;
        }
        long longValue = l.longValue();
        Long l2 = sk.endedAt;
        long longValue2 = (l2 != null ? l2.longValue() : j) - longValue;
        if (longValue2 < 0) {
            return 0L;
        }
        return Long.valueOf(longValue2);
    }

    /**
     * Reads one WebSocket frame. The first byte holds FIN (0x80) and the opcode (low four bits);
     * the second holds the mask flag (0x80) and a 7-bit length, where 126 and 127 mean a 16-bit or
     * 64-bit big-endian length follows. A payload over 1,048,576 bytes, or a control frame (opcode
     * 8 or more) that is over 125 bytes or lacks FIN, goes to Logger2.fail. A masked payload is
     * unmasked in place with its 4-byte key before the frame is returned.
     */
    public static WebSocketFrame readWebSocketFrame(BufferedInputStream bufferedInputStream) throws IOException {
        int read = bufferedInputStream.read();
        // A -1 on the first byte is a clean end of stream between frames, reported as null instead
        // of an error.
        if (read < 0) {
            return null;
        }
        int readUnsignedByte = readUnsignedByte(bufferedInputStream);
        boolean z = true;
        boolean z2 = (read & 128) != 0;
        int i = read & 15;
        boolean z3 = (readUnsignedByte & 128) != 0;
        // The 7-bit length field: values 0 to 125 are the length itself, while 126 and 127 select
        // the longer forms.
        long j = readUnsignedByte & 127;
        if (j == 126) {
            // Extended 16-bit length, high byte first: the bytes 0x01 0x2C give 300.
            j = (readUnsignedByte(bufferedInputStream) << 8) | readUnsignedByte(bufferedInputStream);
        } else if (j == 127) {
            j = 0;
            // 64-bit length: eight bytes shifted in, high byte first. A value with the top bit set
            // comes out negative, which the size check below also rejects.
            for (int i2 = 0; i2 < 8; i2++) {
                j = (j << 8) | ((long) readUnsignedByte(bufferedInputStream));
            }
        }
        // The 1,048,576-byte (1 MiB) limit bounds the buffer allocated below.
        if (j < 0 || j > 1048576) {
            Logger2.fail("frame too large");
            return null;
        } else if (i >= 8 && (j > 125 || !z2)) {
            Logger2.fail("bad control frame");
            return null;
        } else {
            byte[] bArr = null;
            if (z3) {
                bArr = new byte[4];
                for (int i3 = 0; i3 < 4; i3++) {
                    bArr[i3] = (byte) readUnsignedByte(bufferedInputStream);
                }
            } else {
                z = false;
            }
            // The cast to int keeps the value, because j is at most 1,048,576 at this point.
            byte[] bArr2 = new byte[(int) j];
            int i4 = 0;
            // read may return fewer bytes than asked for, so the loop continues until the buffer
            // is full. An end of stream mid-payload is a cut-off frame.
            while (i4 < bArr2.length) {
                int read2 = bufferedInputStream.read(bArr2, i4, bArr2.length - i4);
                if (read2 < 0) {
                    Logger2.fail("frame cut off");
                    return null;
                } else {
                    i4 += read2;
                }
            }
            if (z) {
                // Unmasking XORs byte i with key byte i & 3, cycling through the four key bytes.
                for (int i5 = 0; i5 < bArr2.length; i5++) {
                    bArr2[i5] = (byte) (bArr2[i5] ^ bArr[i5 & 3]);
                }
            }
            return new WebSocketFrame(i, z2, bArr2);
        }
    }

    /**
     * Picks the card sentence for a provider's status by its state and fills in the provider name.
     * no_credit uses the budget variant when the budget flag is set, and any other state gets the
     * generic text.
     */
    public static String providerCardText(Context context, String name, ProviderStatus rc) {
        String string;
        context.getClass();
        name.getClass();
        rc.getClass();
        String state = rc.state;
        switch (state) {
            case "down":
                string = context.getString(R.string.provider_card_down, name);
                break;
            case "no_credit":
                string = context.getString(rc.budget ? R.string.provider_card_budget : R.string.provider_card_no_credit, name);
                break;
            case "bad_key":
                string = context.getString(R.string.provider_is_bad_key, name);
                break;
            case "limited":
                string = context.getString(R.string.provider_card_limited, name);
                break;
            default:
                string = context.getString(R.string.provider_card_other, name);
                break;
        }
        return string;
    }

    /**
     * Builds a session from its JSON. "id" is required, and a failure is rethrown unchecked, so
     * parseMacState drops that session. Most fields get defaults: title "", origin a fixed name,
     * state "idle", permissionMode "default", bypassAvailable and browsable true, agent a fixed
     * name when blank, and a blank endedBy, switchedFrom or switchedTo becomes null.
     */
    public static WSession parseSession(JSONObject jSONObject) {
        try {
            String workingDir = JsonUtilsKt.optStringOrNull(jSONObject, "cwd");
            if (workingDir == null) {
                workingDir = "";
            }
            String id = jSONObject.getString("id");
            String title = JsonUtilsKt.optStringOrNull(jSONObject, "title");
            if (title == null) {
                title = "";
            }
            String projectName = JsonUtilsKt.optStringOrNull(jSONObject, "projectName");
            // Without a project name, the last segment of cwd is used after trailing slashes are
            // cut, so "/home/u/app/" gives "app". An empty cwd or "/" leaves a blank name, which
            // is shown as "~".
            if (projectName == null || StringUtils.isBlank(projectName)) {
                String trimmed = StringUtils.trimEnd(workingDir, '/');
                projectName = StringUtils.substringAfterLast(trimmed, '/', trimmed);
                if (StringUtils.isBlank(projectName)) {
                    projectName = "~";
                }
            }
            String origin = JsonUtilsKt.optStringOrNull(jSONObject, "origin");
            if (origin == null) {
                origin = "hypernova";
            }
            String state = JsonUtilsKt.optStringOrNull(jSONObject, "state");
            if (state == null) {
                state = "idle";
            }
            String providerId = JsonUtilsKt.optStringOrNull(jSONObject, "providerId");
            String model = JsonUtilsKt.optStringOrNull(jSONObject, "model");
            String permissionMode = JsonUtilsKt.optStringOrNull(jSONObject, "permissionMode");
            if (permissionMode == null) {
                permissionMode = "default";
            }
            boolean bypassAvailable = jSONObject.optBoolean("bypassAvailable", true);
            Long f = JsonUtilsKt.optLongOrNull(jSONObject, "createdAt");
            long createdAt = f != null ? f.longValue() : 0L;
            long lastAt = 0L;
            Long f2 = JsonUtilsKt.optLongOrNull(jSONObject, "lastActivityAt");
            // lastActivityAt falls back to createdAt, and then to 0.
            if (f2 != null || (f2 = JsonUtilsKt.optLongOrNull(jSONObject, "createdAt")) != null) {
                lastAt = f2;
            }
            String lastText = JsonUtilsKt.optStringOrNull(jSONObject, "lastText");
            String activity = JsonUtilsKt.optStringOrNull(jSONObject, "activity");
            List approvalIds = JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(jSONObject, "pendingApprovalIds"));
            boolean stoppedAway = jSONObject.optBoolean("stoppedForAway", false);
            Double d = JsonUtilsKt.optDoubleOrNull(jSONObject, "contextPct");
            Double d2 = JsonUtilsKt.optDoubleOrNull(jSONObject, "costUsd");
            Integer e = JsonUtilsKt.optIntOrNull(jSONObject, "queued");
            int queued = e != null ? e.intValue() : 0;
            TermInfo m = null;
            JSONObject g = JsonUtilsKt.optObjectOrNull(jSONObject, "term");
            // Terminal info needs an id; both of its numbers default to 0.
            if (g != null) {
                String id2 = JsonUtilsKt.optStringOrNull(g, "id");
                if (id2 != null) {
                    Integer e2 = JsonUtilsKt.optIntOrNull(g, "mac");
                    int dimMac = e2 != null ? e2.intValue() : 0;
                    Integer e3 = JsonUtilsKt.optIntOrNull(g, "phone");
                    m = new TermInfo(dimMac, e3 != null ? e3.intValue() : 0, id2);
                }
            }
            JSONObject termMenuObj = JsonUtilsKt.optObjectOrNull(jSONObject, "menu");
            TermMenu p = null;
            // A menu is kept only when it has an id, an options array, and at least two options
            // with labels; with fewer, it is left out entirely.
            if (termMenuObj != null) {
                String id3 = JsonUtilsKt.optStringOrNull(termMenuObj, "id");
                if (id3 != null) {
                    JSONArray o = JsonUtilsKt.optArrayOrNull(termMenuObj, "options");
                    if (o != null) {
                        ArrayList opts = new ArrayList();
                        // Non-object entries and options without a label are skipped before the
                        // count of two is checked.
                        Iterator it = FloatMath.until(0, o.length()).iterator();
                        while (it.hasNext()) {
                            JSONObject optionObj = o.optJSONObject(((IntIterator) it).nextInt());
                            ChoiceOption option = null;
                            if (optionObj != null) {
                                String label = JsonUtilsKt.optStringOrNull(optionObj, "label");
                                if (label != null) {
                                    option = new ChoiceOption(label, JsonUtilsKt.optStringOrNull(optionObj, "detail"), optionObj.optBoolean("current", false));
                                }
                            }
                            if (option != null) {
                                opts.add(option);
                            }
                        }
                        if (opts.size() >= 2) {
                            String title2 = JsonUtilsKt.optStringOrNull(termMenuObj, "title");
                            List body = JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(termMenuObj, "body"));
                            Integer e4 = JsonUtilsKt.optIntOrNull(termMenuObj, "cursor");
                            int cursor = e4 != null ? e4.intValue() : 0;
                            boolean more = termMenuObj.optBoolean("more", false);
                            boolean cancel = termMenuObj.optBoolean("cancel", false);
                            JSONObject g2 = JsonUtilsKt.optObjectOrNull(termMenuObj, "alt");
                            AltAction alt = null;
                            // The alternate action needs enter, key and label all present;
                            // otherwise it is null.
                            if (g2 != null) {
                                String enter = JsonUtilsKt.optStringOrNull(g2, "enter");
                                String key = JsonUtilsKt.optStringOrNull(g2, "key");
                                String label = JsonUtilsKt.optStringOrNull(g2, "label");
                                if (enter != null && key != null && label != null) {
                                    alt = new AltAction(enter, key, label);
                                }
                            }
                            p = new TermMenu(id3, title2, body, opts, cursor, more, cancel, alt);
                        }
                    }
                }
            }
            JSONArray q = JsonUtilsKt.optArrayOrNull(jSONObject, "queue");
            List f3 = EmptyList.INSTANCE;
            if (q != null) {
                ArrayList arrayList = new ArrayList(q.length());
                // Queued prompts without an id, which parseQueuedPrompt returns as null, are
                // dropped, and so are prompts whose parsing throws.
                for (int i = 0; i < q.length(); i++) {
                    JSONObject optJSONObject = q.optJSONObject(i);
                    if (optJSONObject != null) {
                        Object obj;
                        try {
                            obj = parseQueuedPrompt(optJSONObject);
                        } catch (Throwable th) {
                            obj = new ResultFailure(th);
                        }
                        if (obj instanceof ResultFailure) {
                            obj = null;
                        }
                        if (obj != null) {
                            arrayList.add(obj);
                        }
                    }
                }
                f3 = arrayList;
            }
            Integer e5 = JsonUtilsKt.optIntOrNull(jSONObject, "agentsRunning");
            int agentsRunning = e5 != null ? e5.intValue() : 0;
            Object blocked;
            // A malformed blocked object leaves blockedState null instead of failing the session.
            try {
                blocked = parseBlockedState(JsonUtilsKt.optObjectOrNull(jSONObject, "blocked"));
            } catch (Throwable th2) {
                blocked = new ResultFailure(th2);
            }
            BlockedState blockedState = (BlockedState) (blocked instanceof ResultFailure ? null : blocked);
            String endedBy = JsonUtilsKt.optStringOrNull(jSONObject, "endedBy");
            if (endedBy == null || StringUtils.isBlank(endedBy)) {
                endedBy = null;
            }
            JSONObject automationObj = JsonUtilsKt.optObjectOrNull(jSONObject, "automation");
            TabMeta tabMeta = null;
            if (automationObj != null) {
                String id4 = JsonUtilsKt.optStringOrNull(automationObj, "id");
                if (id4 != null) {
                    String name3 = JsonUtilsKt.optStringOrNull(automationObj, "name");
                    if (name3 == null) {
                        name3 = "";
                    }
                    tabMeta = new TabMeta(id4, name3, JsonUtilsKt.optStringOrNull(automationObj, "runId"));
                }
            }
            boolean browsable = jSONObject.optBoolean("browsable", true);
            boolean outsideProjects = jSONObject.optBoolean("outsideProjects", false);
            String agent = JsonUtilsKt.optStringOrNull(jSONObject, "agent");
            if (agent == null || StringUtils.isBlank(agent)) {
                agent = "claude";
            }
            String from = JsonUtilsKt.optStringOrNull(jSONObject, "switchedFrom");
            if (from == null || StringUtils.isBlank(from)) {
                from = null;
            }
            String to = JsonUtilsKt.optStringOrNull(jSONObject, "switchedTo");
            if (to == null || StringUtils.isBlank(to)) {
                to = null;
            }
            return new WSession(id, title, workingDir, projectName, origin, state, providerId, model, permissionMode, createdAt, lastAt, lastText, activity, approvalIds, stoppedAway, d, d2, queued, m, p, f3, agentsRunning, blockedState, bypassAvailable, endedBy, tabMeta, browsable, outsideProjects, agent, from, to, JsonUtilsKt.optStringOrNull(jSONObject, "errorId"), JsonUtilsKt.optStringOrNull(jSONObject, "errorMessage"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a whole snapshot message: host info, usage, sessions, approvals, projects, providers,
     * account, speech-to-text state, automations, LAN host and two agent status objects. Each list
     * element and most optional sections are parsed under their own catch, so a session without an
     * id or a throwing account parser removes only that piece, not the whole snapshot.
     */
    public static Snapshot parseMacState(JSONObject jSONObject) {
        jSONObject.getClass();
        JSONObject g = JsonUtilsKt.optObjectOrNull(jSONObject, "mac");
        // A missing host object is replaced by an empty one, so every host field takes its
        // default.
        if (g == null) {
            g = new JSONObject();
        }
        String h = JsonUtilsKt.optStringOrNull(g, "id");
        if (h == null) {
            h = "";
        }
        String h2 = JsonUtilsKt.optStringOrNull(g, "name");
        if (h2 == null) {
            h2 = "Mac";
        }
        String h3 = JsonUtilsKt.optStringOrNull(g, "daemonVersion");
        String h4 = JsonUtilsKt.optStringOrNull(g, "claudeVersion");
        String h5 = JsonUtilsKt.optStringOrNull(g, "projectsRoot");
        JSONObject g2 = JsonUtilsKt.optObjectOrNull(g, "app");
        Integer e = g2 != null ? JsonUtilsKt.optIntOrNull(g2, "versionCode") : null;
        JSONObject g3 = JsonUtilsKt.optObjectOrNull(g, "app");
        String h6 = g3 != null ? JsonUtilsKt.optStringOrNull(g3, "versionName") : null;
        BatteryInfo battery = null;
        JSONObject g4 = JsonUtilsKt.optObjectOrNull(g, "battery");
        if (g4 != null) {
            Double c = JsonUtilsKt.optDoubleOrNull(g4, "percent");
            if (c != null) {
                // Percent is rounded and clamped to 0..100, so 99.6 gives 100 and -3 gives 0. A
                // negative minutesLeft counts as unknown, and with no percent there is no battery
                // info at all.
                int percent = FloatMath.coerceIn(FloatMath.roundToInt(c), 0, 100);
                boolean charging = g4.optBoolean("charging", false);
                boolean onAc = g4.optBoolean("onAC", false);
                Integer e2 = JsonUtilsKt.optIntOrNull(g4, "minutesLeft");
                if (e2 != null && e2.intValue() < 0) {
                    e2 = null;
                }
                battery = new BatteryInfo(percent, charging, onAc, e2);
            }
        }
        MacAwakeState awake = HypernovaUiHelpers.parseSleepPolicy(JsonUtilsKt.optObjectOrNull(g, "awake"));
        TailnetHint tailnet = ChatPanelKt.parseServerEndpoint(JsonUtilsKt.optObjectOrNull(g, "tailnet"));
        String platform = JsonUtilsKt.optStringOrNull(g, "platform");
        String platformName = "linux";
        // Any platform other than "linux", including a missing one, is reported as "darwin".
        if (!Equality.areEqual(platform, "linux")) {
            platformName = "darwin";
        }
        JSONObject filesObj = JsonUtilsKt.optObjectOrNull(g, "files");
        // browseOutside stays null (unknown) without a files object, which is different from
        // false.
        Boolean browseOutside = filesObj != null ? Boolean.valueOf(filesObj.optBoolean("browseOutsideProjects", false)) : null;
        JSONObject unavailableObj = JsonUtilsKt.optObjectOrNull(g, "unavailable");
        Map map;
        if (unavailableObj != null) {
            // The unavailable map is built through a lazy sequence: keys are mapped to key/value
            // pairs by JsonValueLookup, SequencePredicate decides which pairs stay, and a
            // LinkedHashMap collects them in key order. An absent object gives an empty map.
            Iterator<String> keys = unavailableObj.keys();
            keys.getClass();
            IteratorSequence keySequence = new IteratorSequence(3, keys);
            OnceSequence onceSequence = new OnceSequence(keySequence);
            JsonValueLookup lookup = new JsonValueLookup(1, unavailableObj);
            MappedSequence mapped = new MappedSequence(onceSequence, lookup, 6);
            SequencePredicate predicate = new SequencePredicate(24);
            FilteredSequence filtered = new FilteredSequence(mapped, false, predicate);
            LinkedHashMap collected = new LinkedHashMap<>();
            FilteredIterator entryIterator = new FilteredIterator(filtered);
            while (entryIterator.hasNext()) {
                Pair pair = (Pair) entryIterator.next();
                collected.put(pair.getFirst(), pair.getSecond());
            }
            map = MapUtils.toReadOnly(collected);
        } else {
            map = null;
        }
        Map unavailable = map == null ? MapsKt.emptyMap() : map;
        MacInfo macInfo = new MacInfo(h, h2, h3, h4, h5, e, h6, battery, awake, tailnet, platformName, browseOutside, unavailable);
        HealthMonitor usage = parseUsageWindow(JsonUtilsKt.optObjectOrNull(jSONObject, "usage"));
        JSONArray sessionsArray = JsonUtilsKt.optArrayOrNull(jSONObject, "sessions");
        // providers starts as the empty list and serves as the empty default for sessions,
        // approvals and projects. It is replaced only further down, when a providers array exists,
        // so this order has to stay as it is.
        List providers = EmptyList.INSTANCE;
        List sessions;
        if (sessionsArray == null) {
            sessions = providers;
        } else {
            ArrayList arrayList = new ArrayList(sessionsArray.length());
            // Sessions that throw in parseSession, such as one without an id, are dropped one at a
            // time.
            for (int i = 0; i < sessionsArray.length(); i++) {
                JSONObject optJSONObject = sessionsArray.optJSONObject(i);
                if (optJSONObject != null) {
                    Object obj;
                    try {
                        obj = parseSession(optJSONObject);
                    } catch (Throwable th) {
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
            }
            sessions = arrayList;
        }
        JSONArray approvalsArray = JsonUtilsKt.optArrayOrNull(jSONObject, "approvals");
        List approvals;
        if (approvalsArray == null) {
            approvals = providers;
        } else {
            ArrayList arrayList = new ArrayList(approvalsArray.length());
            for (int i = 0; i < approvalsArray.length(); i++) {
                JSONObject optJSONObject = approvalsArray.optJSONObject(i);
                if (optJSONObject != null) {
                    Object obj;
                    try {
                        obj = parseApproval(optJSONObject);
                    } catch (Throwable th) {
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
            }
            approvals = arrayList;
        }
        JSONArray projectsArray = JsonUtilsKt.optArrayOrNull(jSONObject, "projects");
        List projects;
        if (projectsArray == null) {
            projects = providers;
        } else {
            ArrayList arrayList = new ArrayList(projectsArray.length());
            for (int i = 0; i < projectsArray.length(); i++) {
                JSONObject optJSONObject = projectsArray.optJSONObject(i);
                if (optJSONObject != null) {
                    Object obj;
                    try {
                        obj = parseProjectEntry(optJSONObject);
                    } catch (Throwable th) {
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
            }
            projects = arrayList;
        }
        JSONArray providersArray = JsonUtilsKt.optArrayOrNull(jSONObject, "providers");
        if (providersArray != null) {
            ArrayList arrayList = new ArrayList(providersArray.length());
            providers = arrayList;
            for (int i = 0; i < providersArray.length(); i++) {
                JSONObject optJSONObject = providersArray.optJSONObject(i);
                if (optJSONObject != null) {
                    Object obj;
                    try {
                        obj = parseProviderInfo(optJSONObject);
                    } catch (Throwable th) {
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
            }
        }
        JSONObject accountObj = JsonUtilsKt.optObjectOrNull(jSONObject, "account");
        Account account;
        if (accountObj != null) {
            Object obj;
            try {
                obj = parseAccountState(accountObj);
            } catch (Throwable th) {
                obj = new ResultFailure(th);
            }
            account = (Account) (obj instanceof ResultFailure ? null : obj);
        } else {
            account = null;
        }
        JSONObject sttObj = JsonUtilsKt.optObjectOrNull(jSONObject, "stt");
        SttState sttState;
        if (sttObj != null) {
            // STT readiness defaults to false, and provider and error stay null when absent.
            String provider = JsonUtilsKt.optStringOrNull(sttObj, "provider");
            boolean ready = sttObj.optBoolean("ready", false);
            String error = JsonUtilsKt.optStringOrNull(sttObj, "error");
            sttState = new SttState(provider, error, ready);
        } else {
            sttState = null;
        }
        Object automationResult;
        try {
            // Automations are read from the whole message, not from a sub-object; a failure only
            // leaves them null.
            automationResult = AutomationJson.parseAutomations(jSONObject);
        } catch (Throwable th) {
            automationResult = new ResultFailure(th);
        }
        AutomationsState automations = (AutomationsState) (automationResult instanceof ResultFailure ? null : automationResult);
        HostEntry lan = MiscUtils.parseHostEntry(JsonUtilsKt.optObjectOrNull(jSONObject, "lan"));
        Object codexResult;
        try {
            codexResult = ChatRepository.parseAgentStatus(JsonUtilsKt.optObjectOrNull(jSONObject, "codex"));
        } catch (Throwable th) {
            codexResult = new ResultFailure(th);
        }
        CodexState codex = (CodexState) (codexResult instanceof ResultFailure ? null : codexResult);
        Object claudeResult;
        try {
            JSONObject claudeObj = JsonUtilsKt.optObjectOrNull(jSONObject, "claude");
            if (claudeObj != null) {
                // available defaults to true, and a blank version becomes null.
                boolean available = claudeObj.optBoolean("available", true);
                String version = JsonUtilsKt.optStringOrNull(claudeObj, "version");
                String claudeVersion = version == null || StringUtils.isBlank(version) ? null : version;
                claudeResult = new PlanInfo(available, claudeVersion);
            } else {
                claudeResult = null;
            }
        } catch (Throwable th) {
            claudeResult = new ResultFailure(th);
        }
        PlanInfo claude = (PlanInfo) (claudeResult instanceof ResultFailure ? null : claudeResult);
        return new Snapshot(macInfo, usage, sessions, approvals, projects, providers, account, sttState, automations, lan, codex, claude);
    }

    /**
     * Short status line: running and needs_you both read as started, and queued reads as queued.
     * Every other state takes the text from describeRunStatus with no needs text or provider name,
     * so those labels use their plain variants.
     */
    public static String runStatusText(LocalizedContext nh, RunRecord ik, long j, ZoneId zoneId, boolean z) {
        nh.getClass();
        ik.getClass();
        zoneId.getClass();
        String status = ik.state;
        switch (status) {
            case "running":
            case "needs_you":
                return nh.getString(R.string.au_started);
            case "queued":
                return nh.getString(R.string.au_now_queued);
            default:
                return describeRunStatus(nh, ik, j, zoneId, null, null, z).text;
        }
    }

    /**
     * Wraps the speech-to-text state together with the last4 and keysUrl values, which are null
     * when absent; ready defaults to false.
     */
    public static SttInfo parseSttState(JSONObject jSONObject) {
        jSONObject.getClass();
        return new SttInfo(new SttState(JsonUtilsKt.optStringOrNull(jSONObject, "provider"), JsonUtilsKt.optStringOrNull(jSONObject, "error"), jSONObject.optBoolean("ready", false)), JsonUtilsKt.optStringOrNull(jSONObject, "last4"), JsonUtilsKt.optStringOrNull(jSONObject, "keysUrl"));
    }

    /**
     * Returns a pair of display text and a flag, or null when there is nothing to show; the flag
     * is true for a status text and false for a plain balance. A limited provider whose resetsAt
     * is still ahead of j names the time it comes back. Other states map to fixed texts, with
     * no_credit split on the budget flag. Without a status, balanceText is called with no status,
     * so a remaining amount is shown whenever present.
     */
    public static Pair providerStateText(Context context, ConfigHolder2 kc, long j) {
        context.getClass();
        kc.getClass();
        ProviderStatus rc = kc.status;
        if (rc != null) {
            Long l = rc.resetsAt;
            String str = rc.state;
            if (Equality.areEqual(str, "limited") && l != null && l.longValue() > j) {
                String string = context.getString(R.string.provider_limited_back, ActivityText.formatClockTime(context, l.longValue(), j));
                return new Pair(string, Boolean.TRUE);
            }
            int i;
            switch (str) {
                case "bad_key":
                    i = R.string.provider_state_bad_key;
                    break;
                case "down":
                    i = R.string.provider_state_down;
                    break;
                case "limited":
                    i = R.string.provider_state_limited;
                    break;
                case "no_credit":
                    i = rc.budget ? R.string.provider_state_budget : R.string.provider_state_no_credit;
                    break;
                default:
                    i = R.string.provider_state_other;
                    break;
            }
            String string2 = context.getString(i);
            return new Pair(string2, Boolean.TRUE);
        }
        ProviderBalance balanceInfo = kc.balance;
        String balance = balanceText(context, balanceInfo, null);
        if (balance != null) {
            return new Pair(balance, Boolean.FALSE);
        }
        return null;
    }

    /**
     * Returns null for a missing object. Prompts default to an empty list; each prompt's text
     * defaults to "", and a blank clientId becomes null. The flag is true only when reason is
     * exactly "returned".
     */
    public static Unsent parsePromptQueue(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        JSONArray b = JsonUtilsKt.optArrayOrNull(jSONObject, "prompts");
        List f = EmptyList.INSTANCE;
        if (b != null) {
            ArrayList arrayList = new ArrayList(b.length());
            for (int i = 0; i < b.length(); i++) {
                JSONObject optJSONObject = b.optJSONObject(i);
                if (optJSONObject != null) {
                    Object obj;
                    try {
                        String h = JsonUtilsKt.optStringOrNull(optJSONObject, "text");
                        if (h == null) {
                            h = "";
                        }
                        String h2 = JsonUtilsKt.optStringOrNull(optJSONObject, "clientId");
                        if (h2 == null || StringUtils.isBlank(h2)) {
                            h2 = null;
                        }
                        obj = new UnsentPrompt(h, h2);
                    } catch (Throwable th) {
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
            }
            f = arrayList;
        }
        return new Unsent(f, Equality.areEqual(JsonUtilsKt.optStringOrNull(jSONObject, "reason"), "returned"));
    }

    /**
     * Null when the object is missing. Both rate windows go through parseRateWindow and are null
     * without a pct, and source defaults to "none". Model entries need a non-blank label and a
     * pct, and a non-positive resetsAt is dropped. The optional rate block narrows its two rates
     * from double to float and keeps its two ETAs as Long.
     */
    public static HealthMonitor parseUsageWindow(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        MillisTime fiveHour = parseRateWindow(JsonUtilsKt.optObjectOrNull(jSONObject, "fiveHour"));
        MillisTime sevenDay = parseRateWindow(JsonUtilsKt.optObjectOrNull(jSONObject, "sevenDay"));
        String h = JsonUtilsKt.optStringOrNull(jSONObject, "source");
        if (h == null) {
            h = "none";
        }
        String source = h;
        Long f = JsonUtilsKt.optLongOrNull(jSONObject, "observedAt");
        JSONArray b = JsonUtilsKt.optArrayOrNull(jSONObject, "models");
        List f2 = EmptyList.INSTANCE;
        if (b != null) {
            ArrayList arrayList = new ArrayList(b.length());
            for (int i = 0; i < b.length(); i++) {
                JSONObject optJSONObject = b.optJSONObject(i);
                if (optJSONObject != null) {
                    Object obj = null;
                    try {
                        String h2 = JsonUtilsKt.optStringOrNull(optJSONObject, "label");
                        if (h2 != null && !StringUtils.isBlank(h2)) {
                            Double c = JsonUtilsKt.optDoubleOrNull(optJSONObject, "pct");
                            if (c != null) {
                                double doubleValue = c.doubleValue();
                                Long f3 = JsonUtilsKt.optLongOrNull(optJSONObject, "resetsAt");
                                obj = new ModelUsage(h2, doubleValue, (f3 == null || f3.longValue() <= 0) ? null : f3);
                            }
                        }
                    } catch (Throwable th) {
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
            }
            f2 = arrayList;
        }
        JSONObject g = JsonUtilsKt.optObjectOrNull(jSONObject, "rate");
        UsageRate rate;
        if (g == null) {
            rate = null;
        } else {
            Double fiveHour2 = JsonUtilsKt.optDoubleOrNull(g, "fiveHour");
            Float f4 = fiveHour2 != null ? Float.valueOf((float) fiveHour2.doubleValue()) : null;
            Double sevenDay2 = JsonUtilsKt.optDoubleOrNull(g, "sevenDay");
            rate = new UsageRate(f4, sevenDay2 != null ? Float.valueOf((float) sevenDay2.doubleValue()) : null, JsonUtilsKt.optLongOrNull(g, "fiveHourEtaMs"), JsonUtilsKt.optLongOrNull(g, "sevenDayEtaMs"));
        }
        return new HealthMonitor(fiveHour, sevenDay, source, f, f2, rate);
    }

    /**
     * Locale.US fixes '.' as the decimal separator, and negatives show as zero: 3.5 gives "$3.50"
     * and -2 gives "$0.00".
     */
    public static String formatDollars(double d) {
        return String.format(Locale.US, "$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d < 0.0d ? 0.0d : d)}, 1));
    }

    /**
     * Null when the window is missing or has no pct. A missing resetsAt becomes 0 here, unlike the
     * null used for missing reset times elsewhere.
     */
    public static MillisTime parseRateWindow(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        Double pct = JsonUtilsKt.optDoubleOrNull(jSONObject, "pct");
        if (pct == null) {
            return null;
        }
        Long f = JsonUtilsKt.optLongOrNull(jSONObject, "resetsAt");
        return new MillisTime(pct.doubleValue(), f != null ? f.longValue() : 0L);
    }

    /**
     * Null without a non-blank id. sessionId defaults to "", name to "workflow" and status to
     * "running", and a blank summary becomes null. Phases need a non-blank title. Counts and
     * startedAt default to 0, while endedAt, tokens and toolUses stay null.
     */
    public static WorkflowSnapshot parseWorkflow(JSONObject jSONObject) {
        String id = JsonUtilsKt.optStringOrNull(jSONObject, "id");
        if (id == null || StringUtils.isBlank(id)) {
            return null;
        }
        String str = JsonUtilsKt.optStringOrNull(jSONObject, "sessionId");
        String sessionId = str != null ? str : "";
        String h = JsonUtilsKt.optStringOrNull(jSONObject, "toolUseId");
        String name = JsonUtilsKt.optStringOrNull(jSONObject, "name");
        if (name == null || StringUtils.isBlank(name)) {
            name = "workflow";
        }
        String h3 = JsonUtilsKt.optStringOrNull(jSONObject, "summary");
        String summary = (h3 == null || StringUtils.isBlank(h3)) ? null : h3;
        String status = JsonUtilsKt.optStringOrNull(jSONObject, "status");
        if (status == null) {
            status = "running";
        }
        JSONArray b = JsonUtilsKt.optArrayOrNull(jSONObject, "phases");
        List f = EmptyList.INSTANCE;
        if (b != null) {
            ArrayList arrayList = new ArrayList(b.length());
            for (int i = 0; i < b.length(); i++) {
                JSONObject optJSONObject = b.optJSONObject(i);
                if (optJSONObject != null) {
                    Object obj = null;
                    try {
                        String h4 = JsonUtilsKt.optStringOrNull(optJSONObject, "title");
                        if (h4 != null && !StringUtils.isBlank(h4)) {
                            String h5 = JsonUtilsKt.optStringOrNull(optJSONObject, "detail");
                            if (h5 == null || StringUtils.isBlank(h5)) {
                                h5 = null;
                            }
                            obj = new WorkflowPhase(h4, h5);
                        }
                    } catch (Throwable th) {
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    if (obj != null) {
                        arrayList.add(obj);
                    }
                }
            }
            f = arrayList;
        }
        Integer e = JsonUtilsKt.optIntOrNull(jSONObject, "agentCount");
        int intValue = e != null ? e.intValue() : 0;
        Integer e2 = JsonUtilsKt.optIntOrNull(jSONObject, "done");
        int intValue2 = e2 != null ? e2.intValue() : 0;
        Integer e3 = JsonUtilsKt.optIntOrNull(jSONObject, "failed");
        int intValue3 = e3 != null ? e3.intValue() : 0;
        Long f2 = JsonUtilsKt.optLongOrNull(jSONObject, "startedAt");
        long longValue = f2 != null ? f2.longValue() : 0L;
        Long f3 = JsonUtilsKt.optLongOrNull(jSONObject, "endedAt");
        Long f4 = JsonUtilsKt.optLongOrNull(jSONObject, "tokens");
        Integer e4 = JsonUtilsKt.optIntOrNull(jSONObject, "toolUses");
        return new WorkflowSnapshot(id, sessionId, h, name, summary, status, f, intValue, intValue2, intValue3, longValue, f3, f4, e4);
    }

    /**
     * Writes one final, unmasked frame: the opcode goes in the first byte, then the length in the
     * shortest of three big-endian forms (7-bit; 126 plus 16-bit; 127 plus 64-bit). Header and
     * payload are joined and handed to the stream in one write, then flushed. Example: a 300-byte
     * payload gets the length bytes 126, 0x01, 0x2C.
     */
    public static void writeWebSocketFrame(OutputStream outputStream, int i, byte[] bArr) throws IOException {
        bArr.getClass();
        ByteArrayOutputStream header = new ByteArrayOutputStream(14);
        // Sets FIN (0x80) and keeps only the opcode's low four bits. The length byte written next
        // never has the mask flag set.
        header.write((i & 15) | 128);
        if (bArr.length < 126) {
            header.write(bArr.length);
        } else if (bArr.length <= 65535) {
            header.write(126);
            header.write(bArr.length >> 8);
            header.write(bArr.length & 255);
        } else {
            header.write(127);
            // i2 runs from 7 down to 0 and emits the eight length bytes high byte first. Array
            // lengths fit in an int, so the top four bytes are always zero.
            for (int i2 = 7; i2 > -1; i2--) {
                header.write((int) (((long) bArr.length >> (i2 * 8)) & 255));
            }
        }
        byte[] headerBytes = header.toByteArray();
        outputStream.write(ListFactory.concat(headerBytes, bArr));
        outputStream.flush();
    }

    /**
     * Close payload: the status code as two big-endian bytes, followed by the reason in UTF-8 cut
     * to 120 bytes. That keeps the payload at 122 bytes or less, within the 125-byte control-frame
     * limit that readWebSocketFrame enforces. Example: code 1000 gives the bytes 0x03 0xE8.
     */
    public static byte[] encodeClosePayload(int i, String str) {
        byte[] utf8 = str.getBytes(Charsets.UTF_8);
        if (utf8.length > 120) {
            utf8 = Arrays.copyOf(utf8, 120);
        }
        byte b = (byte) (i >> 8);
        byte b2 = (byte) (i & 255);
        return ListFactory.concat(new byte[]{b, b2}, utf8);
    }

    /**
     * Builds the account state; a missing state defaults to "ok" and providerId to a fixed id. The
     * limit block defaults window to "five_hour" and drops a blank label and non-positive times.
     * The login block defaults state to "starting", sets its last flag only when "where" equals
     * the single value it checks, and turns a blank error into null.
     */
    public static Account parseAccountState(JSONObject jSONObject) {
        JSONObject g = JsonUtilsKt.optObjectOrNull(jSONObject, "limit");
        Limit limit = null;
        if (g != null) {
            String h = JsonUtilsKt.optStringOrNull(g, "window");
            if (h == null) {
                h = "five_hour";
            }
            String h2 = JsonUtilsKt.optStringOrNull(g, "label");
            if (h2 == null || StringUtils.isBlank(h2)) {
                h2 = null;
            }
            Long f = JsonUtilsKt.optLongOrNull(g, "resetsAt");
            if (f == null || f.longValue() <= 0) {
                f = null;
            }
            Long f2 = JsonUtilsKt.optLongOrNull(g, "autoResumeAt");
            if (f2 == null || f2.longValue() <= 0) {
                f2 = null;
            }
            limit = new Limit(h, h2, f, f2, g.optBoolean("usingCredits", false));
        }
        JSONObject g2 = JsonUtilsKt.optObjectOrNull(jSONObject, "login");
        LoginState login = null;
        if (g2 != null) {
            String state = JsonUtilsKt.optStringOrNull(g2, "state");
            if (state == null) {
                state = "starting";
            }
            String h4 = JsonUtilsKt.optStringOrNull(g2, "url");
            // Only web links are passed on as the login URL.
            String url = h4 == null || !StringUtils.startsWith(h4, "https://", false) && !StringUtils.startsWith(h4, "http://", false) ? null : h4;
            boolean macWhere = Equality.areEqual(JsonUtilsKt.optStringOrNull(g2, "where"), "mac");
            String h6 = JsonUtilsKt.optStringOrNull(g2, "error");
            if (h6 == null || StringUtils.isBlank(h6)) {
                h6 = null;
            }
            login = new LoginState(state, url, h6, macWhere);
        }
        String h7 = JsonUtilsKt.optStringOrNull(jSONObject, "state");
        String state2 = h7 == null ? "ok" : h7;
        String h8 = JsonUtilsKt.optStringOrNull(jSONObject, "providerId");
        String providerId = h8 == null ? "anthropic" : h8;
        String h9 = JsonUtilsKt.optStringOrNull(jSONObject, "plan");
        String h10 = JsonUtilsKt.optStringOrNull(jSONObject, "reason");
        String h11 = JsonUtilsKt.optStringOrNull(jSONObject, "text");
        if (h11 == null || StringUtils.isBlank(h11)) {
            h11 = null;
        }
        Long f3 = JsonUtilsKt.optLongOrNull(jSONObject, "since");
        String sessionId = JsonUtilsKt.optStringOrNull(jSONObject, "sessionId");
        if (sessionId == null || StringUtils.isBlank(sessionId)) {
            sessionId = null;
        }
        Long f4 = JsonUtilsKt.optLongOrNull(jSONObject, "checkedAt");
        return new Account(state2, providerId, h9, limit, h10, h11, f3, sessionId, f4, login);
    }

    /**
     * Five counters of one agent's usage, each 0 when absent.
     */
    public static TokenCount parseAgentInfo(JSONObject jSONObject) {
        Long f = JsonUtilsKt.optLongOrNull(jSONObject, "ms");
        long longValue = f != null ? f.longValue() : 0L;
        Long f2 = JsonUtilsKt.optLongOrNull(jSONObject, "tokens");
        long longValue2 = f2 != null ? f2.longValue() : 0L;
        Integer e = JsonUtilsKt.optIntOrNull(jSONObject, "sessions");
        int intValue = e != null ? e.intValue() : 0;
        Integer e2 = JsonUtilsKt.optIntOrNull(jSONObject, "prompts");
        int intValue2 = e2 != null ? e2.intValue() : 0;
        Integer e3 = JsonUtilsKt.optIntOrNull(jSONObject, "toolCalls");
        return new TokenCount(longValue, longValue2, intValue, intValue2, e3 != null ? e3.intValue() : 0);
    }

    /**
     * Null without a non-blank id. The label falls back to the raw type and then to "agent", while
     * type itself also turns a blank value into "agent". lastActivityAt falls back to startedAt,
     * which defaults to 0; status defaults to "running", and a blank phase, activity or result
     * becomes null.
     */
    public static AgentInfo parseSubagent(JSONObject jSONObject) {
        String h = JsonUtilsKt.optStringOrNull(jSONObject, "id");
        if (h == null || StringUtils.isBlank(h)) {
            return null;
        }
        Long f = JsonUtilsKt.optLongOrNull(jSONObject, "startedAt");
        long longValue = f != null ? f.longValue() : 0L;
        String h2 = JsonUtilsKt.optStringOrNull(jSONObject, "sessionId");
        if (h2 == null) {
            h2 = "";
        }
        String h3 = JsonUtilsKt.optStringOrNull(jSONObject, "toolUseId");
        String h4 = JsonUtilsKt.optStringOrNull(jSONObject, "parentAgentId");
        String h5 = JsonUtilsKt.optStringOrNull(jSONObject, "workflowId");
        String h6 = JsonUtilsKt.optStringOrNull(jSONObject, "phase");
        if (h6 == null || StringUtils.isBlank(h6)) {
            h6 = null;
        }
        String h7 = JsonUtilsKt.optStringOrNull(jSONObject, "label");
        String label = (h7 == null || StringUtils.isBlank(h7)) ? null : h7;
        if (label == null) {
            label = JsonUtilsKt.optStringOrNull(jSONObject, "type");
            if (label == null) {
                label = "agent";
            }
        }
        String h8 = JsonUtilsKt.optStringOrNull(jSONObject, "type");
        String type = (h8 == null || StringUtils.isBlank(h8)) ? "agent" : h8;
        String h9 = JsonUtilsKt.optStringOrNull(jSONObject, "model");
        boolean optBoolean = jSONObject.optBoolean("background", false);
        String h10 = JsonUtilsKt.optStringOrNull(jSONObject, "status");
        if (h10 == null) {
            h10 = "running";
        }
        String h11 = JsonUtilsKt.optStringOrNull(jSONObject, "activity");
        if (h11 == null || StringUtils.isBlank(h11)) {
            h11 = null;
        }
        Long f2 = JsonUtilsKt.optLongOrNull(jSONObject, "endedAt");
        Long f3 = JsonUtilsKt.optLongOrNull(jSONObject, "lastActivityAt");
        long longValue2 = f3 != null ? f3.longValue() : longValue;
        Long f4 = JsonUtilsKt.optLongOrNull(jSONObject, "tokens");
        Integer e = JsonUtilsKt.optIntOrNull(jSONObject, "toolUses");
        String h12 = JsonUtilsKt.optStringOrNull(jSONObject, "result");
        if (h12 == null || StringUtils.isBlank(h12)) {
            h12 = null;
        }
        return new AgentInfo(h, h2, h3, h4, h5, h6, label, type, h9, optBoolean, h10, h11, longValue, f2, longValue2, f4, e, h12);
    }

    /**
     * Filters sessions by scope. A null scope returns the same list object unchanged. A Project
     * keeps sessions whose project equals its name, and KnownProjectsScope keeps those whose
     * project appears in arrayList. Any other scope goes to Errors.throwUnmatched.
     */
    public static List filterRunsByScope(List list, RunScope runScope, ArrayList arrayList) {
        list.getClass();
        if (runScope == null) {
            return list;
        }
        if (runScope instanceof Project) {
            ArrayList filtered = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Equality.areEqual(((Session) next).project, ((Project) runScope).name)) {
                    filtered.add(next);
                }
            }
            return filtered;
        }
        if (runScope.equals(KnownProjectsScope.INSTANCE)) {
            // The names are copied into a HashSet sized for arrayList, so each session's check is
            // a hash lookup instead of a list scan.
            HashSet known = new HashSet<>(LifecycleController.mapCapacity(CollectionSizes.collectionSizeOrDefault(arrayList, 12)));
            CollectionUtils.toCollection(arrayList, known);
            ArrayList filtered = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next2 = it.next();
                if (known.contains(((Session) next2).project)) {
                    filtered.add(next2);
                }
            }
            return filtered;
        }
        Errors.throwUnmatched();
        return null;
    }

    /**
     * Builds an approval request. "id" is required, and a failure is rethrown unchecked, so
     * parseMacState drops that approval. createdAt defaults to the current time, kind to "tool",
     * toolName to "Tool" and summary to "". A blank reason, agentId or agentLabel becomes null,
     * canAlways and canSession default to false, and questions go through parseQuestion one at a
     * time.
     */
    public static ApprovalRequest parseApproval(JSONObject json) {
        try {
            String id = json.getString("id");
            String h = JsonUtilsKt.optStringOrNull(json, "sessionId");
            if (h == null) {
                h = "";
            }
            Long createdValue = JsonUtilsKt.optLongOrNull(json, "createdAt");
            long createdAt = createdValue != null ? createdValue.longValue() : System.currentTimeMillis();
            Long expiresAt = JsonUtilsKt.optLongOrNull(json, "expiresAt");
            String h2 = JsonUtilsKt.optStringOrNull(json, "kind");
            if (h2 == null) {
                h2 = "tool";
            }
            String kind = h2;
            String h3 = JsonUtilsKt.optStringOrNull(json, "toolName");
            if (h3 == null) {
                h3 = "Tool";
            }
            String str = h3;
            String h4 = JsonUtilsKt.optStringOrNull(json, "summary");
            if (h4 == null) {
                h4 = "";
            }
            Map a = JsonUtilsKt.toMap(JsonUtilsKt.optObjectOrNull(json, "input"));
            String h5 = JsonUtilsKt.optStringOrNull(json, "reason");
            if (h5 == null || StringUtils.isBlank(h5)) {
                h5 = null;
            }
            boolean optBoolean = json.optBoolean("canAlways", false);
            boolean optBoolean2 = json.optBoolean("canSession", false);
            JSONArray q = JsonUtilsKt.optArrayOrNull(json, "questions");
            EmptyList empty = EmptyList.INSTANCE;
            List f;
            if (q == null) {
                f = empty;
            } else {
                ArrayList arrayList = new ArrayList(q.length());
                f = arrayList;
                for (int i = 0; i < q.length(); i++) {
                    JSONObject optJSONObject = q.optJSONObject(i);
                    if (optJSONObject != null) {
                        Object obj;
                        try {
                            obj = parseQuestion(optJSONObject);
                        } catch (Throwable th) {
                            obj = new ResultFailure(th);
                        }
                        if (obj instanceof ResultFailure) {
                            obj = null;
                        }
                        if (obj != null) {
                            arrayList.add(obj);
                        }
                    }
                }
            }
            String h6 = JsonUtilsKt.optStringOrNull(json, "plan");
            String agentId = JsonUtilsKt.optStringOrNull(json, "agentId");
            if (agentId == null || StringUtils.isBlank(agentId)) {
                agentId = null;
            }
            String agentLabel = JsonUtilsKt.optStringOrNull(json, "agentLabel");
            if (agentLabel == null || StringUtils.isBlank(agentLabel)) {
                agentLabel = null;
            }
            // Edit pairs come from input.edits. Each object gives an old/new string pair, with ""
            // for a missing side; non-object entries are skipped, and without the array the list
            // is empty.
            JSONObject g = JsonUtilsKt.optObjectOrNull(json, "input");
            ArrayList arrayList2 = null;
            if (g != null) {
                JSONArray q2 = g.optJSONArray("edits");
                if (q2 != null) {
                    arrayList2 = new ArrayList();
                    Iterator it = FloatMath.until(0, q2.length()).iterator();
                    while (it.hasNext()) {
                        JSONObject optJSONObject2 = q2.optJSONObject(((IntIterator) it).nextInt());
                        Pair pair = null;
                        if (optJSONObject2 != null) {
                            String h9 = JsonUtilsKt.optStringOrNull(optJSONObject2, "old_string");
                            if (h9 == null) {
                                h9 = "";
                            }
                            String h10 = JsonUtilsKt.optStringOrNull(optJSONObject2, "new_string");
                            if (h10 == null) {
                                h10 = "";
                            }
                            pair = new Pair(h9, h10);
                        }
                        if (pair != null) {
                            arrayList2.add(pair);
                        }
                    }
                }
            }
            List edits = arrayList2 == null ? empty : arrayList2;
            return new ApprovalRequest(id, h, createdAt, expiresAt, kind, str, h4, a, h5, optBoolean, optBoolean2, f, h6, agentId, agentLabel, edits);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counts calendar days in zoneId from j's date to the date of j2 (now). The same day gives the
     * today text with the clock time; up to six days in either direction gives the weekday
     * abbreviation (EEE) and time; anything further gives a day-and-month date (d MMM). Example: j
     * on a Monday and j2 on the Wednesday after give 2, so the weekday form is used.
     */
    public static String formatWhen(LocalizedContext nh, long j, long j2, ZoneId zoneId) {
        nh.getClass();
        Locale currentLocale = nh.locale;
        zoneId.getClass();
        ZonedDateTime atZone = Instant.ofEpochMilli(j).atZone(zoneId);
        LocalDate day = Instant.ofEpochMilli(j2).atZone(zoneId).toLocalDate();
        LocalTime time = atZone.toLocalTime();
        String timeText = AutomationSummary.formatTime(nh, time);
        long diffDays = ChronoUnit.DAYS.between(atZone.toLocalDate(), day);
        if (diffDays == 0) {
            return nh.getString(R.string.au_when_today, timeText);
        } else if (-6 <= diffDays && diffDays < 7) {
            String pattern = DateTimeFormatter.ofPattern("EEE", currentLocale).format(atZone);
            return nh.getString(R.string.au_when_day, pattern, timeText);
        } else {
            String pattern2 = DateTimeFormatter.ofPattern("d MMM", currentLocale).format(atZone);
            return nh.getString(R.string.au_when_day, pattern2, timeText);
        }
    }

    /**
     * Null without a path. The name falls back to the text after the last '/', size defaults to 0,
     * and mime stays null.
     */
    public static FileAttachment parseAttachment(JSONObject jSONObject) {
        String path = JsonUtilsKt.optStringOrNull(jSONObject, "path");
        if (path == null) {
            return null;
        }
        String h = JsonUtilsKt.optStringOrNull(jSONObject, "name");
        String name = h == null ? StringUtils.substringAfterLast(path, '/', path) : h;
        String mime = JsonUtilsKt.optStringOrNull(jSONObject, "mime");
        Long f = JsonUtilsKt.optLongOrNull(jSONObject, "size");
        long size = f != null ? f.longValue() : 0L;
        return new FileAttachment(size, path, name, mime);
    }

    /**
     * Picks one balance text, in this order: the remaining amount, unless the status is no_credit
     * without the budget flag; then a positive amount used today; then free uses left out of the
     * limit, when both are present and the limit is above 0; then any used-today value; otherwise
     * null. Example: remaining 4.2 with a no_credit, non-budget status, usedToday 0, freeLeft 3
     * and freeLimit 10 gives the free text with 3 and 10.
     */
    public static String balanceText(Context context, ProviderBalance balance, ProviderStatus rc) {
        context.getClass();
        if (balance == null) {
            return null;
        }
        Integer d = balance.freeLimit;
        Integer c = balance.freeLeft;
        Double b = balance.usedToday;
        Double a = balance.remaining;
        // rc.budget is read only after the state has matched no_credit, which requires rc to be
        // non-null, so a null status cannot fail here.
        if (a != null && (!Equality.areEqual(rc != null ? rc.state : null, "no_credit") || rc.budget)) {
            return context.getString(R.string.balance_left, formatDollars(a));
        } else if (b != null && b.doubleValue() > 0.0d) {
            return context.getString(R.string.balance_today, formatDollars(b));
        } else if (c == null || d == null || d.intValue() <= 0) {
            if (b != null) {
                return context.getString(R.string.balance_today, formatDollars(b));
            }
            return null;
        } else {
            return context.getString(R.string.balance_free, c, d);
        }
    }

    /**
     * Null when the object is missing or its kind is absent or blank. text defaults to "", and
     * non-positive resetsAt and autoResumeAt become null. Resume info is attached only when its
     * state is non-blank; a non-positive at is dropped there, and the two can flags default to
     * false.
     */
    public static BlockedState parseBlockedState(JSONObject jSONObject) {
        ResumeState2 resume;
        if (jSONObject == null) {
            return null;
        }
        String h = JsonUtilsKt.optStringOrNull(jSONObject, "kind");
        if (h != null) {
            if (StringUtils.isBlank(h)) {
                h = null;
            }
            if (h == null) {
                return null;
            }
            String h2 = JsonUtilsKt.optStringOrNull(jSONObject, "text");
            if (h2 == null) {
                h2 = "";
            }
            Long f = JsonUtilsKt.optLongOrNull(jSONObject, "resetsAt");
            if (f == null || f.longValue() <= 0) {
                f = null;
            }
            Long f2 = JsonUtilsKt.optLongOrNull(jSONObject, "autoResumeAt");
            if (f2 == null || f2.longValue() <= 0) {
                f2 = null;
            }
            JSONObject g = JsonUtilsKt.optObjectOrNull(jSONObject, "resume");
            if (g != null) {
                String h3 = JsonUtilsKt.optStringOrNull(g, "state");
                if (h3 != null) {
                    if (StringUtils.isBlank(h3)) {
                        h3 = null;
                    }
                    if (h3 != null) {
                        Long f3 = JsonUtilsKt.optLongOrNull(g, "at");
                        Long l = (f3 == null || f3.longValue() <= 0) ? null : f3;
                        boolean q = Equality.areEqual(JsonUtilsKt.optStringOrNull(g, "by"), "claude");
                        boolean optBoolean = g.optBoolean("canCancel", false);
                        boolean optBoolean2 = g.optBoolean("canArm", false);
                        resume = new ResumeState2(h3, l, q, optBoolean, optBoolean2, JsonUtilsKt.optStringOrNull(g, "why"));
                        return new BlockedState(h, h2, f, f2, resume);
                    }
                }
                resume = null;
            } else {
                resume = null;
            }
            return new BlockedState(h, h2, f, f2, resume);
        }
        return null;
    }

    /**
     * Reads one byte as a value from 0 to 255. At end of stream it reports the cut-off through
     * Logger2.fail and yields 0 if that call returns.
     */
    public static int readUnsignedByte(BufferedInputStream bufferedInputStream) throws IOException {
        int read = bufferedInputStream.read();
        if (read >= 0) {
            return read;
        }
        Logger2.fail("frame cut off");
        return 0;
    }

    /**
     * Null when the object is missing or has no non-blank state. The models list stays null when
     * the key is absent, which keeps absent distinct from empty, and it drops blank names. text
     * defaults to "", and both checkedAt values default to 0.
     */
    public static ProviderSummary parseProviderSummary(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        String state = JsonUtilsKt.optStringOrNull(jSONObject, "state");
        if (state == null || StringUtils.isBlank(state)) {
            return null;
        }
        JSONArray models = JsonUtilsKt.optArrayOrNull(jSONObject, "models");
        ArrayList list = null;
        if (models != null) {
            list = new ArrayList();
            Iterator it = FloatMath.until(0, models.length()).iterator();
            while (it.hasNext()) {
                String m = models.optString(((IntIterator) it).nextInt());
                m.getClass();
                if (!StringUtils.isBlank(m)) {
                    list.add(m);
                }
            }
        }
        String text = JsonUtilsKt.optStringOrNull(jSONObject, "text");
        JSONObject balanceObj = JsonUtilsKt.optObjectOrNull(jSONObject, "balance");
        ProviderBalance balance = null;
        if (balanceObj != null) {
            Double c = JsonUtilsKt.optDoubleOrNull(balanceObj, "remaining");
            Double c2 = JsonUtilsKt.optDoubleOrNull(balanceObj, "usedToday");
            Integer e = JsonUtilsKt.optIntOrNull(balanceObj, "freeLeft");
            Integer e2 = JsonUtilsKt.optIntOrNull(balanceObj, "freeLimit");
            Long f = JsonUtilsKt.optLongOrNull(balanceObj, "checkedAt");
            balance = new ProviderBalance(c, c2, e, e2, f != null ? f.longValue() : 0L, JsonUtilsKt.optStringOrNull(balanceObj, "error"));
        }
        Long f2 = JsonUtilsKt.optLongOrNull(jSONObject, "checkedAt");
        return new ProviderSummary(state, text == null ? "" : text, list, balance, f2 != null ? f2.longValue() : 0L);
    }

    /**
     * Builds the HTTP client config for a pinned connection. Trust comes from a
     * PinningTrustManager for the given SHA-256 value, a client key manager is added only when a
     * pairing identity is given, and host names are checked by PinnedHostnameVerifier. Timeouts
     * are 4,000 ms to connect and 30 s to read and write, with a 20 s ping interval. Any failure,
     * including SSLContext not offering TLS, is rethrown unchecked.
     */
    public static HttpClientConfig createTlsClient(String trustedSha256, PairingIdentity pc) {
        try {
            trustedSha256.getClass();
            PinningTrustManager pinningTrustManager = new PinningTrustManager(trustedSha256, PinFallback.DEFAULT);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init((KeyManager[]) (pc != null ? new X509ExtendedKeyManager[]{new HypernovaKeyManager(pc)} : null), (TrustManager[]) new X509TrustManager[]{pinningTrustManager}, new SecureRandom());
            HttpClientConfigBuilder builder = new HttpClientConfigBuilder();
            SSLSocketFactory socketFactory = client.getSocketFactory();
            socketFactory.getClass();
            builder.sslSocketFactory(socketFactory, pinningTrustManager);
            PinnedHostnameVerifier verifier = new PinnedHostnameVerifier();
            if (verifier != builder.hostnameVerifier) {
                builder.routeDatabase = null;
            }
            builder.hostnameVerifier = verifier;
            TimeUnit u = TimeUnit.MILLISECONDS;
            builder.connectTimeout = HttpClientConfigBuilder.checkDuration("timeout", 4000L, u);
            TimeUnit u2 = TimeUnit.SECONDS;
            builder.readTimeout(30L, u2);
            builder.writeTimeout(30L, u2);
            builder.pingInterval = HttpClientConfigBuilder.checkDuration("interval", 20L, u2);
            return new HttpClientConfig(builder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works like formatWhen, but counts days from the date of j2 (now) to j's date, and returns
     * the bare clock time for the same day. Example: j tomorrow gives 1 and the weekday form; j
     * eight days ahead gives the d MMM form.
     */
    public static String formatRelativeWhen(LocalizedContext nh, long j, long j2, ZoneId zoneId) {
        nh.getClass();
        Locale currentLocale = nh.locale;
        zoneId.getClass();
        ZonedDateTime atZone = Instant.ofEpochMilli(j).atZone(zoneId);
        LocalDate day = Instant.ofEpochMilli(j2).atZone(zoneId).toLocalDate();
        LocalTime time = atZone.toLocalTime();
        String timeText = AutomationSummary.formatTime(nh, time);
        long diffDays = ChronoUnit.DAYS.between(day, atZone.toLocalDate());
        if (diffDays == 0) {
            return timeText;
        } else if (-6 <= diffDays && diffDays < 7) {
            String pattern = DateTimeFormatter.ofPattern("EEE", currentLocale).format(atZone);
            return nh.getString(R.string.au_when_day, pattern, timeText);
        } else {
            String pattern2 = DateTimeFormatter.ofPattern("d MMM", currentLocale).format(atZone);
            return nh.getString(R.string.au_when_day, pattern2, timeText);
        }
    }

    /**
     * Reads the slash-command list. No array gives an empty list, and entries without a non-blank
     * name are skipped. Description and argument hint default to "", aliases come from a string
     * array, and builtin defaults to false.
     */
    public static List parseCommands(JSONObject jSONObject) {
        jSONObject.getClass();
        JSONArray array = JsonUtilsKt.optArrayOrNull(jSONObject, "commands");
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList ret = new ArrayList();
        Iterator it = FloatMath.until(0, array.length()).iterator();
        while (it.hasNext()) {
            JSONObject optJSONObject = array.optJSONObject(((IntIterator) it).nextInt());
            SlashCommand command = null;
            if (optJSONObject != null) {
                String name = JsonUtilsKt.optStringOrNull(optJSONObject, "name");
                if (name != null) {
                    if (StringUtils.isBlank(name)) {
                        name = null;
                    }
                    if (name != null) {
                        String desc = JsonUtilsKt.optStringOrNull(optJSONObject, "description");
                        if (desc == null) {
                            desc = "";
                        }
                        String hint = JsonUtilsKt.optStringOrNull(optJSONObject, "argumentHint");
                        if (hint == null) {
                            hint = "";
                        }
                        command = new SlashCommand(name, desc, hint, JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(optJSONObject, "aliases")), optJSONObject.optBoolean("builtin", false));
                    }
                }
            }
            if (command != null) {
                ret.add(command);
            }
        }
        return ret;
    }

    /**
     * Lays out a chart of width f with four points and their label boxes. Points sit horizontally
     * at barHeightFactors times f around the centre f/2, and vertically at barOffsets around the
     * anchor cy. Each point's radius and angle are measured from (f/2, cy), with the vertical gap
     * divided by 0.342. Labels 0 and 1 go just above their points and labels 2 and 3 go in a row
     * below. z adds a strip at the top and wider gaps, z2 and hoverGuide add a row, and the first
     * ChartLayout value is 8 below the last row.
     */
    public static ChartLayout layoutChart(float f, boolean[] zs, boolean z, boolean z2, boolean z3, float inset, float tick, float legend, boolean hoverGuide) {
        float cardInset = inset * 2.0f;
        float gridLeft = f / 2.0f;
        boolean showLeftLabels = zs[0] || zs[1];
        boolean showRightLabels = zs[2] || zs[3];
        float[] barOffsets = ModelMapper.barOffsets;
        // cy starts at 52 and grows when zs[0], zs[1] or z is set, leaving room for the label
        // height (cardInset + 27) above the highest point. Example: inset 13 gives cardInset 26
        // and cy = max(52, 26 + 27 + 22) = 75.
        float cy = 52.0f;
        if (showLeftLabels || z) {
            cy = Math.max(52.0f, cardInset + 6.0f + 5.0f + 16.0f - Math.min(barOffsets[0], barOffsets[1]));
        }
        float[] barY = new float[4];
        for (int i = 0; i < 4; i++) {
            // Example with f = 360: gridLeft is 180 and barY comes out as 266.4, 72, 309.6 and 36.
            barY[i] = barHeightFactors[i] * f + gridLeft;
        }
        float[] barX = new float[4];
        for (int i2 = 0; i2 < 4; i2++) {
            barX[i2] = cy + barOffsets[i2];
        }
        float[] barRadius = new float[4];
        for (int i3 = 0; i3 < 4; i3++) {
            // Distance from the centre, with the vertical gap scaled by 1/0.342. For point 0 with
            // f = 360 and cy = 75 the gaps are 86.4 and -18 / 0.342 ≈ -52.6, giving about 101.
            barRadius[i3] = (float) Math.hypot(barY[i3] - gridLeft, (barX[i3] - cy) / 0.342f);
        }
        float[] barStart = new float[4];
        for (int i4 = 0; i4 < 4; i4++) {
            // Angle of the same scaled vector, with the vertical gap as atan2's y argument and the
            // horizontal gap as its x.
            barStart[i4] = (float) Math.atan2((barX[i4] - cy) / 0.342f, barY[i4] - gridLeft);
        }
        // Top of the lower label row: 40 below cy plus the tick height, plus the legend height
        // when z2 is set. With cy 75 and tick 14 that is 129, and the next row starts 5 lower, at
        // 134.
        float rightLegendsTop = cy + 40.0f + tick + (z2 ? legend : 0.0f);
        float leftLegendsTop = rightLegendsTop + 5.0f;
        float leftLegendWidth = gridLeft - 6.0f;
        // The two halves run from 14 inside the outer edges to 6 from the centre; for f = 360 they
        // span 14..174 and 186..346.
        RectF2 leftHalf = new RectF2(14.0f, 0.0f, leftLegendWidth, 0.0f);
        float rightLegendLeftX = f - 14.0f;
        float leftLegendRightX = gridLeft + 6.0f;
        RectF2 rightHalf = new RectF2(leftLegendRightX, 0.0f, rightLegendLeftX, 0.0f);
        float sideInset = z ? 40.0f : 6.0f;
        RectF2[] barLegendRects = new RectF2[4];
        for (int i5 = 0; i5 < 4; i5++) {
            // A point at or right of centre uses the right half, any other point the left half.
            // For points 0 and 1, the edge next to the centre moves out to sideInset (40 with z, 6
            // without). Example with f = 360 and z: 220..346 for point 0 and 14..140 for point 1.
            RectF2 half = barY[i5] >= gridLeft ? rightHalf : leftHalf;
            float legendRight = half.right;
            float legendLeft = half.left;
            if (i5 < 2) {
                float legendTop = barX[i5] - 16.0f - 5.0f;
                if (half == rightHalf) {
                    legendLeft = gridLeft + sideInset;
                }
                if (half == leftHalf) {
                    legendRight = gridLeft - sideInset;
                }
                barLegendRects[i5] = new RectF2(legendLeft, legendTop - cardInset, legendRight, legendTop);
            } else {
                barLegendRects[i5] = new RectF2(legendLeft, leftLegendsTop, legendRight, leftLegendsTop + cardInset);
            }
        }
        // Later rows start below the lower labels when zs[2] or zs[3] shows them, and at
        // rightLegendsTop otherwise.
        float afterLegendTop = showRightLabels ? leftLegendsTop + cardInset : rightLegendsTop;
        float[] firstEventLabel = null;
        RectF2 firstEventRect = null;
        // With z, a strip 68 wide centred on f/2, running from 6 down to inset + 6.
        RectF2 leftLegendStrip = z ? new RectF2(gridLeft - 40.0f + 6.0f, 6.0f, gridLeft + 40.0f - 6.0f, inset + 6.0f) : null;
        float[] lastEventLabel;
        RectF2 lastEventRect;
        // The extra row exists only when z2 or hoverGuide is set. With z2, its label sits 34 left
        // of the right edge; with hoverGuide, a label goes at x 48 and a box starts at 88, that
        // box ending at the left half's inner edge when z2 also uses the right side.
        if (!z2 && !hoverGuide) {
            lastEventLabel = null;
            lastEventRect = null;
            firstEventLabel = null;
        } else {
            float rowTop = afterLegendTop + 5.0f;
            if (z2) {
                float firstEventLabelX = rightLegendLeftX - 34.0f;
                lastEventLabel = new float[]{firstEventLabelX, cardInset / 2.0f + rowTop};
                lastEventRect = new RectF2(hoverGuide ? leftLegendRightX : 14.0f, rowTop, firstEventLabelX - 40.0f, rowTop + cardInset);
            } else {
                lastEventLabel = null;
                lastEventRect = null;
            }
            if (hoverGuide) {
                firstEventLabel = new float[]{48.0f, cardInset / 2.0f + rowTop};
                firstEventRect = new RectF2(88.0f, rowTop, z2 ? leftLegendWidth : rightLegendLeftX, rowTop + cardInset);
            } else {
                firstEventRect = null;
            }
            afterLegendTop = rowTop + cardInset;
        }
        // The largest point radius plus 12, but no more than the left half's inner edge (f/2 - 6).
        float innerRadius = Math.min(ListFactory.max(barRadius) + 12.0f, leftLegendWidth);
        float halfWidth = gridLeft - 14.0f;
        // The centre box is at most 200 wide around f/2 (narrower when f/2 - 14 is under 100) and
        // runs from cy + 15 down to rightLegendsTop. For f = 360 and cy 75 it spans 80..280 across
        // and 90..129 down.
        return new ChartLayout(8.0f + afterLegendTop, gridLeft, cy, barY, barX, barRadius, barStart, barLegendRects, new RectF2(gridLeft - Math.min(100.0f, halfWidth), cy + 15.0f, Math.min(100.0f, halfWidth) + gridLeft, rightLegendsTop), leftLegendStrip, innerRadius, lastEventLabel, lastEventRect, firstEventLabel, firstEventRect);
    }

    /**
     * Calls layoutChart with z true and z2, z3 and hoverGuide false. Bits 32, 64 and 128 of i
     * replace inset, tick and legend with 13, 14 and 18. Example: i = 96 keeps f4 as the legend
     * but uses inset 13 and tick 14.
     */
    public static ChartLayout layoutChartDefaults(float f, boolean[] zs, float f2, float f3, float f4, int i) {
        return layoutChart(f, zs, true, false, false, (i & 32) != 0 ? 13.0f : f2, (i & 64) != 0 ? 14.0f : f3, (i & 128) != 0 ? 18.0f : f4, false);
    }

    /** A state's equality policy (SnapshotMutationPolicy): the kind's policyEquals. */
    @Override
    public boolean equivalent(Object a, Object b) {
        return policyEquals(a, b);
    }

    /**
     * Kind 1 treats every pair as different, kind 9 compares identity, and all other kinds use
     * Equality.areEqual. Example: two distinct but equal strings count as equal under kind 0 but
     * not under kind 9.
     */
    public boolean policyEquals(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                return false;
            case 9:
                return obj == obj2;
            default:
                return Equality.areEqual(obj, obj2);
        }
    }

    /**
     * Returns Color.UNSPECIFIED whatever the kind.
     */
    @Override
    public long currentTimeValue() {
        return Color.UNSPECIFIED;
    }

    @Override
    public DialShape nullValue() {
        return null;
    }

    /**
     * Clears the given state, whatever the kind.
     */
    @Override
    public void notifyItem(ClearableState state) {
        state.clear();
    }

    /** Keeps none of the slots shown: the set is cleared (notifyItem). */
    @Override
    public void observe(MatchObserver observer) {
        notifyItem(observer);
    }

    @Override
    public float nanValue() {
        return Float.NaN;
    }

    /**
     * Composable that draws a drawable over the full available size. The caller's flags gain a
     * changed or unchanged bit for the drawable, and the body is skipped when nothing changed. The
     * TaskNode draw block is remembered and rebuilt only when the drawable instance changes or
     * nothing is remembered yet. The restart block stored in the scope lets this call be
     * recomposed alone with the same drawable and flags.
     */
    public void DrawableContent(Drawable drawable, Composer composer, int i) {
        composer.startRestartGroup(257732500);
        int flags = (composer.changedInstance(drawable) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier modifier = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, LayoutDefaults.fullFraction);
            boolean h = composer.changedInstance(drawable);
            Object remembered = composer.rememberedValue();
            if (h || remembered == EmptyMarker.EMPTY) {
                remembered = new TaskNode(13, drawable);
                composer.updateRememberedValue(remembered);
            }
            StyleDefaults2.StyledContainer(CloseUtil.withDrawing(modifier, (Mapper2) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new LambdaContent(i, 11, this, drawable);
        }
    }

    /** DrawableContent under the name its restart (LambdaContent kind 11) calls it by. */
    public void renderDrawable(Drawable drawable, Composer composer, int i) {
        DrawableContent(drawable, composer, i);
    }

    /**
     * Finds window bounds and density for a context. It unwraps ContextWrappers until it reaches
     * an Activity or InputMethodService; if the chain ends at a non-wrapper, the original context
     * is used again, which is how a plain Application gets through. An Activity gets its current
     * bounds from the API 30 helper or the legacy one. An InputMethodService or Application gets
     * the default display's full real size, and any other context goes to Logger2.failArgument.
     */
    @Override
    public WindowMetrics resolveWindowBounds(Context context, DensityProvider dc) {
        dc.getClass();
        Context context2 = context;
        while (true) {
            if (!(context2 instanceof ContextWrapper)) {
                context2 = context;
                break;
            }
            if (context2 instanceof Activity || context2 instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) context2;
            // A wrapper with no base context ends the walk at that wrapper.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            context2 = wrapper.getBaseContext();
        }
        if (context2 instanceof Activity) {
            Activity activity = (Activity) context2;
            Rect rect = (Build.VERSION.SDK_INT >= 30 ? WindowBoundsApi30.INSTANCE : PlatformHelpers.legacyBounds).currentBounds(activity);
            BoundsWrapper bounds = new BoundsWrapper(rect);
            float e = dc.density(activity);
            return new WindowMetrics(bounds, e);
        }
        if (!(context2 instanceof InputMethodService) && !(context2 instanceof Application)) {
            Logger2.failArgument("Must provide a UiContext or Application Context");
            return null;
        }
        // The display is read through the original context, not the unwrapped one. Example: a real
        // size of 1080 by 2400 gives Rect(0, 0, 1080, 2400).
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int x = point.x;
        int y = point.y;
        Rect rect2 = new Rect(0, 0, x, y);
        float e2 = dc.density(context);
        return new WindowMetrics(rect2, e2);
    }

    /**
     * Composable that loads an Icon's drawable, remembered per icon and LocalContext, and draws it
     * through DrawableContent. When loading yields null, it ends the restart group early and
     * returns without drawing, leaving a restart callback so a later recomposition can try again.
     * Each path ends the restart group exactly once.
     */
    public void IconContent(Icon icon, Composer composer, int i) {
        composer.startRestartGroup(2116504409);
        int flags = (composer.changedInstance(icon) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean z = composer.changed(icon) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (z || remembered == EmptyMarker.EMPTY) {
                remembered = icon.loadDrawable(context);
                composer.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            if (drawable == null) {
                RecomposeScope t = composer.endRestartGroup();
                if (t == null) {
                    return;
                }
                t.block = new IconCallback(this, icon, i, 0);
                return;
            }
            DrawableContent(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t2 = composer.endRestartGroup();
        if (t2 == null) {
            return;
        }
        t2.block = new IconCallback(this, icon, i, 1);
    }

    /**
     * Reports no match for any pair, whatever the kind.
     */
    @Override
    public boolean matches(Object obj, Object obj2) {
        return false;
    }

    /** maybeRefresh under the name the sky's usage refresh (ActionRunner3 mode 2) calls it by. */
    public void register(ServiceRepository repository) {
        maybeRefresh(repository);
    }

    /**
     * Starts a background usage refresh unless one is already running, no pairing is stored, or
     * the throttle window has not passed. lastRefreshAt is set before the launch, so a launch that
     * then fails still holds off the next attempt. The check-and-set runs under this instance's
     * lock, which serialises only callers that use the same instance.
     */
    public void maybeRefresh(ServiceRepository repository) {
        repository.getClass();
        if (!repository.isRefreshing()) {
            Pairing pairing = ConnectionController.getConfig();
            if (pairing != null) {
                long now = System.currentTimeMillis();
                // At most one refresh every five minutes.
                synchronized (this) {
                    long last = lastRefreshAt;
                    // A last value of 0 means no refresh has run yet, and a clock that moved
                    // backwards (now before last) lets a refresh through. Example: last 1,000,000
                    // and now 1,200,000 differ by 200,000, under 300,000, so it returns; at
                    // 1,400,000 it proceeds.
                    if (last != 0L && now - last < 300000L && now >= last) {
                        return;
                    }
                    lastRefreshAt = now;
                }
                // The refresh is launched on ConnectionController's scope with the pairing read
                // above, after the lock has been released.
                AudioDispatcher.launch(ConnectionController.scope, null, new HypernovaCoroutine(pairing, null, 23), 3);
            }
        }
    }

    @Override
    public String toString() {
        // The named policies print their names (kinds 1, 9, 17 and 19); every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 1:
                return "NeverEqualPolicy";
            case 9:
                return "ReferentialEqualityPolicy";
            case 17:
                return "Center";
            case 19:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not,
        // leaves unchanged. Callers write throw sneakyThrow(t), so the compiler sees their branch
        // end with a throw.
        throw (T) thrown;
    }
}
