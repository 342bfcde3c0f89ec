/*
 * Immutable label and count pair flattened in the SafeParcelable format, with the string as field
 * 1 and the int as field 2. Reading back is left to the shared ParcelCreator built with argument
 * 4.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringIntPair extends AbstractSafeParcelable {
    public final String label; // 字符串标签
    public final int count; // 整数值

    /**
     * 构造函数
     *
     * @param label 字符串标签
     * @param count 整数值
     */
    public StringIntPair(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position returned here must go to finishObjectHeader so the header's length can be
        // filled in once the fields are written.
        int startPos = SafeParcelWriter.beginObjectHeader(out);
        // With false as the last argument, a null label writes no field at all rather than a null
        // marker.
        SafeParcelWriter.writeString(out, 1, label, false); // 写字符串标签
        SafeParcelWriter.writeInt(out, 2, count); // 写整数值
        SafeParcelWriter.finishObjectHeader(out, startPos);
    }

    /**
     * The field numbers written above must match what this creator reads.
     */
    public static final Parcelable.Creator<StringIntPair> CREATOR = new ParcelCreator(4);
}
