/*
 * Builds one-line, localized plain-language summaries of automations from a trigger, a list of
 * steps and a list of outputs. describeAutomation is the top entry: it either hands one simplified
 * action to describeTriggered, or joins describeTrigger's clause with actionSummary of the first
 * step, a count of further steps and phrases for the outputs. Free text from prompts, messages and
 * commands passes through cleanPrompt, which keeps the first non-blank line and shortens it, and
 * through leadingVerb, which enables a verb-led wording. Times and day lists go through
 * formatTimeText, formatTime, formatDays and joinWithAnd. The SummaryContext supplies the
 * variable, step-name and session-name lookups plus the zone and current time.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds only static members; the abstract modifier keeps it from being instantiated.
 */
public abstract class AutomationSummary {
    /**
     * Day numbers run 1 to 7 here, since formatDays rejects anything else. Comparisons elsewhere
     * use List.equals, so a days list reads as weekend only when it is exactly [6, 7] in that
     * order; [7, 6] falls through to the per-day listing.
     */
    public static final List weekendDays = ListUtils.listOf(new Integer[]{6, 7});

    /** A webhook's presets (its services, NotifyChannels'), as ComposeLambda4 22 reads them before naming one. */
    public static final List PRESETS = NotifyChannels.CHANNELS;
    /**
     * leadingVerb matches these against the lowercased leading word of a prompt, so every entry
     * must itself be lowercase.
     */
    public static final Set commandVerbs = FloatMath.setOf(new String[]{"summarise", "summarize", "review", "check", "run", "fix", "look", "write", "update", "find", "list", "make", "build", "test", "add", "remove", "delete", "clean", "refactor", "explain", "read", "draft", "prepare", "compare", "scan", "search", "collect", "gather", "tidy", "sort", "rename", "translate", "describe", "analyse", "analyze", "audit", "measure", "count", "report", "tell", "show", "plan", "create", "generate", "open", "close", "commit", "push", "pull", "merge", "rebase", "deploy", "publish", "ship", "upgrade", "bump", "format", "lint", "document", "investigate", "debug", "profile", "benchmark", "watch", "triage", "archive", "finish", "go", "continue", "pick", "note", "sum", "verify", "validate", "install", "set", "try", "keep"});
    /**
     * Collapses any run of whitespace, tabs and line breaks included, to one space inside
     * cleanPrompt.
     */
    public static final Regex whitespaceRegex = new Regex("\\s+");

    /**
     * Picks a wording by the runtime Action subtype, then by whether the cleaned text is empty and
     * whether it starts with a known verb. The getClass calls throw NullPointerException on null
     * arguments before any work is done; ctx is not checked that way but is dereferenced at once.
     */
    public static String actionSummary(LocalizedContext loc, Action action, Trigger trigger, SummaryContext ctx) {
        loc.getClass();
        action.getClass();
        trigger.getClass();
        Mapper2 variableStore = ctx.variables;
        if (action instanceof PromptAction) {
            PromptAction promptAction = (PromptAction) action;
            // The project path is shown through the ctx.variables mapping rather than as stored.
            String str = (String) variableStore.map(promptAction.projectPath);
            String clean = cleanPrompt(promptAction.prompt);
            // A prompt that is empty or only whitespace cleans to "", so it gets the wording
            // without a quote.
            if (clean.length() == 0) {
                return loc.getString(R.string.au_sum_start_empty, str);
            }
            if (promptAction.isSkill()) {
                // Puts a word joiner after the first slash of the skill name
                int slash = StringUtils.indexOf(clean, "/", 0, false, 2);
                return loc.getString(R.string.au_sum_skill, str,
                        slash >= 0 ? StringUtils.replaceRange(clean, slash, "/".length() + slash, "/\u2060").toString() : clean);
            }
            // providerId must be non-null here, as equals is called on it. Codex prompts use their
            // own pair of strings but make the same verb-or-quote choice as the general case
            // below.
            if (promptAction.providerId.equals("codex")) {
                // leadingVerb returns the whole cleaned prompt with its first letter lowered, not
                // only the verb, or null when the first word is not in commandVerbs.
                String verb = leadingVerb(clean);
                if (verb != null) {
                    return loc.getString(R.string.au_sum_start_verb_codex, str, verb);
                }
                return loc.getString(R.string.au_sum_start_quote_codex, new Object[]{str, clean});
            }
            String verb2 = leadingVerb(clean);
            if (verb2 != null) {
                return loc.getString(R.string.au_sum_start_verb, str, verb2);
            }
            return loc.getString(R.string.au_sum_start_quote, new Object[]{str, clean});
        }
        if (action instanceof ContinueAction) {
            ContinueAction continueAction = (ContinueAction) action;
            String target = continueAction.target;
            String targetText;
            // A String switch throws NullPointerException for a null target. The three fixed names
            // get fixed wording; anything else is handled in default.
            switch (target) {
                case "trigger":
                    targetText = loc.getString(R.string.au_sum_target_trigger);
                    break;
                case "limited":
                    targetText = loc.getString(R.string.au_sum_target_limited);
                    break;
                case "working":
                    targetText = loc.getString(R.string.au_sum_target_working);
                    break;
                default:
                    // Targets prefixed "step:" are not looked up by name; they all share one
                    // generic step wording.
                    if (StringsKt.startsWith(target, "step:", false)) {
                        targetText = loc.getString(R.string.wf_sum_target_step);
                    } else {
                        // Any other target is used as a key into ctx.stepNames; a found name is
                        // cleaned and quoted, and a missing entry gives the au_sum_target_gone
                        // wording.
                        String stepName = (String) ctx.stepNames.map(target);
                        if (stepName != null) {
                            targetText = loc.getString(R.string.au_sum_target_named, cleanPrompt(stepName));
                        } else {
                            targetText = loc.getString(R.string.au_sum_target_gone);
                        }
                    }
                    break;
            }
            String clean2 = cleanPrompt(continueAction.prompt);
            // providerId serves here as a session reference: a known one is shown by its name from
            // ctx.sessionNames, an unknown one by its raw value, and null means no session clause.
            String sessionRef = continueAction.providerId;
            String sessionName;
            if (sessionRef != null) {
                sessionName = (String) ctx.sessionNames.map(sessionRef);
                if (sessionName == null) {
                    sessionName = sessionRef;
                }
            } else {
                sessionName = null;
            }
            // Checks run in this order: session with no text, session with text (quoted, never the
            // verb form), no session and no text, verb form, then quote. Example: target
            // "working", session "abc" missing from sessionNames and prompt "" give
            // au_sum_continue_on with the working text and "abc".
            if (sessionName != null && clean2.length() == 0) {
                return loc.getString(R.string.au_sum_continue_on, targetText, sessionName);
            }
            if (sessionName != null) {
                return loc.getString(R.string.au_sum_continue_on_quote, new Object[]{targetText, sessionName, clean2});
            }
            if (clean2.length() == 0) {
                return loc.getString(R.string.au_sum_continue_empty, targetText);
            }
            String leadingVerb = leadingVerb(clean2);
            if (leadingVerb != null) {
                return loc.getString(R.string.au_sum_continue_verb, targetText, leadingVerb);
            }
            return loc.getString(R.string.au_sum_continue_quote, new Object[]{targetText, clean2});
        }
        if (action instanceof Notify) {
            boolean glasses = ((Notify) action).glasses;
            String clean3 = cleanPrompt(((Notify) action).text);
            // The glasses flag picks its own pair of strings, and each pair has an empty-text
            // variant.
            if (glasses && clean3.length() == 0) {
                return loc.getString(R.string.au_sum_notify_glasses_empty);
            }
            if (glasses) {
                return loc.getString(R.string.au_sum_notify_glasses, clean3);
            }
            if (clean3.length() == 0) {
                return loc.getString(R.string.au_sum_notify_empty);
            }
            return loc.getString(R.string.au_sum_notify, clean3);
        }
        if (action instanceof SayMessage) {
            String cleanPrompt2 = cleanPrompt(((SayMessage) action).text);
            if (cleanPrompt2.length() == 0) {
                return loc.getString(R.string.au_sum_say_empty);
            }
            return loc.getString(R.string.au_sum_say, cleanPrompt2);
        } else if (action instanceof AskAction) {
            String cleanPrompt3 = cleanPrompt(((AskAction) action).question);
            if (cleanPrompt3.length() == 0) {
                return loc.getString(R.string.wf_sum_ask_empty);
            }
            return loc.getString(R.string.wf_sum_ask, cleanPrompt3);
        } else if (action instanceof Shell) {
            Shell shellAction = (Shell) action;
            String str3 = shellAction.projectPath;
            // A zero-width non-joiner keeps the two dashes apart
            String string2 = StringsKt.replace(cleanPrompt(shellAction.command), "--", "-\u200c-", false);
            // The empty check still holds after the replace, since "" has no dashes to change.
            if (string2.length() == 0) {
                return loc.getString(R.string.wf_sum_shell_empty, variableStore.map(str3));
            }
            return loc.getString(R.string.wf_sum_shell, variableStore.map(str3), string2);
        } else if (action instanceof RawAction) {
            return loc.getString(R.string.au_sum_unknown_action);
        } else {
            Errors.noWhenBranchMatched();
            return null;
        }
    }

    /**
     * Items must be Strings. Zero items give "", one gives itself, and more are split into all but
     * the last joined with ", " plus the last, both passed to the au_and template. Example:
     * ["Mon", "Wed", "Fri"] passes "Mon, Wed" and "Fri".
     */
    public static String joinWithAnd(LocalizedContext loc, ArrayList items) {
        loc.getClass();
        switch (items.size()) {
            case 0:
                return "";
            case 1:
                return (String) items.get(0);
            default:
                return loc.getString(R.string.au_and, CollectionUtils.joinToString(CollectionUtils.dropLast(items), ", ", null, null, null, 62), CollectionUtils.last(items));
        }
    }

    /**
     * LocalTime.parse accepts ISO local times such as "07:30" or "07:30:15"; "7:30" or "" fails
     * and is returned unchanged. Catching Throwable also covers any failure inside formatTime.
     */
    public static String formatTimeText(LocalizedContext loc, String hhmm) {
        Object tryCatch;
        loc.getClass();
        try {
            LocalTime parsedTime = LocalTime.parse(hhmm);
            parsedTime.getClass();
            tryCatch = formatTime(loc, parsedTime);
        } catch (Throwable ex) {
            tryCatch = new ResultFailure(ex);
        }
        // Falls back to the raw text when it cannot be parsed as a time
        return (String) (!(tryCatch instanceof ResultFailure) ? tryCatch : hhmm);
    }

    public static String formatTime(LocalizedContext loc, LocalTime time) {
        loc.getClass();
        // Example: 13:05 formats as "13:05" in 24-hour mode and as "1:05 PM" otherwise, with the
        // marker text set by loc.locale; neither pattern pads the hour with a zero.
        String text = DateTimeFormatter.ofPattern(loc.use24Hour ? "H:mm" : "h:mm a", loc.locale).format(time);
        text.getClass();
        return text;
    }

    /**
     * Reduces free text to one display line: the first non-blank line of the trimmed text, trimmed
     * again, with its whitespace collapsed. Text over 120 characters is cut and ends with "…";
     * shorter text taken from a multi-line input gets "…" unless it already ends in punctuation.
     * raw must be non-null.
     */
    public static String cleanPrompt(String raw) {
        int w = 0;
        raw.getClass();
        Iterator it = StringUtils.lineSequence(StringUtils.trim(raw).toString()).iterator();
        Object next;
        // First non-blank line
        do {
            // Running out of lines leaves next null, which happens when every line is blank.
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (StringUtils.isBlank((String) next));
        String first = (String) next;
        String collapsed;
        String t;
        if (first != null && (t = StringUtils.trim(first).toString()) != null) {
            collapsed = whitespaceRegex.replace(t, " ");
        } else {
            collapsed = null;
        }
        // No non-blank line at all, for example raw "  \n\t", yields "".
        if (collapsed == null) {
            collapsed = "";
        }
        // Counts the non-blank lines in a second pass; the ++w < 0 test guards the count against
        // int overflow.
        List lines = StringUtils.lines(StringUtils.trim(raw).toString());
        if (lines.isEmpty()) {
            w = 0;
        } else {
            for (Object line : lines) {
                if (!StringUtils.isBlank((String) line) && ++w < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // True only for two or more non-blank lines; "Fix tests\n\nthen push" counts 2 because the
        // blank middle line is skipped.
        boolean multiLine = w > 1;
        if (collapsed.length() > 120 || multiLine) {
            if (collapsed.length() > 120) {
                // Cut at the last space if it is far enough in, else at 120 characters
                String head = StringUtils.take(120, collapsed);
                int cut = StringUtils.lastIndexOf(head, ' ', 0, 6);
                // A space at index 60 or less is ignored, so long text without a late space is cut
                // hard. Example: if the last space in the first 120 characters is at index 100,
                // 100 characters are kept; at index 40, all 120 are kept.
                Integer wordEnd = cut > 60 ? Integer.valueOf(cut) : null;
                // Trailing spaces and , ; : . — - are stripped before the ellipsis so it does not
                // follow punctuation; the result is at most 121 characters.
                return StringUtils.trimEndChars(StringUtils.take(wordEnd != null ? wordEnd.intValue() : 120, head), ' ', ',', ';', ':', '.', '—', '-') + "…";
            }
            // Example: "Fix tests\nthen push" gives "Fix tests…", while "Fix tests.\nthen push"
            // stays "Fix tests.".
            if (!endsWithPunctuation(collapsed)) {
                return collapsed.concat("…");
            }
        }
        return collapsed;
    }

    /**
     * Keeps only numbers 1 to 7, sorts them ascending and maps each d to entry d - 1 of the
     * au_day_short array, so that array needs at least seven entries. Duplicates are kept.
     * Example: [5, 1, 9] drops 9, sorts to [1, 5] and joins entries 0 and 4 through joinWithAnd.
     * An empty or fully invalid list gives "".
     */
    public static String formatDays(LocalizedContext loc, List days) {
        loc.getClass();
        days.getClass();
        String[] stringArray = loc.resources.getStringArray(R.array.au_day_short);
        stringArray.getClass();
        List abbrs = ListFactory.toList(stringArray);
        ArrayList kept = new ArrayList();
        for (Object next : days) {
            // Elements must be Numbers; any other type fails the cast.
            int d = ((Number) next).intValue();
            if (1 <= d && d < 8) {
                kept.add(next);
            }
        }
        Iterable<Number> valid = CollectionUtils.sorted(kept);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(valid, 10));
        for (Number number : valid) {
            arrayList.add((String) abbrs.get(number.intValue() - 1));
        }
        return joinWithAnd(loc, arrayList);
    }

    /**
     * Trailing whitespace is ignored, and blank text counts as unpunctuated.
     */
    public static boolean endsWithPunctuation(String text) {
        String trimmed = StringUtils.trimEnd(text).toString();
        if (trimmed.length() == 0) {
            return false;
        }
        // Example: 'Say "hi."' ends in a quote preceded by '.', so it counts; 'Say "hi"' does not,
        // and a lone quote is too short to count.
        char t = StringUtils.last(trimmed);
        // A closing quote counts when the character before it is punctuation
        return StringUtils.contains(".!?…", t)
                || (t == '\"' || t == '”') && trimmed.length() >= 2
                && StringUtils.contains(".!?…", trimmed.charAt(trimmed.length() - 2));
    }

    /**
     * steps is not null-checked but steps.size() needs it non-null, and outputs elements must be
     * IdentifiedText. When ApprovalSteps.simplifyStep returns an action, the automation is
     * described as that one triggered action and outputs are not listed here.
     */
    public static String describeAutomation(LocalizedContext loc, Trigger trigger, List steps, List outputs, boolean onlyOnce, SummaryContext ctx) {
        String stepDescription;
        loc.getClass();
        trigger.getClass();
        outputs.getClass();
        Action collapsed = ApprovalSteps.simplifyStep(steps, outputs);
        if (collapsed != null) {
            return describeTriggered(loc, trigger, collapsed, onlyOnce, ctx);
        }
        String triggerText = describeTrigger(loc, trigger, onlyOnce, ctx);
        // With no steps, the unknown-action wording stands in and more becomes -1, so the plain
        // join template is used.
        Step first = (Step) CollectionUtils.firstOrNull(steps);
        if (first != null) {
            stepDescription = actionSummary(loc, first.action, trigger, ctx);
        } else {
            stepDescription = loc.getString(R.string.au_sum_unknown_action);
        }
        // Example: three steps give more = 2, so the first step's summary is followed by the
        // wf_more_steps plural for 2.
        int more = steps.size() - 1;
        String sentence;
        if (more > 0) {
            sentence = loc.getString(R.string.wf_sum_more, triggerText, stepDescription, loc.getQuantityString(R.plurals.wf_more_steps, more, Integer.valueOf(more)));
        } else {
            sentence = loc.getString(R.string.au_sum_join, triggerText, stepDescription);
        }
        // The period check is on the whole sentence, so the template's own ending decides, unlike
        // describeTriggered, which checks only the action text.
        if (!endsWithPunctuation(sentence)) {
            sentence = sentence + ".";
        }
        ArrayList bits = new ArrayList();
        // Each output adds at most one phrase, and the phrases are joined by joinWithAnd after the
        // sentence.
        for (IdentifiedText output : (List<IdentifiedText>) outputs) {
            output.getClass();
            String name = null;
            if (output instanceof NotifyEvent) {
                int notifyText = ((NotifyEvent) output).glasses ? R.string.wf_told_notify_glasses : R.string.wf_told_notify;
                name = loc.getString(notifyText);
            } else if (output instanceof SayMessage2) {
                name = loc.getString(R.string.wf_told_say);
            } else if (output instanceof Webhook) {
                name = loc.getString(R.string.wf_told_webhook, webhookPresetName(loc, ((Webhook) output).preset));
            } else if (output instanceof FileOutput) {
                String path = ((FileOutput) output).path;
                // Example: "/tmp/out/" loses its trailing slash and gives "out"; "report.txt" has
                // no slash and gives itself; "///" trims to "", so the full original path is
                // shown.
                String cleaned = StringUtils.trimEndChars(path, '/');
                name = StringUtils.substringAfterLast(cleaned, '/', cleaned);
                if (name.length() != 0) {
                    path = name;
                }
                name = loc.getString(R.string.wf_told_file, path);
            } else if (!(output instanceof NoneOutput)) {
                Errors.noWhenBranchMatched();
                return null;
            } else {
                name = null;
            }
            if (name != null) {
                bits.add(name);
            }
        }
        // With no named output the sentence is returned alone, with no trailing space.
        if (bits.isEmpty()) {
            return sentence;
        }
        return Helpers.concatThree(sentence, " ", loc.getString(R.string.wf_sum_outputs, joinWithAnd(loc, bits)));
    }

    /**
     * Dates are compared in ctx.zone, with ctx.nowMillis as the current time. Only today and
     * tomorrow get relative wording; any other day, past days included, uses a short "EEE d MMM"
     * date in loc.locale plus the time. Example: at 23:00 on day D, a run at 00:30 on D + 1 gets
     * the tomorrow wording although it is 90 minutes away.
     */
    public static String describeOnceAt(LocalizedContext loc, long millis, SummaryContext ctx) {
        loc.getClass();
        Instant instant = Instant.ofEpochMilli(millis);
        ZoneId zone = ctx.zone;
        ZonedDateTime moment = instant.atZone(zone);
        LocalDate today = Instant.ofEpochMilli(ctx.nowMillis).atZone(zone).toLocalDate();
        LocalTime localTime = moment.toLocalTime();
        localTime.getClass();
        String timeText = formatTime(loc, localTime);
        LocalDate day = moment.toLocalDate();
        if (Equality.areEqual(day, today)) {
            return loc.getString(R.string.au_sum_once_today, timeText);
        }
        if (Equality.areEqual(day, today.plusDays(1))) {
            return loc.getString(R.string.au_sum_once_tomorrow, timeText);
        }
        String dateText = DateTimeFormatter.ofPattern("EEE d MMM", loc.locale).format(moment);
        dateText.getClass();
        return loc.getString(R.string.au_sum_once_date, dateText, timeText);
    }

    /**
     * Four preset keys have their own names; any other value, matched case-sensitively, falls to
     * the wf_preset_post_said wording. preset must be non-null.
     */
    public static String webhookPresetName(LocalizedContext loc, String preset) {
        loc.getClass();
        preset.getClass();
        int r;
        switch (preset) {
            case "discord":
                r = R.string.wf_preset_discord;
                break;

            case "slack":
                r = R.string.wf_preset_slack;
                break;

            case "ntfy":
                r = R.string.wf_preset_ntfy;
                break;

            case "telegram":
                r = R.string.wf_preset_telegram;
                break;
            default:
                r = R.string.wf_preset_post_said;
                break;
        }
        return loc.getString(r);
    }

    /**
     * Joins describeTrigger and actionSummary with the au_sum_join template and adds a period
     * unless the action text already ends in punctuation. A follow-up label is appended after a
     * space when the action's then value is "notify" or "say".
     */
    public static String describeTriggered(LocalizedContext loc, Trigger trigger, Action action, boolean onlyOnce, SummaryContext ctx) {
        loc.getClass();
        trigger.getClass();
        action.getClass();
        String triggerText = describeTrigger(loc, trigger, onlyOnce, ctx);
        String actionText = actionSummary(loc, action, trigger, ctx);
        String sentence = loc.getString(R.string.au_sum_join, triggerText, actionText);
        if (!endsWithPunctuation(actionText)) {
            sentence = sentence + ".";
        }
        String label = null;
        PromptAction prompt = action instanceof PromptAction ? (PromptAction) action : null;
        // then is read from a PromptAction or a ContinueAction; other action types, and other then
        // values, get no label.
        String then = prompt != null ? prompt.then : null;
        if (then == null) {
            ContinueAction cont = action instanceof ContinueAction ? (ContinueAction) action : null;
            if (cont != null) {
                then = cont.then;
            } else {
                then = null;
            }
        }
        if (Equality.areEqual(then, "notify")) {
            label = loc.getString(R.string.au_sum_then_notify);
        } else if (Equality.areEqual(then, "say")) {
            label = loc.getString(R.string.au_sum_then_say);
        }
        if (label == null) {
            return sentence;
        }
        return Helpers.concatThree(sentence, " ", label);
    }

    /**
     * Builds the trigger clause by subtype, then wraps it in au_sum_only_once when onlyOnce is
     * set, except for Time, OnceTrigger, EveryItem and CronTrigger, which keep the plain clause.
     */
    public static String describeTrigger(LocalizedContext loc, Trigger all, boolean onlyOnce, SummaryContext ctx) {
        loc.getClass();
        all.getClass();
        Mapper2 variableStore = ctx.variables;
        String clause;
        if (all instanceof Time) {
            LocalizedContext localizedContext = loc;
            String string;
            Time daily = (Time) all;
            String timeText = formatTimeText(localizedContext, daily.at);
            // Seven entries read as daily by count alone, so a list with duplicates such as [1, 1,
            // 2, 3, 4, 5, 6] also reads as daily. Other lists are compared by equals, so their
            // order matters.
            if (daily.days.size() == 7) {
                string = loc.getString(R.string.au_sum_daily, timeText);
            } else if (daily.days.equals(ListConstants.firstFive)) {
                string = loc.getString(R.string.au_sum_weekdays, timeText);
            } else {
                if (daily.days.equals(weekendDays)) {
                    string = loc.getString(R.string.au_sum_weekend, timeText);
                } else {
                    string = loc.getString(R.string.au_sum_days, formatDays(localizedContext, daily.days), timeText);
                }
            }
            clause = string;
        } else if (all instanceof OnceTrigger) {
            clause = describeOnceAt(loc, ((OnceTrigger) all).at, ctx);
        } else if (all instanceof EveryItem) {
            EveryItem every = (EveryItem) all;
            // hours both picks the plural form and fills in the count.
            String runs = loc.getQuantityString(R.plurals.au_sum_every, every.hours, Integer.valueOf(every.hours));
            // firstRun is used only when there is no end time, and a first run of "00:00" adds no
            // window text.
            String firstRun = Objects2.firstRunTime(every.hours, every.from);
            String window = "";
            // With an end time, the window shows from and to as entered rather than firstRun.
            if (every.to != null) {
                window = loc.getString(R.string.au_sum_every_between, formatTimeText(loc, every.from), formatTimeText(loc, every.to));
            } else {
                if (!firstRun.equals("00:00")) {
                    window = loc.getString(R.string.au_sum_every_from, formatTimeText(loc, firstRun));
                }
            }
            String dayBit;
            if (every.days.size() != 7) {
                if (every.days.equals(ListConstants.firstFive)) {
                    dayBit = loc.getString(R.string.au_sum_on_weekdays);
                } else if (every.days.equals(weekendDays)) {
                    dayBit = loc.getString(R.string.au_sum_on_weekends);
                } else {
                    dayBit = loc.getString(R.string.au_sum_on_days, formatDays(loc, every.days));
                }
            } else {
                dayBit = "";
            }
            // The three parts are concatenated with no separator, so the window and day strings
            // must carry their own leading spaces; empty parts simply vanish.
            clause = Helpers.concatThree(runs, window, dayBit);
        } else if (all instanceof ResetState) {
            String windowText;
            String after = ((ResetState) all).to;
            // Only "seven_day" selects the weekly wording; any other value gives the
            // au_sum_window_five wording.
            if (Equality.areEqual(((ResetState) all).window, "seven_day")) {
                windowText = loc.getString(R.string.au_sum_window_week);
            } else {
                windowText = loc.getString(R.string.au_sum_window_five);
            }
            if (((ResetState) all).afterLimit) {
                clause = loc.getString(R.string.au_sum_reset_after, windowText);
            } else {
                clause = loc.getString(R.string.au_sum_reset_any, windowText);
            }
            // The time range is appended directly to the clause, and only when both from and to
            // are set.
            if (((ResetState) all).from != null && after != null) {
                clause = clause + loc.getString(R.string.au_sum_reset_between, formatTimeText(loc, ((ResetState) all).from), formatTimeText(loc, after));
            }
        } else if (all instanceof WindowLimit) {
            String windowText;
            if (Equality.areEqual(((WindowLimit) all).window, "seven_day")) {
                windowText = loc.getString(R.string.au_sum_window_week);
            } else {
                windowText = loc.getString(R.string.au_sum_window_five);
            }
            clause = loc.getString(R.string.au_sum_limit_hit, windowText);
        } else if (all instanceof SessionEvent) {
            String runs;
            Integer turns = ((SessionEvent) all).after;
            // Only "needs_you" gets the needs wording, plus a plural count of after when that is
            // set; any other event reads as finished.
            if (Equality.areEqual(((SessionEvent) all).event, "needs_you")) {
                if (turns != null) {
                    runs = loc.getQuantityString(R.plurals.au_sum_event_needs_after, turns.intValue(), turns);
                } else {
                    runs = loc.getString(R.string.au_sum_event_needs);
                }
            } else {
                runs = loc.getString(R.string.au_sum_event_finished);
            }
            String repo;
            if (((SessionEvent) all).projectPath != null) {
                repo = (String) variableStore.map(((SessionEvent) all).projectPath);
            } else {
                repo = null;
            }
            // "automated" and "any" have their own strings, and every other from value falls to
            // the mine strings; a mapped repo picks the in variant.
            if (Equality.areEqual(((SessionEvent) all).from, "automated")) {
                if (repo != null) {
                    clause = loc.getString(R.string.au_sum_session_auto_in, repo, runs);
                } else {
                    clause = loc.getString(R.string.au_sum_session_auto_any, runs);
                }
            } else if (Equality.areEqual(((SessionEvent) all).from, "any")) {
                if (repo != null) {
                    clause = loc.getString(R.string.au_sum_session_all_in, repo, runs);
                } else {
                    clause = loc.getString(R.string.au_sum_session_all_any, runs);
                }
            } else if (repo != null) {
                clause = loc.getString(R.string.au_sum_session_mine_in, repo, runs);
            } else {
                clause = loc.getString(R.string.au_sum_session_mine_any, runs);
            }
        } else if (all.equals(PluggedInTrigger.INSTANCE)) {
            clause = loc.getString(R.string.au_sum_plugged);
        } else if (all instanceof BatteryItem) {
            clause = loc.getString(R.string.au_sum_battery, ((BatteryItem) all).below);
        } else if (all instanceof WebhookTrigger) {
            clause = loc.getString(R.string.wf_sum_webhook);
        } else {
            String str;
            if (all instanceof CronTrigger) {
                str = ((CronTrigger) all).expr;
                // Cron expressions are shown verbatim apart from trimming.
                clause = loc.getString(R.string.wf_sum_cron, StringUtils.trim(str).toString());
            } else {
                if (all instanceof FileWatch) {
                    String tail = (String) variableStore.map(((FileWatch) all).path);
                    str = ((FileWatch) all).glob;
                    // A glob that is null, empty or only whitespace is dropped, giving the wording
                    // without a pattern.
                    if (str != null) {
                        str = StringUtils.trim(str).toString();
                        if (str == null || str.length() <= 0) {
                            str = null;
                        }
                    } else {
                        str = null;
                    }
                    String fileEvent = ((FileWatch) all).event;
                    // Events other than "created" and "deleted" read as changed.
                    if (fileEvent.equals("created")) {
                        if (str != null) {
                            clause = loc.getString(R.string.wf_sum_file_created_glob, str, tail);
                        } else {
                            clause = loc.getString(R.string.wf_sum_file_created, tail);
                        }
                    } else if (fileEvent.equals("deleted")) {
                        if (str != null) {
                            clause = loc.getString(R.string.wf_sum_file_deleted_glob, str, tail);
                        } else {
                            clause = loc.getString(R.string.wf_sum_file_deleted, tail);
                        }
                    } else {
                        if (str != null) {
                            clause = loc.getString(R.string.wf_sum_file_changed_glob, str, tail);
                        } else {
                            clause = loc.getString(R.string.wf_sum_file_changed, tail);
                        }
                    }
                } else if (all instanceof GithubSource) {
                    // Events are listed in the order of ListConstants.prEvents, not in the
                    // trigger's own order, and any event missing from that list is dropped.
                    Iterable knownEvents = ListConstants.prEvents;
                    ArrayList arrayList = new ArrayList();
                    // Example: events {"review_comment", "pr_opened"} come out in prEvents order,
                    // not in the trigger's order.
                    for (Object element : knownEvents) {
                        String event = (String) element;
                        if (((GithubSource) all).events.contains(event)) {
                            arrayList.add(element);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                    for (Object item : arrayList) {
                        int event2;
                        str = (String) item;
                        // Only pr_opened and review_comment have their own strings; every other
                        // kept event shows the checks wording.
                        if (Equality.areEqual(str, "pr_opened")) {
                            event2 = R.string.wf_gh_pr_opened;
                        } else {
                            if (Equality.areEqual(str, "review_comment")) {
                                event2 = R.string.wf_gh_review;
                            } else {
                                event2 = R.string.wf_gh_checks;
                            }
                        }
                        arrayList2.add(loc.getString(event2));
                    }
                    Object repo = variableStore.map(((GithubSource) all).repoPath);
                    // With no recognised event the pr_opened wording is used, so parts is never
                    // empty here. Two or more parts are joined as all but the last with ", " plus
                    // the last, passed to the wf_or template.
                    List parts = arrayList2.isEmpty() ? ListUtils.listOfOne(loc.getString(R.string.wf_gh_pr_opened)) : arrayList2;
                    String eventsText = "";
                    int size = parts.size();
                    if (size != 0) {
                        if (size != 1) {
                            eventsText = loc.getString(R.string.wf_or, CollectionUtils.joinToString(CollectionUtils.dropLast(parts), ", ", null, null, null, 62), CollectionUtils.last(parts));
                        } else {
                            eventsText = (String) parts.get(0);
                        }
                    }
                    clause = loc.getString(R.string.wf_sum_github, repo, eventsText);
                } else if (all instanceof Hook) {
                    int i;
                    String who;
                    Hook hook = (Hook) all;
                    String event3 = hook.event;
                    // hook.from must be non-null. "automated" and "any" pick their own wording and
                    // any other value reads as mine; a project path wraps it in wf_hook_who_in
                    // with the mapped path.
                    if (hook.from.equals("automated")) {
                        i = R.string.wf_hook_who_auto;
                    } else {
                        if (hook.from.equals("any")) {
                            i = R.string.wf_hook_who_any;
                        } else {
                            i = R.string.wf_hook_who_mine;
                        }
                    }
                    who = loc.getString(i);
                    if (hook.projectPath != null) {
                        who = loc.getString(R.string.wf_hook_who_in, who, variableStore.map(hook.projectPath));
                    }
                    // event3 must be non-null; recognised hook event names are replaced by
                    // wording, and any other name is shown as is.
                    switch (event3) {
                        case "PostToolUseFailure":
                            if (hook.tool != null) {
                                event3 = loc.getString(R.string.wf_hook_tool_failure_named, hook.tool);
                            } else {
                                event3 = loc.getString(R.string.wf_hook_tool_failure);
                            }
                            break;

                        case "PreCompact":
                            event3 = loc.getString(R.string.wf_hook_pre_compact);
                            break;

                        case "Stop":
                            event3 = loc.getString(R.string.wf_hook_stop);
                            break;

                        case "StopFailure":
                            event3 = loc.getString(R.string.wf_hook_stop_failure);
                            break;

                        case "SessionEnd":
                            event3 = loc.getString(R.string.wf_hook_session_end);
                            break;

                        default:
                            break;
                    }
                    clause = loc.getString(R.string.wf_sum_hook, who, event3);
                } else if (!(all instanceof UnknownPayload)) {
                    Errors.noWhenBranchMatched();
                    return null;
                } else {
                    clause = loc.getString(R.string.au_sum_unknown_trigger);
                }
            }
        }
        if (!onlyOnce || all instanceof Time || all instanceof OnceTrigger || all instanceof EveryItem || all instanceof CronTrigger) {
            return clause;
        }
        return loc.getString(R.string.au_sum_only_once, clause);
    }

    /**
     * Takes the leading run of letters, apostrophes and hyphens after any leading whitespace and
     * checks it, lowercased with Locale.ROOT, against commandVerbs. On a match it returns the
     * whole left-trimmed text with its first character lowercased; otherwise it returns null.
     * Example: "  Review the PR" gives "review the PR"; "Reviewing code" gives null, and so does
     * "123 fix", because its run is empty.
     */
    public static String leadingVerb(String raw) {
        String t;
        String lower;
        String token = StringUtils.trimStart(raw).toString();
        // Keep only the leading run of letters, apostrophes and hyphens
        for (int i = 0; i < token.length(); i++) {
            char c = token.charAt(i);
            if (!Character.isLetter(c) && c != '\'' && c != '-') {
                token = token.substring(0, i);
                break;
            }
        }
        String verb = token;
        if (verb.length() != 0) {
            Locale locale = Locale.ROOT;
            locale.getClass();
            lower = verb.toLowerCase(locale);
            lower.getClass();
            if (AutomationSummary.commandVerbs.contains(lower)) {
                t = StringUtils.trimStart(raw).toString();
                if (t.length() > 0) {
                    return Character.toLowerCase(t.charAt(0)) + t.substring(1);
                }
                return t;
            }
        }
        return null;
    }
}
