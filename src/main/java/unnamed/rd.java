package unnamed;

/**
 * A running animation's frame (AppHelpers.runAnimation makes one at its first frame): a its converter (whose b turns a
 * vector back into a value), c its start time, d its target, e the current value (a state), f the velocity vector, g the
 * last frame's time, h the time it ended, i whether it runs (a state); a() ends it and tells its cancel step.
 */
public class rd {
    public Animation a;
    public MutableState<Object> e;
    public FloatSeries f;
    public Object d;
    public long c;
    public long g;
    public long h = Long.MIN_VALUE;
    public MutableState<Object> i = StateFactory.mutableStateOf(Boolean.TRUE);
    private kotlin.jvm.functions.Function0 onCancel;

    public rd(Object initialValue, Animation converter, FloatSeries velocity, long lastFrameTime, Object target, long startTime,
            kotlin.jvm.functions.Function0 onCancel) {
        this.a = converter;
        this.e = StateFactory.mutableStateOf(initialValue);
        this.f = velocity;
        this.g = lastFrameTime;
        this.d = target;
        this.c = startTime;
        this.onCancel = onCancel;
    }

    /** The animation's converter: b turns its vector type back into the value type. */
    public static class Animation {
        public vs0 b;

        public Animation(ScreenPair converter) {
            this.b = value -> converter.second.map(value);
        }
    }

    /** Ends the animation. */
    public void a() {
        i.setValue(Boolean.FALSE);
        onCancel.invoke();
    }
}
