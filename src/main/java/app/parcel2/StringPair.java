package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;

import safeparcel.SafeParcelBase;

import writer.ParcelWriter;

public final class StringPair extends SafeParcelBase {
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
        // Field numbers 1 and 2 tag each value, and a reader must use the same numbers.
        // finishHeader closes the header using the position returned here.
        int startPos = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 1, firstValue); // 写第一个字符串值
        ParcelWriter.writeString(out, 2, secondValue); // 写第二个字符串值
        ParcelWriter.finishHeader(out, startPos);
    }

    /**
     * StringIntPair passes 4 to the same creator class.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(3);
}
