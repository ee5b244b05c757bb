/*
 * Writes the result code, then a 0 or 1 flag for whether an Intent follows, then the Intent
 * itself. CREATOR reads the same fields in the same order, so writeToParcel and createFromParcel
 * must change together or every field after the change is misread.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** An activity result kept in the registry's bundle until its key has a callback again. */
public final class ResultRecord implements Parcelable {
    public final int code;
    public final Intent data;

    public ResultRecord(int code, Intent data) {
        this.code = code;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        // The flag lets a null data survive the round trip: createFromParcel reads it to decide
        // whether an Intent follows.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) data.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<ResultRecord> CREATOR = new Parcelable.Creator<ResultRecord>() {
        @Override
        public ResultRecord createFromParcel(Parcel in) {
            // Read first, as the code was written before the flag.
            int code = in.readInt();
            return new ResultRecord(code, in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }

        @Override
        public ResultRecord[] newArray(int size) {
            return new ResultRecord[size];
        }
    };

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + code + ", data=" + data + '}';
    }
}
