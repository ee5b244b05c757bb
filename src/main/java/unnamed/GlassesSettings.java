/*
 * Holds the user's glasses settings as one immutable value and converts them to and from JSON.
 * toJson writes every field, with a version marker "v" of 1, and fills any popup key missing from
 * popups with its default. applyJson goes the other way. Starting from the receiver, it reads each
 * known key and keeps the old value when the key is absent, has the wrong type or fails its check.
 * Every change goes through copyWith, whose bit mask chooses which fields come from its arguments.
 * deviceProfile never enters the JSON, and copyWith carries it through every change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class GlassesSettings {
    public final boolean readAloud;
    public final boolean blip;
    public final String textArrives;
    /**
     * applyJson clamps a loaded pace into 110..260, but the constructors store whatever value they
     * are given.
     */
    public final int pace;
    /**
     * Maps each popup key to whether that popup is on. toJson, equals and hashCode call methods on
     * it directly, so it must not be null. When written, a key missing from it falls back to
     * defaultPopups.
     */
    public final Map popups;
    public final boolean moving;
    public final boolean eclipse;
    /**
     * Null and an empty list are different values: toJson writes null as JSON null, and applyJson
     * sets null only when the key holds JSON null.
     */
    public final List projects;
    public final String language;
    public final String look;
    /**
     * applyJson accepts only values of zero or more; 0 is the default.
     */
    public final long guideAsk;
    /**
     * Optional. A null session is written as JSON null, and it is also what a "newSession" value
     * that is not an object loads as.
     */
    public final Cookie newSession;
    /** The device these settings were matched to (HypernovaApp.onCreate); copyWith keeps it. */
    public final DeviceProfile deviceProfile;
    public static final Regex languagePattern;
    public static final List popupKeys;
    public static final Map defaultPopups;
    public static final List languages;
    public static final List looks;

    public GlassesSettings() {
        // The defaults: readAloud and blip on, textArrives "all", pace 170, the default popups,
        // moving and eclipse off, no projects, language "en", look "native", guideAsk 0 and no
        // session.
        this(true, true, "all", 170, defaultPopups, false, false, null, "en", "native", 0, null);
    }

    public GlassesSettings(boolean readAloud, boolean blip, String textArrives, int pace, Map popups, boolean moving, boolean eclipse, List projects, String language, String look, long guideAsk, Cookie newSession) {
        // Leaves deviceProfile null.
        this(readAloud, blip, textArrives, pace, popups, moving, eclipse, projects, language, look, guideAsk, newSession, null);
    }

    public GlassesSettings(boolean readAloud, boolean blip, String textArrives, int pace, Map popups, boolean moving, boolean eclipse, List projects, String language, String look, long guideAsk, Cookie newSession, DeviceProfile deviceProfile) {
        this.readAloud = readAloud;
        this.blip = blip;
        this.textArrives = textArrives;
        this.pace = pace;
        this.popups = popups;
        this.moving = moving;
        this.eclipse = eclipse;
        this.projects = projects;
        this.language = language;
        this.look = look;
        this.guideAsk = guideAsk;
        this.newSession = newSession;
        this.deviceProfile = deviceProfile;
    }

    public final JSONObject toJson() {
        try {
            // JSONObject.put returns the object it was called on, so root, withFlags and withLook
            // below are all the same result object.
            JSONObject root = new JSONObject().put("v", 1).put("readAloud", this.readAloud).put("blip", this.blip).put("textArrives", this.textArrives).put("pace", this.pace);
            JSONObject popupsJson = new JSONObject();
            // Loops over popupKeys rather than over the map, so exactly those seven keys are
            // written and any extra key in popups is dropped. An empty popups map writes needs
            // true, done false, and so on from the defaults.
            for (String key : (List<String>) popupKeys) {
                Boolean enabled = (Boolean) this.popups.get(key);
                if (enabled == null) {
                    enabled = (Boolean) MapsKt.getValue(defaultPopups, key);
                }
                popupsJson.put(key, enabled.booleanValue());
            }
            JSONObject withFlags = root.put("popups", popupsJson).put("moving", this.moving).put("eclipse", this.eclipse);
            List list = this.projects;
            // A null projects list is written as JSON null rather than as an empty array, so
            // applyJson later restores null.
            JSONObject withLook = withFlags.put("projects", list != null ? new JSONArray(list) : JSONObject.NULL).put("language", this.language).put("look", this.look).put("guideAsk", this.guideAsk);
            Cookie cookie = this.newSession;
            // A session whose model is null writes that model as JSON null.
            return withLook.put("newSession", cookie != null ? new JSONObject().put("providerId", cookie.providerId).put("model", cookie.model != null ? cookie.model : JSONObject.NULL) : JSONObject.NULL);
        } catch (Throwable thrown) {
            // Passes the original exception on unchanged. The generic throws clause on rethrow
            // lets a checked exception leave without a throws declaration here.
            throw rethrow(thrown);
        }
    }

    // Returns the boolean stored under the key, or null when it is absent or not a boolean
    public static final Boolean readBoolean(JSONObject json, String key) throws JSONException {
        // Only a real JSON boolean counts. The string "true" or the number 1 gives null, even
        // though getBoolean alone would accept the string.
        if (json.has(key) && json.opt(key) instanceof Boolean) {
            return json.getBoolean(key);
        }
        return null;
    }

    /**
     * Builds a new settings object from this one plus json, key by key, and leaves the receiver
     * unchanged. Each key has its own block, so a bad value for one key never stops the others
     * from loading. newSession is read only when withSession is true.
     */
    public final GlassesSettings applyJson(JSONObject json, boolean withSession) {
        try {
            GlassesSettings settings = this;
            if (withSession && json.has("newSession")) {
                // Touches Cookie so its static state is initialized
                eg2 sessionPattern = Cookie.PATTERN;
                // A newSession that is present but not an object, JSON null included, gives a null
                // cookie and so clears the session. A model that is not a string is passed on as
                // null.
                Object sessionValue = json.opt("newSession");
                JSONObject sessionJson;
                if (sessionValue instanceof JSONObject) {
                    sessionJson = (JSONObject) sessionValue;
                } else {
                    sessionJson = null;
                }
                Cookie cookie;
                if (sessionJson != null) {
                    Object providerValue = sessionJson.opt("providerId");
                    String providerId = providerValue instanceof String ? (String) providerValue : null;
                    Object modelValue = sessionJson.opt("model");
                    cookie = AppUiHelpers.newCookie(providerId, modelValue instanceof String ? (String) modelValue : null);
                } else {
                    cookie = null;
                }
                // Mask 2047 sets bits 1 through 1024, which keeps every other field, and leaves
                // bit 2048 clear, so only newSession takes the argument.
                settings = copyWith(settings, false, false, null, 0, null, false, false, null, null, null, 0L, cookie, 2047);
            }
            Boolean readAloudValue = readBoolean(json, "readAloud");
            if (readAloudValue != null) {
                // Each mask below is 4095 minus one field's bit. Here 4095 − 1 = 4094 replaces
                // readAloud alone. The false, null and 0 arguments are ignored because their bits
                // are set.
                settings = copyWith(settings, readAloudValue.booleanValue(), false, null, 0, null, false, false, null, null, null, 0L, null, 4094);
            }
            Boolean blipValue = readBoolean(json, "blip");
            if (blipValue != null) {
                settings = copyWith(settings, false, blipValue.booleanValue(), null, 0, null, false, false, null, null, null, 0L, null, 4093);
            }
            Boolean movingValue = readBoolean(json, "moving");
            if (movingValue != null) {
                settings = copyWith(settings, false, false, null, 0, null, movingValue.booleanValue(), false, null, null, null, 0L, null, 4063);
            }
            Boolean eclipseValue = readBoolean(json, "eclipse");
            if (eclipseValue != null) {
                settings = copyWith(settings, false, false, null, 0, null, false, eclipseValue.booleanValue(), null, null, null, 0L, null, 4031);
            }
            Object textValue = json.opt("textArrives");
            String text = textValue instanceof String ? (String) textValue : null;
            // Only "all" and "speech" are accepted. Any other string, such as "All", leaves
            // textArrives as it was.
            if (text != null && !text.equals("all") && !text.equals("speech")) {
                text = null;
            }
            if (text != null) {
                settings = copyWith(settings, false, false, text, 0, null, false, false, null, null, null, 0L, null, 4091);
            }
            Object paceValue = json.opt("pace");
            Number number;
            if (paceValue instanceof Number) {
                number = (Number) paceValue;
            } else {
                number = null;
            }
            if (number != null) {
                // intValue drops the fraction, then coerceIn clamps the result: 175.9 gives 175,
                // 300 gives 260 and 50 gives 110.
                int paceInt = number.intValue();
                settings = copyWith(settings, false, false, null, RangesKt.coerceIn(paceInt, 110, 260), null, false, false, null, null, null, 0L, null, 4087);
            }
            Object popupsValue = json.opt("popups");
            JSONObject popupsJson = popupsValue instanceof JSONObject ? (JSONObject) popupsValue : null;
            if (popupsJson != null) {
                Map map = settings.popups;
                // Starts from a copy of the current map, so keys that are missing from json or
                // hold non-boolean values keep their current setting. Keys outside popupKeys are
                // ignored.
                Map merged = new LinkedHashMap(map);
                Iterator it = popupKeys.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    if (popupsJson.opt(key) instanceof Boolean) {
                        merged.put(key, Boolean.valueOf(popupsJson.getBoolean(key)));
                    }
                }
                settings = copyWith(settings, false, false, null, 0, merged, false, false, null, null, null, 0L, null, 4079);
            }
            if (json.has("projects")) {
                Object projectsValue = json.opt("projects");
                // JSON null clears projects to null, using mask 4095 − 128 = 3967. Any other value
                // that is not an array leaves the list as it was.
                if (Equality.areEqual(projectsValue, JSONObject.NULL)) {
                    settings = copyWith(settings, false, false, null, 0, null, false, false, null, null, null, 0L, null, 3967);
                } else if (projectsValue instanceof JSONArray) {
                    JSONArray array = (JSONArray) projectsValue;
                    IntRange indices = RangesKt.until(0, array.length());
                    ArrayList arrayList = new ArrayList();
                    IntIterator it2 = indices.iterator();
                    while (it2.hasNext()) {
                        Object item = array.opt(it2.nextInt());
                        String project;
                        if (item instanceof String) {
                            project = (String) item;
                        } else {
                            project = null;
                        }
                        if (project != null) {
                            // Each entry is trimmed and then cut to its first 80 characters.
                            // Non-strings and entries left empty are dropped.
                            project = StringsKt.take(StringsKt.trim((CharSequence) project).toString(), 80);
                        }
                        if (project == null || project.length() <= 0) {
                            project = null;
                        }
                        if (project != null) {
                            arrayList.add(project);
                        }
                    }
                    // distinct runs after trimming and keeps the first of each repeated entry in
                    // order, then at most 64 entries are kept. For example ["  a ", "a", "", 5,
                    // "b"] becomes ["a", "b"].
                    settings = copyWith(settings, false, false, null, 0, null, false, false, CollectionsKt.take(CollectionsKt.distinct(arrayList), 64), null, null, 0L, null, 3967);
                }
            }
            Object languageValue = json.opt("language");
            String languageText = languageValue instanceof String ? (String) languageValue : null;
            if (languageText != null) {
                // The value is trimmed and lower-cased with Locale.ROOT before matching, so " DE "
                // is stored as "de". "en-us" fails the pattern, and the language stays unchanged.
                String lowerCase = StringsKt.trim((CharSequence) languageText).toString().toLowerCase(Locale.ROOT);
                Regex pattern = languagePattern;
                if (!pattern.matches(lowerCase)) {
                    lowerCase = null;
                }
                if (lowerCase != null) {
                    settings = copyWith(settings, false, false, null, 0, null, false, false, null, lowerCase, null, 0L, null, 3839);
                }
            }
            Object lookValue = json.opt("look");
            String lookText = lookValue instanceof String ? (String) lookValue : null;
            if (lookText != null) {
                List lookList = looks;
                String chosenLook;
                // An exact, case-sensitive match against looks, so "Native" is ignored.
                if (lookList.contains(lookText)) {
                    chosenLook = lookText;
                } else {
                    chosenLook = null;
                }
                if (chosenLook != null) {
                    settings = copyWith(settings, false, false, null, 0, null, false, false, null, null, chosenLook, 0L, null, 3583);
                }
            }
            Object guideValue = json.opt("guideAsk");
            Number guideNumber = guideValue instanceof Number ? (Number) guideValue : null;
            if (guideNumber != null) {
                // longValue drops the fraction (2.7 gives 2). Negative values are dropped, so zero
                // is the lowest value that loads.
                Long guide = Long.valueOf(guideNumber.longValue());
                if (guide.longValue() < 0) {
                    guide = null;
                }
                if (guide != null) {
                    settings = copyWith(settings, false, false, null, 0, null, false, false, null, null, null, guide.longValue(), null, 3071);
                }
            }
            return settings;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each set bit in mask keeps that field from glassesSettings, and each clear bit takes the
     * matching argument. The bits are 1 readAloud, 2 blip, 4 textArrives, 8 pace, 16 popups, 32
     * moving, 64 eclipse, 128 projects, 256 language, 512 look, 1024 guideAsk and 2048 newSession.
     * deviceProfile has no bit and always comes from glassesSettings. For example, mask 4087 is
     * 4095 − 8, so only pace is replaced.
     */
    public static GlassesSettings copyWith(GlassesSettings glassesSettings, boolean readAloud, boolean blip, String textArrives, int pace, Map popups, boolean moving, boolean eclipse, List projects, String language, String look, long guideAsk, Cookie newSession, int mask) {
        boolean newReadAloud;
        boolean newBlip;
        String newTextArrives;
        int newPace;
        Map newPopups;
        boolean newMoving;
        boolean newEclipse;
        List newProjects;
        String newLanguage;
        String newLook;
        long newGuideAsk;
        Cookie newCookie;
        if ((mask & 1) != 0) {
            newReadAloud = glassesSettings.readAloud;
        } else {
            newReadAloud = readAloud;
        }
        if ((mask & 2) != 0) {
            newBlip = glassesSettings.blip;
        } else {
            newBlip = blip;
        }
        if ((mask & 4) != 0) {
            newTextArrives = glassesSettings.textArrives;
        } else {
            newTextArrives = textArrives;
        }
        if ((mask & 8) != 0) {
            newPace = glassesSettings.pace;
        } else {
            newPace = pace;
        }
        if ((mask & 16) != 0) {
            newPopups = glassesSettings.popups;
        } else {
            newPopups = popups;
        }
        if ((mask & 32) != 0) {
            newMoving = glassesSettings.moving;
        } else {
            newMoving = moving;
        }
        if ((mask & 64) != 0) {
            newEclipse = glassesSettings.eclipse;
        } else {
            newEclipse = eclipse;
        }
        if ((mask & 128) != 0) {
            newProjects = glassesSettings.projects;
        } else {
            newProjects = projects;
        }
        if ((mask & 256) != 0) {
            newLanguage = glassesSettings.language;
        } else {
            newLanguage = language;
        }
        if ((mask & 512) != 0) {
            newLook = glassesSettings.look;
        } else {
            newLook = look;
        }
        if ((mask & 1024) != 0) {
            newGuideAsk = glassesSettings.guideAsk;
        } else {
            newGuideAsk = guideAsk;
        }
        if ((mask & 2048) != 0) {
            newCookie = glassesSettings.newSession;
        } else {
            newCookie = newSession;
        }
        return new GlassesSettings(newReadAloud, newBlip, newTextArrives, newPace, newPopups, newMoving, newEclipse, newProjects, newLanguage, newLook, newGuideAsk, newCookie, glassesSettings.deviceProfile);
    }

    /**
     * Compares all thirteen fields, deviceProfile included, so two settings with identical JSON
     * but different devices are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlassesSettings)) {
            return false;
        }
        GlassesSettings glassesSettings = (GlassesSettings) obj;
        return this.readAloud == glassesSettings.readAloud && this.blip == glassesSettings.blip && Equality.areEqual(this.textArrives, glassesSettings.textArrives) && this.pace == glassesSettings.pace && Equality.areEqual(this.popups, glassesSettings.popups) && this.moving == glassesSettings.moving && this.eclipse == glassesSettings.eclipse && Equality.areEqual(this.projects, glassesSettings.projects) && Equality.areEqual(this.language, glassesSettings.language) && Equality.areEqual(this.look, glassesSettings.look) && this.guideAsk == glassesSettings.guideAsk && Equality.areEqual(this.newSession, glassesSettings.newSession) && Equality.areEqual(this.deviceProfile, glassesSettings.deviceProfile);
    }

    /**
     * Folds the same thirteen fields as equals in field order with multiplier 31. A null projects,
     * newSession or deviceProfile adds 0.
     */
    public final int hashCode() {
        int hash = Helpers.combineHashString(Helpers.combineHashBoolean(Boolean.hashCode(this.readAloud) * 31, 31, this.blip), 31, this.textArrives);
        int withPace = Helpers.combineHashInt(this.pace, hash, 31);
        int withFlags = Helpers.combineHashBoolean(Helpers.combineHashBoolean((this.popups.hashCode() + withPace) * 31, 31, this.moving), 31, this.eclipse);
        List list = this.projects;
        int withLook = Helpers.combineHashString(Helpers.combineHashString((withFlags + (list == null ? 0 : list.hashCode())) * 31, 31, this.language), 31, this.look);
        int withGuideAsk = Helpers.combineHashLong(this.guideAsk, withLook, 31);
        Cookie cookie = this.newSession;
        return (withGuideAsk + (cookie != null ? cookie.hashCode() : 0)) * 31 + (deviceProfile != null ? deviceProfile.hashCode() : 0);
    }

    /**
     * Prints the twelve settings fields in declaration order; deviceProfile is not printed.
     */
    public final String toString() {
        boolean readAloud = this.readAloud;
        boolean blip = this.blip;
        String textArrives = this.textArrives;
        int pace = this.pace;
        Map popups = this.popups;
        boolean moving = this.moving;
        boolean eclipse = this.eclipse;
        List projects = this.projects;
        String language = this.language;
        String look = this.look;
        long guideAsk = this.guideAsk;
        Cookie cookie = this.newSession;
        StringBuilder sb = new StringBuilder("GlassesSettings(readAloud=");
        sb.append(readAloud);
        sb.append(", blip=");
        sb.append(blip);
        sb.append(", textArrives=");
        sb.append(textArrives);
        sb.append(", pace=");
        sb.append(pace);
        sb.append(", popups=");
        sb.append(popups);
        sb.append(", moving=");
        sb.append(moving);
        sb.append(", eclipse=");
        sb.append(eclipse);
        sb.append(", projects=");
        sb.append(projects);
        sb.append(", language=");
        ComposeUtils.appendFour(sb, language, ", look=", look, ", guideAsk=");
        sb.append(guideAsk);
        sb.append(", newSession=");
        sb.append(cookie);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Of the seven popup keys, needs, battery, sleep and note start on, and done, stopped and
        // limit start off. Every name in popupKeys needs an entry here too. Otherwise toJson's
        // MapsKt.getValue throws NoSuchElementException whenever popups also lacks that key.
        Pair[] pairArr = new Pair[7];
        Boolean bool = Boolean.TRUE;
        pairArr[0] = new Pair("needs", bool);
        Boolean bool2 = Boolean.FALSE;
        pairArr[1] = new Pair("done", bool2);
        pairArr[2] = new Pair("stopped", bool2);
        pairArr[3] = new Pair("limit", bool2);
        pairArr[4] = new Pair("battery", bool);
        pairArr[5] = new Pair("sleep", bool);
        pairArr[6] = new Pair("note", bool);
        defaultPopups = MapsKt.mapOf(pairArr);
        languages = ArraysKt.asList(new String[]{"en", "auto", "ru", "de", "fr", "es", "it", "uk"});
        // These are the only values applyJson accepts for look.
        looks = ArraysKt.asList(new String[]{"hypernova", "native"});
        // Matches "auto" or a whole string of two or three lowercase ASCII letters. applyJson
        // checks against this pattern alone, so a code such as "nl" is accepted too.
        languagePattern = new Regex("^(auto|[a-z]{2,3})$");
        // Fixes which popup keys toJson writes and applyJson reads, in this order.
        popupKeys = ArraysKt.asList(new String[]{"needs", "done", "stopped", "limit", "battery", "sleep", "note"});
    }
}
