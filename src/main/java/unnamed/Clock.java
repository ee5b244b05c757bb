package unnamed;

/** The flow that Session.fetch keeps in its frame (SuspendWrapper2.flow): a kotlinx Flow. */
public interface Clock extends kotlinx.coroutines.flow.Flow<Object> {
}
