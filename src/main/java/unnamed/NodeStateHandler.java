/*
 * Runs one of ten short bodies, chosen by label, for coroutine launches. The bodies parse a JSON
 * reply or a page of events, delete a content Uri, announce a new build once, apply each
 * AgentMessage from the socket to AgentSessionRepository, launch two ScopedLayoutBlock jobs, and
 * reconcile a few MutableState values. A caller builds an instance holding the captured values.
 * invoke(scope, continuation) then calls create to make a fresh copy with the same label and
 * values, and runs invokeSuspend on that copy with the Unit value. create and invokeSuspend must
 * agree, for each label, on which of receiver, first and second holds which type, because every
 * read is an unchecked cast.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;

import com.pelritra.hypernova.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves both as a two-argument function taking a scope and a continuation, and as a factory of
 * continuations. The superclass gets 2, matching the two arguments invoke takes, and the
 * continuation that will receive the result.
 */
public final class NodeStateHandler extends IndexedItem implements Function2, BiAction {
    /**
     * Selects the case in invoke, create and invokeSuspend. Values 0 to 8 have their own cases;
     * any other value falls to the last case, which create always rebuilds with label 9.
     */
    public final int label;
    /**
     * Captured inputs whose types depend on label. create passes them on with the four-argument
     * constructor for labels 0, 2 and 5, and with the five-argument one for every other label.
     */
    public final Object first;
    public final Object second;
    /**
     * Not final because create assigns it after construction for labels 0, 2 and 5, where it holds
     * the object passed to create. Label 5's body reads it back as the CoroutineScope to launch
     * in; the bodies for labels 0 and 2 never read it. For the other labels it is a third captured
     * value.
     */
    public Object receiver;

    /**
     * Used when two captured values suffice; receiver stays null until create or a caller assigns
     * it.
     */
    public NodeStateHandler(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Used when three captured values are needed; the first of them goes into receiver and the
     * other two into first and second.
     */
    public NodeStateHandler(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.receiver = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Each call runs on a new instance from create, so a run never sees fields left by an earlier
     * run of this object. Labels 0, 2, 3 and 5 return what the body returns: the parsed
     * JSONObject, the boxed delete result, an EventsPage, or the value of the second launch. All
     * other labels drop the body's result and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        // Both casts throw ClassCastException if invoke is called with anything other than a scope
        // and a continuation.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.label) {
            case 0:
                return ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
            case 1:
                ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
                return unitSingleton;
            case 2:
                return ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
            case 3:
                return ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
            case 4:
                ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
                return unitSingleton;
            case 5:
                return ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
            case 6:
                ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
                return unitSingleton;
            case 7:
                ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
                return unitSingleton;
            case 8:
                ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
                return unitSingleton;
            default:
                ((NodeStateHandler) create(continuation, scope)).invokeSuspend(unitSingleton);
                return unitSingleton;
        }
    }

    /**
     * Copies the captured values into a new instance bound to the given continuation, casting each
     * one to the type its label's body reads. A non-null value of the wrong type therefore fails
     * here rather than inside the body.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.label) {
            case 0: {
                // For label 0, obj (the scope that invoke passes) goes into receiver, although
                // this body reads only first and second.
                NodeStateHandler nodeStateHandler = new NodeStateHandler((String) this.first, (ServerConfig) this.second, continuation, 0);
                nodeStateHandler.receiver = obj;
                return nodeStateHandler;
            }
            case 1:
                return new NodeStateHandler((UpdateInfo) this.receiver, (Context) this.first, (MainViewModel) this.second, continuation, 1);
            case 2: {
                NodeStateHandler nodeStateHandler2 = new NodeStateHandler((AttachRequest) this.first, (Uri) this.second, continuation, 2);
                nodeStateHandler2.receiver = obj;
                return nodeStateHandler2;
            }
            case 3:
                return new NodeStateHandler((JSONObject) this.receiver, (EventsPage) this.first, (AgentSessionRepository) this.second, continuation, 3);
            case 4:
                return new NodeStateHandler((AgentSessionRepository) this.receiver, (WebSocket) this.first, (AgentMessage) this.second, continuation, 4);
            case 5: {
                NodeStateHandler nodeStateHandler3 = new NodeStateHandler((ScopedLayout) this.first, (CancelableCallback) this.second, continuation, 5);
                nodeStateHandler3.receiver = obj;
                return nodeStateHandler3;
            }
            case 6:
                return new NodeStateHandler((MutableState) this.receiver, (MutableState) this.first, (MutableState) this.second, continuation, 6);
            case 7:
                return new NodeStateHandler((Mapper2) this.receiver, (PairLink) this.first, (MutableState) this.second, continuation, 7);
            case 8:
                return new NodeStateHandler((AttachRequest) this.receiver, (Mapper2) this.first, (MutableState) this.second, continuation, 8);
            default:
                // Any label above 8 is rebuilt as 9, so the copy still lands in the default case.
                return new NodeStateHandler((Session) this.receiver, (ConnectionInfo) this.first, (MutableState) this.second, continuation, 9);
        }
    }

    /**
     * Each case first hands the resume value obj to AppHelpers.throwIfFailed before it touches any
     * captured value. It then returns Unit or a result specific to that case.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // TRUE is used only by label 7, which sets it into a state.
        Boolean bool = Boolean.TRUE;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        try {
            switch (this.label) {
                case 0: {
                    // Parsing is wrapped so that a malformed string becomes a ResultFailure
                    // instead of a JSONException escaping straight out of the body.
                    AppHelpers.throwIfFailed(obj);
                    String str = (String) this.first;
                    Object parsed;
                    try {
                        parsed = new JSONObject(str);
                    } catch (Throwable th2) {
                        parsed = new ResultFailure(th2);
                    }
                    ServerConfig serverConfig = (ServerConfig) this.second;
                    // Any parse failure, whatever its cause, is reported as one ApiException with
                    // the Server kind, the configured port and the code bad_json. The caught
                    // exception is not among the arguments passed to it.
                    if (ResultFactory.exceptionOrNull(parsed) != null) {
                        ConnectionErrorKind connectionErrorKind = ConnectionErrorKind.Server;
                        int port = serverConfig.port;
                        throw new ApiException(connectionErrorKind, port, "bad_json", null, null, null, 56);
                    }
                    // Reached only when parsing succeeded, so parsed is then a JSONObject.
                    return parsed;
                }
                case 1: {
                    Context context = (Context) this.first;
                    AppHelpers.throwIfFailed(obj);
                    UpdateInfo updateInfo = (UpdateInfo) this.receiver;
                    // A null UpdateInfo means there is nothing to announce, and the body just
                    // returns Unit.
                    if (updateInfo != null) {
                        int buildNumber = updateInfo.buildNumber;
                        // Mode 0 is Context.MODE_PRIVATE. The stored build defaults to 0 when no
                        // build has been noticed yet, so the first build seen with a positive
                        // number is announced.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("hypernova", 0);
                        // Announce each new build only once.
                        if (sharedPreferences.getInt("updateNoticed", 0) < buildNumber) {
                            // The build is stored before the notice is posted. Example: stored 41
                            // and build 42 posts once and stores 42; a later run for build 42
                            // finds 42 < 42 false and posts nothing. A lower build, such as 40
                            // after 42, is never announced. apply() writes the value
                            // asynchronously.
                            sharedPreferences.edit().putInt("updateNoticed", buildNumber).apply();
                            MainViewModel painter2 = (MainViewModel) this.second;
                            Notice updateNotice = ChatPanelKt.buildUpdateNotice(context, updateInfo);
                            painter2.postNotice(updateNotice);
                            // Besides posting the notice to the view model, launches a
                            // SuspendTaskContinuation carrying the same notice in the view model's
                            // scope.
                            AudioDispatcher.launch(HypernovaUiUtils.getViewModelScope(painter2), null, new SuspendTaskContinuation(updateNotice, painter2, null, 24), 3);
                        }
                    }
                    return unitSingleton;
                }
                case 2: {
                    AppHelpers.throwIfFailed(obj);
                    AttachRequest attachRequest = (AttachRequest) this.first;
                    Uri uri = (Uri) this.second;
                    Object success;
                    try {
                        // Any Throwable from the resolver is caught and stored as a ResultFailure.
                        // The caller therefore gets either the deleted row count or the failure
                        // inside one boxed value, never a thrown exception.
                        int deleted = attachRequest.context.getContentResolver().delete(uri, null, null);
                        success = new Integer(deleted);
                    } catch (Throwable th3) {
                        success = new ResultFailure(th3);
                    }
                    // success holds either an Integer or a ResultFailure at this point, and both
                    // are passed through ResultFactory.box the same way.
                    return ResultFactory.box(success);
                }
                case 3: {
                    EventsPage eventsPage = (EventsPage) this.first;
                    AppHelpers.throwIfFailed(obj);
                    JSONObject jSONObject = (JSONObject) this.receiver;
                    // When optArray gives null for events, the page carries an empty list.
                    JSONArray eventsArray = JsonUtilsKt.optArray(jSONObject, "events");
                    List events;
                    if (eventsArray == null) {
                        events = EmptyList.INSTANCE;
                    } else {
                        int capacity = eventsArray.length();
                        ArrayList parsedEvents = new ArrayList<>(capacity);
                        int length = eventsArray.length();
                        for (int index = 0; index < length; index++) {
                            // Entries that are not objects are skipped. An entry that
                            // parseTimelineEvent rejects, by throwing or by returning null, is
                            // dropped without notice, so one bad event does not fail the whole
                            // page.
                            JSONObject eventObject = eventsArray.optJSONObject(index);
                            if (eventObject != null) {
                                Object value;
                                try {
                                    value = ModelMapper.parseTimelineEvent(eventObject);
                                } catch (Throwable th4) {
                                    value = new ResultFailure(th4);
                                }
                                if (value instanceof ResultFailure) {
                                    value = null;
                                }
                                if (value != null) {
                                    parsedEvents.add(value);
                                }
                            }
                        }
                        events = parsedEvents;
                    }
                    // full is 0 only when an earlier page exists and the reply has full set to
                    // false, which means merging into the earlier page. A missing full key, full
                    // set to true, or no earlier page gives 1, and the parsed events alone form
                    // the new list.
                    int full = eventsPage != null && jSONObject.has("full") && !jSONObject.optBoolean("full", false) ? 0 : 1;
                    // The cursor always comes from the new reply, including when merging.
                    String cursor = JsonUtilsKt.optString(jSONObject, "cursor");
                    if (full == 0) {
                        List items = eventsPage.items;
                        int[] routePriority = AgentSessionRepository.ROUTE_PRIORITY;
                        // With no new events, the earlier items are reused as they are and are not
                        // trimmed, even if they hold more than 600.
                        if (!events.isEmpty()) {
                            ArrayList merged = CollectionUtils.toMutableList(items);
                            items = merged;
                            // positions maps each event id to its index in merged, filled in one
                            // pass, so each incoming event is matched without a scan. If merged
                            // already holds two parts with the same id, the later index wins.
                            HashMap positions = new HashMap<>(merged.size() * 2);
                            int size = merged.size();
                            int position = 0;
                            int index = 0;
                            while (position < size) {
                                Object item = merged.get(position);
                                position++;
                                int next = index + 1;
                                if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                positions.put(((ChatPart) item).getId(), index);
                                index = next;
                            }
                            // Replace known events in place, append new ones.
                            for (ChatPart part : (List<ChatPart>) events) {
                                Integer existing = (Integer) positions.get(part.getId());
                                if (existing != null) {
                                    merged.set(existing, part);
                                    continue;
                                }
                                // New ids are registered as they are appended. A second event with
                                // the same id later in the same reply therefore replaces the first
                                // one instead of being appended twice.
                                positions.put(part.getId(), merged.size());
                                merged.add(part);
                            }
                            // Keep the first event and the newest 599.
                            if (merged.size() > 600) {
                                // Example: 590 earlier items plus 20 new ones, 3 of which replace
                                // existing ids, give 607. The result is item 0 followed by items 8
                                // to 606, 600 in all. Here items refers to the same list as
                                // merged, so both the size test and the trim work on the merged
                                // list.
                                events = CollectionUtils.plus(ListUtils.listOf(CollectionUtils.first(items)), CollectionUtils.takeLast(599, items));
                            } else {
                                events = items;
                            }
                        } else {
                            events = items;
                        }
                    }
                    // Returns a new EventsPage built from the reply's cursor and whichever list
                    // was chosen above.
                    return new EventsPage(cursor, events);
                }
                case 4: {
                    NotificationKind account = NotificationKind.Account;
                    NotificationKind limit = NotificationKind.Limit;
                    AppHelpers.throwIfFailed(obj);
                    AgentSessionRepository agentSessionRepository = (AgentSessionRepository) this.receiver;
                    // Identity check on the token. An event from a connection that has since been
                    // replaced or cancelled is dropped, and its lastMessageAt update is dropped
                    // with it. lastMessageAt is set before the null check, so a null event still
                    // counts as activity for the current connection.
                    if (agentSessionRepository.socket == (WebSocket) this.first) {
                        agentSessionRepository.lastMessageAt = System.currentTimeMillis();
                        AgentMessage sessionEvent = (AgentMessage) this.second;
                        if (sessionEvent != null) {
                            AgentSessionRepository agentSessionRepository2 = (AgentSessionRepository) this.receiver;
                            WebSocket cancelToken2 = (WebSocket) this.first;
                            if (sessionEvent instanceof SnapshotEvent) {
                                SnapshotEvent snapshotEvent = (SnapshotEvent) sessionEvent;
                                // Applies the full state first and then the speech settings. The
                                // result of parseVoiceOption is set even when it is null, unlike
                                // the speech branch of JsonPayload further down, which skips null.
                                agentSessionRepository2.applyState(snapshotEvent.state);
                                SpeechRepository speechRepository = agentSessionRepository2.eventBus;
                                JSONObject speechJson = snapshotEvent.speech;
                                ReadAloudState voiceOption = UsageModel.parseVoiceOption(speechJson);
                                speechRepository.flow.setValue(voiceOption);
                                String sessionId = agentSessionRepository2.sessionId;
                                if (sessionId != null) {
                                    agentSessionRepository2.loadSession(sessionId);
                                }
                            } else if (sessionEvent instanceof SessionEvent2) {
                                Map sessions = agentSessionRepository2.sessionsById;
                                SessionEvent2 sessionEvent2 = (SessionEvent2) sessionEvent;
                                // The previous entry is read before the map is replaced, and it
                                // drives the change notices below. When it is null, because the
                                // session is seen for the first time, no notice is sent.
                                WSession previous = (WSession) sessions.get(sessionEvent2.session.id);
                                Map current = agentSessionRepository2.sessionsById;
                                WSession session = sessionEvent2.session;
                                String id = session.id;
                                Map updated;
                                // This code never edits sessionsById in place. It builds a new
                                // map, a singleton map when the old one is empty and otherwise a
                                // copy with the entry put, and then assigns it. Anyone still
                                // holding the old map sees it unchanged.
                                if (current.isEmpty()) {
                                    updated = Collections.singletonMap(id, session);
                                } else {
                                    // Putting an id that already exists into the LinkedHashMap
                                    // copy keeps that entry in its original position; a new id
                                    // goes last.
                                    AbstractMap copy = new LinkedHashMap<>(current);
                                    copy.put(id, session);
                                    updated = copy;
                                }
                                agentSessionRepository2.sessionsById = updated;
                                agentSessionRepository2.rebuildActivities();
                                if (previous != null) {
                                    WSession changed = sessionEvent2.session;
                                    // Only a change of state counts. An update that leaves state
                                    // as it was, for example one that changes only the title,
                                    // sends nothing.
                                    if (!previous.state.equals(changed.state)) {
                                        String sessionId = changed.id;
                                        String newStatus = changed.state;
                                        switch (newStatus) {
                                            // needs_you launches a SessionNoticeTask of kind
                                            // Waiting in the repository's scope, with a
                                            // SessionCallback bound to the repository and this
                                            // session id.
                                            case "needs_you": {
                                                NotificationKind waiting = NotificationKind.Waiting;
                                                SessionCallback callback = new SessionCallback(8, agentSessionRepository2, sessionId);
                                                AudioDispatcher.launch(agentSessionRepository2.scope, null, new SessionNoticeTask(agentSessionRepository2, sessionId, callback, waiting, null, 11), 3);
                                                break;
                                            }
                                            case "error":
                                                // An error that comes with a block gives no
                                                // error notice here.
                                                if (changed.blocked == null) {
                                                    // The key includes errorId, so each distinct error
                                                    // of a session gets its own key while a repeat of
                                                    // the same error reuses it. The title prefers the
                                                    // name from findSession and falls back to the
                                                    // session's own title; the message falls back to the
                                                    // activity_error string.
                                                    String key = "error:" + sessionId + ":" + changed.errorId;
                                                    NotificationKind error = NotificationKind.Error;
                                                    Session found = agentSessionRepository2.findSession(sessionId);
                                                    String title;
                                                    if (found == null || (title = found.name) == null) {
                                                        title = changed.title;
                                                    }
                                                    String message = changed.errorMessage;
                                                    if (message == null) {
                                                        message = agentSessionRepository2.resources.getString(R.string.activity_error);
                                                    }
                                                    agentSessionRepository2.dispatch(new Notice(key, error, sessionId, title, message, null, 96));
                                                }
                                                break;
                                            case "idle":
                                                // idle sends the Finished notice only when coming
                                                // from working; idle reached from needs_you or error
                                                // sends nothing.
                                                if (previous.state.equals("working")) {
                                                    NotificationKind finished = NotificationKind.Finished;
                                                    ConstantCallback callback = new ConstantCallback(14);
                                                    AudioDispatcher.launch(agentSessionRepository2.scope, null, new SessionNoticeTask(agentSessionRepository2, sessionId, callback, finished, null, 11), 3);
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } else if (sessionEvent instanceof SessionRemovedEvent) {
                                Map sessions = agentSessionRepository2.sessionsById;
                                // Removal also builds a new map through MapUtils.minus rather than
                                // editing sessionsById, and then rebuilds the activities.
                                agentSessionRepository2.sessionsById = MapUtils.minus(((SessionRemovedEvent) sessionEvent).id, sessions);
                                agentSessionRepository2.rebuildActivities();
                            } else if (sessionEvent instanceof EventWrapper) {
                                EventWrapper eventWrapper = (EventWrapper) sessionEvent;
                                String sessionId = eventWrapper.sessionId;
                                ChatPart part = eventWrapper.part;
                                // The per-session list is appended to only if one already exists;
                                // no list is created here for an unknown session.
                                List list = (List) agentSessionRepository2.messagesBySession.get(sessionId);
                                if (list != null) {
                                    list.add(part);
                                }
                                MutableState messageFlow = agentSessionRepository2.getMessageFlow(sessionId);
                                ArrayList appended = AgentSessionRepository.appendMessage((List) messageFlow.getValue(), part);
                                List messages = appended;
                                int extra = 0;
                                // The cap is the session's backoff entry plus 200, but never less
                                // than 400. With no entry it is max(400, 200) = 400; with 500 it
                                // is 700. Only the newest cap messages stay in the flow.
                                Integer backoff = (Integer) agentSessionRepository2.backoffMillis.get(sessionId);
                                if (backoff != null) {
                                    extra = backoff;
                                }
                                extra += 200;
                                int max = Math.max(400, extra);
                                if (appended.size() > max) {
                                    messages = CollectionUtils.takeLast(max, messages);
                                }
                                messageFlow.setValue(messages);
                                MutableState tu2 = (MutableState) agentSessionRepository2.messageFlows.get(sessionId);
                                if (tu2 != null) {
                                    // The extra reconciling below runs only when messageFlows
                                    // holds a state for this session, and only for a ReplyMessage
                                    // or a NoticePart.
                                    boolean isReply = part instanceof ReplyMessage;
                                    int index = -1;
                                    if (isReply) {
                                        List value = (List) tu2.getValue();
                                        // Searches backward from the newest message for the one
                                        // whose id equals the reply's clientId. After previous(),
                                        // nextIndex() is the index of the element just returned,
                                        // so a match on the last item of a 5-item list gives 4.
                                        // index stays -1 when nothing matches.
                                        ListIterator iterator = messages.listIterator(messages.size());
                                        while (iterator.hasPrevious()) {
                                            if (Equality.equal(((ChatPart) iterator.previous()).getId(), ((ReplyMessage) part).clientId)) {
                                                index = iterator.nextIndex();
                                                break;
                                            }
                                        }
                                        List picked = agentSessionRepository2.pickPreferredRoute(sessionId, value, messages, index);
                                        // When pickPreferredRoute returns the very instance
                                        // already held, nothing changed. The body then returns
                                        // early without setting the state again, which gives the
                                        // same Unit result as the normal end.
                                        if (picked == tu2.getValue()) {
                                            return unitSingleton;
                                        }
                                        tu2.setValue(picked);
                                    } else {
                                        boolean isUnsent = part instanceof NoticePart;
                                        boolean handled = false;
                                        if (isUnsent) {
                                            NoticePart unsentEvent = (NoticePart) part;
                                            Unsent unsent = unsentEvent.unsent;
                                            if (unsent != null) {
                                                // The same backward search, but for the notice's own
                                                // id. returnQueuedMessages gets the notice's
                                                // position in the capped list, or -1.
                                                ListIterator iterator = messages.listIterator(messages.size());
                                                while (iterator.hasPrevious()) {
                                                    if (Equality.equal(((ChatPart) iterator.previous()).getId(), unsentEvent.id)) {
                                                        index = iterator.nextIndex();
                                                        break;
                                                    }
                                                }
                                                agentSessionRepository2.returnQueuedMessages(sessionId, unsent, messages, index);
                                                handled = true;
                                            }
                                        }
                                        // handled stops a notice that carries unsent from also
                                        // being treated as the end of a turn. Only a NoticePart
                                        // without unsent is checked with isEndOfTurn; if it
                                        // qualifies, settleReceived runs on the capped list.
                                        if (!handled && isUnsent && AgentSessionRepository.isEndOfTurn((NoticePart) part)) {
                                            agentSessionRepository2.settleReceived(sessionId, messages);
                                        }
                                    }
                                }
                            } else if (sessionEvent instanceof ApprovalEvent) {
                                // The pending request is put by id into a copy of the map from
                                // getModelCache and stored with setKeys, so a repeated request id
                                // replaces the earlier entry. handleApprovals then receives just
                                // this one request, with true.
                                Map approvals = agentSessionRepository2.getModelCache();
                                ApprovalEvent approvalEvent = (ApprovalEvent) sessionEvent;
                                ApprovalRequest approvalRequest = approvalEvent.request;
                                String id = approvalRequest.id;
                                Map updated;
                                if (approvals.isEmpty()) {
                                    updated = Collections.singletonMap(id, approvalRequest);
                                } else {
                                    AbstractMap copy = new LinkedHashMap<>(approvals);
                                    copy.put(id, approvalRequest);
                                    updated = copy;
                                }
                                agentSessionRepository2.setKeys(updated);
                                agentSessionRepository2.rebuildActivities();
                                agentSessionRepository2.handleApprovals(ListUtils.listOf(approvalEvent.request), true);
                            } else if (sessionEvent instanceof AgentEvent) {
                                AgentEvent agentEvent = (AgentEvent) sessionEvent;
                                MutableState state = agentSessionRepository2.queueFlowFor(agentEvent.agent.sessionId);
                                SettingsState value;
                                // A removal builds a new SettingsState only when the agent id is
                                // present; otherwise the same value is set back unchanged. Any
                                // other event goes through withItem, so adding and updating share
                                // one path.
                                if (agentEvent.removed) {
                                    value = (SettingsState) state.getValue();
                                    String agentName = agentEvent.agent.id;
                                    Map agents = value.items;
                                    if (agents.containsKey(agentName)) {
                                        Map remaining = MapUtils.minus(agentName, agents);
                                        Map workflows = value.extras;
                                        value = new SettingsState(remaining, workflows);
                                    }
                                } else {
                                    value = ((SettingsState) state.getValue()).withItem(agentEvent.agent);
                                }
                                state.setValue(value);
                            } else if (sessionEvent instanceof WorkflowEvent) {
                                WorkflowEvent workflowEvent = (WorkflowEvent) sessionEvent;
                                MutableState state = agentSessionRepository2.queueFlowFor(workflowEvent.workflow.sessionId);
                                // Workflows have no removal branch here: withExtra is applied for
                                // every WorkflowEvent.
                                state.setValue(((SettingsState) state.getValue()).withExtra(workflowEvent.workflow));
                            } else if (sessionEvent instanceof ApprovalResolvedEvent) {
                                Map approvals = agentSessionRepository2.getModelCache();
                                ApprovalResolvedEvent approvalResolvedEvent = (ApprovalResolvedEvent) sessionEvent;
                                // The resolved id first leaves the pending map. Its
                                // ApprovalAnswer, with decision and reason, is then added to the
                                // map from getEffortCache and stored in modelCache.
                                // resolvedApprovals emits the id last, after rebuildActivities has
                                // run.
                                agentSessionRepository2.setKeys(MapUtils.minus(approvalResolvedEvent.id, approvals));
                                Map resolutions = agentSessionRepository2.getEffortCache();
                                String id = approvalResolvedEvent.id;
                                ApprovalAnswer providerNotice = new ApprovalAnswer(approvalResolvedEvent.decision, approvalResolvedEvent.reason);
                                Map updated;
                                if (resolutions.isEmpty()) {
                                    updated = Collections.singletonMap(id, providerNotice);
                                } else {
                                    AbstractMap copy = new LinkedHashMap<>(resolutions);
                                    copy.put(id, providerNotice);
                                    updated = copy;
                                }
                                agentSessionRepository2.modelCache.setValue(updated);
                                agentSessionRepository2.rebuildActivities();
                                agentSessionRepository2.resolvedApprovals.emit(approvalResolvedEvent.id);
                            } else if (sessionEvent instanceof UsageEvent) {
                                agentSessionRepository2.currentStatus = ((UsageEvent) sessionEvent).usage;
                                agentSessionRepository2.updateUsageState();
                            } else if (sessionEvent instanceof ProjectsEvent) {
                                // Projects are stored sorted with SortComparator(0), not in the
                                // order they were received.
                                List sortedWith = CollectionUtils.sortedWith(((ProjectsEvent) sessionEvent).projects, new SortComparator(0));
                                agentSessionRepository2.contactsState.setValue(sortedWith);
                            } else if (sessionEvent instanceof ProvidersEvent) {
                                // previousProviders is read before checklistFlow is set and
                                // currentProviders after, so the two reads bracket the update. The
                                // lists of ProviderKey built from id and kind are compared in
                                // order, so a change of order alone also clears modelsCache.
                                Iterable previousProviders = agentSessionRepository2.getProviders();
                                List pendingList = AgentSessionRepository.toPendingList(((ProvidersEvent) sessionEvent).providers);
                                agentSessionRepository2.checklistFlow.setValue(pendingList);
                                ArrayList previousKeys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(previousProviders, 10));
                                for (ConfigHolder2 provider : (Iterable<ConfigHolder2>) previousProviders) {
                                    previousKeys.add(new ProviderKey(provider.id, provider.kind));
                                }
                                Iterable currentProviders = agentSessionRepository2.getProviders();
                                ArrayList currentKeys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(currentProviders, 10));
                                for (ConfigHolder2 provider : (Iterable<ConfigHolder2>) currentProviders) {
                                    currentKeys.add(new ProviderKey(provider.id, provider.kind));
                                }
                                if (!previousKeys.equals(currentKeys)) {
                                    agentSessionRepository2.modelsCache = null;
                                }
                                agentSessionRepository2.rebuildActivities();
                                // Every provider in the updated list is checked for a notice.
                                // rebuildActivities has already run, so any notice goes out after
                                // the activities are rebuilt.
                                for (ConfigHolder2 provider : (List<ConfigHolder2>) agentSessionRepository2.getProviders()) {
                                    Iterable sessions = (Iterable) agentSessionRepository2.sessionsById.values();
                                    // Sessions held up by this provider.
                                    int blocked;
                                    if (sessions instanceof Collection && ((Collection) sessions).isEmpty()) {
                                        blocked = 0;
                                    } else {
                                        // The count decides whether the back notice may be sent,
                                        // and it is the quantity shown in the no_credit body.
                                        blocked = 0;
                                        for (WSession wSession : (Iterable<WSession>) sessions) {
                                            if (Equality.equal(wSession.providerId, provider.id) && wSession.blocked != null && ++blocked < 0) {
                                                ListUtils.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    Context context = agentSessionRepository2.context;
                                    // Linear search of the earlier list by id. previousProvider is
                                    // null for a provider that was not there before, and its
                                    // status then counts as new.
                                    Iterator iterator = previousProviders.iterator();
                                    Object match;
                                    do {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = iterator.next();
                                    } while (!Equality.equal(((ConfigHolder2) match).id, provider.id));
                                    ConfigHolder2 previousProvider = (ConfigHolder2) match;
                                    // now is read once per provider and used for every age and
                                    // reset test on that provider.
                                    long now = System.currentTimeMillis();
                                    String providerId = provider.id;
                                    Notice notice;
                                    // A muted provider never produces a notice, whatever its
                                    // status.
                                    if (!provider.muted) {
                                        Resources resources = context.getResources();
                                        ProviderStatus status = provider.status;
                                        ProviderStatus previousStatus;
                                        if (previousProvider != null) {
                                            previousStatus = previousProvider.status;
                                        } else {
                                            previousStatus = null;
                                        }
                                        String name = provider.name;
                                        if (status == null) {
                                            // A cleared status sends the back notice only when all
                                            // of these hold: the earlier state was no_credit, at
                                            // least one session is blocked on this provider, and
                                            // markProviderNoticed accepts the key
                                            // providerId:back:since. Short-circuiting means
                                            // markProviderNoticed is consulted only when the first
                                            // two tests pass. budget on the earlier status chooses
                                            // the back title over the answering one.
                                            if (Equality.equal(previousStatus != null ? previousStatus.state : null, "no_credit") && blocked != 0
                                                    && ModelMapper.markProviderNoticed(context, providerId + ":back:" + previousStatus.since)) {
                                                int titleRes = previousStatus.budget ? R.string.notice_provider_back_title
                                                        : R.string.notice_provider_answering_title;
                                                String key = StringUtils.concat("provider:", providerId);
                                                String title = resources.getString(titleRes, name);
                                                String body = resources.getString(R.string.notice_provider_back);
                                                notice = new Notice(key, limit, null, title, body, null, 96);
                                            } else {
                                                notice = null;
                                            }
                                        } else {
                                            // A notice requires four tests, in order. First, the
                                            // state or its since differs from before, or there was
                                            // no earlier status. Second, since is unset or at most
                                            // 600000 ms (10 minutes) old. Third, for limited, the
                                            // reset time is unknown or more than 300000 ms (5
                                            // minutes) away. Fourth, markProviderNoticed accepts
                                            // providerId:kind:since. Example: since 11 minutes ago
                                            // fails the second test, and a limited status
                                            // resetting in 4 minutes fails the third.
                                            Long resetAt = status.resetsAt;
                                            Long since = status.since;
                                            String kind = status.state;
                                            // Notify only on a fresh, recent state that was not noticed before.
                                            if ((previousStatus == null || !Equality.equal(previousStatus.state, kind) || !Equality.equal(previousStatus.since, since))
                                                    && (since == null || now - since <= 600000L)
                                                    && (!Equality.equal(kind, "limited") || resetAt == null
                                                    || resetAt - now > 300000L)
                                                    && ModelMapper.markProviderNoticed(context, providerId + ":" + kind + ":" + since)) {
                                                NoticeBuilder noticeBuilder = new NoticeBuilder(13, provider);
                                                switch (kind) {
                                                    case "no_credit": {
                                                        String title = resources.getString(status.budget
                                                                ? R.string.notice_provider_budget_title
                                                                : R.string.notice_provider_no_credit_title,
                                                                name);
                                                        String quantityString;
                                                        // With no blocked sessions the body uses the none
                                                        // string instead of a plural of 0.
                                                        if (blocked > 0) {
                                                            quantityString = resources.getQuantityString(R.plurals.notice_provider_no_credit,
                                                                    blocked, Integer.valueOf(blocked));
                                                        } else {
                                                            quantityString = resources.getString(R.string.notice_provider_no_credit_none);
                                                        }
                                                        notice = (Notice) noticeBuilder.build(account, title, quantityString);
                                                        break;
                                                    }
                                                    case "limited": {
                                                        String title = resources.getString(R.string.notice_provider_limited_title,
                                                                name);
                                                        String body;
                                                        if (resetAt != null) {
                                                            Object[] args = new Object[1];
                                                            // formatRelativeTime receives both the reset time
                                                            // and now, so the body phrases the reset relative to
                                                            // the moment of this event.
                                                            long resetTime = resetAt.longValue();
                                                            RegexPattern limitHitPattern = ActivityText.LIMIT_HIT_REGEX;
                                                            args[0] = ActivityText.formatRelativeTime(context, resetTime, now);
                                                            body = resources.getString(R.string.notice_provider_limited, args);
                                                            if (body == null) {
                                                                body = resources.getString(R.string.notice_provider_limited_unknown);
                                                            }
                                                        } else {
                                                            body = resources.getString(R.string.notice_provider_limited_unknown);
                                                        }
                                                        notice = (Notice) noticeBuilder.build(limit, title, body);
                                                        break;
                                                    }
                                                    case "bad_key": {
                                                        String title = resources.getString(R.string.notice_provider_bad_key_title,
                                                                name);
                                                        String body = resources.getString(R.string.notice_provider_bad_key);
                                                        notice = (Notice) noticeBuilder.build(account, title, body);
                                                        break;
                                                    }
                                                    // Any other state can pass all the tests and still
                                                    // sends no notice.
                                                    default:
                                                        notice = null;
                                                        break;
                                                }
                                            } else {
                                                notice = null;
                                            }
                                        }
                                    } else {
                                        notice = null;
                                    }
                                    if (notice != null) {
                                        agentSessionRepository2.dispatch(notice);
                                    }
                                }
                            } else if (sessionEvent instanceof AccountEvent) {
                                agentSessionRepository2.applyAccountState(((AccountEvent) sessionEvent).account, true, true);
                            } else if (sessionEvent instanceof CodexEvent) {
                                agentSessionRepository2.setAccountState(((CodexEvent) sessionEvent).state);
                            } else if (sessionEvent instanceof BatteryEvent) {
                                agentSessionRepository2.handleBatteryStatus(((BatteryEvent) sessionEvent).status);
                            } else if (sessionEvent instanceof AwakeEvent) {
                                MacAwakeState awakeInfo = ((AwakeEvent) sessionEvent).info;
                                agentSessionRepository2.awakeState.setValue(awakeInfo);
                            } else if (sessionEvent instanceof MicEvent) {
                                Boolean enabled = ((MicEvent) sessionEvent).enabled;
                                agentSessionRepository2.agentsState.setValue(enabled);
                            } else if (sessionEvent instanceof MacSleepSoonEvent) {
                                SleepSoonInfo sleepSoonInfo = ((MacSleepSoonEvent) sessionEvent).info;
                                Resources resources = agentSessionRepository2.resources;
                                long at = sleepSoonInfo.at;
                                String reason = sleepSoonInfo.reason;
                                Integer batteryLevel = sleepSoonInfo.batteryLevel;
                                // When the event carries no battery level, the last known
                                // BatteryStatus percent is used instead, or null when none is
                                // known.
                                if (batteryLevel == null) {
                                    BatteryStatus powerInfo = (BatteryStatus) agentSessionRepository2.batteryState.getValue();
                                    if (powerInfo != null) {
                                        batteryLevel = powerInfo.percent;
                                    } else {
                                        batteryLevel = null;
                                    }
                                }
                                String text = SleepText.buildApprovalText(resources, at, reason, batteryLevel, sleepSoonInfo.detail, sleepSoonInfo.hint);
                                // The key is battery for a sleep caused by the battery and
                                // mac_sleep for any other reason. Notices for the two causes
                                // therefore have separate keys.
                                String key = !sleepSoonInfo.reason.equals("battery") ? "mac_sleep" : "battery";
                                NotificationKind notificationKind = NotificationKind.Approval;
                                String title = agentSessionRepository2.getStatus().macName;
                                agentSessionRepository2.dispatch(new Notice(key, notificationKind, null, title, text, null, 96));
                            } else if (sessionEvent instanceof BackpackEndingEvent) {
                                // Rounds the remaining seconds to the nearest minute, with a floor
                                // of 1. Examples: 89 s gives (89 + 30) / 60 = 1; 90 s gives 2; 20
                                // s gives 0, which is raised to 1.
                                int minutes = (((BackpackEndingEvent) sessionEvent).info.remainingSeconds + 30) / 60;
                                int count = 1;
                                if (minutes >= 1) {
                                    count = minutes;
                                }
                                String quantityString = agentSessionRepository2.resources.getQuantityString(R.plurals.notice_backpack_ends,
                                        count, Integer.valueOf(count));
                                NotificationKind notificationKind = NotificationKind.Backpack;
                                String title = agentSessionRepository2.getStatus().macName;
                                agentSessionRepository2.dispatch(new Notice("backpack-ending", notificationKind, null, title, quantityString, null, 64));
                            } else if (sessionEvent instanceof SttEvent) {
                                agentSessionRepository2.updateMicState(((SttEvent) sessionEvent).state);
                            } else if (sessionEvent instanceof JsonPayload) {
                                SpeechRepository speechRepository = agentSessionRepository2.eventBus;
                                JSONObject json = ((JsonPayload) sessionEvent).json;
                                // Only the t field decides the handling; a missing t or an
                                // unlisted value is ignored.
                                String type = JsonUtilsKt.optString(json, "t");
                                if (type != null) {
                                    switch (type) {
                                        case "speech.stop": {
                                            String id = JsonUtilsKt.optString(json, "id");
                                            if (id != null) {
                                                MainHandler mainHandler = MainThread.HANDLER;
                                                // The stop is posted to the main thread through
                                                // MainThread rather than being run here.
                                                MainThread.post(new SpeechStopAction(7, id));
                                            }
                                            break;
                                        }
                                        case "speech.play": {
                                            PlayInfo play = AndroidSupport.parsePlayInfo(JsonUtilsKt.optObject(json, "play"));
                                            if (play != null) {
                                                // When read-aloud is disabled, the play request is
                                                // not dropped silently. Its id gets a Failed status
                                                // carrying the string off.
                                                if (!(Boolean) speechRepository.enabled.getValue()) {
                                                    speechRepository.statusEvents.emit(StatusFactory.create(play.id, PlaybackStatus.Failed, 0L, 0.0F, "off"));
                                                } else {
                                                    speechRepository.publish(play, null);
                                                }
                                            }
                                            break;
                                        }
                                        case "speech": {
                                            ReadAloudState voiceOption = UsageModel.parseVoiceOption(JsonUtilsKt.optObject(json, "speech"));
                                            if (voiceOption != null) {
                                                speechRepository.flow.setValue(voiceOption);
                                            }
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                            } else if (sessionEvent instanceof AutomationEvent) {
                                agentSessionRepository2.automations.update(((AutomationEvent) sessionEvent).automations);
                            } else if (sessionEvent instanceof AutomationChange) {
                                // A run or a note (the computer's "automation.run", "automation.note"): the store applies it and
                                // posts a note's notification.
                                agentSessionRepository2.automations.reduce((AutomationChange) sessionEvent);
                            } else if (sessionEvent instanceof LanEvent) {
                                RouteProber routeProber = agentSessionRepository2.connections;
                                HostEntry host = ((LanEvent) sessionEvent).host;
                                HostEntry entry;
                                // A null host clears the stored info. Otherwise a new HostEntry is
                                // built from the event's port, pin and addresses, with the last
                                // flag taken from the stored entry's deviceCert, or true when
                                // nothing is stored.
                                if (host != null) {
                                    HostEntry known = routeProber.macInfo;
                                    boolean online = known != null ? known.deviceCert : true;
                                    int port = host.port;
                                    List addresses = host.addresses;
                                    String name = host.pin;
                                    entry = new HostEntry(port, name, addresses, online);
                                } else {
                                    entry = null;
                                }
                                routeProber.updateMacInfo(entry);
                            } else if (sessionEvent instanceof TsnetEvent) {
                                TsnetEvent tsnetEvent = (TsnetEvent) sessionEvent;
                                String mode = tsnetEvent.mode;
                                TailnetHint serverEndpoint = tsnetEvent.endpoint;
                                String node;
                                // The log sentence is built from two parts: a phrase chosen by the
                                // mode and a state word.
                                if (Equality.equal(mode, "builtIn")) {
                                    node = "the Mac's built-in node";
                                } else if (Equality.equal(mode, "system")) {
                                    node = "the Tailscale app on the Mac";
                                } else {
                                    node = "Tailscale on the Mac";
                                }
                                String backendState = tsnetEvent.backendState;
                                String state;
                                // Unknown backend states map to null, which is shown as starting.
                                // With no backend state the mode decides: off gives off, system
                                // gives running, and anything else gives not running.
                                if (backendState != null) {
                                    switch (backendState) {
                                        case "Running":
                                            state = "running";
                                            break;
                                        case "Stopped":
                                            state = "stopped";
                                            break;
                                        case "NeedsMachineAuth":
                                            state = "waiting for approval";
                                            break;
                                        case "NeedsLogin":
                                            state = "signed out (NeedsLogin)";
                                            break;
                                        default:
                                            state = null;
                                            break;
                                    }
                                } else if (Equality.equal(mode, "off")) {
                                    state = "off";
                                } else if (!Equality.equal(mode, "system")) {
                                    state = "not running";
                                } else {
                                    state = "running";
                                }
                                boolean serving = serverEndpoint != null;
                                // summary has the form node/state/serving; for example, a running
                                // node with an endpoint ends in /running/true. It is kept in
                                // lastError for comparison with the next event.
                                String summary = node + "/" + (state == null ? "starting" : state) + "/" + serving;
                                String lastStatus;
                                // Log only real changes; a still-starting node repeats nothing.
                                if (!summary.equals(agentSessionRepository2.lastError)
                                        && (state != null || (lastStatus = agentSessionRepository2.lastError) == null || !StringHelpers.endsWith(lastStatus, "/" + serving, false))) {
                                    // Example: after a summary ending in /running/true, an event
                                    // with an unknown state and an endpoint gives /starting/true.
                                    // state is null and the last summary ends in /true, so nothing
                                    // is logged and lastError keeps the running summary. If the
                                    // endpoint is gone, the summary ends in /false and the change
                                    // is logged.
                                    agentSessionRepository2.lastError = summary;
                                    NetEventType logSource = NetEventType.Mac;
                                    // The log level is Ok while serving and Info otherwise.
                                    FailureReason logLevel = serving ? FailureReason.Ok : FailureReason.Info;
                                    RouteType routeType = RouteType.Tailscale;
                                    RegexPattern routePattern = RouteFormatter.ROUTE_PATTERN;
                                    EventLog.enqueueWithDefaults(logSource, logLevel, routeType, RouteFormatter.format(serverEndpoint != null ? serverEndpoint.url : null),
                                            node + " is " + (state == null ? "starting" : state) + ", "
                                            + (serving ? "serving on the tailnet" : "not serving on the tailnet"), 32);
                                }
                                // The redirect handler receives the endpoint on every TsnetEvent,
                                // whether or not anything was logged.
                                agentSessionRepository2.handleTailnetRedirect(tsnetEvent.endpoint);
                            } else if (sessionEvent.equals(PingEvent.INSTANCE)) {
                                // The pong goes back on the same socket that delivered the ping,
                                // which the identity check above has matched to the current one.
                                cancelToken2.send("{\"t\":\"pong\"}");
                            } else {
                                Errors.unreachable();
                                unitSingleton = null;
                            }
                        }
                    }
                    return unitSingleton;
                }
                case 5: {
                    AppHelpers.throwIfFailed(obj);
                    // receiver is the scope that create stored from invoke, so both jobs start in
                    // the caller's scope. The body returns only the second launch's result.
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    ScopedLayout scopedLayout = (ScopedLayout) this.first;
                    CancelableCallback cancelableCallback = (CancelableCallback) this.second;
                    AudioDispatcher.launch(coroutineScope2, null, new ScopedLayoutBlock(scopedLayout, cancelableCallback, null, 1), 1);
                    return AudioDispatcher.launch(coroutineScope2, null, new ScopedLayoutBlock(scopedLayout, cancelableCallback, null, 2), 1);
                }
                case 6: {
                    MutableState effortState = (MutableState) this.second;
                    MutableState providerState = (MutableState) this.first;
                    AppHelpers.throwIfFailed(obj);
                    // Nothing happens until the model list is known. The stored id in
                    // providerState is cleared when no ModelOption has that id.
                    List models = (List) ((MutableState) this.receiver).getValue();
                    if (models != null) {
                        if ((String) providerState.getValue() != null) {
                            boolean found = false;
                            if (!models.isEmpty()) {
                                Iterator iterator = models.iterator();
                                while (iterator.hasNext()) {
                                    if (((ModelOption) iterator.next()).id.equals((String) providerState.getValue())) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                providerState.setValue(null);
                            }
                        }
                        // The effort is checked only after the id check, so it is validated
                        // against the option that will actually be used: findProviderOrDefault
                        // gets the possibly cleared id. The effort is cleared when no option is
                        // found or the option's efforts do not list it.
                        if ((String) effortState.getValue() != null) {
                            ModelOption localeEntry = HypernovaUiUtils.findProviderOrDefault((String) providerState.getValue(), models);
                            if (localeEntry == null || !CollectionUtils.containsItem(localeEntry.efforts, (String) effortState.getValue())) {
                                effortState.setValue(null);
                            }
                        }
                    }
                    return unitSingleton;
                }
                case 7: {
                    // The second state is set to TRUE before map runs on the receiver with the
                    // PairLink, so the flag is already set during map.
                    AppHelpers.throwIfFailed(obj);
                    ((MutableState) this.second).setValue(bool);
                    ((Mapper2) this.receiver).map((PairLink) this.first);
                    return unitSingleton;
                }
                case 8: {
                    AttachRequest attachRequest = (AttachRequest) this.receiver;
                    AppHelpers.throwIfFailed(obj);
                    MutableState stoppingState = (MutableState) this.second;
                    Set editToolNames = SessionUiKt.EDIT_TOOL_NAMES;
                    Boolean stopping = (Boolean) stoppingState.getValue();
                    // A null value means no stop is pending. When current() is non-null, the
                    // pending value is dropped. When nothing is current and isBusy is false, it is
                    // cleared and the saved Boolean is passed to the Mapper2. While busy, it stays
                    // for a later run.
                    if (stopping != null) {
                        if (attachRequest.current() != null) {
                            stoppingState.setValue(null);
                        } else if (!attachRequest.isBusy()) {
                            stoppingState.setValue(null);
                            ((Mapper2) this.first).map(stopping);
                        }
                    }
                    return unitSingleton;
                }
                default: {
                    MutableState connectionState = (MutableState) this.second;
                    AppHelpers.throwIfFailed(obj);
                    // Ends the connection when there is no session, or when there is no
                    // ConnectionInfo and the state is not Connecting. && binds tighter than ||, so
                    // a missing ConnectionInfo while Connecting leaves the state as it is.
                    if ((Session) this.receiver == null || (ConnectionInfo) this.first == null && (ConnectionState4) connectionState.getValue() != ConnectionState4.Connecting) {
                        connectionState.setValue(ConnectionState4.Ended);
                    }
                    return unitSingleton;
                }
            }
        } catch (Throwable th) {
            // Rethrows any Throwable from a body as it is, with no wrapping.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked exception passes through a method that
     * declares none. The declared return type lets callers write throw, although the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
