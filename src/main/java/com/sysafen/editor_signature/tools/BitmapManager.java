/*
 * Static helpers that move bitmaps to and from files: one reads a file fully into memory, decodes
 * it and then deletes the file, the other writes a bitmap as PNG into the app's root folder,
 * replacing any file of the same name.
 */
package com.sysafen.editor_signature.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dratavo.common_uses.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapManager {

    public static Bitmap getBitmapFromFile(Context mContext, String mFilePath) throws IOException {

        File mFile = new File(mFilePath);
        Bitmap mBitmap;
        // Opens the file through the content resolver with a file Uri and copies it in 1 KB chunks
        // into memory before decoding.
        InputStream mInputStream = mContext.getContentResolver().openInputStream(Uri.fromFile(mFile));
        byte[] mBuffer = new byte[1024];
        int count;
        ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();
        while ((count = mInputStream.read(mBuffer)) > -1) {
            mByteArrayOutputStream.write(mBuffer, 0, count);
        }
        mByteArrayOutputStream.flush();
        mInputStream.close();
        // decodeByteArray returns null when the bytes are not a decodable image, so callers can
        // receive null rather than an exception.
        mBitmap = BitmapFactory.decodeByteArray(mByteArrayOutputStream.toByteArray(), 0, mByteArrayOutputStream.size());
        mByteArrayOutputStream.close();
        // The source file is removed after reading, so each file can be loaded only once.
        mFile.delete();

        return mBitmap;
    }

    public static File saveBitmapAsFile(final Context mContext, final Bitmap mBitmap, final String mSuggestedFileName) throws IOException {

        File mFile = new File(Utils.getAppRootFolder(mContext), mSuggestedFileName);
        if (mFile.exists()) {
            mFile.delete();
            mFile = new File(Utils.getAppRootFolder(mContext), mSuggestedFileName);
        }

        FileOutputStream mStream = new FileOutputStream(mFile);
        // PNG is lossless, so the quality argument 0 is ignored.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 0, mStream);
        mStream.close();

        return mFile;
    }

}
