/*
 * Helpers bridging Android view focus and a direction code from 1 to 6: computing a view's focused
 * rectangle relative to another view, requesting focus in a direction, and converting between the
 * codes and Android focus constants. The location array and rect are static scratch buffers
 * overwritten on every boundsBetween call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
   public static final int[] location = new int[2];
   public static final Rect focusedRect = new Rect();

   /**
    * Offset is the view's window location minus the other's, plus the focused rect's left and top.
    * Example: view at (100,50), other at (20,10), focused rect left 5, top 0, width 30, height 10
    * gives (85,40,115,50).
    */
   public static final RectF2 boundsBetween(View view, View other) {
      int[] location = FocusUtils.location;
      // The view's coordinates are copied out before the second call overwrites the same array.
      view.getLocationInWindow(location);
      int viewX = location[0];
      int viewY = location[1];
      other.getLocationInWindow(location);
      float top = (float)(viewY - location[1]);
      Rect rect = focusedRect;
      view.getFocusedRect(rect);
      float left = (float)(viewX - location[0]) + rect.left;
      top += rect.top;
      return new RectF2(left, top, rect.width() + left, top + rect.height());
   }

   public static final boolean requestFocusInDirection(View view, Integer direction, Rect rect) {
      boolean result;
      // A null direction falls back to a plain requestFocus with no rect.
      if (direction == null) {
         result = view.requestFocus();
      } else if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         // A group that already has focus reports success without moving it.
         if (group.isFocused()) {
            return true;
         }

         // A focusable group that holds no focus yet takes it itself.
         if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(direction, rect);
         }

         // OwnerView handles the directional request with the rect itself.
         if (view instanceof OwnerView) {
            result = ((OwnerView)view).requestFocus(direction, rect);
         } else if (rect != null) {
            // With a rect, the search starts from that rect; if no view is found, the group itself
            // is asked.
            View next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, direction);
            if (next != null) {
               result = next.requestFocus(direction, rect);
            } else {
               result = group.requestFocus(direction, rect);
            }
         } else {
            // Without a rect, the search starts from the focused descendant, or from none when the
            // group holds no focus.
            View focused = group.hasFocus() ? group.findFocus() : null;
            View next = FocusFinder.getInstance().findNextFocus(group, focused, direction);
            if (next != null) {
               result = next.requestFocus(direction);
            } else {
               result = view.requestFocus(direction);
            }
         }
      } else {
         result = view.requestFocus(direction, rect);
      }

      return result;
   }

   /** toFocusDirection as a table: the Android focus constant at each code's index (0 where none). */
   public static final int[] directionTable = {0, 2, 1, 17, 66, 33, 130};

   /**
    * Codes 1 to 6 map to Android's FOCUS_FORWARD, FOCUS_BACKWARD, FOCUS_LEFT, FOCUS_RIGHT,
    * FOCUS_UP and FOCUS_DOWN; any other code gives null, which requestFocusInDirection treats as
    * no direction.
    */
   public static final Integer toFocusDirection(int code) {
      Object direction;
      if (code == 5) {
         direction = 33;
      } else if (code == 6) {
         direction = 130;
      } else if (code == 3) {
         direction = 17;
      } else if (code == 4) {
         direction = 66;
      } else if (code == 1) {
         direction = 2;
      } else if (code == 2) {
         direction = 1;
      } else {
         direction = null;
      }

      return (Integer)direction;
   }

   /**
    * Inverse of toFocusDirection: each Android focus constant goes back to its code in a
    * DirectionCode, e.g. 66 gives code 4; any other value gives null.
    */
   public static final DirectionCode toFocusDirectionKey(int direction) {
      Object code;
      if (direction == 1) {
         code = new DirectionCode(2);
      } else if (direction == 2) {
         code = new DirectionCode(1);
      } else if (direction == 17) {
         code = new DirectionCode(3);
      } else if (direction == 33) {
         code = new DirectionCode(5);
      } else if (direction == 66) {
         code = new DirectionCode(4);
      } else if (direction == 130) {
         code = new DirectionCode(6);
      } else {
         code = null;
      }

      return (DirectionCode)code;
   }
}
