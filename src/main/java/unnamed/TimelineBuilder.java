/*
 * Turns a session's chat events and approval state into the flat list of display items for a
 * timeline. buildItems first runs several passes over the events: it hides running tool parts that
 * a pending request stands for, groups diagnostics under their replies and works out thinking-time
 * gaps. It then converts each event into an item, reusing items from the caller's ItemCache when
 * the very same event object comes back. After the events it appends running agents and workflows,
 * then any approval requests that had no approval event. buildRequest maps a request, its answer
 * and its outcome into a MenuSpec with a diff preview. diffLines and toAddedLines build that
 * preview, findLocalUrls pulls local URLs from text, and shortenHomePath shortens file paths for
 * display.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TimelineBuilder {
    /**
     * The host part accepts only the loopback and any-address forms, and a colon-port of 2 to 5
     * digits is required and captured in group 1; "localhost:3000" matches, while a bare
     * "localhost" does not.
     */
    public static final RegexPattern localUrlPattern;
    /**
     * Tool parts with these names are shown as nested agent items when the agent state has an
     * entry for their key.
     */
    public static final Set<String> subagentToolNames;

    static {
        localUrlPattern = new RegexPattern("(?:https?://)?(?:localhost|127\\.0\\.0\\.1|0\\.0\\.0\\.0|\\[::1])(?::(\\d{2,5}))");
        subagentToolNames = FloatMath.setOf(new String[]{"Agent", "Task"});
    }

    /**
     * Trailing newlines are stripped first, so "a\nb\n" gives two '+' lines instead of a third
     * empty one; an empty string still yields one '+' line with empty text.
     */
    public static final ArrayList toAddedLines(String str) {
        Iterable lines = StringsKt.lines(StringsKt.trimEnd(str, '\n'));
        // The capacity comes from the iterable's size when it is known, else 10.
        ArrayList collectionArrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines, 10));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            collectionArrayList.add(new DiffLine('+', (String) it.next()));
        }
        return collectionArrayList;
    }

    /**
     * Parameters are the item id, request id, fallback summary and fallback decision, then the
     * live request, its answer and its final outcome, and any of these three may be null. The
     * outcome comes from the explicit outcome first, else from the decision; the rest of the spec
     * is read from the request when there is one, else derived from the summary.
     */
    public static final MenuSpec buildRequest(String str, String str2, String str3, String str4, ApprovalRequest ci, ApprovalAnswer rh, ApprovalOutcome ph) {
        ArrayList arrayList;
        ApprovalOutcome approvalOutcome;
        RequestKind kind;
        // With no request, or a kind other than "question" or "plan", the request is treated as a
        // Tool request.
        String str6 = ci != null ? ci.kind : null;
        if (Equality.areEqual(str6, "question")) {
            kind = RequestKind.Question;
        } else if (Equality.areEqual(str6, "plan")) {
            kind = RequestKind.Plan;
        } else {
            kind = RequestKind.Tool;
        }
        RequestKind requestKind2 = kind;
        // The decision recorded in the answer wins over the passed-in decision, which for events
        // is their resolution or "closed" when stale.
        String str7 = rh != null ? rh.decision : str4;
        if (ph != null) {
            approvalOutcome = ph;
        } else if (str7 == null) {
            approvalOutcome = null;
        } else if (str7.equals("closed")) {
            approvalOutcome = ApprovalOutcome.Closed;
        } else if (str7.equals("elsewhere")) {
            approvalOutcome = ApprovalOutcome.AnsweredElsewhere;
        } else if (str7.equals("terminal") || str7.equals("unknown") || Equality.areEqual(rh != null ? rh.reason : null, "terminal")) {
            approvalOutcome = ApprovalOutcome.AnsweredOnMac;
        } else if (str7.equals("timeout") || Equality.areEqual(rh != null ? rh.reason : null, "timeout")) {
            approvalOutcome = ApprovalOutcome.TimedOut;
        } else if (str7.equals("allow") || str7.equals("always")) {
            // Ordinals follow the declaration order Tool, Question, Plan.
            int ordinal = requestKind2.ordinal();
            if (ordinal == 0) {
                approvalOutcome = str7.equals("always") ? ApprovalOutcome.AllowedAlways : ApprovalOutcome.Allowed;
            } else if (ordinal == 1) {
                approvalOutcome = ApprovalOutcome.Answered;
            } else if (ordinal == 2) {
                approvalOutcome = ApprovalOutcome.PlanApproved;
            } else {
                Errors.unreachable();
                return null;
            }
        } else {
            // Any decision not recognised above, such as "deny", counts as a refusal: KeptPlanning
            // for plans and Denied for everything else.
            approvalOutcome = requestKind2 == RequestKind.Plan ? ApprovalOutcome.KeptPlanning : ApprovalOutcome.Denied;
        }
        // The summary comes from the request unless it is blank, then from the fallback summary,
        // then "".
        String string = ci != null ? ci.summary : null;
        if (string != null && StringsKt.isBlank(string)) {
            string = null;
        }
        if (string == null) {
            string = str3 == null ? "" : str3;
        }
        String toolName;
        // Without a request, the tool name is the text before the first colon of the summary, so
        // "Bash: ls -la" gives "Bash"; no colon or a blank prefix gives "Tool".
        if (ci != null) {
            toolName = ci.toolName;
        } else {
            int index = StringsKt.indexOf(string, ":", 0, false);
            toolName = index == -1 ? "" : string.substring(0, index);
            if (StringsKt.isBlank(toolName)) {
                toolName = "Tool";
            }
        }
        // A "command" input replaces the summary as the shown text; otherwise a leading "Name: "
        // is removed, so "Read: /a/b" with tool "Read" shows "/a/b".
        if ((ci != null ? (String) ci.input.get("command") : null) != null) {
            string = (String) MapsKt.getValue(ci.input, "command");
        } else if (StringsKt.startsWith(string, toolName.concat(": "), false)) {
            string = StringsKt.removePrefix(string, toolName.concat(": "));
        }
        String string3 = ci != null ? ci.reason : null;
        if (string3 == null) {
            string3 = "";
        }
        String str8 = string3;
        // With no request there are no always or session options and the question list is empty.
        boolean zCanAlways = ci != null ? ci.canAlways : false;
        boolean zCanSession = ci != null ? ci.canSession : false;
        List list = ci != null ? ci.questions : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        List list2 = list;
        String planText = ci != null ? ci.plan : null;
        Long l = ci != null ? ci.expiresAt : null;
        String str9 = rh != null ? rh.reason : null;
        // This flag is true exactly when no live request was supplied.
        boolean z = ci == null;
        String subagentRole = ci != null ? ci.agentLabel : null;
        // When a request has an agent id but no label, the role becomes "", so a non-null role
        // marks every agent-issued request and null marks the rest.
        if (subagentRole == null) {
            subagentRole = ci != null && ci.agentId != null ? "" : null;
        }
        // The diff preview is built only from a live request's input, and the tool name picks how.
        if (ci != null) {
            List list3 = ci.edits;
            switch (toolName) {
                // Write shows the whole new content as added lines.
                case "Write":
                    String str10 = (String) ci.input.get("content");
                    arrayList = str10 != null ? toAddedLines(str10) : null;
                    break;
                // A missing old_string is treated as empty, so every line of new_string shows as
                // added.
                case "Edit":
                    String str11 = (String) ci.input.get("new_string");
                    if (str11 != null) {
                        String str12 = (String) ci.input.get("old_string");
                        if (str12 == null) {
                            str12 = "";
                        }
                        arrayList = diffLines(str12, str11);
                    } else {
                        arrayList = null;
                    }
                    break;
                // MultiEdit reads the request's edits as (old, new) pairs; an empty list is
                // treated like no edits.
                case "MultiEdit":
                    if (list3.isEmpty()) {
                        list3 = null;
                    }
                    if (list3 != null) {
                        ArrayList list4 = new ArrayList();
                        Iterator it = list3.iterator();
                        int i3 = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i4 = i3 + 1;
                            // Guards against the index counter wrapping negative.
                            if (i3 < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            Pair pair = (Pair) next;
                            String str13 = (String) pair.getFirst();
                            String str14 = (String) pair.getSecond();
                            // Consecutive edits are separated by a gap marker.
                            list4.addAll(CollectionUtils.plus(i3 > 0 ? ListUtils.listOf(new DiffLine('~', "")) : EmptyList.INSTANCE, diffLines(str13, str14)));
                            i3 = i4;
                        }
                        arrayList = list4;
                    } else {
                        arrayList = null;
                    }
                    break;
                // NotebookEdit shows the new cell source as added lines.
                case "NotebookEdit":
                    String str15 = (String) ci.input.get("new_source");
                    arrayList = str15 != null ? toAddedLines(str15) : null;
                    break;
                default:
                    arrayList = null;
                    break;
            }
        } else {
            arrayList = null;
        }
        ArrayList arrayList3 = arrayList;
        // An empty preview becomes null, so the spec carries either null or a non-empty list.
        List list5 = (arrayList3 == null || arrayList3.isEmpty()) ? null : arrayList3;
        return new MenuSpec(str, toolName, string, str8, approvalOutcome, str2, requestKind2, zCanAlways, zCanSession, list2, planText, l, str9, z, subagentRole, list5);
    }

    /**
     * Mask bit 256 turns the cache off and bit 2048 adds running agents and workflows. Output
     * order is the items built from events in event order, then running agents, then running
     * workflows, then requests that no approval event covered.
     */
    public static ArrayList buildItems(List events, Map requests, Map resolutions, Map outcomes, String sessionId, String projectDir,
            long now, boolean closeStale, ItemCache itemCache, boolean active, SettingsState agentsAndWorkflows, int mask) {
        ItemCache cache = (mask & 256) != 0 ? null : itemCache;
        boolean includeRunning = (mask & 2048) != 0;
        // Cached items depend on the project dir, which paths are shortened against, and on the
        // active flag, which splits running from waiting; a change in either clears the whole
        // cache.
        if (cache != null && (!Equality.areEqual(cache.projectDir, projectDir) || cache.active != active)) {
            cache.entries.clear();
            cache.projectDir = projectDir;
            cache.active = active;
        }
        ArrayList items = new ArrayList(events.size() + 2);
        HashSet seenRequestIds = new HashSet();
        Set waitingAgentIds;
        // Holds the agent ids in this session that have a request with neither an answer nor an
        // outcome; agent items use it to show those agents as waiting.
        if (agentsAndWorkflows.isEmpty()) {
            waitingAgentIds = EmptySet.INSTANCE;
        } else {
            HashSet ids = new HashSet();
            waitingAgentIds = ids;
            for (ApprovalRequest request : (Iterable<ApprovalRequest>) requests.values()) {
                String agentId = request.agentId;
                String id = request.id;
                if (agentId == null || !request.sessionId.equals(sessionId) || resolutions.containsKey(id) || outcomes.containsKey(id)) {
                    agentId = null;
                }
                if (agentId != null) {
                    ids.add(agentId);
                }
            }
        }
        HashSet shownAgentKeys = new HashSet();
        // Running tool parts that a pending request stands for are shown by the request instead.
        HashSet hiddenEventIds = new HashSet();
        // For each unresolved, non-agent request in this session, the events are scanned from the
        // end for the latest running tool part with the same tool name. Its command must match, or
        // one of the two commands must be missing. That part is then hidden, and several requests
        // may point at the same part.
        for (ApprovalRequest request : (Collection<ApprovalRequest>) requests.values()) {
            String id = request.id;
            if (request.sessionId.equals(sessionId) && !resolutions.containsKey(id) && !outcomes.containsKey(id) && request.agentId == null) {
                String command = (String) request.input.get("command");
                ListIterator iterator = events.listIterator(events.size());
                Object match;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        match = null;
                        break;
                    }
                    match = iterator.previous();
                    ChatPart event = (ChatPart) match;
                    if (event instanceof ToolPart) {
                        ToolPart tool = (ToolPart) event;
                        Map input = tool.input;
                        if (tool.status.equals("running") && tool.name.equals(request.toolName)
                                && (command == null || input.get("command") == null || Equality.areEqual(input.get("command"), command))) {
                            break;
                        }
                    }
                }
                ChatPart event = (ChatPart) match;
                if (event != null) {
                    hiddenEventIds.add(event.getId());
                }
            }
        }
        // The reply ids are gathered only when at least one diagnostic has a parent id; otherwise
        // the set stays empty and no diagnostic is grouped.
        Set replyIds = EmptySet.INSTANCE;
        if (!events.isEmpty()) {
            Iterator it3 = events.iterator();
            while (it3.hasNext()) {
                Object next3 = it3.next();
                if ((next3 instanceof DiagnosticEntry) && ((DiagnosticEntry) next3).parentId != null) {
                    HashSet ids = new HashSet();
                    for (ChatPart event : (List<ChatPart>) events) {
                        String id = event instanceof ReplyMessage ? ((ReplyMessage) event).id : null;
                        if (id != null) {
                            ids.add(id);
                        }
                    }
                    replyIds = ids;
                    break;
                }
            }
        }
        // Diagnostics whose parent is a reply in this list are turned into messages in event
        // order. They are attached to that reply's UserMessage below and skipped as items of their
        // own.
        HashMap diagnosticsByParent = new HashMap();
        for (ChatPart event : (List<ChatPart>) events) {
            if (event instanceof DiagnosticEntry) {
                DiagnosticEntry entry = (DiagnosticEntry) event;
                String parentId = entry.parentId;
                if (parentId != null && replyIds.contains(parentId)) {
                    Collection collection = (Collection) diagnosticsByParent.get(parentId);
                    if (collection == null) {
                        collection = new ArrayList(1);
                        diagnosticsByParent.put(parentId, collection);
                    }
                    String level = entry.level;
                    // Level "warn" maps to Warn and "error" to Error; any other level, including
                    // unknown ones, maps to Info.
                    collection.add(new DiagnosticMessage(entry.id, entry.message, level.equals("warn") ? Severity.Warn : level.equals("error") ? Severity.Error : Severity.Info));
                }
            }
        }
        // Each thinking part gets a pair: whether it is the last event while the session is
        // active, and the time gap since the reply right before it.
        HashMap timeMarkers = new HashMap();
        Iterator it4 = events.iterator();
        int index = 0;
        while (it4.hasNext()) {
            int nextIndex = index + 1;
            ChatPart event = (ChatPart) it4.next();
            if (event instanceof ThinkingPart) {
                Object previous = CollectionUtils.getOrNull(index - 1, events);
                ReplyMessage reply = previous instanceof ReplyMessage ? (ReplyMessage) previous : null;
                Long gap;
                if (reply != null) {
                    long elapsed = ((ThinkingPart) event).ts - reply.ts;
                    gap = elapsed;
                    // The gap is kept only within 1000..1800000 ms; for example 2500 ms is kept,
                    // while 500 ms or 31 minutes becomes null.
                    if (1000L > elapsed || elapsed >= 1800001L) {
                        gap = null;
                    }
                } else {
                    gap = null;
                }
                Boolean isLast = active && index == events.size() - 1;
                timeMarkers.put(((ThinkingPart) event).id, new Pair(isLast, gap));
            }
            index = nextIndex;
        }
        // Each event yields at most one item: an approval, a nested agent or workflow, or a cached
        // or newly built item.
        for (ChatPart event : (List<ChatPart>) events) {
            if (hiddenEventIds.contains(event.getId())) {
                continue;
            }
            boolean isDiagnostic = event instanceof DiagnosticEntry;
            // Diagnostics grouped under a reply were already collected and are shown on that
            // reply.
            if (isDiagnostic) {
                String parentId = ((DiagnosticEntry) event).parentId;
                if (parentId != null && replyIds.contains(parentId)) {
                    continue;
                }
            }
            boolean isApproval = event instanceof Approval;
            // Approval items are rebuilt on every call and never cached, because they depend on
            // the request maps. Their request id is recorded so the final pass does not add the
            // request a second time.
            if (isApproval) {
                Approval approval = (Approval) event;
                String requestId = approval.approvalId;
                String decision = approval.resolution;
                seenRequestIds.add(requestId);
                // An unanswered approval that no longer has a request is treated as closed.
                boolean stale = decision == null && requests.get(requestId) == null && resolutions.get(requestId) == null && outcomes.get(requestId) == null && closeStale
                        && now - approval.timestamp > 4000L;
                items.add(buildRequest(approval.id, requestId, approval.summary, stale ? "closed" : decision, (ApprovalRequest) requests.get(requestId),
                        (ApprovalAnswer) resolutions.get(requestId), (ApprovalOutcome) outcomes.get(requestId)));
                continue;
            }
            boolean isTool = event instanceof ToolPart;
            // The lookup key is the tool-use id, falling back to the event id. Agent tools are
            // looked up in the first view and "Workflow" in the second; with no entry found, the
            // part is rendered as an ordinary tool.
            if (isTool && !agentsAndWorkflows.isEmpty()) {
                ToolPart tool = (ToolPart) event;
                String key = tool.toolUseId;
                String toolName = tool.name;
                String id = tool.id;
                if (key == null) {
                    key = id;
                }
                Object nested;
                if (subagentToolNames.contains(toolName)) {
                    AgentInfo agent = (AgentInfo) ((Map) agentsAndWorkflows.firstView.getValue()).get(key);
                    if (agent != null) {
                        String agentId = agent.id;
                        nested = new AgentItem(id, ByteStreamsKt.toItemModelDefault(agent, waitingAgentIds.contains(agentId), 2), ByteStreamsKt.findChildNodes(agentsAndWorkflows, agentId, waitingAgentIds));
                    } else {
                        nested = null;
                    }
                } else if (toolName.equals("Workflow")) {
                    WorkflowSnapshot workflow = (WorkflowSnapshot) ((Map) agentsAndWorkflows.secondView.getValue()).get(key);
                    if (workflow != null) {
                        nested = new WorkflowItem(id, ByteStreamsKt.buildTaskModel(agentsAndWorkflows, workflow, waitingAgentIds));
                    } else {
                        nested = null;
                    }
                } else {
                    nested = null;
                }
                if (nested != null) {
                    // The ids shown here are recorded so the running pass below skips them.
                    shownAgentKeys.add(nested instanceof WorkflowItem ? ((WorkflowItem) nested).workflow.id : ((AgentItem) nested).agent.id);
                    items.add(nested);
                    continue;
                }
            }
            HashMap entries;
            Pair cached;
            // A cached item is reused only when the cached event is the same object (==). An event
            // replaced by a new object is rebuilt, and a cached null, for an event that produced
            // no item, is reused as null.
            if (cache != null && (entries = cache.entries) != null) {
                cached = (Pair) entries.get(event.getId());
            } else {
                cached = null;
            }
            Object timeMarkerItem;
            if (cached != null && cached.getFirst() == event) {
                timeMarkerItem = (Keyed) cached.getSecond();
            } else {
                if (event instanceof ReplyMessage) {
                    ReplyMessage reply = (ReplyMessage) event;
                    timeMarkerItem = new UserMessage(reply.id, reply.text, null, reply.files, reply.command, null, 0L, null, 228);
                } else if (event instanceof AssistantPart) {
                    AssistantPart chipEvent = (AssistantPart) event;
                    boolean z7 = chipEvent.streaming;
                    String str15 = chipEvent.text;
                    // Blank text yields no item unless it is still streaming, so an empty
                    // streaming reply is still shown.
                    timeMarkerItem = (StringsKt.isBlank(str15) && !z7) ? null : new ChipSpec(chipEvent.id, str15, z7, findLocalUrls(str15));
                } else if (event instanceof ThinkingPart) {
                    ThinkingPart marker = (ThinkingPart) event;
                    // Thinking items are built and cached with default marker values; the real
                    // last-event flag and gap are applied when the item is emitted below, so
                    // cached copies never hold stale markers.
                    timeMarkerItem = new TimeMarkerItem(marker.id, marker.chars, false, null);
                } else if (isTool) {
                    ToolPart tool = (ToolPart) event;
                    String str16 = tool.id;
                    String str17 = tool.status;
                    String str18 = tool.path;
                    long j2 = tool.ts;
                    String str19 = tool.summary;
                    String str20 = tool.name;
                    String str21 = tool.output;
                    Map map8 = tool.input;
                    // A "running" status splits on the session: running when it is active, waiting
                    // when it is not.
                    boolean waiting = str17.equals("running") && !active;
                    boolean running = str17.equals("running") && active;
                    boolean failed = str17.equals("error");
                    String label = TextOps.toDisplayName(str20);
                    if (str20.equals("Bash")) {
                        String str22;
                        List list6;
                        if (str21 != null && (str22 = StringsKt.trimEnd((CharSequence) str21).toString()) != null) {
                            list6 = StringsKt.lines(str22);
                        } else {
                            list6 = null;
                        }
                        if (list6 == null) {
                            list6 = EmptyList.INSTANCE;
                        }
                        // Only the last 400 output lines are kept.
                        if (list6.size() > 400) {
                            list6 = CollectionUtils.takeLast(400, list6);
                        }
                        // The shown command comes from the "command" input, else from the summary
                        // without "Bash: ", else "".
                        String str23 = (String) map8.get("command");
                        if (str23 == null) {
                            str23 = str19 != null ? StringsKt.removePrefix(str19, "Bash: ") : null;
                            if (str23 == null) {
                                str23 = "";
                            }
                        }
                        Integer exitCode;
                        // An exit code is given only for finished commands; when the part has
                        // none, an "error" status gives 1 and any other status gives 0.
                        if (!running && !waiting) {
                            exitCode = tool.exitCode;
                            if (exitCode == null) {
                                exitCode = failed ? 1 : 0;
                            }
                        } else {
                            exitCode = null;
                        }
                        // Elapsed time is the recorded duration when present. Otherwise, while
                        // running, it is now minus the start, clamped to 0, so now 10000 and start
                        // 7000 give 3000; in any other case it is 0.
                        Long duration = tool.durationMs;
                        long elapsed;
                        if (duration != null) {
                            elapsed = duration;
                        } else {
                            elapsed = 0L;
                            if (running) {
                                long j3 = now - j2;
                                if (j3 >= 0L) {
                                    elapsed = j3;
                                }
                            }
                        }
                        Long runningSince = running ? Long.valueOf(j2) : null;
                        List urls = findLocalUrls(str21);
                        timeMarkerItem = new Terminal(str16, str23, list6, running, exitCode, elapsed, runningSince, urls, waiting);
                    } else {
                        ToolDiff fileDiff = tool.diff;
                        // Failed tools never show a diff. Hunks are joined with a '~' gap line. A
                        // leading ' ', '+' or '-' becomes the line type and is stripped; any other
                        // line is kept whole as context, and an empty line becomes empty context.
                        if (fileDiff != null && !failed) {
                            ArrayList arrayList3 = new ArrayList();
                            Iterator it8 = fileDiff.hunks.iterator();
                            int i5 = 0;
                            while (it8.hasNext()) {
                                Object next4 = it8.next();
                                int i6 = i5 + 1;
                                if (i5 < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                DiffHunk hunk = (DiffHunk) next4;
                                if (i5 > 0) {
                                    arrayList3.add(new DiffLine('~', ""));
                                }
                                for (String str26 : (List<String>) hunk.lines) {
                                    if (str26.length() == 0) {
                                        arrayList3.add(new DiffLine(' ', ""));
                                    } else {
                                        char cCharAt = str26.charAt(0);
                                        if (cCharAt != ' ' && cCharAt != '+' && cCharAt != '-') {
                                            arrayList3.add(new DiffLine(' ', str26));
                                        } else {
                                            arrayList3.add(new DiffLine(cCharAt, str26.substring(1)));
                                        }
                                    }
                                }
                                i5 = i6;
                            }
                            // Example: 150 diff lines become the first 120 plus a marker line
                            // whose text is "30".
                            if (arrayList3.size() > 120) {
                                // Long diffs are cut; the marker line carries the number of omitted lines.
                                arrayList3 = new ArrayList(CollectionUtils.plusElement(CollectionUtils.take(arrayList3, 120), new DiffLine('\u2026', String.valueOf(arrayList3.size() - 120))));
                            }
                            String str27 = fileDiff.path;
                            String str28;
                            // A blank diff path falls back to the tool's path, then to "".
                            if (StringsKt.isBlank(str27)) {
                                str28 = str18 != null ? str18 : "";
                            } else {
                                str28 = str27;
                            }
                            String strShortenHomePath2 = shortenHomePath(str28, projectDir);
                            int i7 = fileDiff.added;
                            int i8 = fileDiff.removed;
                            // fullPath is null when there is no path at all.
                            String fullPath = StringsKt.isBlank(str28) ? null : str28;
                            timeMarkerItem = new Diff(str16, strShortenHomePath2, i7, i8, arrayList3, fullPath, label);
                        } else {
                            String strShortenHomePath;
                            // The subtitle is the shortened path, else the summary with its "Name:
                            // " and "Label: " prefixes removed, else the first input among
                            // file_path, pattern, url, query and description, else "".
                            if (str18 != null) {
                                strShortenHomePath = shortenHomePath(str18, projectDir);
                            } else if (str19 != null && !StringsKt.isBlank(str19)) {
                                strShortenHomePath = StringsKt.removePrefix(StringsKt.removePrefix(str19, str20.concat(": ")), label.concat(": "));
                            } else {
                                strShortenHomePath = (String) map8.get("file_path");
                                if (strShortenHomePath == null && (strShortenHomePath = (String) map8.get("pattern")) == null && (strShortenHomePath = (String) map8.get("url")) == null && (strShortenHomePath = (String) map8.get("query")) == null && (strShortenHomePath = (String) map8.get("description")) == null) {
                                    strShortenHomePath = "";
                                }
                            }
                            String str24;
                            String str25;
                            // For failed tools with output, a leading "…\n" is removed, the text
                            // is trimmed, and the first 3 non-blank lines are joined with newlines
                            // as the error preview.
                            if (failed && str21 != null && (str24 = StringsKt.trim(StringsKt.removePrefix(str21, "\u2026\n")).toString()) != null) {
                                Iterable outputLines = StringsKt.lines(str24);
                                ArrayList nonBlank = new ArrayList();
                                for (Object line : outputLines) {
                                    if (!StringsKt.isBlank((String) line)) {
                                        nonBlank.add(line);
                                    }
                                }
                                str25 = CollectionUtils.joinToString(CollectionUtils.take(nonBlank, 3), "\n", null, null, null, 62);
                            } else {
                                str25 = null;
                            }
                            timeMarkerItem = new ToolItem(str16, str20, label, strShortenHomePath, tool.path, running, failed, str25, findLocalUrls(str21));
                        }
                    }
                } else if (event instanceof FrameEvent) {
                    FrameEvent frame = (FrameEvent) event;
                    timeMarkerItem = new FrameItem(frame.id, frame.title, frame.detail, frame.status, frame.source, frame.payload);
                } else if (isDiagnostic) {
                    DiagnosticEntry entry = (DiagnosticEntry) event;
                    String level = entry.level;
                    timeMarkerItem = new LogItem(entry.id, entry.message, level.equals("warn") ? Severity.Warn : level.equals("error") ? Severity.Error : Severity.Info, entry.parentId, entry.detail);
                } else if (event instanceof OtherPart) {
                    // Notes with null or blank text produce no item.
                    OtherPart note = (OtherPart) event;
                    String str30 = note.text;
                    if (str30 != null) {
                        if (StringsKt.isBlank(str30)) {
                            str30 = null;
                        }
                        if (str30 != null) {
                            timeMarkerItem = new LogItem(note.id, str30, Severity.Info, null, null);
                        } else {
                            timeMarkerItem = null;
                        }
                    } else {
                        timeMarkerItem = null;
                    }
                } else {
                    // Approvals never get here because they continue above, so any event type not
                    // handled above reaches Errors.unreachable.
                    if (!isApproval) {
                        Errors.unreachable();
                        return null;
                    }
                    timeMarkerItem = null;
                }
                // The result is cached even when it is null, keyed by event id together with the
                // event object.
                if (cache != null) {
                    HashMap map9 = cache.entries;
                    if (map9 != null) {
                        map9.put(event.getId(), new Pair(event, timeMarkerItem));
                    }
                }
            }
            // A reply with grouped diagnostics is emitted as a copy that carries them, so the
            // cached item itself stays without them.
            List list7 = (List) diagnosticsByParent.get(event.getId());
            if ((timeMarkerItem instanceof UserMessage) && list7 != null) {
                items.add(UserMessage.copy$default((UserMessage) timeMarkerItem, null, list7, 223));
            } else if (timeMarkerItem instanceof TimeMarkerItem) {
                Pair pair6 = (Pair) timeMarkers.get(event.getId());
                if (pair6 != null) {
                    boolean zBooleanValue = (Boolean) pair6.getFirst();
                    Long gap = (Long) pair6.getSecond();
                    TimeMarkerItem timeMarkerItem2 = (TimeMarkerItem) timeMarkerItem;
                    String id = timeMarkerItem2.id;
                    int number = timeMarkerItem2.number;
                    items.add(new TimeMarkerItem(id, number, zBooleanValue, gap));
                } else {
                    items.add(timeMarkerItem);
                }
            } else if (timeMarkerItem != null) {
                items.add(timeMarkerItem);
            }
        }
        if (cache != null) {
            HashMap map7 = cache.entries;
            // Drop cached items of events that are gone once the cache grows well past the event count.
            if (map7.size() > events.size() + 64) {
                HashSet hashSet5 = new HashSet();
                Iterator it6 = events.iterator();
                while (it6.hasNext()) {
                    hashSet5.add(((ChatPart) it6.next()).getId());
                }
                map7.keySet().retainAll(hashSet5);
            }
        }
        // An agent is added only if it is active, not already shown, not ended and not in "error"
        // status, and it must also have a label or have run for at least 10000 ms. The "agent:"
        // and "workflow:" prefixes keep these ids apart from event ids.
        if (includeRunning && !agentsAndWorkflows.isEmpty()) {
            ArrayList arrayList2 = new ArrayList();
            for (AgentInfo agentInfo : (List<AgentInfo>) CollectionUtils.sortedWith((Iterable) agentsAndWorkflows.items.values(), new StateDefaults(23))) {
                boolean isActive = agentInfo.isActive();
                String str8 = agentInfo.id;
                if (isActive && !shownAgentKeys.contains(str8) && agentInfo.endedAt == null && !"error".equals(agentInfo.status) && (agentInfo.label != null || now - agentInfo.startedAt >= 10000L)) {
                    arrayList2.add(new AgentItem("agent:".concat(str8), ByteStreamsKt.toItemModelDefault(agentInfo, waitingAgentIds.contains(str8), 2), ByteStreamsKt.findChildNodes(agentsAndWorkflows, str8, waitingAgentIds)));
                }
            }
            for (WorkflowSnapshot workflowSnapshot : (List<WorkflowSnapshot>) CollectionUtils.sortedWith((Iterable) agentsAndWorkflows.extras.values(), new StateDefaults(24))) {
                boolean isRunning = workflowSnapshot.status.equals("running");
                String str9 = workflowSnapshot.workflowId;
                if (isRunning && !shownAgentKeys.contains(str9)) {
                    arrayList2.add(new WorkflowItem("workflow:".concat(str9), ByteStreamsKt.buildTaskModel(agentsAndWorkflows, workflowSnapshot, waitingAgentIds)));
                }
            }
            items.addAll(arrayList2);
        }
        // Requests in this session that no approval event covered are added with id "approval-"
        // plus the request id and no fallback decision, whether or not they are answered.
        for (ApprovalRequest agentConfig3 : (Collection<ApprovalRequest>) requests.values()) {
            String requestSession = agentConfig3.sessionId;
            String id = agentConfig3.id;
            if (requestSession.equals(sessionId) && !seenRequestIds.contains(id)) {
                items.add(buildRequest("approval-".concat(id), id, agentConfig3.summary, null, agentConfig3, (ApprovalAnswer) resolutions.get(id), (ApprovalOutcome) outcomes.get(id)));
            }
        }
        return items;
    }

    /**
     * Null or empty text gives an empty list. A plain substring check gates the regex, so most
     * text skips it. Regex matches then go through a mapping step, two filtering steps and a final
     * mapping, and at most 3 results are returned.
     */
    public static final List findLocalUrls(String str) {
        if (str == null || str.length() == 0) {
            return EmptyList.INSTANCE;
        }
        if (StringsKt.contains(str, "localhost", false) || StringsKt.contains(str, "127.0.0.1", false) || StringsKt.contains(str, "0.0.0.0", false) || StringsKt.contains(str, "[::1]", false)) {
            Traversable matches = RegexPattern.findAll(localUrlPattern, str)::iterator;
            RegexMatchSequence mapped = new RegexMatchSequence(matches, new StateTransitionTask(29), 6);
            TransformingIterable filtered = new TransformingIterable(mapped, false, new ValueConverter3(24));
            TransformingIterable kept = new TransformingIterable(filtered, true, new DispatchFunction(0));
            return StreamUtils.toList(StreamUtils.take(new RegexMatchSequence(kept, new ValueConverter3(23), 1), 3));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Finds the common leading and trailing lines and keeps up to 2 of each as context around the
     * removed and added middles. Example: old "a\nb\nc\nd" and new "a\nb\nX\nd" give prefix 2 and
     * suffix 1, then " a", " b", "-c", "+X", " d".
     */
    public static final ArrayList diffLines(String str, String str2) {
        // An empty string counts as no lines rather than one empty line, so adding to an empty
        // file shows only '+' lines.
        List list = str.length() == 0 ? EmptyList.INSTANCE : StringsKt.lines(str);
        List list2 = str2.length() == 0 ? EmptyList.INSTANCE : StringsKt.lines(str2);
        int i = 0;
        while (i < list.size() && i < list2.size() && Equality.areEqual(list.get(i), list2.get(i))) {
            i++;
        }
        int i2 = 0;
        // The suffix is bounded by what remains after the prefix in both lists, so the two never
        // overlap; for identical inputs the suffix is 0 and only context lines come out.
        while (i2 < list.size() - i && i2 < list2.size() - i && Equality.areEqual(list.get((list.size() - 1) - i2), list2.get((list2.size() - 1) - i2))) {
            i2++;
        }
        ArrayList arrayList = new ArrayList();
        for (int iMax = Math.max(0, i - 2); iMax < i; iMax++) {
            arrayList.add(new DiffLine(' ', (String) list.get(iMax)));
        }
        int removedEnd = list.size() - i2;
        for (int k = i; k < removedEnd; k++) {
            arrayList.add(new DiffLine('-', (String) list.get(k)));
        }
        int addedEnd = list2.size() - i2;
        // i is reused as the cursor, starting right after the common prefix.
        for (; i < addedEnd; i++) {
            arrayList.add(new DiffLine('+', (String) list2.get(i)));
        }
        // The trailing context is taken from the old lines, which match the new ones across the
        // common suffix.
        int contextStart = list.size() - i2;
        int contextEnd = Math.min(list.size(), (list.size() - i2) + 2);
        for (; contextStart < contextEnd; contextStart++) {
            arrayList.add(new DiffLine(' ', (String) list.get(contextStart)));
        }
        return arrayList;
    }

    /**
     * A path inside the project dir becomes relative to it, so dir "/p/app/" and path
     * "/p/app/src/A.kt" give "src/A.kt"; a dir of one character, such as "/", is ignored.
     */
    public static final String shortenHomePath(String str, String str2) {
        if (str2 != null && str2.length() > 1 && StringsKt.startsWith(str, StringsKt.trimEnd(str2, '/') + "/", false)) {
            return str.substring(StringsKt.trimEnd(str2, '/').length() + 1);
        }
        // Otherwise a leading "/Users/<name>/" is replaced by "~/", so "/Users/x/a.txt" gives
        // "~/a.txt"; any other path is returned unchanged. The pattern is compiled on each call.
        Matcher matcher = Pattern.compile("^/Users/[^/]+/").matcher(str);
        RegexMatch regexMatchResultFindMatch = HypernovaUiHelpers.findMatch(matcher, 0, str);
        return regexMatchResultFindMatch != null ? "~/".concat(str.substring(regexMatchResultFindMatch.getValue().length())) : str;
    }

}
