package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer: it runs composable functions over a tree of groups, each holding its remembered slots,
 * its child groups and, for a node group, the node. A group is matched by key in call order, so a
 * remembered value survives recomposition; unmatched groups are inserted, groups left over at the end
 * of their parent are removed. Node changes go to the NodeApplier as composition meets them. A state
 * read while a restart group composes records its RecomposeScope; invalidating the scope schedules a
 * recomposition on the main thread, which re-runs the scope's block at its group.
 */
public class Composer extends Composer2 implements androidx.compose.runtime.Composer, Composition, ComposeScope, l40, wt0 {
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        RecomposeScope scope;
        CompositionLocalMap locals;
        long hash;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }

        int nodeCount() {
            if (node != null) {
                return 1;
            }
            int count = 0;
            for (Group child : children) {
                count += child.nodeCount();
            }
            return count;
        }
    }

    private static final ThreadLocal<Composer> composing = new ThreadLocal<>();

    public boolean inserting;
    /**
     * Reuse mode (a reusable group's nodes taken over by content of another key): this composer inserts a new group for
     * a new key (startReusableGroup), so it never enters that mode; the groups that end it (SavedMapHolder) read these.
     */
    public boolean reusing;
    public int reusingGroup = -1;
    public final GroupReader reader = new GroupReader();
    public long compoundKeyHash;
    public final NodeApplier applier;
    /** The context this composition's effects run in: the main thread, with its Choreographer's frame clock. */
    public final CoroutineContext effectCoroutineContext =
            androidx.compose.runtime.MainDispatcher.INSTANCE.plus(androidx.compose.runtime.ChoreographerFrameClock.INSTANCE);

    /** Where the carried SideEffect records its effect (HypernovaUiUtils.SideEffect): it runs as it is recorded. */
    public final ChangeListWriter changeListWriter = new ChangeListWriter();

    private final Group root = new Group(0, null, null);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<RecomposeScope> invalid = new ArrayList<>();
    private boolean scheduled;
    /** Whether this composition is still in use: until it is disposed. */
    public boolean active = true;

    private Group group = root;
    private int slot;
    private int child;
    private int nodeIndex;
    private Group insertRoot;
    private Group nodeGroup;
    private int readSlot = -1;
    private int changedProviders;
    private final ArrayList<Boolean> providerChanges = new ArrayList<>();
    private CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    private final ArrayList<Object> stack = new ArrayList<>();
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    private final ArrayList<Object> nodeStack = new ArrayList<>();

    public Composer(NodeApplier applier) {
        this.applier = applier;
        this.root.locals = CompositionLocalMap.EMPTY;
    }

    /** The composition locals of a parent composition (a dialog's opener): this one starts from them. */
    public void setParentLocals(CompositionLocalMap parentLocals) {
        root.locals = parentLocals;
    }

    /** The scope whose group is composing on this thread, if any. */
    static RecomposeScope currentScope() {
        Composer composer = composing.get();
        if (composer == null || composer.scopes.isEmpty()) {
            return null;
        }
        return composer.scopes.get(composer.scopes.size() - 1);
    }

    public RecomposeScope getCurrentRecomposeScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** Composes content as the root of this composition, now and whenever a scope in it is invalidated. */
    public void setContent(Function2 content) {
        Composer previous = composing.get();
        composing.set(this);
        try {
            group = root;
            slot = 0;
            child = 0;
            nodeIndex = 0;
            locals = root.locals;
            compoundKeyHash = 0;
            startReplaceGroup(100);
            content.invoke(this, 0);
            endReplaceGroup();
            finishGroup();
        } finally {
            composing.set(previous);
        }
        applier.clearLayout();
    }

    // ---- groups ----

    private void start(int key, Object dataKey) {
        Group parent = group;
        Group found = null;
        if (!inserting) {
            for (int i = child; i < parent.children.size(); i++) {
                Group candidate = parent.children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    if (i != child) {
                        int nodes = candidate.nodeCount();
                        if (nodes > 0) {
                            int skipped = 0;
                            for (int j = child; j < i; j++) {
                                skipped += parent.children.get(j).nodeCount();
                            }
                            applier.move(nodeIndex + skipped, nodeIndex, nodes);
                        }
                        parent.children.remove(i);
                        parent.children.add(child, candidate);
                    }
                    found = candidate;
                    break;
                }
            }
        }
        if (found == null) {
            found = new Group(key, dataKey, parent);
            parent.children.add(child, found);
            if (!inserting) {
                inserting = true;
                insertRoot = found;
            }
        }
        stack.add(group);
        stack.add(new long[]{slot, child + 1, compoundKeyHash});
        stack.add(locals);
        group = found;
        slot = 0;
        child = 0;
        readSlot = -1;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        found.hash = compoundKeyHash;
        found.locals = locals;
    }

    /** Removes the children and slots the group did not reach this time. */
    private void finishGroup() {
        Group current = group;
        if (!inserting) {
            while (current.children.size() > child) {
                Group removed = current.children.remove(child);
                int nodes = removed.nodeCount();
                if (nodes > 0) {
                    applier.moveChild(nodeIndex, nodes);
                }
                release(removed);
            }
            while (current.slots.size() > slot) {
                forget(current.slots.remove(current.slots.size() - 1));
            }
        }
    }

    private void pop() {
        Group closed = group;
        locals = (CompositionLocalMap) stack.remove(stack.size() - 1);
        long[] saved = (long[]) stack.remove(stack.size() - 1);
        group = (Group) stack.remove(stack.size() - 1);
        slot = (int) saved[0];
        child = (int) saved[1];
        compoundKeyHash = saved[2];
        readSlot = -1;
        if (closed == insertRoot) {
            inserting = false;
            insertRoot = null;
        }
    }

    private void endAny() {
        finishGroup();
        pop();
    }

    private void release(Group removed) {
        if (removed.scope != null) {
            removed.scope.released = true;
            synchronized (invalid) {
                invalid.remove(removed.scope);
            }
        }
        for (Object value : removed.slots) {
            forget(value);
        }
        for (Group inner : removed.children) {
            release(inner);
        }
    }

    private void forget(Object value) {
        if (value instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) value).onForgotten();
        }
    }

    /** recordWriteOf under the short name (l40): a state written tells its readers. */
    @Override
    public void z(Object value) {
        if (value instanceof MutableState) {
            ((MutableState<?>) value).notifyReaders();
        }
    }

    @Override
    public void startReplaceGroup(int key) {
        start(key, null);
    }

    @Override
    public void endReplaceGroup() {
        endAny();
    }

    @Override
    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    @Override
    public void endReplaceableGroup() {
        endAny();
    }

    /** A group of the key (ReusableContent's): its content is composed anew when the key changes. */
    public void startReusableGroup(Object dataKey) {
        start(207, dataKey);
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        endAny();
    }

    @Override
    public void startDefaults() {
        start(-127, null);
    }

    @Override
    public void endDefaults() {
        endAny();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return false;
    }

    /** The nodes the current group has emitted so far: those of its children before the current one. */
    public int emittedNodes() {
        int nodes = 0;
        for (int i = 0; i < child; i++) {
            nodes += group.children.get(i).nodeCount();
        }
        return nodes;
    }

    /**
     * Deactivates the rest of the current group (a reusable content host turned off, LambdaWrapper 21): the children and
     * slots it has not reached are released now, their nodes removed and their remembered values forgotten.
     */
    public void deactivateToEndGroup() {
        finishGroup();
    }

    /** Closes the innermost group, a node group when isNode. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endAny();
        }
    }

    /** A group of the key, as some screens open it (closed by endGroup(false)). */
    public void startGroup(int key) {
        start(key, null);
    }

    /** end(isNode) under the name some screens call. */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    @Override
    public Composer startRestartGroup(int key) {
        start(key, null);
        RecomposeScope scope = group.scope;
        if (scope == null) {
            scope = new RecomposeScope(this);
            scope.group = group;
            group.scope = scope;
        }
        synchronized (invalid) {
            scope.invalid = invalid.remove(scope);
        }
        scopes.add(scope);
        return this;
    }

    @Override
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopes.remove(scopes.size() - 1);
        scope.invalid = false;
        endAny();
        return scope;
    }

    @Override
    public boolean getSkipping() {
        if (inserting) {
            return false;
        }
        RecomposeScope scope = getCurrentRecomposeScope();
        return changedProviders == 0 && (scope == null || !scope.invalid);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return parametersChanged || (flags & 1) != 0 || !getSkipping();
    }

    /** The form the Java composables call: flags first. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    @Override
    public void skipToGroupEnd() {
        for (int i = child; i < group.children.size(); i++) {
            nodeIndex += group.children.get(i).nodeCount();
        }
        child = group.children.size();
        slot = group.slots.size();
        readSlot = -1;
    }

    // ---- slots ----

    @Override
    public Object rememberedValue() {
        readSlot = slot++;
        if (inserting || readSlot >= group.slots.size()) {
            return EmptyMarker.EMPTY;
        }
        return group.slots.get(readSlot);
    }

    /** Stores value in the slot rememberedValue() just read, or in the next slot when none was read. */
    @Override
    public void updateRememberedValue(Object value) {
        int index = readSlot >= 0 ? readSlot : slot++;
        readSlot = -1;
        while (group.slots.size() < index) {
            group.slots.add(EmptyMarker.EMPTY);
        }
        if (index < group.slots.size()) {
            Object old = group.slots.set(index, value);
            if (old != value) {
                forget(old);
            }
        } else {
            group.slots.add(value);
        }
        if (value instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) value).onRemembered();
        }
    }

    @Override
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EmptyMarker.EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    /** changed under the name HypernovaUiUtils' transition code calls for a Boolean argument. */
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(double value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(char value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(byte value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(short value) {
        return changed((Object) value);
    }

    // ---- nodes ----

    public void startNode() {
        start(125, null);
        nodeGroup = group;
    }

    public void startReusableNode() {
        startNode();
    }

    /** startReusableNode under the name the browse chips' row opens its node by (closed by end(true)). */
    public void startRestartGroup() {
        startReusableNode();
    }

    /** Creates the node of the node group just started; a group a caller opens in between does not take it. */
    public void createNode(Function0 factory) {
        Object node = factory.invoke();
        if (node instanceof ComposeConstants && ((ComposeConstants) node).locals == null) {
            // A node that sets no locals of its own (a text) reads those it was composed under.
            ((ComposeConstants) node).locals = locals;
        }
        nodeGroup.node = node;
        applier.remove(nodeIndex, node);
        enterNode(node);
    }

    public void useNode() {
        enterNode(nodeGroup.node);
    }

    private void enterNode(Object node) {
        applier.push(node);
        nodeStack.add(nodeIndex);
        nodeIndex = 0;
    }

    public void endNode() {
        finishGroup();
        applier.pop();
        nodeIndex = (Integer) nodeStack.remove(nodeStack.size() - 1);
        if (inserting) {
            applier.insert(nodeIndex, group.node);
        }
        nodeIndex++;
        pop();
    }

    /** Runs block with the node being composed and value. */
    public void apply(Object value, Function2 block) {
        block.invoke(applier.getCurrent(), value);
    }

    // ---- composition locals ----

    public Object consume(Object local) {
        return locals.read(local);
    }

    /** currentCompositionLocalMap under the name ContentLambda6 calls. */
    public CompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    /** currentCompositionLocalMap under the name some screens call. */
    public CompositionLocalMap currentState() {
        return locals;
    }

    /** currentCompositionLocalMap, createNode, useNode and startReusableNode under the names ContentLambda2 and DeviceInfoScreen call. */
    public CompositionLocalMap currentLocals() {
        return locals;
    }

    public void buildNode(Function0 factory) {
        createNode(factory);
    }

    public void reuseNode() {
        useNode();
    }

    public void startRoot() {
        startReusableNode();
    }

    /**
     * Provides value for local to the content composed until the matching endProvider(). While a provided
     * value differs from the last composition's, nothing inside skips, so its readers see the new value.
     */
    public void startProvider(Object local, Object value) {
        start(201, null);
        CompositionLocalMap provided = locals.plus(local, value);
        boolean changed = !provided.equals(rememberedValue());
        if (changed) {
            updateRememberedValue(provided);
            changedProviders++;
        }
        providerChanges.add(changed);
        locals = provided;
        group.locals = provided;
    }

    public void endProvider() {
        if (providerChanges.remove(providerChanges.size() - 1)) {
            changedProviders--;
        }
        endAny();
    }

    /** Composes content with values (a ProvidedValue or an array of them) provided; bits 3-5 of changed are content's. */
    public static void provide(Object values, Function2 content, Composer composer, int changed) {
        ProvidedValue[] provided = values instanceof ProvidedValue[] ? (ProvidedValue[]) values : new ProvidedValue[]{(ProvidedValue) values};
        for (ProvidedValue value : provided) {
            composer.startProvider(value.local, value.value);
        }
        content.invoke(composer, (changed >> 3) & 14);
        for (int i = 0; i < provided.length; i++) {
            composer.endProvider();
        }
    }

    // ---- recomposition ----

    void invalidate(RecomposeScope scope) {
        synchronized (invalid) {
            if (!active || invalid.contains(scope)) {
                return;
            }
            invalid.add(scope);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::recompose);
    }

    /** Re-runs every invalidated scope, outermost first, at its own group. */
    public void recompose() {
        Composer previous = composing.get();
        composing.set(this);
        try {
            while (true) {
                RecomposeScope next = null;
                synchronized (invalid) {
                    scheduled = false;
                    int depth = Integer.MAX_VALUE;
                    for (RecomposeScope scope : invalid) {
                        int d = depth(scope.group);
                        if (d < depth) {
                            depth = d;
                            next = scope;
                        }
                    }
                    if (next == null) {
                        break;
                    }
                }
                recomposeScope(next);
                synchronized (invalid) {
                    invalid.remove(next);
                }
            }
        } finally {
            composing.set(previous);
        }
        applier.clearLayout();
    }

    /** The groups composed so far, each before its children (the order a slot reader indexes them in). */
    List<Group> groupsInOrder() {
        ArrayList<Group> found = new ArrayList<>();
        addInOrder(root.children, found);
        return found;
    }

    private static void addInOrder(List<Group> groups, List<Group> found) {
        for (Group g : groups) {
            found.add(g);
            addInOrder(g.children, found);
        }
    }

    /** The restart scopes of the groups composed so far, outer groups before their children. */
    List<RecomposeScope> restartScopes() {
        ArrayList<RecomposeScope> found = new ArrayList<>();
        for (Group g : groupsInOrder()) {
            if (g.scope != null) {
                found.add(g.scope);
            }
        }
        return found;
    }

    /** The slots of the group composing now. */
    List<Object> currentSlots() {
        return group.slots;
    }

    /** The items this composer holds now: the slots of the group composing. */
    public List<Object> getItemList() {
        return currentSlots();
    }

    private static int depth(Group group) {
        int depth = 0;
        for (Group g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    private void recomposeScope(RecomposeScope scope) {
        Group target = scope.group;
        Group parent = target.parent;
        if (scope.block == null || parent == null) {
            return;
        }
        // The applier stands at the node that holds the group, and the node index at the group's first node.
        ArrayList<Object> path = new ArrayList<>();
        Group nodeParent = parent;
        while (nodeParent != null && nodeParent.node == null) {
            nodeParent = nodeParent.parent;
        }
        for (Group g = nodeParent; g != null; g = g.parent) {
            if (g.node != null) {
                path.add(0, g.node);
            }
        }
        for (Object node : path) {
            applier.push(node);
        }
        group = parent;
        child = parent.children.indexOf(target);
        slot = parent.slots.size();
        nodeIndex = nodesBefore(target, nodeParent);
        locals = target.locals;
        compoundKeyHash = parent.hash;
        inserting = false;
        stack.clear();
        scope.block.invoke(this, 1);
        for (int i = 0; i < path.size(); i++) {
            applier.pop();
        }
        group = root;
    }

    private static int nodesBefore(Group target, Group nodeParent) {
        int count = 0;
        for (Group g = target; g.parent != null && g != nodeParent; g = g.parent) {
            for (Group sibling : g.parent.children) {
                if (sibling == g) {
                    break;
                }
                count += sibling.nodeCount();
            }
        }
        return count;
    }

    @Override
    public void dispose() {
        synchronized (invalid) {
            active = false;
            invalid.clear();
        }
        for (Group g : root.children) {
            release(g);
        }
        root.children.clear();
    }

    /** startReplaceGroup under the short name some carried screens call it by. */
    public void Z(int key) {
        startReplaceGroup(key);
    }

    /** A group of the key whose slots follow objectKey (the carried transition code's form: kind and data aside). */
    public void startReplaceGroup(int key, int kind, Object objectKey, Object data) {
        start(key, objectKey);
    }

    /** end under the short name some carried screens call it by. */
    public void p(boolean isNode) {
        end(isNode);
    }

    /** shouldExecute (flags first) under the short name the carried lazy list's item content calls it by. */
    public boolean R(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** skipToGroupEnd under the short name some carried screens call it by. */
    public void U() {
        skipToGroupEnd();
    }

    /** rememberedValue under the short name some carried screens call it by. */
    public Object O() {
        return rememberedValue();
    }

    /** updateRememberedValue under the short name some carried screens call it by. */
    public void i0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance under the short name MainActivity's content lambda calls it by (of an activity). */
    public boolean h(android.app.Activity value) {
        return changedInstance(value);
    }

    /** changed under the short names some carried screens call it by. */
    public boolean f(Object value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    /** startDefaults, getDefaultsInvalid and endDefaults under the short names some carried screens call them by. */
    public void W() {
        startDefaults();
    }

    public boolean A() {
        return getDefaultsInvalid();
    }

    public void q() {
        endDefaults();
    }
}
