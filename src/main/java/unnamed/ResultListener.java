package unnamed;

/**
 * Takes an activity result that is known at launch (ActivityResultDispatcher's kinds other than 0 hand it the request
 * code and the result).
 */
public interface ResultListener {
    void onResult(int requestCode, Object payload);
}
