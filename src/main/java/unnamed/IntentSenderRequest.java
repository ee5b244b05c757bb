/*
 * Carries an IntentSender, an Intent that may be null and two int flag values across a Parcel.
 * writeToParcel and the Parcel constructor must agree on the order: sender, intent, flagsValues,
 * flagsMask.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable
{

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeParcelable(sender, flags);
        parcel.writeParcelable(intent, flags);
        // The two ints follow both parcelables, which is where the constructor reads them back.
        parcel.writeInt(flagsValues);
        parcel.writeInt(flagsMask);
    }

    public IntentSenderRequest(Parcel parcel)
    {
        Parcelable p0 = parcel.readParcelable( IntentSender.class.getClassLoader());
        // A null sender from the parcel fails here with a NullPointerException, while a null
        // intent is accepted.
        p0.getClass();
        IntentSender sender = (IntentSender) p0;
        Intent p1 = parcel.readParcelable(Intent.class.getClassLoader());
        Intent intent = p1;
        int i = parcel.readInt();
        int j = parcel.readInt();
        this.sender = sender;
        this.intent = intent;
        flagsValues = i;
        flagsMask = j;
    }

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(2);

    public final IntentSender sender;
    public final Intent intent;
    public final int flagsValues;
    public final int flagsMask;

}
