/*
 * Turns a picture into an uploaded image record. Each sendPhoto overload prepares a Bitmap,
 * encodes it as a base64 data URI, uploads it through DataProvider.uploadImage and emits one
 * ImageDataContainer holding the server response, the uploaded bitmap and a name. The Uri overload
 * reads the picture through the ContentResolver of the stored Context, resizes it and rotates it
 * by its EXIF orientation before encoding. The Bitmap overload only resizes. Both return cold
 * Observables, so no reading or uploading happens until something subscribes, and nothing here
 * chooses the thread.
 */
package com.dratavo.editor.activity.gallery.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.dratavo.common_uses.data.entity.UploadPhotoResponse;
import com.dratavo.common_uses.utils.PictureUtils;
import com.dratavo.editor.activity.gallery.model.data.ImageDataContainer;
import com.dratavo.utils.model.DataProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class GalleryApiImpl implements GalleryApi {

    /**
     * Prefix that turns the base64 payload into a PNG data URI string, prepended to the upload in
     * both overloads.
     */
    private final static String BASE64_PREFIX = "data:image/png;base64,";

    private final DataProvider dataProvider;
    private final Context context;

    public GalleryApiImpl(DataProvider dataProvider, Context context) {
        this.dataProvider = dataProvider;
        this.context = context;
    }

    @Override
    public Observable<ImageDataContainer> sendPhoto(Uri pictureUri) {
        return Observable.just(pictureUri)
                .map(new Function<Uri, Bitmap>() {
                    @Override
                    public Bitmap apply(Uri uri) throws IOException {
                        // Declared outside the try so the finally block can close whatever was
                        // opened. Any that were never assigned stay null, and closeStreamsV2 skips
                        // them.
                        InputStream is = null;
                        ExifInterface exifInterface = null;
                        ByteArrayOutputStream buffer = null;
                        InputStream originalInputStream = null;
                        try {
                            is = context.getContentResolver().openInputStream(uri);
                            buffer = new ByteArrayOutputStream();
                            int nRead;
                            byte[] data = new byte[1024];
                            // Copies the whole content stream into memory 1024 bytes at a time,
                            // because the bytes are needed twice: once for EXIF parsing and once
                            // for decoding.
                            while ((nRead = is.read(data)) > -1) {
                                buffer.write(data, 0, nRead);
                            }
                            buffer.flush();
                            // EXIF is read from a fresh in-memory stream over the copied bytes,
                            // since the content stream has already been read to its end.
                            originalInputStream = new ByteArrayInputStream(buffer.toByteArray());
                            exifInterface = new ExifInterface(originalInputStream);

                            Bitmap resizeBitmap = PictureUtils.resizeImageAndGetBitmap(buffer.toByteArray());
                            // Rotation uses the EXIF orientation tag and falls back to
                            // ORIENTATION_NORMAL when the picture has none.
                            return PictureUtils.rotateBitmap(resizeBitmap,
                                    exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                            ExifInterface.ORIENTATION_NORMAL));

                        } finally {
                            closeStreamsV2(is, originalInputStream, buffer);
                        }
                    }
                })
                .flatMap(new Function<Bitmap, ObservableSource<ImageDataContainer>>() {
                    @Override
                    public ObservableSource<ImageDataContainer> apply(Bitmap bitmap) {
                        String base64Image = BASE64_PREFIX +
                                PictureUtils.getBase64String(bitmap);
                        final Single<UploadPhotoResponse> response =
                                dataProvider.uploadImage(base64Image);
                        // Single.zip waits for the upload response and pairs it with the same
                        // bitmap, so the container carries the exact image that was sent. An
                        // upload error ends the stream with that error.
                        return Single.zip(response, Single.just(bitmap), ImageDataContainer::new)
                                .map(new Function<ImageDataContainer, ImageDataContainer>() {
                                    @Override
                                    public ImageDataContainer apply(@NonNull ImageDataContainer
                                                                            imageDataContainer) {
                                        // The name is the last segment of the original Uri path,
                                        // taken from the outer method parameter.
                                        imageDataContainer.setName(pictureUri.getLastPathSegment());
                                        return imageDataContainer;
                                    }
                                })
                                .toObservable();
                    }
                });
    }

    @Override
    public Observable<ImageDataContainer> sendPhoto(String name, Bitmap bitmap) {
        return Observable.just(bitmap)
                .map(PictureUtils::resizeBitmap)
                .flatMap(new Function<Bitmap, ObservableSource<ImageDataContainer>>() {
                    @Override
                    public ObservableSource<ImageDataContainer> apply(Bitmap newBitmap) {
                        String base64Image = BASE64_PREFIX +
                                PictureUtils.getBase64String(newBitmap);
                        // Unlike the Uri overload, the container is named with the caller's name
                        // argument and holds the resized bitmap, not the input one.
                        return dataProvider.uploadImage(base64Image).toObservable()
                                .map(response1 -> {
                                    final ImageDataContainer container =
                                            new ImageDataContainer(response1, newBitmap);
                                    container.setName(name);
                                    return container;
                                });
                    }
                });
    }

    /**
     * Closes each non-null stream in turn. An IOException from one is printed and the loop goes
     * on, so later streams still get closed and the exception that left the try block is not
     * replaced.
     */
    private void closeStreamsV2(Closeable... streams) {
        for (Closeable stream : streams) {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
