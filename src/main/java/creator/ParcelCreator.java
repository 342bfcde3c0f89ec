/*
 * One Parcelable.Creator serves three parcel types, picked by kind. createFromParcel validates the
 * SafeParcel header to find where the object ends, then reads fields by id until that point and
 * skips unknown ids. Field 1 is always a string. Field 2 is an int for kind 4 and a string
 * otherwise. Field 3 is read only for kind 27. ensureAtEnd then checks that reading stopped
 * exactly at the end, and kind chooses the constructor.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.parcel.TokenParcel;
import app.parcel2.StringIntPair;
import app.parcel2.StringPair;

/**
 * Reads the parcels back from their fields: kind 3 makes a StringPair, 4 a StringIntPair and 27 a
 * TokenParcel. Field ids are those their writeToParcel uses.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    if (kind == 4) {
                        count = SafeParcelReader.readInt(parcel, header);
                    } else {
                        second = SafeParcelReader.createString(parcel, header);
                    }
                    break;
                case 3:
                    if (kind == 27) {
                        third = SafeParcelReader.createString(parcel, header);
                        // For any kind other than 27, case 3 falls through to default, so that
                        // field is skipped.
                        break;
                    }
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 3:
                return new StringPair(first, second);
            case 4:
                return new StringIntPair(first, count);
            // Every kind other than 3 and 4 builds a TokenParcel, not just 27. Fields missing from
            // the parcel stay null, or 0 for count.
            default:
                return new TokenParcel(first, second, third);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new StringPair[size];
            case 4:
                return new StringIntPair[size];
            default:
                return new TokenParcel[size];
        }
    }
}
