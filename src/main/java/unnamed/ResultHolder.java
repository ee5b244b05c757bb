package unnamed;

/** A float that a suspend lambda sets and its caller reads afterwards (WeightAnimator stores its mapped value here). */
public class ResultHolder {
    public float value;
}
