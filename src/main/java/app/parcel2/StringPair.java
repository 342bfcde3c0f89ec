/*
 * Immutable pair of strings flattened in the SafeParcelable format, firstValue as field 1 and
 * secondValue as field 2. Decoding goes through the shared ParcelCreator built with argument 3.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPair extends AbstractSafeParcelable {
    public final String firstValue; // 第一个字符串值
    public final String secondValue; // 第二个字符串值

    /**
     * 构造函数
     *
     * @param firstValue 第一个字符串
     * @param secondValue 第二个字符串
     */
    public StringPair(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Keep startPos for finishObjectHeader, which writes the total length after both fields
        // are in place.
        int startPos = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null value is skipped instead of being written as null; the same holds for
        // secondValue below.
        SafeParcelWriter.writeString(out, 1, firstValue, false); // 写第一个字符串值
        SafeParcelWriter.writeString(out, 2, secondValue, false); // 写第二个字符串值
        SafeParcelWriter.finishObjectHeader(out, startPos);
    }

    /**
     * Reads fields 1 and 2 back in the order writeToParcel numbers them.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(3);
}
