/*
 * Buffers edit operations before they reach the writer's OperationList. A pop cancels the newest
 * pending entry, or adds to a skip count when none are pending. Consecutive removes at the same
 * index merge into one run, and seek emits only the forward distance from the last recorded
 * position. flushRun calls flushPending before it adds a remove or move, so the skip count and
 * pending objects always land in the list ahead of the run. Operations therefore appear in the
 * order of the calls.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchWriter {
	public final Composer sink;
	public final ArrayList pending;
	public final ChangeBuffer buffer;
	public AgentComposables writer;
	/** Reader position last recorded by [seek]. */
	public int position;
	/** Pops not yet written out by [flushPending]. */
	public int pendingSkip;
	/**
	 * Index of the pending remove run, or -1 when there is none; a negative value makes flushRun
	 * emit a move instead.
	 */
	public int runIndex;
	/**
	 * First int of a pending move, or -1 when unset.
	 */
	public int runStart;
	/**
	 * Second int of a pending move, or -1 when unset.
	 */
	public int runLast;
	/** Number of groups in the pending remove or move run. */
	public int runLength;
	public boolean started;
	public boolean dirty;
	
	public BatchWriter(Composer sink, AgentComposables writer) {
		this.sink = sink;
		this.writer = writer;
		buffer = new ChangeBuffer();
		started = true;
		pending = new ArrayList<>();
		runIndex = -1;
		runStart = -1;
		runLast = -1;
	}
	
	/**
	 * Records a pop: drops the most recent pending entry if there is one, else counts a pending pop.
	 */
	public final void pop() {
		// The open run is written first, so the pop is ordered after it.
		flushRun();
		ArrayList pending = this.pending;
		if (!pending.isEmpty()) {
			pending.remove(pending.size() - 1);
		} else {
			pendingSkip++;
		}
	}
	
	public final void flushPending() {
		ArrayList pending;
		int skip = pendingSkip;
		if (skip>0) {
			OperationList d = writer.dispatcher;
			d.add(RepeatOperation.INSTANCE);
			// The operation's int slot is found as intOffset minus the last operation's
			// startIndex. The count is then reset, so the same skips are never emitted twice.
			d.intValues[d.intOffset - d.operations[d.size-1].startIndex] = skip;
			pendingSkip = 0;
		}
		pending = this.pending;
		if (!pending.isEmpty()) {
			AgentComposables d = writer;
			int size = pending.size();
			Object[] from = pending.toArray(new Object[size]);
			if (size != 0) {
				OperationList dd = d.dispatcher;
				dd.add(ObjectArrayOperation.INSTANCE);
				ComposeSessionUi.setTopElement(dd, 0, from);
			}
			// Cleared after copying, so later pops count as skips again instead of removing
			// entries that were already written.
			pending.clear();
		}
		
	}
	
	public final void flushRun() {
		int run = runLength;
		if (run > 0) {
			int index = runIndex;
			int position;
			// A run index of zero or more marks a remove run; otherwise the run is a move.
			if (index >= 0) {
				flushPending();
				AgentComposables d = writer;
				OperationList dd = d.dispatcher;
				dd.add(RemoveOperation.INSTANCE);
				// The remove takes two ints: the index, then the run length.
				position = dd.intOffset - dd.operations[dd.size-1].startIndex;
				dd.intValues[position] = index;
				dd.intValues[position + 1] = run;
				runIndex = -1;
			} else {
				int last = runLast;
				int start = runStart;
				flushPending();
				AgentComposables d = writer;
				OperationList dd = d.dispatcher;
				dd.add(MoveOperation.INSTANCE);
				position = dd.intOffset - dd.operations[dd.size-1].startIndex;
				dd.intValues[position + 1] = last;
				// The move takes three ints: runStart, runLast, then the length.
				dd.intValues[position] = start;
				dd.intValues[position + 2] = run;
				runStart = -1;
				runLast = -1;
			}
			runLength = 0;
		}
	}
	
	public final void seek(boolean useEnd) {
		SlotReader r = sink.slots;
		int index = useEnd ? r.end : r.start;
		// Example: with position 4 and a reader start of 10, seek(false) emits 6 and moves
		// position to 10. A distance of 0 emits nothing.
		int distance = index - position;
		if (distance < 0) RuntimeChecks.fail("Tried to seek backward");
		if (distance > 0) {
			OperationList d = writer.dispatcher;
			d.add(StoreArgOp.INSTANCE);
			d.intValues[d.intOffset - d.operations[d.size-1].startIndex] = distance;
			position = index;
		}
	}
	
	public final void remove(int index, int distance) {
		// A non-positive distance is ignored and records nothing.
		if (distance>0) {
			boolean b = index >= 0;
			if (!b) RuntimeChecks.fail("Invalid remove index "+index);
			// Example: remove(3,2) then remove(3,1) gives one run of length 3 at index 3. A later
			// remove(5,1) writes that run and starts a new one.
			if (runIndex==index) {
				runLength += distance;
			} else {
				flushRun();
				runIndex = index;
				runLength = distance;
			}
		}
	}
}
