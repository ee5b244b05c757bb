/*
 * A Comparator that picks one of thirty orderings by key. The five static instances cover keys 0
 * to 4, and other keys come through the constructor. The orderings cover focus targets by their
 * place in the focus-modifier tree, item nodes by bounds read from either side, and focus
 * modifiers by priority. They also cover many record types by timestamps, positions, rank buckets
 * or nullable values. Several keys share the same logic. Keys that compare b with a sort the
 * largest or newest value first.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class StateDefaults implements Comparator {
    public static final StateDefaults FOCUS_ORDER;
    public static final StateDefaults LEFT_TO_RIGHT;
    public static final StateDefaults PRIORITY_DESC;
    public static final StateDefaults RIGHT_TO_LEFT;
    public static final StateDefaults TOP_TO_BOTTOM;
    public final int key;

    static {
        FOCUS_ORDER = new StateDefaults(0);
        LEFT_TO_RIGHT = new StateDefaults(1);
        PRIORITY_DESC = new StateDefaults(2);
        RIGHT_TO_LEFT = new StateDefaults(3);
        TOP_TO_BOTTOM = new StateDefaults(4);
    }

    public StateDefaults(int key) {
        this.key = key;
    }

    @Override
    public final int compare(Object occurredAtA, Object occurredAtB) {
        // index is the first character position compared under key 13. rank is the fallback bucket
        // for the second session under key 22. less is the value returned when a sorts first.
        int index = 4;
        int less = -1;
        int rank = 3;
        switch (this.key) {
            case 0: {
                FocusTarget targetA = (FocusTarget)occurredAtA;
                FocusTarget targetB = (FocusTarget)occurredAtB;
                // When both are attached, the order comes from the focus-modifier tree. Otherwise
                // attached targets sort before detached ones, and two detached targets compare
                // equal.
                if (FocusTraversalUtils.isAttached(targetA) && FocusTraversalUtils.isAttached(targetB)) {
                    ComposeConstants focusModifier = Objects2.findFocusModifier(targetA);
                    ComposeConstants focusModifier2 = Objects2.findFocusModifier(targetB);
                    // When both targets share the same focus modifier, control falls through to
                    // return 0.
                    if (!Equality.areEqual(focusModifier, focusModifier2)) {
                        // ancestor chains, root first
                        Object[] objArr = new ComposeConstants[16];
                        int length = 0;
                        for (; focusModifier != null; focusModifier = focusModifier.parent()) {
                            int i11 = length + 1;
                            // When the array is full it grows to the larger of the needed size and
                            // double its length.
                            if (objArr.length < i11) {
                                Object[] objArr2 = new Object[Math.max(i11, objArr.length * 2)];
                                System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
                                objArr = objArr2;
                            }
                            // Existing entries shift right by one, so the current node, an
                            // ancestor of every entry already stored, lands at index 0.
                            if (length != 0) {
                                System.arraycopy(objArr, 0, objArr, 0 + 1, length + 0);
                            }
                            objArr[0] = focusModifier;
                            length++;
                        }
                        Object[] objArr3 = new ComposeConstants[16];
                        int length2 = 0;
                        for (; focusModifier2 != null; focusModifier2 = focusModifier2.parent()) {
                            int i21 = length2 + 1;
                            if (objArr3.length < i21) {
                                Object[] objArr4 = new Object[Math.max(i21, objArr3.length * 2)];
                                System.arraycopy(objArr3, 0, objArr4, 0, objArr3.length);
                                objArr3 = objArr4;
                            }
                            if (length2 != 0) {
                                System.arraycopy(objArr3, 0, objArr3, 0 + 1, length2 + 0);
                            }
                            objArr3[0] = focusModifier2;
                            length2++;
                        }
                        // min is the last index both chains have. Chains [R, A, X] and [R, B] give
                        // min 1: index 0 matches, so index 1 compares A.order() with B.order().
                        int min = Math.min(length - 1, length2 - 1);
                        if (min >= 0) {
                            int i22 = 0;
                            while (true) {
                                if (!Equality.areEqual(objArr[i22], objArr3[i22])) {
                                    return Objects2.compareValues(((ComposeConstants)objArr[i22]).order(), ((ComposeConstants)objArr3[i22]).order());
                                }
                                // Reaching min without a difference means one chain is a prefix of
                                // the other, so the loop ends and Failures.fail is called. An
                                // empty chain makes min negative and leads there too.
                                if (i22 == min) {
                                    break;
                                }
                                i22++;
                            }
                        }
                        Failures.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                }
                else {
                    if (FocusTraversalUtils.isAttached(targetA)) {
                        return less;
                    }
                    if (FocusTraversalUtils.isAttached(targetB)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                ItemNode someItemNode = (ItemNode)occurredAtA;
                ItemNode itemNode2 = (ItemNode)occurredAtB;
                RectF2 boundsA = someItemNode.bounds();
                RectF2 boundsB = itemNode2.bounds();
                // Orders by left edge ascending, then by top, bottom and right as tie-breakers. A
                // node at left 0 sorts before one at left 10, whatever their tops.
                int v2 = Float.compare(boundsA.left, boundsB.left);
                if (v2 == 0) {
                    v2 = Float.compare(boundsA.top, boundsB.top);
                    if (v2 == 0) {
                        v2 = Float.compare(boundsA.bottom, boundsB.bottom);
                        if (v2 == 0) {
                            v2 = Float.compare(boundsA.right, boundsB.right);
                        }
                    }
                }
                return v2;
            }
            case 2: {
                ComposeConstants focusModifier3 = (ComposeConstants)occurredAtA;
                ComposeConstants focusModifier4 = (ComposeConstants)occurredAtB;
                // Higher priority comes first because b is compared with a. Equal priorities fall
                // back to hashCode ascending. Key 18 uses the same rule with ascending priority.
                int v2 = Objects2.compareValues(focusModifier4.priority, focusModifier3.priority);
                return v2 == 0 ? Objects2.compareValues(focusModifier3.hashCode(), focusModifier4.hashCode()) : v2;
            }
            case 3: {
                ItemNode itemNode3 = (ItemNode)occurredAtA;
                ItemNode itemNode4 = (ItemNode)occurredAtB;
                RectF2 boundsA2 = itemNode3.bounds();
                RectF2 boundsB2 = itemNode4.bounds();
                // Mirror of key 1: right edge descending, then top and bottom ascending, then left
                // edge descending.
                int v2 = Float.compare(boundsB2.right, boundsA2.right);
                if (v2 == 0) {
                    v2 = Float.compare(boundsA2.top, boundsB2.top);
                    if (v2 == 0) {
                        v2 = Float.compare(boundsA2.bottom, boundsB2.bottom);
                        if (v2 == 0) {
                            v2 = Float.compare(boundsB2.left, boundsA2.left);
                        }
                    }
                }
                return v2;
            }
            case 4: {
                RectF2 first = (RectF2)((ValuePair)occurredAtA).first;
                RectF2 first2 = (RectF2)((ValuePair)occurredAtB).first;
                // Orders pairs by the top of their first rectangle, then by its bottom.
                int v2 = Float.compare(first.top, first2.top);
                return v2 == 0 ? Float.compare(first.bottom, first2.bottom) : v2;
            }
            case 5:
                // Keys 5, 6 and 23 order agents by startedAt ascending, and keys 7 and 8 order
                // spans by start.
                return Long.valueOf(((AgentInfo)occurredAtA).startedAt).compareTo(((AgentInfo)occurredAtB).startedAt);
            case 6:
                return Long.valueOf(((AgentInfo)occurredAtA).startedAt).compareTo(((AgentInfo)occurredAtB).startedAt);
            case 7:
                return Integer.valueOf(((Span)occurredAtA).start).compareTo(((Span)occurredAtB).start);
            case 8:
                return Integer.valueOf(((Span)occurredAtA).start).compareTo(((Span)occurredAtB).start);
            case 9: {
                RunRecord routineRun = (RunRecord)occurredAtA;
                // getClass() rejects a null ask before until is compared through Comparable.
                routineRun.ask.getClass();
                Comparable until = routineRun.ask.until;
                RunRecord otherRun = (RunRecord)occurredAtB;
                otherRun.ask.getClass();
                return until.compareTo(otherRun.ask.until);
            }
            case 10: {
                Automation routine = (Automation)occurredAtA;
                RunRecord routineRun = routine.lastRun;
                RunRecord routineRun2 = routine.lastRun;
                // Buckets are needs_you 0, running 1, pending 2, scheduled (nextAt set) 3, other
                // enabled 4 and disabled 5. Disabled is tested before nextAt, so a disabled
                // routine with a next time still gets 5. The checks for the second routine below
                // repeat the same chain with 4 as the fallback.
                Integer valueOf8 = Equality.areEqual(routineRun != null ? routineRun.state : null, "needs_you") ? 0
                        : Equality.areEqual(routineRun2 != null ? routineRun2.state : null, "running") ? 1
                        : routineRun2 != null && routineRun2.isPending() ? 2
                        : !routine.enabled ? 5 : routine.nextAt != null ? 3 : 4;
                Automation routine2 = (Automation)occurredAtB;
                RunRecord routineRun3 = routine2.lastRun;
                RunRecord routineRun4 = routine2.lastRun;
                int rankB = 4;
                if (Equality.areEqual(routineRun3 != null ? routineRun3.state : null, "needs_you")) {
                    rankB = 0;
                }
                else if (Equality.areEqual(routineRun4 != null ? routineRun4.state : null, "running")) {
                    rankB = 1;
                }
                else if (routineRun4 != null && routineRun4.isPending()) {
                    rankB = 2;
                }
                else if (!routine2.enabled) {
                    rankB = 5;
                }
                else if (routine2.nextAt != null) {
                    rankB = 3;
                }
                return valueOf8.compareTo(Integer.valueOf(rankB));
            }
            case 11:
                // Keys 11 and 12 put the most recently used device first by comparing b with a.
                return Long.valueOf(((GlassesDevice)occurredAtB).lastUsedAt).compareTo(((GlassesDevice)occurredAtA).lastUsedAt);
            case 12:
                return Long.valueOf(((GlassesDevice)occurredAtB).lastUsedAt).compareTo(((GlassesDevice)occurredAtA).lastUsedAt);
            case 13: {
                String s = (String)occurredAtA;
                String s1 = (String)occurredAtB;
                s.getClass();
                s1.getClass();
                int min = Math.min(s.length(), s1.length());
                // characters before index 4 are not compared
                while (index < min) {
                    char charAt = s.charAt(index);
                    char charAt1 = s1.charAt(index);
                    if (charAt == charAt1) {
                        index++;
                        continue;
                    }
                    if (Objects2.compareValues(charAt, charAt1) < 0) {
                        return less;
                    }
                    return 1;
                }
                // When positions 4 up to the shorter length all match, the shorter string sorts
                // first. "ab12x" against "cd12y" returns -1 at index 4. "abcd" against "zz" skips
                // the loop and returns 1 by length.
                int length = s.length();
                int length1 = s1.length();
                if (length == length1) {
                    return 0;
                }
                if (length < length1) {
                    return less;
                }
                return 1;
            }
            case 14:
                // Orders event records by timestamp ascending; key 15 below orders by the ordinal
                // of kind.
                return Long.valueOf(((EventRecord)occurredAtA).timestamp).compareTo(((EventRecord)occurredAtB).timestamp);
            case 15:
                return Integer.valueOf(((EnumKeyed)occurredAtA).kind.ordinal()).compareTo(((EnumKeyed)occurredAtB).kind.ordinal());
            case 16:
                // Keys 16 (firedAt), 17 and 21 (entry values), 20 (updatedAt), 25 and 26 (third
                // element) and the default (lastActivityAt) all compare b with a, so the largest
                // value comes first. Keys 17, 21, 25 and 26 leave null handling to
                // CloseUtil.compareNullable.
                return Long.valueOf(((RunRecord)occurredAtB).firedAt).compareTo(((RunRecord)occurredAtA).firedAt);
            case 17:
                return CloseUtil.compareNullable((Long)((Map.Entry)occurredAtB).getValue(), (Long)((Map.Entry)occurredAtA).getValue());
            case 18: {
                ComposeConstants focusModifier5 = (ComposeConstants)occurredAtA;
                ComposeConstants focusModifier6 = (ComposeConstants)occurredAtB;
                int v2 = Objects2.compareValues(focusModifier5.priority, focusModifier6.priority);
                return v2 == 0 ? Objects2.compareValues(focusModifier5.hashCode(), focusModifier6.hashCode()) : v2;
            }
            case 19:
                // Orders pairs by the weight in their second value, ascending.
                return Float.valueOf(((ValueWithWeight)((ValuePair)occurredAtA).second).weight).compareTo(((ValueWithWeight)((ValuePair)occurredAtB).second).weight);
            case 20:
                return Long.valueOf(((Session)occurredAtB).updatedAt).compareTo(((Session)occurredAtA).updatedAt);
            case 21:
                return CloseUtil.compareNullable((Comparable)((Map.Entry)occurredAtB).getValue(), (Comparable)((Map.Entry)occurredAtA).getValue());
            case 22: {
                Session nr1 = (Session)occurredAtA;
                nr1.getClass();
                ActivityState state = nr1.state;
                ActivityState needsYou = ActivityState.NeedsYou;
                // Buckets are NeedsYou 0, busy 1, ended by a restart 3, and anything else 2. For
                // the second session the initial rank of 3 survives only when none of the earlier
                // tests match.
                Integer valueOf22 = state == needsYou ? 0 : nr1.isBusy() ? 1 : nr1.isEndedByMacRestart() ? 3 : 2;
                Session chatSession22 = (Session)occurredAtB;
                chatSession22.getClass();
                if (chatSession22.state == needsYou) {
                    rank = 0;
                }
                else if (chatSession22.isBusy()) {
                    rank = 1;
                }
                else if (!chatSession22.isEndedByMacRestart()) {
                    rank = 2;
                }
                return valueOf22.compareTo(Integer.valueOf(rank));
            }
            case 23: {
                AgentInfo agent = (AgentInfo)occurredAtA;
                return Long.valueOf(agent.startedAt).compareTo(((AgentInfo)occurredAtB).startedAt);
            }
            case 24:
                return Long.valueOf(((WorkflowSnapshot)occurredAtA).startedAt).compareTo(((WorkflowSnapshot)occurredAtB).startedAt);
            case 25:
                return CloseUtil.compareNullable((Long)((Tuple)occurredAtB).third, (Long)((Tuple)occurredAtA).third);
            case 26:
                return CloseUtil.compareNullable((Long)((Tuple)occurredAtB).third, (Long)((Tuple)occurredAtA).third);
            case 27:
                // Compares b's isDir with a's, so directories sort before files: a directory a
                // against a file b gives false.compareTo(true), which is -1.
                return Boolean.valueOf(((FileEntry)occurredAtB).isDir).compareTo(((FileEntry)occurredAtA).isDir);
            case 28:
                // Orders pairs by their Integer second value ascending, leaving null handling to
                // CloseUtil.compareNullable.
                return CloseUtil.compareNullable((Integer)((ValuePair)occurredAtA).second, (Integer)((ValuePair)occurredAtB).second);
            default:
                return Long.valueOf(((WSession)occurredAtB).lastActivityAt).compareTo(((WSession)occurredAtA).lastActivityAt);
        }
    }
}
