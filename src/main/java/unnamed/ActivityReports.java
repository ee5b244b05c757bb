/*
 * Generates a repeatable demo usage report. buildReport simulates 52 days ending on the local date
 * of nowMs, drawing each day's figures from a generator seeded by that date. It then keeps the
 * days inside the requested period and folds them into totals, a streak, a busiest day,
 * per-project and per-tool splits, and a newest-first list of the last thirty days. The three
 * static tables are read-only inputs shared by every call: project weights split each day's wall
 * time, project paths label the per-project rows, and tool weights split the tool-call total.
 * Apart from its arguments, the method reads only the system default time zone.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.LongIterator;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.LongRange;

public abstract class ActivityReports {
    /**
     * Name-to-weight pairs whose weights add up to 1.0. List order matters, because the last entry
     * receives whatever wall time the earlier ones leave.
     */
    public static final List projects;
    /**
     * Display path for each project name; a project with no entry here gets a null path in its
     * ProjectUsage row.
     */
    public static final Map projectPaths;
    /**
     * These weights add up to 0.98; the separate "Other" entry at 2%, built after the tool loop,
     * brings the mix to 1.0.
     */
    public static final List tools;

    static {
        projects = ListUtils.asList(new ValuePair[] {new ValuePair("hypernova", Float.valueOf(0.5f)), new ValuePair("0stems", Float.valueOf(0.18f)), new ValuePair("Hyperscribe", Float.valueOf(0.15f)), new ValuePair("sample-site", Float.valueOf(0.1f)), new ValuePair("Hypernavigate", Float.valueOf(0.07f))});
        projectPaths = MapUtils.mapOfPairs(new ValuePair("hypernova", "~/Programming/hypernova"), new ValuePair("0stems", "~/Programming/0stems"), new ValuePair("Hyperscribe", "~/Documents/programming/even_realities/g2-local-stt"), new ValuePair("sample-site", "~/Documents/programming/sample-site"), new ValuePair("Hypernavigate", "~/Documents/programming/even_realities/Hypernavigate"));
        tools = ListUtils.asList(new ValuePair[] {new ValuePair("Bash", Float.valueOf(0.45f)), new ValuePair("Read", Float.valueOf(0.2f)), new ValuePair("Edit", Float.valueOf(0.14f)), new ValuePair("Write", Float.valueOf(0.06f)), new ValuePair("Grep", Float.valueOf(0.05f)), new ValuePair("WebFetch", Float.valueOf(0.03f)), new ValuePair("Agent", Float.valueOf(0.03f)), new ValuePair("MCP", Float.valueOf(0.02f))});
    }

    /**
     * Returns the same figures for the same calendar days on every call, except that today's
     * numbers grow with the time of day in nowMs. A different default zone changes which dates are
     * produced.
     */
    public static UsageStats buildReport(ReportPeriod period, long nowMs) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate();
        // With the inclusive offsets 0..51 below, the generated span is 52 days, from today minus
        // 51 through today, in ascending order.
        LocalDate firstDay = today.minusDays(51L);
        LongRange dayOffsets = new LongRange(0L, 51L);
        ArrayList days = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dayOffsets, 10));
        Iterator offsetIterator = dayOffsets.iterator();
        while (true) {
            LongIterator offsets = (LongIterator) offsetIterator;
            if (!offsets.hasNext()) {
                break;
            }
            LocalDate day = firstDay.plusDays(offsets.nextLong());
            // Seeded per day so the generated demo data stays the same between runs
            Random random = RandomKt.Random(day.toEpochDay() * 7919L + 17L);
            DayOfWeek dayOfWeek = day.getDayOfWeek();
            float weekdayFactor;
            // Weekend days are scaled down: Saturday to 55% and Sunday to 35% of the weekday
            // level.
            if (dayOfWeek == DayOfWeek.SATURDAY) {
                weekdayFactor = 0.55F;
            } else if (dayOfWeek == DayOfWeek.SUNDAY) {
                weekdayFactor = 0.35F;
            } else {
                weekdayFactor = 1.0F;
            }
            float activity;
            // About one day in ten is idle with zero activity, which later forces zero sessions
            // and zero prompts and leaves the project map empty.
            if (random.nextFloat() < 0.1F) {
                activity = 0.0F;
            } else {
                // Raising a draw in [0, 1) to the power 0.8 lifts it toward 1 (for example, 0.5
                // becomes about 0.574) before it is combined with 7.4, 1.6 and the weekday factor.
                activity = ComposeUtils.fusedMulAdd((float) Math.pow(random.nextFloat(), 0.800000011920929), 7.4F, 1.6F, weekdayFactor);
            }
            // The multiplier is 0.15 at local midnight, 0.525 at noon (0.5 * 0.75 + 0.15) and 0.9
            // once a full 86,400,000 ms have passed, because the elapsed fraction is clamped to
            // [0, 1].
            if (day.equals(today)) {
                // Only the elapsed part of today counts
                activity *= FloatMath.coerceInFloat((nowMs - today.atStartOfDay(zone).toInstant().toEpochMilli()) / 8.64E07F, 0.0F, 1.0F) * 0.75F
                        + 0.15F;
            }
            // Activity is read as hours of 3,600,000 ms each, so an activity of 2.5 gives
            // 9,000,000 ms of wall time.
            long wallMs = FloatMath.roundToLong(3.6E06F * activity);
            // Each unit of activity yields between 60 and 120 million tokens.
            long totalTokens = FloatMath.roundToLong((random.nextFloat() * 6E07F + 6E07F) * activity);
            float tokenCount = totalTokens;
            // Output is 0.22% to 0.34% of the total, input a fixed 0.001%, and cache writes a
            // fixed 2.2%.
            long outputTokens = FloatMath.roundToLong((random.nextFloat() * 0.0012F + 0.0022F) * tokenCount);
            long inputTokens = FloatMath.roundToLong(1e-05F * tokenCount);
            long cacheWriteTokens = FloatMath.roundToLong(tokenCount * 0.022F);
            // Only projects that receive positive time get a key, including the last one, so a day
            // can hold fewer entries than the project table.
            HashMap projectWallMs = new HashMap<>();
            List projectWeights = projects;
            Iterator weightIterator = projectWeights.iterator();
            long remainingMs = wallMs;
            int index = 0;
            while (weightIterator.hasNext()) {
                int nextIndex = index + 1;
                ValuePair weight = (ValuePair) weightIterator.next();
                int size = projectWeights.size();
                long projectMs;
                if (index != size - 1) {
                    float share = ((Number) weight.second).floatValue() * wallMs;
                    // A project other than the last gets 0.6 to 1.4 times its weighted share,
                    // capped at the time still unassigned. This keeps remainingMs from going
                    // negative and makes the day's project times add up exactly to wallMs.
                    projectMs = FloatMath.roundToLong((random.nextFloat() * 0.8F + 0.6F) * share);
                    if (projectMs > remainingMs) {
                        projectMs = remainingMs;
                    }
                } else {
                    // The last project takes whatever time is left
                    projectMs = remainingMs;
                }
                if (projectMs > 0L) {
                    projectWallMs.put(weight.first, projectMs);
                }
                remainingMs -= projectMs;
                index = nextIndex;
            }
            float wall = wallMs;
            // Agent time falls between 70% and 90% of wall time, while compute time spans 60% to
            // 220% of it and can exceed it.
            long agentMs = FloatMath.roundToLong((random.nextFloat() * 0.2F + 0.7F) * wall);
            long computeMs = FloatMath.roundToLong((random.nextFloat() * 1.6F + 0.6F) * wall);
            // Cache reads, the third argument, are whatever remains after output, input and cache
            // writes, so the four counts sum back to totalTokens.
            TokenUsage tokens = new TokenUsage(inputTokens, outputTokens, totalTokens - outputTokens - inputTokens - cacheWriteTokens, cacheWriteTokens);
            int sessions;
            // Idle days report no sessions and no prompts; an active day reports at least one
            // session even when the rounded value is 0.
            if (activity <= 0.0F) {
                sessions = 0;
            } else {
                int roundedSessions = FloatMath.roundToInt(random.nextFloat() * 2.0F + activity * 0.8F);
                sessions = roundedSessions < 1 ? 1 : roundedSessions;
            }
            int prompts = activity <= 0.0F ? 0 : FloatMath.roundToInt(random.nextFloat() * 6.0F + 4.2F * activity);
            // These counts scale with activity, so they come out as 0 on idle days without a
            // special case.
            int agents = FloatMath.roundToInt((random.nextFloat() * 10.0F + 3.0F) * activity);
            int toolCalls = FloatMath.roundToInt((random.nextFloat() * 380.0F + 280.0F) * activity);
            int files = FloatMath.roundToInt((random.nextFloat() * 12.0F + 6.0F) * activity);
            days.add(new DayActivity(day, wallMs, agentMs, computeMs, tokens, sessions, prompts, agents, toolCalls, files, projectWallMs));
        }

        LocalDate rangeStart;
        // All starts at the first generated day. Any other period starts days - 1 before today so
        // that today is included; for example, a 7-day period starts at today minus 6. A period
        // longer than 52 days starts before firstDay and so keeps every generated day.
        switch (period) {
            case All:
                rangeStart = firstDay;
                break;
            default:
                rangeStart = today.minusDays(period.days - 1L);
                break;
        }

        // Because days are in ascending date order, the days kept form a trailing run of that
        // list.
        ArrayList inRange = new ArrayList<>();
        int dayCount = days.size();
        for (int i = 0; i < dayCount; i++) {
            Object day = days.get(i);
            if (((DayActivity) day).date.compareTo(rangeStart) >= 0) {
                inRange.add(day);
            }
        }

        long totalWallMs = 0L;
        for (int i = 0; i < inRange.size(); i++) {
            totalWallMs += ((DayActivity) inRange.get(i)).wallMs;
        }

        int totalPrompts = 0;
        for (int i = 0; i < inRange.size(); i++) {
            totalPrompts += ((DayActivity) inRange.get(i)).prompts;
        }

        int totalToolCalls = 0;
        for (int i = 0; i < inRange.size(); i++) {
            totalToolCalls += ((DayActivity) inRange.get(i)).toolCalls;
        }

        long inputTotal = 0L;
        for (int i = 0; i < inRange.size(); i++) {
            inputTotal += ((DayActivity) inRange.get(i)).tokens.input;
        }

        long outputTotal = 0L;
        for (int i = 0; i < inRange.size(); i++) {
            outputTotal += ((DayActivity) inRange.get(i)).tokens.output;
        }

        long cacheReadTotal = 0L;
        for (int i = 0; i < inRange.size(); i++) {
            cacheReadTotal += ((DayActivity) inRange.get(i)).tokens.cacheRead;
        }

        long cacheWriteTotal = 0L;
        for (int i = 0; i < inRange.size(); i++) {
            cacheWriteTotal += ((DayActivity) inRange.get(i)).tokens.cacheWrite;
        }

        TokenUsage totals = new TokenUsage(inputTotal, outputTotal, cacheReadTotal, cacheWriteTotal);

        ArrayList activeDays = new ArrayList<>();
        for (int i = 0; i < inRange.size(); i++) {
            Object day = inRange.get(i);
            if (((DayActivity) day).wallMs > 0L) {
                activeDays.add(day);
            }
        }

        // Picks the active day with the most wall time. The strict comparison keeps the earliest
        // date on ties, and the result is null when no day in range has wall time.
        Iterator activeIterator = activeDays.iterator();
        Object longest;
        if (!activeIterator.hasNext()) {
            longest = null;
        } else {
            longest = activeIterator.next();
            if (activeIterator.hasNext()) {
                long maxWallMs = ((DayActivity) longest).wallMs;
                do {
                    Object candidate = activeIterator.next();
                    long candidateWallMs = ((DayActivity) candidate).wallMs;
                    if (maxWallMs < candidateWallMs) {
                        maxWallMs = candidateWallMs;
                        longest = candidate;
                    }
                } while (activeIterator.hasNext());
            }
        }
        DayActivity longestDay = (DayActivity) longest;

        // Sums each project's milliseconds across the days in range; a project absent from a day
        // adds nothing for that day.
        HashMap projectTotals = new HashMap<>();
        for (int i = 0; i < inRange.size(); i++) {
            DayActivity day = (DayActivity) inRange.get(i);
            for (Map.Entry entry : (Set<Map.Entry>) day.projects.entrySet()) {
                String key = (String) entry.getKey();
                long projectMs = ((Number) entry.getValue()).longValue();
                Long previous = (Long) projectTotals.get(key);
                projectTotals.put(key, (previous != null ? previous.longValue() : 0L) + projectMs);
            }
        }

        int totalSessions = 0;
        for (int i = 0; i < inRange.size(); i++) {
            totalSessions += ((DayActivity) inRange.get(i)).sessions;
        }

        // The predicate is built over all 52 generated days, not only those in range, so the
        // streak ignores the selected period.
        StreakPredicate predicate = new StreakPredicate(2, days);
        // If today fails the predicate, counting starts from yesterday, so a failing today neither
        // counts nor breaks the run.
        LocalDate streakDay = today;
        if (!(Boolean) predicate.invoke(streakDay)) {
            streakDay = streakDay.minusDays(1L);
        }

        int streak = 0;
        // Counts consecutive passing days backward and stops at the first failure or at firstDay,
        // so the streak is at most 52.
        for (; streakDay.compareTo(firstDay) >= 0 && (Boolean) predicate.invoke(streakDay); streakDay = streakDay.minusDays(1L)) {
            streak++;
        }

        float promptCount = totalPrompts;
        // This is 60% of the prompts, and it is split three ways further below.
        int scaledPrompts = FloatMath.roundToInt(promptCount * 0.6F);
        LongestSession longestSession;
        if (longestDay != null) {
            // The longest session is 82% of the busiest day's wall time, capped at 22,320,000 ms
            // (6.2 hours), and is placed at 09:40 local time on that day.
            long durationMs = Math.min(22320000L, FloatMath.roundToLong(longestDay.wallMs * 0.82F));
            long startedMs = longestDay.date.atTime(9, 40).atZone(zone).toInstant().toEpochMilli();
            longestSession = new LongestSession("demo-longest", "Agents in sessions", "hypernova", durationMs, startedMs);
        } else {
            longestSession = null;
        }

        long rangeStartMs = rangeStart.atStartOfDay(zone).toInstant().toEpochMilli();
        // Both values hold the local start of firstDay in epoch milliseconds.
        Long firstDayStartMs = firstDay.atStartOfDay(zone).toInstant().toEpochMilli();
        long firstDayMs = firstDay.atStartOfDay(zone).toInstant().toEpochMilli();

        long totalAgentMs = 0L;
        for (int i = 0; i < inRange.size(); i++) {
            totalAgentMs += ((DayActivity) inRange.get(i)).agentMs;
        }

        long totalComputeMs = 0L;
        for (int i = 0; i < inRange.size(); i++) {
            totalComputeMs += ((DayActivity) inRange.get(i)).computeMs;
        }

        // These are fixed fractions of the prompt total (24%, 6% and 9%), each rounded separately.
        int promptShareLarge = FloatMath.roundToInt(promptCount * 0.24F);
        int promptShareSmall = FloatMath.roundToInt(0.06F * promptCount);
        int promptShareMedium = FloatMath.roundToInt(0.09F * promptCount);

        Iterable toolWeights = tools;
        ArrayList toolCounts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(toolWeights, 10));
        // Each tool count is rounded on its own, so the mix can differ from totalToolCalls by a
        // few calls.
        for (ValuePair weight : (Iterable<ValuePair>) toolWeights) {
            String name = (String) weight.first;
            int count = FloatMath.roundToInt(totalToolCalls * ((Number) weight.second).floatValue());
            toolCounts.add(new ToolCall(count, name));
        }
        int otherCount = FloatMath.roundToInt(totalToolCalls * 0.02F);
        ArrayList toolMix = CollectionUtils.plus(toolCounts, new ToolCall(otherCount, "Other"));

        int totalFiles = 0;
        for (int i = 0; i < inRange.size(); i++) {
            totalFiles += ((DayActivity) inRange.get(i)).files;
        }
        // Files edited are 55% of the files touched in range.
        int filesEdited = FloatMath.roundToInt(totalFiles * 0.55F);

        int totalAgents = 0;
        for (int i = 0; i < inRange.size(); i++) {
            totalAgents += ((DayActivity) inRange.get(i)).agents;
        }

        float scaled = scaledPrompts;
        float majorShare = scaled * 0.75F;
        int scaledPromptsMajor = FloatMath.roundToInt(majorShare);
        float minorShare = scaled * 0.08F;
        int scaledPromptsMinor = FloatMath.roundToInt(minorShare);
        // The remainder is found by subtraction so the three parts sum exactly to scaledPrompts;
        // for example, 20 splits into 15, 2 (1.6 rounded) and 3.
        int scaledPromptsRest = scaledPrompts - FloatMath.roundToInt(majorShare) - FloatMath.roundToInt(minorShare);

        // Days with more than eight hours of wall time
        int longDays;
        if (inRange.isEmpty()) {
            longDays = 0;
        } else {
            longDays = 0;
            for (int i = 0; i < inRange.size(); i++) {
                // The increment check throws only if the count wraps past the int range.
                if (((DayActivity) inRange.get(i)).wallMs > 28800000L && ++longDays < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
            }
        }

        ReportPeriod month = ReportPeriod.Month;
        ReportPeriod all = ReportPeriod.All;
        int monthOrAllFlag;
        // Month and All set this flag to 1, and All alone also sets allPeriodFlag to 2; every
        // other period leaves both at 0.
        if (period != month && period != all) {
            monthOrAllFlag = 0;
        } else {
            monthOrAllFlag = 1;
        }
        int allPeriodFlag = period == all ? 2 : 0;

        IndexedValue busiestDay;
        if (longestDay != null) {
            // The busiest day is the same day chosen as longest above, so both are null together.
            busiestDay = new IndexedValue(longestDay.date, longestDay.wallMs, longestDay.agentMs, longestDay.tokens.totalTokens(), longestDay.sessions, longestDay.prompts, 0L);
        } else {
            busiestDay = null;
        }

        Set projectEntries = projectTotals.entrySet();
        // Project rows follow the order of the StateDefaults(17) comparator applied to the map
        // entries.
        Iterable sortedProjects = CollectionUtils.sortedWith((Iterable) projectEntries, new StateDefaults(17));
        ArrayList projectStats = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedProjects, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedProjects) {
            String project = (String) entry.getKey();
            Long projectMs = (Long) entry.getValue();
            float fraction;
            // Tokens and sessions are shared out in proportion to each project's part of the range
            // wall time. For example, 720,000 of 36,000,000 ms is 0.02, so 20 sessions give 0.4,
            // which rounds to 0 and is raised to 1.
            if (totalWallMs > 0L) {
                fraction = (float) projectMs.longValue() / totalWallMs;
            } else {
                fraction = 0.0F;
            }
            String path = (String) projectPaths.get(project);
            long wallMs = projectMs;
            long projectTokens = FloatMath.roundToLong(totals.totalTokens() * fraction);
            int roundedSessions = FloatMath.roundToInt(totalSessions * fraction);
            int sessionCount = roundedSessions < 1 ? 1 : roundedSessions;
            projectStats.add(new ProjectUsage(project, path, wallMs, projectTokens, sessionCount));
        }

        // Takes the last 30 of all 52 generated days whatever the period, so this list does not
        // follow rangeStart.
        Iterable lastDays = CollectionUtils.takeLast(30, days);
        ArrayList recentDays = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(lastDays, 10));
        for (DayActivity day : (Iterable<DayActivity>) lastDays) {
            recentDays.add(new IndexedValue(day.date, day.wallMs, day.agentMs, day.tokens.totalTokens(), day.sessions, day.prompts, 0L));
        }
        // Newest first, as the computer sends its days and the stats screen reads them (its first day ends the span).
        java.util.Collections.reverse(recentDays);

        return new UsageStats(period, rangeStartMs, nowMs, firstDayStartMs, firstDayMs, totalWallMs, totalAgentMs, totalComputeMs, totals,
                totalSessions, totalPrompts, promptShareLarge, promptShareSmall, promptShareMedium, totalToolCalls, toolMix, filesEdited,
                totalAgents, scaledPrompts, scaledPromptsMajor, scaledPromptsMinor, scaledPromptsRest, longDays, monthOrAllFlag,
                allPeriodFlag, busiestDay, longestSession, streak, projectStats, recentDays, null, null);
    }
}
