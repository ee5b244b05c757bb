/*
 * A suspend lambda that parses one JSON payload into a model chosen by stateIndex. Index 0 builds
 * a WorkChangesSummary from "changes", 1 a snapshot through ModelMapper.parseMacState, 2 and 4 or
 * above a list of timeline events from "events", and 3 a SettingsState mapping agents and
 * workflows by id. invoke asks create for a fresh instance bound to the given continuation, with
 * the same payload and index, then runs invokeSuspend on it with Unit. invokeSuspend does all its
 * work in one call: it rethrows a failed resumption result, parses, and lets any exception escape
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionDataLoader extends IndexedItem implements ContentLambda9 {
    public final int stateIndex;
    public final JSONObject payload;

    public SessionDataLoader(JSONObject payload, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int this$0 = this.stateIndex;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        CoroutineScope parentScope = (CoroutineScope) scope;
        Continuation asyncContinuation = (Continuation) continuation;
        switch (this$0) {
            case 0: {
                // Each call runs on a new instance from create, so this instance is never reused
                // between invocations.
                SessionDataLoader activityLoader = (SessionDataLoader) create(asyncContinuation, parentScope);
                return activityLoader.invokeSuspend(unitSingleton);
            }
            case 1: {
                SessionDataLoader macLoader = (SessionDataLoader) create(asyncContinuation, parentScope);
                return macLoader.invokeSuspend(unitSingleton);
            }
            case 2: {
                SessionDataLoader workflowLoader = (SessionDataLoader) create(asyncContinuation, parentScope);
                return workflowLoader.invokeSuspend(unitSingleton);
            }
            case 3: {
                SessionDataLoader workBootstrap = (SessionDataLoader) create(asyncContinuation, parentScope);
                return workBootstrap.invokeSuspend(unitSingleton);
            }
            default: {
                SessionDataLoader aggregateLoader = (SessionDataLoader) create(asyncContinuation, parentScope);
                return aggregateLoader.invokeSuspend(unitSingleton);
            }
        }
    }

    @Override
    public final Continuation create(Continuation asyncContinuation, Object variant) {
        switch (this.stateIndex) {
            case 0: {
                SessionDataLoader loader = new SessionDataLoader(this.payload, asyncContinuation, 0);
                return loader;
            }
            case 1: {
                SessionDataLoader loader = new SessionDataLoader(this.payload, asyncContinuation, 1);
                return loader;
            }
            case 2: {
                SessionDataLoader loader = new SessionDataLoader(this.payload, asyncContinuation, 2);
                return loader;
            }
            case 3: {
                SessionDataLoader loader = new SessionDataLoader(this.payload, asyncContinuation, 3);
                return loader;
            }
            default: {
                SessionDataLoader loader = new SessionDataLoader(this.payload, asyncContinuation, 4);
                return loader;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object resumptionResult) {
        try {
            int marker = this.stateIndex;
            // The result of the list-producing branches when their array is missing.
            Iterable iterable = EmptyList.INSTANCE;
            ArrayList arrayList = null;
            JSONObject payload = this.payload;
            switch (marker) {
                case 0: {
                    // A failed resumption result is rethrown before any parsing starts.
                    AppHelpers.throwIfFailed(resumptionResult);
                    ChangesRepository changesRepository = ChangesRepository.INSTANCE;
                    // A missing "changes" object throws JSONException out of invokeSuspend; the
                    // nested "files" array is optional and counts as empty.
                    JSONObject changes = payload.getJSONObject("changes");
                    changes.getClass();
                    JSONArray changedFiles = changes.optJSONArray("files");
                    int fileCount = changedFiles != null ? changedFiles.length() : 0;
                    IndexRange fileIndices = RangeUtils.until(0, fileCount);
                    int expectedSize = CollectionUtils.collectionSizeOrDefault(fileIndices, 10);
                    ArrayList files = new ArrayList<>(expectedSize);
                    Iterator iterator = fileIndices.iterator();
                    while (true) {
                        IndexIterator nextIterator = (IndexIterator) iterator;
                        // The range iterator is driven through its more flag and nextInt. With no
                        // files array the range is empty, so the loop body, which dereferences
                        // changedFiles, never runs.
                        if (!nextIterator.more) {
                            break;
                        }
                        int nextValue = nextIterator.nextInt();
                        changedFiles.getClass();
                        JSONObject json = changedFiles.getJSONObject(nextValue);
                        // Each file entry must be an object with a "path", or getJSONObject or
                        // getString throws and the whole summary fails.
                        String path = json.getString("path");
                        path.getClass();
                        String defaultStatus = json.optString("status", "M");
                        defaultStatus.getClass();
                        // The status is the first character of "status": an absent key gives the
                        // default "M", an empty string also falls back to 'M', and "AM" yields
                        // 'A'.
                        Character firstChar = defaultStatus.length() == 0 ? null : Character.valueOf(defaultStatus.charAt(0));
                        char status = firstChar != null ? firstChar.charValue() : 'M';
                        boolean untracked = json.optBoolean("untracked");
                        // isNull is true both for a JSON null and for an absent key, so a missing
                        // "add" or "del" becomes null, not 0: {"add":3} gives added 3 and deleted
                        // null.
                        Integer added = json.isNull("add") ? null : Integer.valueOf(json.optInt("add"));
                        Integer deleted = json.isNull("del") ? null : Integer.valueOf(json.optInt("del"));
                        boolean binary = json.optBoolean("binary");
                        boolean overlap = json.optBoolean("touched");
                        files.add(new FileChange(path, status, untracked, added, deleted, binary, overlap));
                    }
                    boolean available = changes.optBoolean("git");
                    // The branch follows the same rule: missing or JSON null gives null.
                    String currentBranch = changes.isNull("branch") ? null : changes.optString("branch");
                    // Only the exact string "session" marks access as restricted; the optInt and
                    // optBoolean reads below default to 0 and false when their keys are absent.
                    boolean accessRestricted = Equality.areEqual(changes.optString("scope"), "session");
                    int accessPendingCount = changes.optInt("others");
                    int accessDeniedCount = changes.optInt("hidden");
                    boolean overflowed = changes.optBoolean("more");
                    int totalAdd = changes.optInt("totalAdd");
                    int totalDel = changes.optInt("totalDel");
                    return new WorkChangesSummary(available, currentBranch, accessRestricted, files, accessPendingCount, accessDeniedCount, overflowed, totalAdd, totalDel);
                }
                case 1: {
                    AppHelpers.throwIfFailed(resumptionResult);
                    Snapshot updatedState = ModelMapper.parseMacState(payload);
                    return updatedState;
                }
                case 2: {
                    AppHelpers.throwIfFailed(resumptionResult);
                    // A missing "events" array returns the shared empty list. Entries that are not
                    // objects, or whose parse throws, are dropped, so one bad event does not fail
                    // the whole list.
                    JSONArray array = JsonUtilsKt.arrayOrNull(payload, "events");
                    if (array != null) {
                        int expectedSize = array.length();
                        arrayList = new ArrayList<>(expectedSize);
                        iterable = arrayList;
                        int count = array.length();
                        for (int index = 0; index < count; index++) {
                            JSONObject entry = array.optJSONObject(index);
                            if (entry != null) {
                                Object item;
                                try {
                                    item = ModelMapper.parseTimelineEvent(entry);
                                } catch (Throwable failure) {
                                    item = new ResultFailure(failure);
                                }
                                // A null parse result is dropped as well.
                                Object candidate = item instanceof ResultFailure ? null : item;
                                if (candidate != null) {
                                    arrayList.add(candidate);
                                }
                            }
                        }
                    }
                    return iterable;
                }
                case 3: {
                    AppHelpers.throwIfFailed(resumptionResult);
                    JSONArray agents = JsonUtilsKt.arrayOrNull(payload, "agents");
                    Iterable profiles;
                    if (agents == null) {
                        // Without "agents", the profile source stays the empty list, which gives
                        // an empty map.
                        profiles = iterable;
                    } else {
                        int expectedSize = agents.length();
                        ArrayList arrayList2 = new ArrayList<>(expectedSize);
                        profiles = arrayList2;
                        int count = agents.length();
                        for (int index = 0; index < count; index++) {
                            JSONObject entry = agents.optJSONObject(index);
                            if (entry != null) {
                                Object item;
                                try {
                                    item = ModelMapper.parseSubagent(entry);
                                } catch (Throwable failure) {
                                    item = new ResultFailure(failure);
                                }
                                Object candidate = item instanceof ResultFailure ? null : item;
                                if (candidate != null) {
                                    arrayList2.add(candidate);
                                }
                            }
                        }
                    }
                    int mapCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(profiles, 10));
                    // The capacity follows Kotlin's mapCapacity with a floor of 16: 3 agents give
                    // 5, which is raised to 16, and 30 agents give 41.
                    Map profileMap = new LinkedHashMap<>(mapCapacity < 16 ? 16 : mapCapacity);
                    Iterator iterator = profiles.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String agentId = ((AgentInfo) next).id;
                        // Keyed by agent id; a repeated id overwrites the earlier profile but
                        // keeps that key's original position in iteration order.
                        profileMap.put(agentId, next);
                    }
                    JSONArray workflows = JsonUtilsKt.arrayOrNull(payload, "workflows");
                    if (workflows != null) {
                        int expectedSize = workflows.length();
                        ArrayList arrayList3 = new ArrayList<>(expectedSize);
                        // Reuses iterable, which still holds the empty list when "workflows" is
                        // absent.
                        iterable = arrayList3;
                        int count = workflows.length();
                        for (int index = 0; index < count; index++) {
                            JSONObject entry = workflows.optJSONObject(index);
                            if (entry != null) {
                                Object item;
                                try {
                                    item = ModelMapper.parseWorkflow(entry);
                                } catch (Throwable failure) {
                                    item = new ResultFailure(failure);
                                }
                                Object candidate = item instanceof ResultFailure ? null : item;
                                if (candidate != null) {
                                    arrayList3.add(candidate);
                                }
                            }
                        }
                    }
                    int workflowMapCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    Map workflowMap = new LinkedHashMap<>(workflowMapCapacity < 16 ? 16 : workflowMapCapacity);
                    Iterator iterator2 = iterable.iterator();
                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        String workflowId = ((WorkflowSnapshot) next).workflowId;
                        // Keyed by workflowId, with the same overwrite rule as the agents map.
                        workflowMap.put(workflowId, next);
                    }
                    return new SettingsState(profileMap, workflowMap);
                }
                default: {
                    // Identical to case 2, so every index other than 0, 1 and 3 yields a parsed
                    // event list.
                    AppHelpers.throwIfFailed(resumptionResult);
                    JSONArray array = JsonUtilsKt.arrayOrNull(payload, "events");
                    if (array != null) {
                        int expectedSize = array.length();
                        arrayList = new ArrayList<>(expectedSize);
                        iterable = arrayList;
                        int count = array.length();
                        for (int index = 0; index < count; index++) {
                            JSONObject entry = array.optJSONObject(index);
                            if (entry != null) {
                                Object item;
                                try {
                                    item = ModelMapper.parseTimelineEvent(entry);
                                } catch (Throwable failure) {
                                    item = new ResultFailure(failure);
                                }
                                Object candidate = item instanceof ResultFailure ? null : item;
                                if (candidate != null) {
                                    arrayList.add(candidate);
                                }
                            }
                        }
                    }
                    return iterable;
                }
            }
        } catch (Throwable failure) {
            // Checked exceptions such as JSONException pass through without being wrapped.
            throw rethrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
