/*
 * A Gson-mapped stroke that can also be passed as a Parcelable; the Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.dratavo.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * One stroke of a drawn signature: its points as x,y pairs, width and colour.
 */
public class Curve implements Parcelable {
    @Expose
    public float[] controlPoints;
    @Expose
    public float lineWidth;
    @Expose
    public String color;
    @Expose
    public boolean smoothing;

    public Curve() {
    }

    /**
     * Reads a float array, a float, a string and a byte, matching writeToParcel; reordering either
     * side shifts every later value.
     */
    protected Curve(Parcel in) {
        controlPoints = in.createFloatArray();
        lineWidth = in.readFloat();
        color = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false.
        smoothing = in.readByte() != 0;
    }

    public static final Creator<Curve> CREATOR = new Creator<Curve>() {
        @Override
        public Curve createFromParcel(Parcel in) {
            return new Curve(in);
        }

        @Override
        public Curve[] newArray(int size) {
            return new Curve[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(controlPoints);
        dest.writeFloat(lineWidth);
        dest.writeString(color);
        dest.writeByte((byte) (smoothing ? 1 : 0));
    }
}
