/*
 * Queues operations together with their int and object arguments, then runs them in order. add
 * appends an operation and reserves the number of ints and objects it declares, as startIndex and
 * endIndex, growing the three arrays as needed. execute walks the queue through a ConnectionSlots
 * cursor that tracks each operation's argument offsets, applies every operation, then clears the
 * list. clear resets the counters and releases the object references so the list can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class OperationList {
    public int intOffset;
    public Operation[] operations = new Operation[16];
    public int size;
    public int objectCount;
    public int[] intValues = new int[16];
    public Object[] objectValues = new Object[16];

    public final void clear() {
        this.size = 0;
        this.intOffset = 0;
        // Only the slots actually filled are nulled, so queued objects are not kept alive. Int
        // values are simply overwritten later.
        Arrays.fill(this.objectValues, 0, this.objectCount, (Object) null);
        this.objectCount = 0;
    }

    public final void execute(TreeApplier applier, SlotBuffer slotTable, LocalsStore localsStore, ExecListener listener) {
        // An empty list goes straight to clear.
        if (this.size != 0) {
            ConnectionSlots slots = new ConnectionSlots(this);
            OperationList operations = (OperationList) slots.waiting;
            do {
                int i = slots.callCount;
                Operation inst = operations.operations[i];
                // The target is resolved before apply, so a failure can be reported with its
                // location.
                Location location = inst.resolveTarget(slots);
                try {
                    inst.apply(slots, applier, slotTable, localsStore, listener);
                } catch (Throwable th) {
                    // With a listener, the error and location are passed to the error handler
                    // first. The error is rethrown in every case, and the list is then not
                    // cleared.
                    if (listener != null) {
                        AgentComposables.shouldSuppressError(th, new SwitchTask(location, slotTable, listener, 24));
                    }
                    throw th;
                }
                int i2 = slots.callCount;
                if (i2 >= operations.size) {
                    break;
                }
                Operation operation = operations.operations[i2];
                // Before the cursor moves on, its int and object offsets advance by the counts of
                // the operation at index callCount.
                slots.feedCount += operation.startIndex;
                slots.carriedCount += operation.endIndex;
                slots.callCount = i2 + 1;
            } while (slots.callCount < operations.size);
        }
        clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void add(Operation x) {
        int size = this.size;
        Operation[] operationArr = this.operations;
        if (size == operationArr.length) {
            // Each array grows by its current length capped at 1024: 16 becomes 32, 1024 becomes
            // 2048, and 2048 becomes 3072.
            Operation[] newArray = new Operation[(size > 1024 ? 1024 : size) + size];
            System.arraycopy(operationArr, 0, newArray, 0, size);
            this.operations = newArray;
        }
        int intOffset = this.intOffset;
        int i = x.startIndex;
        int intsReq = intOffset + i;
        int[] intValues = this.intValues;
        int length = intValues.length;
        if (intsReq > length) {
            int growCount = length > 1024 ? 1024 : length;
            int[] newArray2 = new int[growCount + length];
            // If one growth step is still too small, the array is sized to exactly what is needed.
            // For example, 16 ints with 40 required gives 32, which is below 40, so an array of 40
            // is made.
            if (!(newArray2.length >= intsReq)) {
                int newSize = length + growCount;
                if (newSize >= intsReq) {
                    intsReq = newSize;
                }
                newArray2 = new int[intsReq];
            }
            ListFactory.copyInto(intValues, newArray2, 0, 0, length);
            this.intValues = newArray2;
        }
        int objectCount = this.objectCount;
        int i2 = x.endIndex;
        int objectsReq = objectCount + i2;
        Object[] objectValues = this.objectValues;
        int length2 = objectValues.length;
        if (objectsReq > length2) {
            int growCount2 = length2 > 1024 ? 1024 : length2;
            Object[] newArray3 = new Object[length2 + growCount2];
            if (!(newArray3.length >= objectsReq)) {
                int newSize2 = length2 + growCount2;
                if (newSize2 >= objectsReq) {
                    objectsReq = newSize2;
                }
                newArray3 = new Object[objectsReq];
            }
            System.arraycopy(objectValues, 0, newArray3, 0, length2);
            this.objectValues = newArray3;
        }
        Operation[] operationArr2 = this.operations;
        int i3 = this.size;
        this.size = i3 + 1;
        operationArr2[i3] = x;
        this.intOffset += i;
        this.objectCount += i2;
    }
}
