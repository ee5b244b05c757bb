package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that IntentSenderRequest.CREATOR names by its kind (2): reads the request back from a parcel. */
public final class ParcelCreator implements Parcelable.Creator<IntentSenderRequest> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public IntentSenderRequest createFromParcel(Parcel parcel) {
        return new IntentSenderRequest(parcel);
    }

    @Override
    public IntentSenderRequest[] newArray(int size) {
        return new IntentSenderRequest[size];
    }
}
