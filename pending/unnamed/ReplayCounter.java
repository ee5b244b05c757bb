package unnamed;

/**
 * A shared-flow-backed integer counter. [getValue] reads the newest buffered value and
 * [increment] adds to it, both while holding this object's lock.
 */
public final class ReplayCounter extends SharedFlow implements ValueHolder3<Integer> {

	public ReplayCounter(int initialValue, int replay, BufferOverflow onBufferOverflow) {
		super(initialValue, replay, onBufferOverflow);
	}

	@Override
	public Object getValue() {
		synchronized (this) {
			Object tmp = this.buffer;
			tmp.getClass();
			Object[] buffer = (Object[])tmp;

			// Counts the entries buffered from head, so the newest entry sits at head + size - 1.
			int size = (int)(this.bufferSize());
			long newestIndex = this.head + size - 1L;
			// The mask wraps the index into the ring array, which requires a power-of-two length.
			// For example, index 9 in 8 slots gives 1.
			int index = (int)newestIndex & buffer.length - 1;

			return ((Number)buffer[index]).intValue();
		}
	}
	
	public final void increment(int i) {
		synchronized (this) {
			Object tmp = this.buffer;
			tmp.getClass();
			Object[] buffer = (Object[])tmp;
			
			int size = (int)(this.bufferSize());
			long newestIndex = this.head + size - 1L;
			int index = (int)newestIndex & buffer.length - 1;
			// The read and the write share one lock, so two increments cannot both start from the
			// same old value.
			setValue(((Number)buffer[index]).intValue()+i);
		}
	}
}
