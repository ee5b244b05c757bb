/*
 * A BinaryFunction whose behaviour is picked by selector from twenty-one branches. They include
 * merge rules for semantics properties (keep the first value, concatenate lists, take the first
 * non-null value, or fail) and a weight comparison. Others are folds over coroutine context
 * elements that count or collect ThreadContextElement instances, a key function, a launch recorder
 * and several composable calls. Each branch casts its arguments to the types it expects, so a
 * mismatched pair fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import android.os.Trace;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMerger implements BinaryFunction {
    public final int selector;

    /**
     * The first argument is ignored; only the second sets selector.
     */
    public SemanticsMerger(int i, int i2) {
        this.selector = i2;
    }

    public SemanticsMerger(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = this.selector;
        Integer integer = null;
        Object holder = null;
        final Unit obj3 = Unit.INSTANCE;
        boolean flag = true;
        switch (i) {
            // Cases 0, 2, 4, 5 and 6 keep the first value and drop the second.
            case 0: {
                Unit first = (Unit)obj;
                Unit second = (Unit)obj2;
                return first;
            }
            case 1: {
                // A null first list returns the second list itself. Otherwise a new list holds the
                // first list's elements and then the second's, so [a] and [b, c] give [a, b, c].
                List list = (List)obj;
                List list1 = (List)obj2;
                if (list != null) {
                    ArrayList arrayList = new ArrayList(list);
                    arrayList.addAll(list1);
                    list1 = arrayList;
                }
                return list1;
            }
            case 2: {
                ConstraintOverrides first = (ConstraintOverrides)obj;
                ConstraintOverrides second = (ConstraintOverrides)obj2;
                return first;
            }
            case 3: {
                // PaneTitle cannot be merged, so any call here throws.
                String s = (String)obj;
                String s1 = (String)obj2;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 4: {
                SemanticRole first = (SemanticRole)obj;
                SemanticRole second = (SemanticRole)obj2;
                return first;
            }
            case 5: {
                AutofillTypeValue first = (AutofillTypeValue)obj;
                AutofillTypeValue second = (AutofillTypeValue)obj2;
                return first;
            }
            case 6: {
                StateDescription first = (StateDescription)obj;
                StateDescription second = (StateDescription)obj2;
                return first;
            }
            case 7: {
                // Unboxing the second argument throws NullPointerException when it is null;
                // otherwise the first value is kept.
                Boolean first = (Boolean)obj;
                ((Boolean)obj2).booleanValue();
                return first;
            }
            case 8:
                // Two nulls merge to null; any non-null value goes to Failures.failUnmergeable.
                if (obj != null || obj2 != null) {
                    Failures.failUnmergeable();
                }
                return null;
            case 9:
                return obj == null ? obj2 : obj;
            case 10: {
                // A missing weight counts as 0. A first node without weight against a second with
                // 1.5 gives Float.compare(0, 1.5), which is -1.
                ItemNode someItemNode = (ItemNode)obj;
                ItemNode otherItemNode = (ItemNode)obj2;
                Object defaultWeight = 0.0F;
                ItemSource config = someItemNode.config;
                Target weightKey = Constants.WEIGHT;
                Object someFloat = config.get(weightKey);
                float floatValue = ((Number)(someFloat == null ? defaultWeight : someFloat)).floatValue();
                Object someFloat2 = otherItemNode.config.get(weightKey);
                return Float.compare(floatValue, ((Number)(someFloat2 != null ? someFloat2 : defaultWeight)).floatValue());
            }
            case 11: {
                // Cases 11, 12 and 18 and the default check the Integer only for null, call a
                // composable with ChangedFlags.update(1), and return Unit.
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                CloseUtil.ScrimModifier(ChangedFlags.update(1), composer);
                return obj3;
            }
            case 12: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                CloseUtil.ScrimModifier(ChangedFlags.update(1), composer);
                return obj3;
            }
            case 13: {
                Placement placement = (Placement)obj;
                OrientedScroll scroll = (OrientedScroll)obj2;
                // Passes true as the second argument only for a vertical scroll.
                return ListUtils.checkOrientation(scroll.position.read(), (Orientation)scroll.orientation.getValue() != Orientation.Vertical ? false : flag);
            }
            case 14: {
                // Counting fold, where non-thread elements pass the accumulator through. From a
                // start of 0, the first ThreadContextElement X becomes the result itself. X is not
                // an Integer, so the next element sets count to 1 and gives 2, then 3, and so on.
                // With no such element the start value is returned.
                CoroutineContext.Element element = (CoroutineContext.Element)obj2;
                if (element instanceof ThreadContextElement) {
                    if (obj instanceof Integer) {
                        integer = (Integer)obj;
                        holder = integer;
                    }
                    int count;
                    if (holder != null) {
                        count = integer;
                    }
                    else {
                        count = 1;
                    }
                    if (count == 0) {
                        obj = element;
                    }
                    else {
                        obj = count + 1;
                    }
                }
                return obj;
            }
            case 15: {
                ThreadContextElement marker = (ThreadContextElement)obj;
                CoroutineContext.Element element = (CoroutineContext.Element)obj2;
                // Keeps the latest Marker. A non-Marker element keeps the one found so far.
                return element instanceof ThreadContextElement ? (ThreadContextElement)element : marker;
            }
            case 16: {
                // Each ThreadContextElement writes the value returned by updateThreadContext into
                // slot count of values and itself into the same slot of markers, and then count
                // advances. Both arrays must have room for every such element.
                SlotState state = (SlotState)obj;
                CoroutineContext.Element element = (CoroutineContext.Element)obj2;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement marker = (ThreadContextElement)element;
                    CoroutineContext context = state.context;
                    Trace.beginSection(null);
                    Object[] values = state.values;
                    int count = state.count;
                    values[count] = marker.updateThreadContext(context);
                    ThreadContextElement[] markers = state.markers;
                    state.count = count + 1;
                    markers[count] = marker;
                }
                return state;
            }
            case 17: {
                ((Integer)obj).intValue();
                Todo todo = (Todo)obj2;
                todo.getClass();
                return todo.id;
            }
            case 18: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                ComposeConstants2.setOrRemoveFlag(ChangedFlags.update(1), composer);
                return obj3;
            }
            case 19: {
                // Records obj as a launch and ignores the Unit second argument.
                LaunchRepository repository = CodexParser.repository;
                Unit unused = (Unit)obj2;
                repository.recordLaunch(obj);
                return obj3;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                WorkflowEditorKt.VerticalGap(ChangedFlags.update(1), composer);
                return obj3;
            }
        }
    }
}
