/*
 * Ignores the class and the extras, and returns a new LinkedMapState on each call.
 */
package unnamed;

public final class EmptyFactory implements ViewModelFactory {
    @Override
    public final ViewModel create(ClassReference modelClass, CopiedArgMap extras) {
        return new LinkedMapState();
    }
}
