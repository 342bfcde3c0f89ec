/*
 * Carries three strings, name, token and origin, across a Parcel in the safe-parcel format.
 * writeToParcel writes them under field ids 1 to 3 inside an object header, and CREATOR rebuilds
 * instances on read.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new creator.ParcelCreator(27);

    public final String name;

    public final String token;

    public final String origin;

    public TokenParcel(String name, String token, String origin) {
        this.name = name;
        this.token = token;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here lets finishObjectHeader record the header length, so
        // the two calls must stay paired around the field writes.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.writeString(parcel, 3, this.origin, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
