/*
 * Parcelable creator that serves two types, chosen by kind. Kind 0 restores a snapshot mutable
 * state from a value followed by a policy code. Any other kind restores a Bounds list from a count
 * followed by that many values. Both createFromParcel variants delegate the same way, falling back
 * to this class's or Bounds' class loader when none is given. newArray builds an array of the
 * matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreators implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreators(int i) {
        this.kind = i;
    }

    public static HiddenSessionsFlow readMutableState(Parcel parcel, ClassLoader classLoader) {
        // The value is read before the policy int, so the writing side must use the same order.
        Object value = parcel.readValue(classLoader == null ? ParcelCreators.class.getClassLoader() : classLoader);
        int readInt = parcel.readInt();
        MutationPolicy policy;
        // Policy codes are 0 never-equal, 1 structural and 2 referential. Any other code goes to
        // Errors.illegalState, and the return null runs only if that call returns.
        if (readInt != 0) {
            if (readInt != 1) {
                if (readInt != 2) {
                    Errors.illegalState(Helpers.concatInt(readInt, "Unsupported MutableState policy ", " was restored"));
                    return null;
                }
                policy = MutationPolicy.REFERENTIAL;
            } else {
                policy = MutationPolicy.STRUCTURAL;
            }
        } else {
            policy = MutationPolicy.NEVER_EQUAL;
        }
        return new SnapshotValueState(value, policy);
    }

    public static Bounds readList(Parcel parcel, ClassLoader classLoader) {
        Bounds bounds = new Bounds();
        if (classLoader == null) {
            classLoader = Bounds.class.getClassLoader();
        }
        // The count comes first. A count of zero or less gives an empty Bounds.
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            bounds.add(parcel.readValue(classLoader));
        }
        return bounds;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readMutableState(parcel, null);
            default:
                return readList(parcel, null);
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readMutableState(parcel, classLoader);
            default:
                return readList(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new HiddenSessionsFlow[i];
            default:
                return new Bounds[i];
        }
    }
}
