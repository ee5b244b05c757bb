/*
 * A modifier node bound to a host view. It turns bring-into-view requests into on-screen rectangle
 * requests on the view, and it measures its single child and reports the child's size as its own.
 * It also maps key presses to focus moves. Key handling first tries the focus owner's active
 * target, then a rect-based search from the embedded view's focus rect. For next and previous
 * only, it falls back to the platform FocusFinder. Key-up events and semantics are not handled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ComposeViewRootNode
extends ModifierNode
implements BringIntoViewHandler, LayoutNodeModifier, KeyInputHandler, IntrinsicSizeMeasurer, ValueProvider
{
	public final ComposeHostView view;
	/**
	 * Created once and passed to layoutFactory.layout on every measure pass.
	 */
	public final TaggedFunction callback = new TaggedFunction(6, this);

	public ComposeViewRootNode(ComposeHostView hostView) {
		super();
		view = hostView;
	}

	@Override
	public Object bringIntoView(Layer positionedNode, Provider2 rectSupplier, SuspendFrame continuation) {
		// The node's origin in root coordinates, used to shift the supplied rect from local space
		// into root space.
		long offset = positionedNode.toRootOffset(0L);
		RectF2 bounds = (RectF2)rectSupplier.get();
		// A null rect from the supplier means no request is made, and Unit is returned.
		RectF2 childBounds = bounds == null ? null : bounds.translate(offset);
		if(childBounds != null) {
			// The int casts truncate each edge toward zero, so 10.7 becomes 10.
			Rect rect = new Rect((int)childBounds.left, (int)childBounds.top, (int)childBounds.right, (int)childBounds.bottom);
			view.requestRectangleOnScreen(rect, false);
		}
		return UnitSingleton.INSTANCE;
	}

	@Override
	public TextSource measure(LayoutFactory layoutFactory, MeasurableChild measurable, long constraints) {
		PointOffset placeable = measurable.measure(constraints);
		return layoutFactory.layout(placeable.width, placeable.height, EmptyMapValue.INSTANCE, callback, new LayoutActionFunction(placeable, 0));
	}

	@Override
	public boolean moveFocusByKey(KeyEvent keyEvent) {
		int[] directions = FocusUtils.directionTable;
		long key = Padding2.keyCode(keyEvent);
		// Used as the platform direction when FocusUtils.toFocusDirection returns null.
		int fallbackDirection = 2;
		// Map the pressed key to a focus move
		FocusMove move;
		// Previous maps to 2 and next to 1. Tab maps to 1, or to 2 with Shift held, so Shift+Tab
		// acts like previous.
		if(KeyIds.matches(key, KeyIds.navigatePrevious)) {
			move = new FocusMove(2);
		}
		else if(KeyIds.matches(key, KeyIds.navigateNext)) {
			move = new FocusMove(1);
		}
		else if(KeyIds.matches(key, KeyIds.tab)) {
			move = new FocusMove(keyEvent.isShiftPressed() ? 2 : 1);
		}
		else if(KeyIds.matches(key, KeyIds.directionRight)) {
			move = new FocusMove(4);
		}
		else if(KeyIds.matches(key, KeyIds.directionLeft)) {
			move = new FocusMove(3);
		}
		else if(KeyIds.matches(key, KeyIds.directionUp) || KeyIds.matches(key, KeyIds.pageUp)) {
			move = new FocusMove(5);
		}
		else if(KeyIds.matches(key, KeyIds.directionDown) || KeyIds.matches(key, KeyIds.pageDown)) {
			move = new FocusMove(6);
		}
		else if(KeyIds.matches(key, KeyIds.directionCenter) || KeyIds.matches(key, KeyIds.enter) || KeyIds.matches(key, KeyIds.numPadEnter)) {
			move = new FocusMove(7);
		}
		else if(KeyIds.matches(key, KeyIds.back) || KeyIds.matches(key, KeyIds.escape)) {
			move = new FocusMove(8);
		}
		else {
			// Unmapped keys leave move null, and the method returns false.
			move = null;
		}
		if(move != null) {
			int direction = move.value;
			// Only events whose type is 2 move focus; every other type falls through to false.
			if(Padding2.eventType(keyEvent) == 2) {
				ComposeHostView hostView = view;
				FocusTarget focusTarget = ((FocusController)hostView.getFocusOwner()).activeTarget();
				// The active target must exist and be attached before moveFocusInside is tried. On
				// success a navigation sound plays, marked as a repeat when getRepeatCount is
				// above 0.
				if(focusTarget != null && focusTarget.attached && hostView.moveFocusInside(direction)) {
					hostView.getPlayNavigationSoundEffect$ui().play(move, keyEvent.getRepeatCount() > 0);
					return true;
				}
				RectF2 focusRect = hostView.getEmbeddedViewFocusRect();
				FocusHolder focusOwner = hostView.getFocusOwner();
				TaggedFunction onFound = new TaggedFunction(5, move);
				Boolean moved = ((FocusController)focusOwner).moveFocusFromRect(direction, focusRect, onFound);
				// A null result counts as handled and returns true without a sound.
				if(moved == null) {
					return true;
				}
				if(moved.booleanValue()) {
					hostView.getPlayNavigationSoundEffect$ui().play(move, keyEvent.getRepeatCount() > 0);
					return true;
				}
				// Only moves 1 and 2 (next and previous) reach the platform finder; any other
				// direction returns false here.
				if(direction != 1 && direction != 2) {
					return false;
				}
				Integer androidDirection = FocusUtils.toFocusDirection(direction);
				View next = FocusFinder.getInstance().findNextFocus(((ViewGroup)hostView.getRootView()), hostView.getView(), (androidDirection == null ? fallbackDirection : androidDirection.intValue()));
				// If the platform finds no view, or only this host, the focus owner gets a final
				// moveFocus. If it finds another view, the method returns false.
				if(next == null || next.equals(hostView)) {
					return ((FocusController)hostView.getFocusOwner()).moveFocus(direction);
				}
			}
		}
		return false;
	}

	@Override
	public boolean onKeyUpEvent(KeyEvent keyEvent) {
		return false;
	}

	@Override
	public Object provideValue() {
		return "androidx.compose.ui.layout.WindowInsetsRulers";
	}

	@Override
	public void applySemantics(Receiver receiver) {
	}
}
