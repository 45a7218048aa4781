/*
 * Holds one erase stroke: its path with recorded points, a stroke width and two flip values, and
 * carries it through an Android Parcel. calculateNewPoints rescales the stored points and rebuilds
 * the drawable path from them. Only the coordinate lists survive Java serialization of the path,
 * so the rebuild also restores a path read back from a Parcel.
 */
package com.sysafen.editor_signature.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EraseDrawContainer implements Parcelable {

    public PathS path;

    public int strokeWidth;

    public int flipHorizontal;

    public int flipVertical;

    public EraseDrawContainer(PathS path, int strokeWidth, int flipHorizontal, int flipVertical) {
        this.path = path;
        this.strokeWidth = strokeWidth;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    /**
     * Reads the layout that writeToParcel produces: a flag byte, then the serialized path and
     * three ints. With a zero flag nothing more is read and every field keeps its default.
     */
    protected EraseDrawContainer(Parcel in) {
        byte tmpPathNotNull = in.readByte();
        if (tmpPathNotNull != 0) {
            this.path = (PathS) in.readSerializable();
            this.strokeWidth = in.readInt();
            this.flipHorizontal = in.readInt();
            this.flipVertical = in.readInt();
        }
    }

    /**
     * Rescales in place, so a second call divides again: with scaleX 2, x 100 becomes 50. Each
     * later point adds a quadratic segment that uses the current point as control and ends at the
     * midpoint of the previous (already rescaled) point and the current one. yCoordinates must be
     * at least as long as xCoordinates, and an empty list leaves the path untouched.
     */
    public void calculateNewPoints(float scaleX, float scaleY){
        for (int z = 0; z<path.xCoordinates.size(); z++){
            Float valX = path.xCoordinates.get(z);
            Float valY = path.yCoordinates.get(z);
            float nX = valX/scaleX;
            float nY = valY/scaleY;
            path.xCoordinates.set(z, nX);
            path.yCoordinates.set(z, nY);
            if(z == 0){
                path.reset();
                path.moveTo(nX, nY);
            } else {
                path.quadTo(nX, nY, (path.xCoordinates.get(z-1) + nX)/2,
                        (path.yCoordinates.get(z-1)+nY)/2);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (1));
        dest.writeSerializable(path);
        dest.writeInt(strokeWidth);
        dest.writeInt(flipHorizontal);
        dest.writeInt(flipVertical);
    }

    public static final Creator<EraseDrawContainer> CREATOR = new Creator<EraseDrawContainer>() {
        @Override
        public EraseDrawContainer createFromParcel(Parcel in) {
            return new EraseDrawContainer(in);
        }

        @Override
        public EraseDrawContainer[] newArray(int size) {
            return new EraseDrawContainer[size];
        }
    };
}
