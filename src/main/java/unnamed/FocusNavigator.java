package unnamed;

public final class FocusNavigator {
    public int index;
    public int count;
    public float fraction;
    public CancelableTask target;
    public boolean pressed;
}
