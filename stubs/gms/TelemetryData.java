package gms;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for play-services-base's TelemetryData (not served): a parcel of logged events. */
public class TelemetryData implements Parcelable {
    public final int version;

    public TelemetryData(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
    }
}
