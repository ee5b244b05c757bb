package unnamed;

/** The typeface a request falls back to when no listed font serves it (ar0.f): j gives it. */
public interface hp0 {
    Object j(kd3 request);
}
