/*
 * Carries one signature (text, drawn curves or an image reference, with its size and font) and
 * moves it through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a Parcel holds no field names. CREATOR lets Android rebuild
 * single instances and arrays.
 */
package com.dratavo.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Signature implements Parcelable {


    /**
     * Starts as an empty string so toString prints '' rather than null when no subtype was set.
     */
    public String subType = "";
    public long systemId;
    public String id;
    public String fontFamily;
    public Float fontSize;
    public String text;
    public Curve[] curves;
    public Long imageId;
    public float width;
    public float height;
    public String name;
    public String url;

    public Signature() {
    }

    /**
     * Mirrors writeToParcel field by field. A shift of even one read misaligns every value after
     * it.
     */
    protected Signature(Parcel in) {
        subType = in.readString();
        systemId = in.readLong();
        id = in.readString();
        fontFamily = in.readString();
        // A presence byte comes before each nullable boxed field. When imageId is null, only a 0
        // byte is written, and this side sees the 0 and sets null without reading a long;
        // otherwise it reads 1 and then the value.
        if (in.readByte() == 0) {
            fontSize = null;
        } else {
            fontSize = in.readFloat();
        }
        text = in.readString();
        // Uses Curve.CREATOR to rebuild the array that writeTypedArray wrote, and a null array
        // written there comes back as null.
        curves = in.createTypedArray(Curve.CREATOR);
        if (in.readByte() == 0) {
            imageId = null;
        } else {
            imageId = in.readLong();
        }
        width = in.readFloat();
        height = in.readFloat();
        name = in.readString();
        url = in.readString();
    }

    public static final Creator<Signature> CREATOR = new Creator<Signature>() {
        @Override
        public Signature createFromParcel(Parcel in) {
            return new Signature(in);
        }

        @Override
        public Signature[] newArray(int size) {
            return new Signature[size];
        }
    };

    @Override
    public String toString() {
        return "Signature{" +
                "subType='" + subType + '\'' +
                ", systemId=" + systemId +
                ", id='" + id + '\'' +
                ", fontFamily='" + fontFamily + '\'' +
                ", fontSize=" + fontSize +
                ", text='" + text + '\'' +
                ", curves=" + Arrays.toString(curves) +
                ", imageId=" + imageId +
                ", width=" + width +
                ", height=" + height +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subType);
        dest.writeLong(systemId);
        dest.writeString(id);
        dest.writeString(fontFamily);
        if (fontSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(fontSize);
        }
        dest.writeString(text);
        dest.writeTypedArray(curves, flags);
        if (imageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(imageId);
        }
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeString(name);
        dest.writeString(url);
    }
}
