/*
 * Holds a boolean value state plus a pressed state that starts false, and returns itself as its
 * value.
 */
package unnamed;

public final class BooleanStateHolder implements ValueSource2 {

  public final StateFlow value;

  public final StateFlow pressed;

  public BooleanStateHolder(boolean value) {
    this.value = AwakeUiKt.createMutableState(value);
    this.pressed = AwakeUiKt.createMutableState(Boolean.FALSE);
  }

  @Override
  public final Object getValue() {
    return this;
  }
}
