/*
 * Maps LifecycleEvent ordinals to switch case numbers, with ON_START 1, ON_STOP 2 and ON_DESTROY
 * 3, and 0 for every other constant.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEventType;

   static {
      int[] mapping = new int[LifecycleEvent.values().length];
      // A swallowed NoSuchFieldError leaves that entry 0, so class initialization does not fail.
      try {
         mapping[LifecycleEvent.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleEvent.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEventType = mapping;
   }
}
