/*
 * Holds one static mutable state, created around an IntHolder with value 0.
 */
package unnamed;

public abstract class DefaultsHolder4 implements DefaultsSource {
    public static final HiddenSessionsFlow defaults$delegate = AwakeUiKt.createMutableState(new IntHolder(0));

}
