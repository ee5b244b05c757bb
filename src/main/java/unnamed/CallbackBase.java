package unnamed;

/** A Callback as the workflow editor casts its answer submit to before handing it on. */
public interface CallbackBase extends Callback {
}
