/*
 * Converts between org.json objects and the automation model in both directions. parseAutomations
 * reads the top-level state and hands each list entry to parseAutomation or parseNote, which in
 * turn call parseTrigger, parseAction and parseRun. actionToJson, triggerToJson and specToJson go
 * the other way, writing the same "kind" strings and key names that the parsers read. Parsing is
 * lenient: missing fields take fixed defaults, blank strings often become null, and elements of
 * the steps, outputs, list and notes arrays that are not objects, parse to null or throw are
 * dropped without failing the document. Actions with an unrecognized kind, and triggers with an
 * unrecognized kind or a missing required field, are kept as raw payloads holding their full JSON
 * text so the writers can emit it again.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class AutomationJson {
    /**
     * Accepts H:MM or HH:MM with an hour of 0 to 23 and exactly two minute digits; group 1 is the
     * hour and group 2 the minutes. For example "9:30" and "23:59" match, while "24:00" and "9:5"
     * do not.
     */
    public static final RegexPattern TIME_PATTERN = new RegexPattern("^([01]?\\d|2[0-3]):([0-5]\\d)$");

    /**
     * Picks the action type from the "kind" string and fills each missing field with a fixed
     * default. A null object yields a RawAction with an empty kind and "{}" text. Fields are read
     * straight from the given object, so the step parsers can pass a step entry that also carries
     * "id" and "if".
     */
    public static Action parseAction(JSONObject jo) {
        if (jo == null) return new RawAction("", "{}");
        String type = JsonUtilsKt.optStringOrNull(jo, "kind");
        if (type != null) {
            switch (type) {
                case "notify": {
                    String text = JsonUtilsKt.optStringOrNull(jo, "text");
                    // Missing text becomes an empty string, and "glasses" is false unless the key
                    // is present and true.
                    return new Notify(text != null ? text : "", jo.optBoolean("glasses", false));
                }
                case "continue": {
                    String target = JsonUtilsKt.optStringOrNull(jo, "target");
                    String prompt = JsonUtilsKt.optStringOrNull(jo, "prompt");
                    String then = JsonUtilsKt.optStringOrNull(jo, "then");
                    String providerId = JsonUtilsKt.optStringOrNull(jo, "providerId");
                    // Target defaults to "working" and then to "none". providerId stays null when
                    // absent, and actionToJson later writes that null as JSON null.
                    return new ContinueAction(
                            target == null ? "working" : target,
                            prompt != null ? prompt : "",
                            then != null ? then : "none",
                            providerId);
                }
                case "ask": {
                    // When the resulting answer list is empty, the shared
                    // ApprovalSteps.approvalOptions list is used instead, and the default answer
                    // below is then picked from that list.
                    List ans = JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(jo, "answers"));
                    if (ans.isEmpty()) {
                        ans = ApprovalSteps.approvalOptions;
                    }
                    String question = JsonUtilsKt.optStringOrNull(jo, "question");
                    // For answers ["yes","no"], a default of "maybe" or no default at all gives
                    // "yes", while a default of "no" is kept as it is.
                    String def = JsonUtilsKt.optStringOrNull(jo, "default");
                    // An unknown default falls back to the first answer
                    String defaultAnswer = def != null && ans.contains(def) ? def : (String) CollectionUtils.first(ans);
                    // The timeout is in minutes under "timeoutMin" and defaults to 10. It is not
                    // range-checked.
                    Integer timeout = JsonUtilsKt.optIntOrNull(jo, "timeoutMin");
                    return new AskAction(
                            timeout != null ? timeout.intValue() : 10,
                            question != null ? question : "",
                            defaultAnswer,
                            ans);
                }
                case "say": {
                    String text = JsonUtilsKt.optStringOrNull(jo, "text");
                    return new SayMessage(text != null ? text : "");
                }
                case "shell": {
                    String projectPath = JsonUtilsKt.optStringOrNull(jo, "projectPath");
                    String command = JsonUtilsKt.optStringOrNull(jo, "command");
                    // The timeout is in seconds under "timeoutSec" and defaults to 60. projectPath
                    // and command default to empty strings.
                    Integer timeout = JsonUtilsKt.optIntOrNull(jo, "timeoutSec");
                    return new Shell(
                            timeout != null ? timeout.intValue() : 60,
                            projectPath == null ? "" : projectPath,
                            command != null ? command : "");
                }
                case "start": {
                    String projectPath = JsonUtilsKt.optStringOrNull(jo, "projectPath");
                    String prompt = JsonUtilsKt.optStringOrNull(jo, "prompt");
                    String providerId = JsonUtilsKt.optStringOrNull(jo, "providerId");
                    String model = JsonUtilsKt.optStringOrNull(jo, "model");
                    String permissionMode = JsonUtilsKt.optStringOrNull(jo, "permissionMode");
                    // allowedTools comes straight from toStringList, with no fallback list.
                    List allowedTools = JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(jo, "allowedTools"));
                    String then = JsonUtilsKt.optStringOrNull(jo, "then");
                    // Defaults are provider "anthropic", permission mode "dontAsk" and then
                    // "none". A model that is absent, empty or only whitespace becomes null, so
                    // only a non-blank model name is carried.
                    return new PromptAction(
                            projectPath == null ? "" : projectPath,
                            prompt == null ? "" : prompt,
                            providerId == null ? "anthropic" : providerId,
                            model != null && !StringUtils.isBlank(model) ? model : null,
                            permissionMode == null ? "dontAsk" : permissionMode,
                            then == null ? "none" : then,
                            allowedTools);
                }
                default:
                    break;
            }
        }
        // Unknown kinds keep their full JSON
        String type2 = JsonUtilsKt.optStringOrNull(jo, "kind");
        if (type2 == null) {
            type2 = "";
        }
        // The whole object text, kind included, is stored so that actionToJson can rebuild the
        // same JSON from it.
        String jo2 = jo.toString();
        jo2.getClass();
        return new RawAction(type2, jo2);
    }

    /**
     * Builds one stored automation and returns null when "id" is absent, which parseAutomations
     * treats as an entry to skip. enabled defaults to true, onlyOnce and paid default to false,
     * and the timestamps and run count default to zero. Blank template and problem strings become
     * null. Trigger and action are parsed even when their objects are absent; in that case they
     * become raw payloads with an empty kind.
     */
    public static Automation parseAutomation(JSONObject jo) {
        String id = JsonUtilsKt.optStringOrNull(jo, "id");
        if (id == null) {
            return null;
        }
        String str2 = JsonUtilsKt.optStringOrNull(jo, "name");
        String name = str2 == null ? "" : str2;
        boolean isEnabled = jo.optBoolean("enabled", true);
        boolean onlyOnce = jo.optBoolean("onlyOnce", false);
        ComposeDefaults trigger = parseTrigger(JsonUtilsKt.optObjectOrNull(jo, "trigger"));
        Action action = parseAction(JsonUtilsKt.optObjectOrNull(jo, "action"));
        String template = JsonUtilsKt.optStringOrNull(jo, "template");
        if (template == null || StringUtils.isBlank(template)) {
            template = null;
        }
        // createdAt and updatedAt fall back to 0, whereas nextAt (l3) is passed on as a nullable
        // Long with no default.
        Long l = JsonUtilsKt.optLongOrNull(jo, "createdAt");
        long createdAt = l != null ? l : 0L;
        Long l2 = JsonUtilsKt.optLongOrNull(jo, "updatedAt");
        long updatedAt = l2 != null ? l2 : 0L;
        Long l3 = JsonUtilsKt.optLongOrNull(jo, "nextAt");
        JSONObject lastRunJson = JsonUtilsKt.optObjectOrNull(jo, "lastRun");
        // lastRun is null both when the key is absent and when its object has no id, because
        // parseRun returns null in that case.
        RunRecord lastRun = lastRunJson != null ? parseRun(lastRunJson) : null;
        Integer integer = JsonUtilsKt.optIntOrNull(jo, "runCount");
        int runCount = integer != null ? integer : 0;
        String str3 = JsonUtilsKt.optStringOrNull(jo, "problem");
        if (str3 == null || StringUtils.isBlank(str3)) {
            str3 = null;
        }
        boolean isPaid = jo.optBoolean("paid", false);
        List steps;
        // Steps are null when the key is absent or JSON null, when the value is not an array, or
        // when no entry survives parsing. This path never stores an empty step list.
        if (jo.has("steps") && !jo.isNull("steps")) {
            JSONArray stepArray = JsonUtilsKt.optArrayOrNull(jo, "steps");
            if (stepArray == null) {
                steps = EmptyList.INSTANCE;
            } else {
                List arrayList = new ArrayList(stepArray.length());
                int length = stepArray.length();
                for (int i = 0; i < length; i++) {
                    // optJSONObject gives null for entries that are not objects, so numbers or
                    // strings in the array are skipped without error.
                    JSONObject stepJson = stepArray.optJSONObject(i);
                    if (stepJson != null) {
                        Object parsed;
                        try {
                            StepCondition stepCondition;
                            // A step needs an "id" or it is dropped. Its guard comes from the
                            // nested "if" object and needs "on", with "text" optional. An "if"
                            // object without "on" leaves the step unguarded rather than dropping
                            // it.
                            String stepId = JsonUtilsKt.optStringOrNull(stepJson, "id");
                            if (stepId != null) {
                                JSONObject conditionJson = JsonUtilsKt.optObjectOrNull(stepJson, "if");
                                String on;
                                if (conditionJson == null || (on = JsonUtilsKt.optStringOrNull(conditionJson, "on")) == null) {
                                    stepCondition = null;
                                } else {
                                    stepCondition = new StepCondition(on, JsonUtilsKt.optStringOrNull(conditionJson, "text"));
                                }

                                // The action is parsed from the step object itself, so "kind" and
                                // the action fields sit next to "id" and "if" in each step entry.
                                parsed = new Step(stepId, stepCondition, parseAction(stepJson));
                            } else {
                                parsed = null;
                            }

                        } catch (Throwable th) {
                            // Any throwable raised while parsing one step is wrapped here, so a
                            // single bad step cannot abort the whole automation.
                            parsed = new ResultFailure(th);
                        }

                        // Steps that fail to parse are skipped
                        if (parsed instanceof ResultFailure) {
                            parsed = null;
                        }

                        if (parsed != null) {
                            arrayList.add(parsed);
                        }
                    }
                }
                steps = arrayList;
            }
            if (steps.isEmpty()) {
                steps = null;
            }
        } else {
            steps = null;
        }
        List outs = EmptyList.INSTANCE;
        // Outputs are parsed by UtilsKt.parseAction, not by this class's parseAction. A missing
        // "outputs" array gives an empty list rather than null, unlike steps.
        JSONArray outputArray = JsonUtilsKt.optArrayOrNull(jo, "outputs");
        if (outputArray != null) {
            List arrayList2 = new ArrayList(outputArray.length());
            int length2 = outputArray.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject outputJson = outputArray.optJSONObject(i2);
                if (outputJson != null) {
                    Object parsed;
                    try {
                        parsed = UtilsKt.parseAction(outputJson);
                    } catch (Throwable th4) {
                        parsed = new ResultFailure(th4);
                    }

                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }

                    if (parsed != null) {
                        arrayList2.add(parsed);
                    }
                }
            }
            outs = arrayList2;
        }
        Budget budget;
        // A budget is kept only when Budget.hasLimit() accepts its minutes and windowPct pair.
        // Otherwise, as when the object is absent, the automation has no budget.
        JSONObject bo = JsonUtilsKt.optObjectOrNull(jo, "budget");
        if (bo != null) {
            Integer minutes = JsonUtilsKt.optIntOrNull(bo, "minutes");
            Integer windowPct = JsonUtilsKt.optIntOrNull(bo, "windowPct");
            budget = new Budget(minutes, windowPct);
            if (!budget.hasLimit()) {
                budget = null;
            }
        } else {
            budget = null;
        }
        return new Automation(id, name, isEnabled, onlyOnce, trigger, action, template, createdAt, updatedAt, l3,
                lastRun, runCount, str3, isPaid, steps, outs, budget);
    }

    /**
     * Trims the input and, if it matches TIME_PATTERN, returns it as zero-padded HH:MM; null input
     * or a non-matching string returns null. Example: " 7:05 " trims to "7:05", group 1 "7" parses
     * to 7 and is formatted as "07", giving "07:05". Locale.ROOT keeps the digits ASCII whatever
     * the default locale is.
     */
    public static String normalizeTime(String raw) {
        if (raw != null) {
            String norm = StringUtils.trim(raw).toString();
            if (norm != null) {
                RegexMatch m = RegexPattern.match(TIME_PATTERN, norm);
                if (m != null) {
                    return String.format(Locale.ROOT, "%02d:%s",
                            Arrays.copyOf(new Object[]{
                                    Integer.valueOf(Integer.parseInt(m.groups().get(1))),
                                    m.groups().get(2)}, 2));
                }
            }
        }
        return null;
    }

    /**
     * Returns a sorted, duplicate-free list of day numbers from 1 to 7. It returns
     * ListConstants.firstSeven when the array is null or contains no valid day. Example: [5, 1, 5,
     * 9, "x"] keeps 5, 1 and 5, because 9 is out of range and "x" reads as 0. distinct then gives
     * [5, 1], and sorting gives [1, 5].
     */
    public static List parseDays(JSONArray da) {
        if (da == null) {
            ComposeDefaults.Companion.getClass();
            return ListConstants.firstSeven;
        }
        IntRange until = FloatMath.until(0, da.length());

        List arrayList2 = new ArrayList();

        Iterator iterator = until.iterator();
        while (true) {
            IntIterator indices = (IntIterator) iterator;
            if (!indices.hasNext()) {
                break;
            }
            // Each element is read as an int with 0 as the default, so entries that are not
            // numbers fall outside 1..7 and are dropped below.
            int value = da.optInt(indices.nextInt(), 0);
            // Only weekdays 1..7 are kept
            Integer num = value;
            num = (1 <= value && value < 8) ? num : null;
            if (num != null) {
                arrayList2.add(num);
            }
        }

        // distinct runs before sorted, so duplicates collapse first, and the result is ascending
        // whatever the input order.
        List days = CollectionUtils.sorted(CollectionUtils.distinct(arrayList2));
        if (days.isEmpty()) {
            ComposeDefaults.Companion.getClass();
            days = ListConstants.firstSeven;
        }
        return days;
    }

    /**
     * Reads the nested "automations" object and returns null when it is absent, so a missing
     * section can be told apart from an empty one. Entries in "list" and "notes" that are not
     * objects, have no id or throw while parsing are dropped. The time zone is the only value read
     * from the outer object, under "mac" and then "tz".
     */
    public static AutomationsState parseAutomations(JSONObject jo) {
        JSONObject jo2 = JsonUtilsKt.optObjectOrNull(jo, "automations");
        if (jo2 == null) {
            return null;
        }

        // paused and glasses both default to false when absent.
        boolean paused = jo2.optBoolean("paused", false);
        JSONArray da = JsonUtilsKt.optArrayOrNull(jo2, "list");
        List automations;
        if (da == null) {
            automations = EmptyList.INSTANCE;
        } else {
            List arrayList = new ArrayList(da.length());
            int length = da.length();
            for (int i = 0; i < length; i++) {
                JSONObject automationJson = da.optJSONObject(i);
                if (automationJson != null) {
                    Object parsed;
                    try {
                        // parseAutomation returns null for an entry without an id, and the null
                        // check below filters that out too.
                        parsed = parseAutomation(automationJson);
                    } catch (Throwable th) {
                        parsed = new ResultFailure(th);
                    }

                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }

                    if (parsed != null) {
                        arrayList.add(parsed);
                    }
                }
            }
            automations = arrayList;
        }

        List notes = EmptyList.INSTANCE;
        JSONArray da2 = JsonUtilsKt.optArrayOrNull(jo2, "notes");
        if (da2 != null) {
            List arrayList2 = new ArrayList(da2.length());
            int length2 = da2.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject noteJson = da2.optJSONObject(i2);
                if (noteJson != null) {
                    Object parsed;
                    try {
                        parsed = parseNote(noteJson);
                    } catch (Throwable th3) {
                        parsed = new ResultFailure(th3);
                    }

                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }

                    if (parsed != null) {
                        arrayList2.add(parsed);
                    }
                }
            }
            notes = arrayList2;
        }

        boolean glasses = jo2.optBoolean("glasses", false);
        JSONObject mo = JsonUtilsKt.optObjectOrNull(jo, "mac");
        String tz;
        // The time zone becomes null when "mac" is missing or when its "tz" is missing or blank.
        if (mo == null || (tz = JsonUtilsKt.optStringOrNull(mo, "tz")) == null || StringUtils.isBlank(tz)) {
            tz = null;
        }
        // hasBattery has three states: null when the key is missing or JSON null, and otherwise
        // optBoolean's reading of the value.
        Boolean hasBattery = (!jo2.has("hasBattery") || jo2.isNull("hasBattery")) ? null : Boolean.valueOf(jo2.optBoolean("hasBattery"));
        // features is null only when absent. A present array becomes a set, so an empty array
        // gives an empty set rather than null.
        Set features = (!jo2.has("features") || jo2.isNull("features")) ? null
                : CollectionUtils.toSet(JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(jo2, "features")));
        return new AutomationsState(paused, automations, notes, glasses, tz, hasBattery, features);
    }

    /**
     * Parses the editable spec shape that specToJson writes. Unlike parseAutomation, it needs no
     * id and keeps a present but empty step list as an empty list. It prefers a "triggerView"
     * object over "trigger", and it takes the action from the first step when no "action" object
     * is given.
     */
    public static AccountName parseAutomationSpec(JSONObject vo) {
        String name;
        List steps;
        if (vo.has("steps") && !vo.isNull("steps")) {
            JSONArray da = JsonUtilsKt.optArrayOrNull(vo, "steps");
            if (da == null) {
                steps = EmptyList.INSTANCE;
            } else {
                List arrayList = new ArrayList(da.length());
                int length = da.length();
                for (int i = 0; i < length; i++) {
                    JSONObject stepJson = da.optJSONObject(i);
                    if (stepJson != null) {
                        Object parsed;
                        try {
                            StepCondition stepCondition;
                            String stepId = JsonUtilsKt.optStringOrNull(stepJson, "id");
                            if (stepId != null) {
                                JSONObject conditionJson = JsonUtilsKt.optObjectOrNull(stepJson, "if");
                                String on;
                                if (conditionJson == null || (on = JsonUtilsKt.optStringOrNull(conditionJson, "on")) == null) {
                                    stepCondition = null;
                                } else {
                                    stepCondition = new StepCondition(on, JsonUtilsKt.optStringOrNull(conditionJson, "text"));
                                }

                                // Uses the same step rules as parseAutomation: an id is required,
                                // a guard exists only when "if" has "on", and the action is read
                                // from the step object.
                                parsed = new Step(stepId, stepCondition, parseAction(stepJson));
                            } else {
                                parsed = null;
                            }

                        } catch (Throwable th) {
                            parsed = new ResultFailure(th);
                        }

                        if (parsed instanceof ResultFailure) {
                            parsed = null;
                        }

                        if (parsed != null) {
                            arrayList.add(parsed);
                        }
                    }
                }

                // Empty lists are not turned into null here, so an empty or fully rejected step
                // array stays an empty list, and specToJson still writes it as a steps array.
                steps = arrayList;
            }
        } else {
            steps = null;
        }

        String str = JsonUtilsKt.optStringOrNull(vo, "name");
        if (str == null) {
            str = "";
        }
        name = str;
        boolean enabled = vo.optBoolean("enabled", true);
        boolean onlyOnce = vo.optBoolean("onlyOnce", false);
        // "trigger" is read only when "triggerView" is missing or is not an object.
        JSONObject t = JsonUtilsKt.optObjectOrNull(vo, "triggerView");
        if (t == null) {
            t = JsonUtilsKt.optObjectOrNull(vo, "trigger");
        }
        ComposeDefaults trigger = parseTrigger(t);
        Action action;
        JSONObject ao = JsonUtilsKt.optObjectOrNull(vo, "action");
        if (ao != null) {
            action = parseAction(ao);
        } else {
            // Without an explicit action the first step's action is used
            Step startStep;
            // Example: with no "action" and steps [{id:"a", kind:"say"}, ...], the action is step
            // "a"'s SayMessage. With no steps either, it is a RawAction with an empty kind and
            // "{}", the same value parseAction gives for null.
            if (steps != null && (startStep = (Step) CollectionUtils.firstOrNull(steps)) != null) {
                action = startStep.action;
            } else {
                action = new RawAction("", "{}");
            }
        }
        String templateValue = JsonUtilsKt.optStringOrNull(vo, "template");
        String template = templateValue != null && !StringUtils.isBlank(templateValue) ? templateValue : null;

        // Outputs follow the same rules as in parseAutomation: each object goes through
        // UtilsKt.parseAction, failures and nulls are dropped, and a missing array gives an empty
        // list.
        List outputs = EmptyList.INSTANCE;
        JSONArray oa = JsonUtilsKt.optArrayOrNull(vo, "outputs");
        if (oa != null) {
            List arrayList2 = new ArrayList(oa.length());
            outputs = arrayList2;
            int length2 = oa.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject outputJson = oa.optJSONObject(i2);
                if (outputJson != null) {
                    Object parsed;
                    try {
                        parsed = UtilsKt.parseAction(outputJson);
                    } catch (Throwable th3) {
                        parsed = new ResultFailure(th3);
                    }

                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }

                    if (parsed != null) {
                        arrayList2.add(parsed);
                    }
                }
            }
        }
        Budget budget;
        JSONObject bo = JsonUtilsKt.optObjectOrNull(vo, "budget");
        if (bo != null) {
            Integer minutes = JsonUtilsKt.optIntOrNull(bo, "minutes");
            Integer windowPct = JsonUtilsKt.optIntOrNull(bo, "windowPct");
            budget = new Budget(minutes, windowPct);
            if (!budget.hasLimit()) {
                budget = null;
            }
        } else {
            budget = null;
        }
        return new AccountName(name, enabled, onlyOnce, trigger, action, template, steps, outputs, budget, 2240);
    }

    /**
     * Writes an action back in the keys and kind strings that parseAction reads. Nullable fields
     * such as model and providerId are written as JSONObject.NULL rather than left out, so the key
     * is always present. A subtype that no branch matches reaches Unreachable.fail() and then
     * returns null.
     */
    public static JSONObject actionToJson(Action a) throws JSONException {
        JSONObject json;
        a.getClass();

        if (a instanceof PromptAction) {
            PromptAction it = (PromptAction) a;
            json = Helpers.jsonPut("kind", "start")
                    .put("projectPath", it.projectPath)
                    .put("prompt", it.prompt)
                    .put("providerId", it.providerId)
                    .put("model", it.model != null ? it.model : JSONObject.NULL)
                    .put("permissionMode", it.permissionMode)
                    .put("allowedTools", new JSONArray(it.allowedTools))
                    .put("then", it.then);
            json.getClass();
            return json;
        }

        if (a instanceof ContinueAction) {
            ContinueAction cont = (ContinueAction) a;
            json = Helpers.jsonPut("kind", "continue")
                    .put("target", cont.target)
                    .put("prompt", cont.prompt)
                    .put("then", cont.then)
                    .put("providerId", cont.providerId != null ? cont.providerId : JSONObject.NULL);
            json.getClass();
            return json;
        }

        if (a instanceof Notify) {
            Notify notify = (Notify) a;
            json = Helpers.jsonPut("kind", "notify")
                    .put("text", notify.text)
                    .put("glasses", notify.glasses);
            json.getClass();
            return json;
        }

        if (a instanceof SayMessage) {
            SayMessage say = (SayMessage) a;
            json = Helpers.jsonPut("kind", "say")
                    .put("text", say.text);
            json.getClass();
            return json;
        }

        if (a instanceof AskAction) {
            AskAction ask = (AskAction) a;
            json = Helpers.jsonPut("kind", "ask")
                    .put("question", ask.question)
                    .put("answers", new JSONArray(ask.answers))
                    .put("default", ask.defaultAnswer)
                    .put("timeoutMin", ask.timeoutMin);
            json.getClass();
            return json;
        }

        if (a instanceof Shell) {
            Shell shell = (Shell) a;
            json = Helpers.jsonPut("kind", "shell")
                    .put("projectPath", shell.projectPath)
                    .put("command", shell.command)
                    .put("timeoutSec", shell.timeoutSec);
            json.getClass();
            return json;
        }

        // A raw action parses its stored text again; if that text is not valid JSON, the result is
        // an object holding only the kind. For parseAction's null-input value, "{}" parses to an
        // empty object, so no "kind" key is written.
        if (a instanceof RawAction) {
            Object parsed;
            try {
                parsed = new JSONObject(((RawAction) a).json);
            } catch (Throwable th) {
                parsed = new ResultFailure(th);
            }
            if (ResultFactory.exceptionOrNull(parsed) != null) {
                parsed = new JSONObject().put("kind", ((RawAction) a).kind);
                parsed.getClass();
            }

            return (JSONObject) parsed;
        }

        Unreachable.fail();
        return null;
    }

    /**
     * Serializes an editable spec, with the name trimmed and the template written as null when
     * absent. A spec with steps writes "steps", "outputs" and "budget" and no top-level "action".
     * A spec without steps writes only "action", so outputs and budget are not written on that
     * path. Each confirm flag is added only when it is true.
     */
    public static JSONObject specToJson(AccountName spec, boolean includeSecrets) throws JSONException {
        spec.getClass();
        JSONObject json = new JSONObject()
                .put("name", StringUtils.trim(spec.name).toString())
                .put("enabled", spec.enabled)
                .put("onlyOnce", spec.onlyOnce)
                .put("trigger", triggerToJson(spec.trigger))
                .put("template", spec.template != null ? spec.template : JSONObject.NULL);

        Iterable<Step> steps = spec.steps;
        if (steps != null) {
            List stepJsons = new ArrayList(CollectionUtils.collectionSizeOrDefault(steps, 10));
            for (Step step : steps) {
                step.getClass();
                // Each step is its action's JSON with "then" removed, plus "id" and "if", which is
                // the layout the step parsers read back. Example: step "b" guarded on "x" with no
                // text gives {kind..., id:"b", if:{on:"x"}}, and an unguarded step gets "if":
                // null.
                JSONObject stepJson = actionToJson(step.action);
                stepJson.remove("then");
                stepJson.put("id", step.id);

                StepCondition sc = step.guard;
                Object condition;
                if (sc != null) {
                    condition = new JSONObject().put("on", sc.on);
                    String text = sc.text;
                    if (text != null) {
                        ((JSONObject) condition).put("text", text);
                    }
                    ((JSONObject) condition).getClass();
                } else {
                    condition = JSONObject.NULL;
                }

                stepJson.put("if", condition);
                stepJsons.add(stepJson);
            }

            json.put("steps", new JSONArray(stepJsons));

            // Outputs get their kind-specific fields first. Every output then gets "id", and all
            // except NoneOutput also get "text", written as null when missing. NoneOutput instead
            // writes its stored JSON again, or just its kind if that text does not parse.
            Iterable<IdentifiedText> outputs = spec.outputs;
            List outputJsons = new ArrayList(CollectionUtils.collectionSizeOrDefault(outputs, 10));
            for (IdentifiedText o : outputs) {
                o.getClass();
                JSONObject oj;
                if (o instanceof NotifyEvent) {
                    oj = Helpers.jsonPut("kind", "notify")
                            .put("glasses", ((NotifyEvent) o).glasses);
                } else if (o instanceof SayMessage2) {
                    oj = Helpers.jsonPut("kind", "say");
                } else if (o instanceof Webhook) {
                    Webhook wh = (Webhook) o;
                    oj = Helpers.jsonPut("kind", "webhook")
                            .put("preset", wh.preset);
                    // Without includeSecrets, a webhook exposes only its host and last4. With it,
                    // a telegram preset writes the trimmed bot token and chat id, and any other
                    // preset writes the trimmed url. Each value is left out when it is null or
                    // empty after trimming; for example, a bot token of "  " is dropped.
                    if (!includeSecrets) {
                        oj.put("host", wh.host)
                                .put("last4", wh.last4);
                    } else if (Equality.areEqual(wh.preset, "telegram")) {
                        String token = wh.botToken;
                        if (token != null) {
                            String trimmed = StringUtils.trim(token).toString();
                            if (trimmed != null) {
                                if (trimmed.length() > 0) {
                                    token = trimmed;
                                } else {
                                    token = null;
                                }

                                if (token != null) {
                                    oj.put("botToken", token);
                                }
                            }
                        }

                        String chat = wh.chatId;
                        if (chat != null) {
                            String trimmedChat = StringUtils.trim(chat).toString();
                            if (trimmedChat != null) {
                                if (trimmedChat.length() > 0) {
                                    chat = trimmedChat;
                                } else {
                                    chat = null;
                                }

                                if (chat != null) {
                                    oj.put("chatId", chat);
                                }
                            }
                        }
                    } else {
                        String url = wh.url;
                        if (url != null) {
                            String trimmed = StringUtils.trim(url).toString();
                            if (trimmed != null) {
                                if (trimmed.length() > 0) {
                                    url = trimmed;
                                } else {
                                    url = null;
                                }

                                if (url != null) {
                                    oj.put("url", url);
                                }
                            }
                        }
                    }
                } else if (o instanceof FileOutput) {
                    oj = Helpers.jsonPut("kind", "file")
                            .put("path", ((FileOutput) o).path);
                } else if (o instanceof NoneOutput) {
                    Object parsed;
                    try {
                        parsed = new JSONObject(((NoneOutput) o).json);
                    } catch (Throwable th) {
                        parsed = new ResultFailure(th);
                    }
                    if (ResultFactory.exceptionOrNull(parsed) != null) {
                        parsed = new JSONObject().put("kind", ((NoneOutput) o).kind);
                    }

                    oj = (JSONObject) parsed;
                } else {
                    Unreachable.fail();
                    return null;
                }

                oj.put("id", o.getId());
                if (!(o instanceof NoneOutput)) {
                    Object t = o.getText();
                    if (t == null) {
                        t = JSONObject.NULL;
                    }

                    oj.put("text", t);
                }

                outputJsons.add(oj);
            }

            json.put("outputs", new JSONArray(outputJsons));

            // A budget that fails hasLimit is written as JSON null, the same as a missing budget.
            // A kept budget writes null for whichever of minutes and windowPct is unset.
            Budget b = spec.budget;
            Object bj;
            if (b != null) {
                Budget resolved = b;
                if (!b.hasLimit()) {
                    resolved = null;
                }

                if (resolved != null) {
                    bj = new JSONObject()
                            .put("minutes", resolved.minutes != null ? resolved.minutes : JSONObject.NULL)
                            .put("windowPct", resolved.windowPct != null ? resolved.windowPct : JSONObject.NULL);
                    ((JSONObject) bj).getClass();
                } else {
                    bj = JSONObject.NULL;
                }
            } else {
                bj = JSONObject.NULL;
            }

            json.put("budget", bj);
        } else {
            json.put("action", actionToJson(spec.action));
        }

        if (spec.confirmBypass) {
            json.put("confirmBypass", true);
        }
        if (spec.confirmPaid) {
            json.put("confirmPaid", true);
        }
        if (spec.confirmShell) {
            json.put("confirmShell", true);
        }

        json.getClass();
        return json;
    }

    /**
     * Writes a trigger in the key layout that parseTrigger reads, with one branch per trigger
     * type. Nullable fields are written as JSONObject.NULL so their keys stay present. The file
     * glob and the hook tool are trimmed, and an empty result becomes null, matching
     * parseTrigger's rule that blank becomes null. A subtype that no branch matches reaches
     * Unreachable.fail() and returns null.
     */
    public static JSONObject triggerToJson(ComposeDefaults trigger) throws JSONException {
        JSONObject json;
        trigger.getClass();

        if (trigger instanceof Time) {
            Time t = (Time) trigger;
            json = Helpers.jsonPut("kind", "time")
                    .put("at", t.at)
                    .put("days", new JSONArray(t.days));
            json.getClass();
            return json;
        }

        if (trigger instanceof OnceTrigger) {
            OnceTrigger o = (OnceTrigger) trigger;
            json = Helpers.jsonPut("kind", "once")
                    .put("at", o.at);
            json.getClass();
            return json;
        }

        if (trigger instanceof EveryItem) {
            EveryItem e = (EveryItem) trigger;
            json = Helpers.jsonPut("kind", "every")
                    .put("hours", e.hours)
                    .put("from", e.from)
                    .put("to", e.to != null ? e.to : JSONObject.NULL)
                    .put("days", new JSONArray(e.days));
            json.getClass();
            return json;
        }

        if (trigger instanceof ResetState) {
            ResetState r = (ResetState) trigger;
            json = Helpers.jsonPut("kind", "reset")
                    .put("window", r.window)
                    .put("afterLimit", r.afterLimit)
                    .put("from", r.from != null ? r.from : JSONObject.NULL)
                    .put("to", r.to != null ? r.to : JSONObject.NULL);
            json.getClass();
            return json;
        }

        if (trigger instanceof WindowLimit) {
            WindowLimit wl = (WindowLimit) trigger;
            json = Helpers.jsonPut("kind", "limit")
                    .put("window", wl.window);
            json.getClass();
            return json;
        }

        if (trigger instanceof SessionEvent) {
            SessionEvent s = (SessionEvent) trigger;
            json = Helpers.jsonPut("kind", "session")
                    .put("event", s.event)
                    .put("projectPath", s.projectPath != null ? s.projectPath : JSONObject.NULL)
                    .put("from", s.from);

            // "after" only applies to the needs_you event
            Integer afterVal = s.after;
            if (afterVal != null) {
                // Example: event "needs_you" with after 5 writes "after": 5, while event
                // "finished" with after 5 writes "after": null.
                Object afterJson = Equality.areEqual(s.event, "needs_you") ? (Object) afterVal : null;
                if (afterJson == null) {
                    afterJson = JSONObject.NULL;
                }
                json.put("after", afterJson);
            } else {
                json.put("after", JSONObject.NULL);
            }

            json.getClass();
            return json;
        }

        // The plugged-in trigger is a singleton matched with equals. Both power triggers share the
        // kind "power", and the event string tells them apart, which is also how parseTrigger
        // chooses between them.
        if (trigger.equals(PluggedInTrigger.INSTANCE)) {
            json = new JSONObject()
                    .put("kind", "power")
                    .put("event", "plugged_in");
            json.getClass();
            return json;
        }

        if (trigger instanceof BatteryItem) {
            BatteryItem b = (BatteryItem) trigger;
            json = new JSONObject()
                    .put("kind", "power")
                    .put("event", "low")
                    .put("below", b.below);
            json.getClass();
            return json;
        }

        // A webhook trigger is written with its kind only.
        if (trigger instanceof WebhookTrigger) {
            json = new JSONObject().put("kind", "webhook");
            json.getClass();
            return json;
        }

        if (trigger instanceof CronTrigger) {
            CronTrigger c = (CronTrigger) trigger;
            json = Helpers.jsonPut("kind", "cron")
                    .put("expr", StringUtils.trim(c.expr).toString());
            json.getClass();
            return json;
        }

        if (trigger instanceof FileWatch) {
            FileWatch f = (FileWatch) trigger;
            json = Helpers.jsonPut("kind", "file")
                    .put("path", f.path);

            String globStr = f.glob;
            Object globJson;
            if (globStr != null) {
                String globTrimmed = StringUtils.trim(globStr).toString();
                if (globTrimmed != null) {
                    globJson = globTrimmed.length() > 0 ? globTrimmed : null;
                    if (globJson == null) {
                        globJson = JSONObject.NULL;
                    }
                } else {
                    globJson = JSONObject.NULL;
                }
            } else {
                globJson = JSONObject.NULL;
            }

            // The file event is written as stored; parseTrigger defaults it to "changed" when
            // missing.
            json.put("glob", globJson).put("event", f.event);
            json.getClass();
            return json;
        }

        // The interval field is written under the key "every", the same key parseTrigger reads it
        // from.
        if (trigger instanceof GithubSource) {
            GithubSource g = (GithubSource) trigger;
            json = Helpers.jsonPut("kind", "github")
                    .put("repoPath", g.repoPath)
                    .put("events", new JSONArray(g.events))
                    .put("every", g.interval);
            json.getClass();
            return json;
        }

        if (trigger instanceof Hook) {
            Hook h = (Hook) trigger;
            json = Helpers.jsonPut("kind", "hook")
                    .put("event", h.event);

            String hookTool = h.tool;
            Object hookJson;
            if (hookTool != null) {
                String hookTrimmed = StringUtils.trim(hookTool).toString();
                if (hookTrimmed != null) {
                    hookJson = hookTrimmed.length() > 0 ? hookTrimmed : null;
                    if (hookJson == null) {
                        hookJson = JSONObject.NULL;
                    }
                } else {
                    hookJson = JSONObject.NULL;
                }
            } else {
                hookJson = JSONObject.NULL;
            }
            json.put("tool", hookJson);

            json.put("projectPath", h.projectPath != null ? h.projectPath : JSONObject.NULL)
                    .put("from", h.from);
            json.getClass();
            return json;
        }

        // An unknown trigger writes its stored JSON again, or only its kind when that text does
        // not parse as an object.
        if (trigger instanceof UnknownPayload) {
            Object parsed;
            try {
                parsed = new JSONObject(((UnknownPayload) trigger).json);
            } catch (Throwable th) {
                parsed = new ResultFailure(th);
            }
            if (ResultFactory.exceptionOrNull(parsed) != null) {
                parsed = new JSONObject().put("kind", ((UnknownPayload) trigger).kind);
                parsed.getClass();
            }
            return (JSONObject) parsed;
        }

        Unreachable.fail();
        return null;
    }

    /**
     * Builds a note and returns null when "id" is absent, so parseAutomations drops it. name and
     * text default to empty strings, "to" defaults to "phone" and "at" defaults to 0, while
     * automationId and runId stay null when missing. The "ask" object, which may be null, is
     * passed to UtilsKt.parseQuestionStep.
     */
    public static AutomationNote parseNote(JSONObject jo) {
        String str = JsonUtilsKt.optStringOrNull(jo, "id");
        if (str == null) {
            return null;
        }
        String id = str;
        String automationId = JsonUtilsKt.optStringOrNull(jo, "automationId");
        String runId = JsonUtilsKt.optStringOrNull(jo, "runId");
        str = JsonUtilsKt.optStringOrNull(jo, "name");
        String name = str != null ? str : "";
        str = JsonUtilsKt.optStringOrNull(jo, "text");
        String text = str != null ? str : "";
        str = JsonUtilsKt.optStringOrNull(jo, "to");
        String to = str != null ? str : "phone";
        Long l = JsonUtilsKt.optLongOrNull(jo, "at");
        long at = l != null ? l : 0L;
        RunAskStep ask = UtilsKt.parseQuestionStep(JsonUtilsKt.optObjectOrNull(jo, "ask"));

        return new AutomationNote(id, automationId, runId, name, text, to, at, ask);
    }

    /**
     * Builds a run record and returns null without an "id", which leaves parseAutomation with no
     * lastRun. Fire details come from the optional "fired" object: "by" defaults to "schedule",
     * and sessionId and detail are null without that object. state defaults to "done", late and
     * missed default to 0, and blank result, retryOf and retryFrom values become null.
     */
    public static RunRecord parseRun(JSONObject jo) {
        String id = JsonUtilsKt.optStringOrNull(jo, "id");
        if (id == null) return null;
        JSONObject fo = JsonUtilsKt.optObjectOrNull(jo, "fired");
        String automationId = JsonUtilsKt.optStringOrNull(jo, "automationId");
        String ao = automationId == null ? "" : automationId;
        String nameValue = JsonUtilsKt.optStringOrNull(jo, "name");
        String name = nameValue != null ? nameValue : "";
        String by;
        if (fo == null || (by = JsonUtilsKt.optStringOrNull(fo, "by")) == null) {
            by = "schedule";
        }
        // The fire time falls back to the run's start time
        Long firedAtValue = fo != null ? JsonUtilsKt.optLongOrNull(fo, "at") : null;
        // Example: with no fired object and a startedAt of 1000, firedAt is 1000; with neither
        // value it is 0. startedAt is also kept on its own below as a nullable value.
        if (firedAtValue == null) {
            firedAtValue = JsonUtilsKt.optLongOrNull(jo, "startedAt");
        }
        long firedAt = firedAtValue != null ? firedAtValue : 0L;
        String sessionId = fo != null ? JsonUtilsKt.optStringOrNull(fo, "sessionId") : null;
        String state = JsonUtilsKt.optStringOrNull(jo, "state");
        if (state == null) {
            state = "done";
        }
        String reason = JsonUtilsKt.optStringOrNull(jo, "reason");
        Long until = JsonUtilsKt.optLongOrNull(jo, "until");
        List sessionIds = JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(jo, "sessionIds"));
        Long startedAt = JsonUtilsKt.optLongOrNull(jo, "startedAt");
        Long endedAt = JsonUtilsKt.optLongOrNull(jo, "endedAt");
        Long lateValue = JsonUtilsKt.optLongOrNull(jo, "late");
        long late = lateValue != null ? lateValue : 0L;
        Integer missedValue = JsonUtilsKt.optIntOrNull(jo, "missed");
        int missed = missedValue != null ? missedValue : 0;
        String lateWhy = JsonUtilsKt.optStringOrNull(jo, "lateWhy");
        String result = JsonUtilsKt.optStringOrNull(jo, "result");
        if (result == null || StringUtils.isBlank(result)) {
            result = null;
        }
        boolean quiet = jo.optBoolean("quiet", false);
        List skippedTools = JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(jo, "skippedTools"));
        String permissionMode = JsonUtilsKt.optStringOrNull(jo, "permissionMode");
        String retryOf = JsonUtilsKt.optStringOrNull(jo, "retryOf");
        if (retryOf == null || StringUtils.isBlank(retryOf)) {
            retryOf = null;
        }

        List tasks;
        // Per-step run entries are read from "steps" through UtilsKt.parseTask. Entries that are
        // not objects, return null or throw are dropped, and a missing array gives an empty list.
        JSONArray ta = JsonUtilsKt.optArrayOrNull(jo, "steps");
        if (ta != null) {
            List list = new ArrayList(ta.length());
            int length = ta.length();
            for (int i = 0; i < length; i++) {
                JSONObject taskJson = ta.optJSONObject(i);
                if (taskJson != null) {
                    Object parsed;
                    try {
                        parsed = UtilsKt.parseTask(taskJson);
                    } catch (Throwable th) {
                        parsed = new ResultFailure(th);
                    }
                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }
                    if (parsed != null) {
                        list.add(parsed);
                    }
                }
            }
            tasks = list;
        } else {
            tasks = EmptyList.INSTANCE;
        }

        Integer stepValue = JsonUtilsKt.optIntOrNull(jo, "step");
        int step = stepValue != null ? stepValue : 0;
        // step defaults to 0, and the run's "ask" object goes to UtilsKt.parseQuestionStep even
        // when it is null.
        RunAskStep ask = UtilsKt.parseQuestionStep(JsonUtilsKt.optObjectOrNull(jo, "ask"));

        List outputs;
        JSONArray oa = JsonUtilsKt.optArrayOrNull(jo, "outputs");
        if (oa != null) {
            List list2 = new ArrayList(oa.length());
            int length2 = oa.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject outputJson = oa.optJSONObject(i2);
                if (outputJson != null) {
                    Object parsed;
                    try {
                        parsed = UtilsKt.parseStepResult(outputJson);
                    } catch (Throwable th3) {
                        parsed = new ResultFailure(th3);
                    }
                    if (parsed instanceof ResultFailure) {
                        parsed = null;
                    }
                    if (parsed != null) {
                        list2.add(parsed);
                    }
                }
            }
            outputs = list2;
        } else {
            outputs = EmptyList.INSTANCE;
        }

        String retryFrom = JsonUtilsKt.optStringOrNull(jo, "retryFrom");
        if (retryFrom == null || StringUtils.isBlank(retryFrom)) {
            retryFrom = null;
        }

        // org.json's optDouble returns NaN for a missing or non-numeric value, and that NaN is
        // turned into null. minutes then falls back to 0.0, while windowPct stays null. Example:
        // {"minutes":"x"} gives 0.0 minutes and no windowPct.
        JSONObject used = JsonUtilsKt.optObjectOrNull(jo, "budgetUsed");
        BudgetUsage bu = null;
        if (used != null) {
            double m = used.optDouble("minutes");
            Double minutes = Double.isNaN(m) ? null : Double.valueOf(m);
            double usedMinutes = minutes != null ? minutes.doubleValue() : 0.0;
            Double windowPct;
            if (used.has("windowPct") && !used.isNull("windowPct")) {
                double w = used.optDouble("windowPct");
                windowPct = Double.isNaN(w) ? null : Double.valueOf(w);
            } else {
                windowPct = null;
            }
            bu = new BudgetUsage(usedMinutes, windowPct);
        }

        String detail;
        // detail is read from the "fired" object, not the top level, and becomes null when blank.
        if (fo == null || (detail = JsonUtilsKt.optStringOrNull(fo, "detail")) == null || StringUtils.isBlank(detail)) {
            detail = null;
        }

        return new RunRecord(id, ao, name, by, firedAt, sessionId, state, reason, until, sessionIds, startedAt,
                endedAt, late, missed, lateWhy, result, quiet, skippedTools, permissionMode, retryOf, tasks, step, ask,
                outputs, retryFrom, bu, detail);
    }

    /**
     * Picks the trigger type from "kind"; a null object gives an UnknownPayload with an empty kind
     * and "{}". github needs repoPath, cron needs expr, file needs path, hook needs event and once
     * needs at. time needs an "at" that passes normalizeTime, and power needs a known event. When
     * a requirement fails, or the kind is not recognized, out stays null and the whole object is
     * kept as an UnknownPayload.
     */
    public static ComposeDefaults parseTrigger(JSONObject jo) {
        if (jo == null) return new UnknownPayload("", "{}");
        ComposeDefaults out = null;
        String str = JsonUtilsKt.optStringOrNull(jo, "kind");
        String type = str != null ? str : "";
        // valueOf starts as null and is assigned only in the "every" branch. The "session" branch
        // therefore always sees it as null and uses it as its fallback.
        Integer valueOf = null;
        switch (type) {
            case "github": {
                String repoPath = JsonUtilsKt.optStringOrNull(jo, "repoPath");
                if (repoPath != null) {
                    List events = JsonUtilsKt.toStringList(JsonUtilsKt.optArrayOrNull(jo, "events"));
                    if (events.isEmpty()) {
                        // A missing or empty event list becomes the single entry "pr_opened". The
                        // polling interval defaults to 10 and is not range-checked.
                        events = ListUtils.listOf("pr_opened");
                    }
                    Integer everyValue = JsonUtilsKt.optIntOrNull(jo, "every");
                    int every = everyValue != null ? everyValue.intValue() : 10;
                    out = new GithubSource(repoPath, events, every);
                }
                break;
            }
            case "cron": {
                String expr = JsonUtilsKt.optStringOrNull(jo, "expr");
                if (expr != null) {
                    out = new CronTrigger(expr);
                }
                break;
            }
            case "file": {
                String path = JsonUtilsKt.optStringOrNull(jo, "path");
                if (path != null) {
                    String gl = JsonUtilsKt.optStringOrNull(jo, "glob");
                    if (gl == null || StringUtils.isBlank(gl)) {
                        gl = null;
                    }
                    String event = JsonUtilsKt.optStringOrNull(jo, "event");
                    if (event == null) {
                        event = "changed";
                    }
                    out = new FileWatch(path, gl, event);
                }
                break;
            }
            case "hook": {
                String event = JsonUtilsKt.optStringOrNull(jo, "event");
                if (event != null) {
                    String tool = JsonUtilsKt.optStringOrNull(jo, "tool");
                    if (tool == null || StringUtils.isBlank(tool)) {
                        tool = null;
                    }
                    String projectPath = JsonUtilsKt.optStringOrNull(jo, "projectPath");
                    String from = JsonUtilsKt.optStringOrNull(jo, "from");
                    out = new Hook(event, tool, projectPath, from != null ? from : "mine");
                }
                break;
            }
            case "once": {
                Long at = JsonUtilsKt.optLongOrNull(jo, "at");
                if (at != null) {
                    out = new OnceTrigger(at.longValue());
                }
                break;
            }
            case "time": {
                // Example: "at":"8:00" normalizes to "08:00". "at":"25:00" fails the pattern, so
                // out stays null and the trigger becomes an UnknownPayload. Days go through
                // parseDays, so a missing list still gives the default.
                String time = normalizeTime(JsonUtilsKt.optStringOrNull(jo, "at"));
                if (time != null) {
                    out = new Time(time, parseDays(JsonUtilsKt.optArrayOrNull(jo, "days")));
                }
                break;
            }
            case "every": {
                String from = normalizeTime(JsonUtilsKt.optStringOrNull(jo, "from"));
                if (from == null) {
                    from = "00:00";
                }
                // Hours outside 1..24 fall back to 1
                int hours = 1;
                Integer hoursValue = JsonUtilsKt.optIntOrNull(jo, "hours");
                if (hoursValue != null) {
                    int hours2 = hoursValue.intValue();
                    // Example: hours 6 keeps 6, while hours 0 or 30 fails the 1..24 check and
                    // leaves hours at 1. A "from" time that fails normalizeTime becomes "00:00".
                    if (1 <= hours2 && hours2 < 25) {
                        valueOf = hoursValue;
                    }
                    if (valueOf != null) {
                        hours = valueOf;
                    }
                }
                // Unlike "from", an absent or invalid "to" time is not defaulted and stays null.
                String to = normalizeTime(JsonUtilsKt.optStringOrNull(jo, "to"));
                out = new EveryItem(hours, from, to, parseDays(JsonUtilsKt.optArrayOrNull(jo, "days")));
                break;
            }
            case "limit": {
                String window = JsonUtilsKt.optStringOrNull(jo, "window");
                out = new WindowLimit(window != null ? window : "five_hour");
                break;
            }
            case "power": {
                // Any event other than "plugged_in" or "low" leaves out null, so the trigger
                // becomes an UnknownPayload.
                String event = JsonUtilsKt.optStringOrNull(jo, "event");
                if (Equality.areEqual(event, "plugged_in")) {
                    out = PluggedInTrigger.INSTANCE;
                    break;
                }
                if (Equality.areEqual(event, "low")) {
                    Integer below = JsonUtilsKt.optIntOrNull(jo, "below");
                    // The threshold, 20 when missing, is passed through FloatMath.clamp with the
                    // bounds 5 and 50.
                    out = new BatteryItem(FloatMath.clamp(below != null ? below.intValue() : 20, 5, 50));
                }
                break;
            }
            case "reset": {
                String window = JsonUtilsKt.optStringOrNull(jo, "window");
                String resetWindow = window != null ? window : "five_hour";
                // afterLimit defaults to true. from and to are normalized separately, and each is
                // null when absent or invalid.
                boolean afterLimit = jo.optBoolean("afterLimit", true);
                String from = normalizeTime(JsonUtilsKt.optStringOrNull(jo, "from"));
                String to = normalizeTime(JsonUtilsKt.optStringOrNull(jo, "to"));
                out = new ResetState(resetWindow, from, to, afterLimit);
                break;
            }
            case "webhook": {
                // Missing webhook strings default to empty strings and createdAt defaults to 0.
                // Unlike the other kinds here, a webhook trigger never falls back to an
                // UnknownPayload.
                String last4 = JsonUtilsKt.optStringOrNull(jo, "last4");
                if (last4 == null) {
                    last4 = "";
                }
                Long l = JsonUtilsKt.optLongOrNull(jo, "createdAt");
                long createdAt = l != null ? l.longValue() : 0L;
                String url = JsonUtilsKt.optStringOrNull(jo, "url");
                if (url == null) {
                    url = "";
                }
                String command = JsonUtilsKt.optStringOrNull(jo, "command");
                if (command == null) {
                    command = "";
                }
                out = new WebhookTrigger(createdAt, last4, url, command);
                break;
            }
            case "session": {
                String ev = JsonUtilsKt.optStringOrNull(jo, "event");
                if (ev == null) {
                    ev = "finished";
                }
                String project = JsonUtilsKt.optStringOrNull(jo, "projectPath");
                String from = JsonUtilsKt.optStringOrNull(jo, "from");
                String from2 = from != null ? from : "mine";
                Integer after = JsonUtilsKt.optIntOrNull(jo, "after");
                // Example: after 3 is kept, while an after of 0, a negative value or no value
                // gives null, because valueOf is still null here.
                Integer afterValid = after != null && after.intValue() > 0 ? after : valueOf;
                out = new SessionEvent(ev, project, from2, afterValid);
                break;
            }
            default:
                break;
        }
        if (out == null) {
            String k = JsonUtilsKt.optStringOrNull(jo, "kind");
            if (k == null) {
                k = "";
            }
            // The object text is stored unchanged, including fields no branch used, so
            // triggerToJson can write it back.
            String j = jo.toString();
            j.getClass();
            return new UnknownPayload(k, j);
        }
        return out;
    }

}
