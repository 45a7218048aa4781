/*
 * Carries an Intent, a photo Uri and a path string through a Parcel. writeToParcel writes the
 * three in that order and the Parcel constructor reads them back in the same order, so changing
 * one order without the other breaks restoring.
 */
package com.dratavo.common_uses.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PictureContainer implements Parcelable {
    /**
     * The Parcelable mechanism looks up this static field by name to rebuild instances and arrays.
     */
    public static final Creator<PictureContainer> CREATOR = new Creator<PictureContainer>() {
        @Override
        public PictureContainer createFromParcel(Parcel in) {
            return new PictureContainer(in);
        }

        @Override
        public PictureContainer[] newArray(int size) {
            return new PictureContainer[size];
        }
    };
    private Intent intent;
    private Uri mUriPhoto;
    private String mCurrentPhotoPath;

    public PictureContainer(Intent intent, Uri uri, String currentPhotoPath) {
        this.intent = intent;
        mUriPhoto = uri;
        mCurrentPhotoPath = currentPhotoPath;
    }

    protected PictureContainer(Parcel in) {
        // Each read uses the class loader of the expected type; a null written earlier reads back
        // as null.
        intent = in.readParcelable(Intent.class.getClassLoader());
        mUriPhoto = in.readParcelable(Uri.class.getClassLoader());
        mCurrentPhotoPath = in.readString();
    }

    public Intent getIntent() {
        return intent;
    }

    public Uri getUriPhoto() {
        return mUriPhoto;
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }

    @Override
    public int describeContents() {
        // No file descriptors are marshalled, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intent, flags);
        dest.writeParcelable(mUriPhoto, flags);
        dest.writeString(mCurrentPhotoPath);
    }
}
