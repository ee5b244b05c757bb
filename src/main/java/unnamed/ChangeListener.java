/*
 * Single-method callback that receives a previous and a current FocusTargetNode.
 */
package unnamed;

public interface ChangeListener {
   void onChanged(FocusTargetNode previous, FocusTargetNode current);
}
