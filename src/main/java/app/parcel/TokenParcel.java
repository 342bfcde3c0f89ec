package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelableBase;

import services.ParcelWriter;

public final class TokenParcel extends ParcelableBase {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new androidx.activity.result.a_2(27);

    public final String name;

    public final String token;

    public final String origin;

    public TokenParcel(String name, String token, String origin) {
        this.name = name;
        this.token = token;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The position returned here must be passed to finishHeader once all fields are written.
        int n2 = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids 1 to 3 tag each string; the reading side must use the same ids.
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.token);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.finishHeader(parcel, n2);
    }
}
