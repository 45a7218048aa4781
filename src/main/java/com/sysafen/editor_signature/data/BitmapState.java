/*
 * Holds one image editor state and passes it between components as a Parcelable. The copy
 * constructor takes a snapshot, so later edits to the current state leave earlier steps as they
 * were. Parcel writing and reading use the same field order; booleans are stored as 0 or 1 ints
 * and the strokes as a typed list.
 */
package com.sysafen.editor_signature.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One step of the image editor: colour adjustment, flips, the rotation not yet saved and the erase
 * strokes. The identity state is brightness 0, contrast 1, noise 0.
 */
public class BitmapState implements Parcelable {

    public int brightness;
    public float contrast = 1f;
    public float noise;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private int rotate;
    private ArrayList<EraseDrawContainer> paths = new ArrayList<>();

    public BitmapState() {
    }

    public BitmapState(BitmapState state) {
        brightness = state.brightness;
        contrast = state.contrast;
        noise = state.noise;
        flipHorizontal = state.flipHorizontal;
        flipVertical = state.flipVertical;
        rotate = state.rotate;
        // The new list keeps later stroke additions or removals apart from the source state. The
        // EraseDrawContainer objects themselves are shared, because the ArrayList copy is shallow.
        paths = new ArrayList<>(state.paths);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, so a change to one needs
     * the same change in the other.
     */
    protected BitmapState(Parcel in) {
        brightness = in.readInt();
        contrast = in.readFloat();
        noise = in.readFloat();
        flipHorizontal = in.readInt() == 1;
        flipVertical = in.readInt() == 1;
        rotate = in.readInt();
        // Fills the list the field initializer has already created, so the list is never null
        // here.
        in.readTypedList(paths, EraseDrawContainer.CREATOR);
    }

    public boolean isFlipHorizontal() {
        return flipHorizontal;
    }

    public void setFlipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
    }

    public boolean isFlipVertical() {
        return flipVertical;
    }

    public void setFlipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public ArrayList<EraseDrawContainer> getPaths() {
        return paths;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes made through that reference show
     * up in this state.
     */
    public void setPaths(ArrayList<EraseDrawContainer> paths) {
        this.paths = paths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(brightness);
        dest.writeFloat(contrast);
        dest.writeFloat(noise);
        dest.writeInt(flipHorizontal ? 1 : 0);
        dest.writeInt(flipVertical ? 1 : 0);
        dest.writeInt(rotate);
        dest.writeTypedList(paths);
    }

    public static final Creator<BitmapState> CREATOR = new Creator<BitmapState>() {
        @Override
        public BitmapState createFromParcel(Parcel in) {
            return new BitmapState(in);
        }

        @Override
        public BitmapState[] newArray(int size) {
            return new BitmapState[size];
        }
    };
}
