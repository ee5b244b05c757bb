package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The focus owner of a host view: which focus target of its tree has focus, and moving focus among
 * the attached targets. Next and previous (directions 1 and 2) go through the targets in tree
 * order (children in place order); left, right, up and down (3 to 6) go to the nearest target
 * beyond the edge of the focused rectangle, weighing the distance along the direction 13 times
 * the distance across it, as Android's FocusFinder does. Listeners (the autofill tracker) are told
 * each move.
 */
public class FocusController extends FocusCoordinator implements FocusHolder, FocusControllerImpl {
    public final List<zp0> listeners = new ArrayList<>();
    private FocusTarget active;

    public FocusController(ComposeConstants root) {
        super(root);
    }

    /** The target that has focus, or null. */
    public FocusTarget activeTarget() {
        if (active != null && !active.attached) {
            requestFocus(null);
        }
        return active;
    }

    /** Makes node the focused target without telling anyone (the focus search tells each node itself). */
    @Override
    public void setActiveNode(FocusTargetNode node) {
        active = (FocusTarget) node;
    }

    /** Clears focus (the focus invalidation pass, when nothing has it or the root is inactive). */
    @Override
    public void resetFocus() {
        requestFocus(null);
    }

    /** Gives target focus (null: clears it) and tells the listeners; returns whether target has it. */
    public boolean requestFocus(FocusTarget target) {
        FocusTarget previous = active;
        if (previous != target) {
            if (previous != null) {
                previous.focusState = FocusState.Inactive;
                tell(previous, FocusState.Inactive);
            }
            active = target;
            if (target != null) {
                target.focusState = FocusState.Active;
                tell(target, FocusState.Active);
            }
            for (zp0 listener : listeners) {
                listener.a(previous, target);
            }
        }
        return target != null;
    }

    /**
     * Tells target its new state, and the focus event nodes before it in its layout node's chain up to the previous
     * focus target (an onFocusChanged before a text field is told that field's focus).
     */
    static void tell(FocusTarget target, FocusState state) {
        if (target instanceof FocusEventNode) {
            ((FocusEventNode) target).onFocusEvent(state);
        }
        for (ModifierNode node = target.parent; node != null && !(node instanceof FocusTarget); node = node.parent) {
            if (node instanceof FocusEventNode) {
                ((FocusEventNode) node).onFocusEvent(state);
            }
        }
    }

    /** Moves focus in direction; returns whether a target took it. */
    public boolean moveFocus(int direction) {
        Boolean moved = moveFocusFromRect(direction, null, target -> ((FocusTarget) target).releaseFocusFor(direction));
        return moved != null && moved;
    }

    @Override
    public boolean moveFocus(int direction, boolean fromAction) {
        return moveFocus(direction);
    }

    /**
     * Finds the next target in direction from rect (null: from the focused target) and hands it to
     * onFound, whose answer is returned; false when there is none.
     */
    public Boolean moveFocusFromRect(int direction, RectF2 rect, Function1 onFound) {
        List<FocusTarget> targets = new ArrayList<>();
        collect(root, targets);
        FocusTarget current = activeTarget();
        FocusTarget found = null;
        if (direction == 1 || direction == 2) {
            int index = targets.indexOf(current);
            int next = direction == 1 ? index + 1 : (index < 0 ? targets.size() : index) - 1;
            found = next >= 0 && next < targets.size() ? targets.get(next) : null;
        } else if (direction >= 3 && direction <= 6) {
            RectF2 from = rect != null ? rect : current != null ? boundsOf(current) : null;
            float best = Float.MAX_VALUE;
            for (FocusTarget target : targets) {
                if (target == current) {
                    continue;
                }
                RectF2 to = boundsOf(target);
                if (from == null) {
                    found = found != null ? found : target;
                    continue;
                }
                float major = direction == 3 ? from.left - to.right : direction == 4 ? to.left - from.right
                        : direction == 5 ? from.top - to.bottom : to.top - from.bottom;
                if (major < 0) {
                    continue;
                }
                float minor = direction <= 4 ? (to.top + to.bottom - from.top - from.bottom) / 2
                        : (to.left + to.right - from.left - from.right) / 2;
                float distance = 13 * major * major + minor * minor;
                if (distance < best) {
                    best = distance;
                    found = target;
                }
            }
        }
        return found != null ? (Boolean) onFound.invoke(found) : Boolean.FALSE;
    }

    private static void collect(ComposeConstants node, List<FocusTarget> targets) {
        for (ModifierNode modifierNode : node.nodeChain.nodes()) {
            if (modifierNode instanceof FocusTarget && ((FocusTarget) modifierNode).attached) {
                targets.add((FocusTarget) modifierNode);
            }
        }
        List<ComposeConstants> children = new ArrayList<>(node.children);
        children.sort((a, b) -> Integer.compare(a.order(), b.order()));
        for (ComposeConstants child : children) {
            collect(child, targets);
        }
    }

    private static RectF2 boundsOf(FocusTarget target) {
        return new ItemNode(target, false, target.layoutNode, null).bounds();
    }
}
