/*
 * Keeps the gallery's signatures and images per user in a Room database and records in
 * SharedPreferences whether each list has been loaded for that user. Writers store the rows first
 * and set the flag afterwards; the getters return null while the flag is unset, otherwise they
 * rebuild tools from the rows. Private transform overloads convert between the socket protocol
 * objects and the database entities, stamping the current user id on each row. The user id is read
 * on every call, so rows and flags follow whichever user is current.
 */
package com.dratavo.editor.gallery.ws;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dratavo.editor.gallery.utils.GaleryHelper;
import com.dratavo.common_uses.data.UserDataPreferenceHelper;
import com.dratavo.editor.gallery.ws.data.GalleryData;
import com.dratavo.editor.gallery.ws.data.SignData;
import com.dratavo.editor.gallery.ws.data.storage.AppDatabase;
import com.dratavo.protocol.ImageProtocol;
import com.dratavo.protocol.Signature;
import com.dratavo.widget.newtool.ImageTool;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class WsToolStorageImpl implements WsToolStorage {
    /**
     * Converts the untyped properties given to addTool into a JSON tree and then into a typed
     * protocol object.
     */
    private final Gson gson = new Gson();
    private final UserDataPreferenceHelper userDataPreferenceHelper;
    private AppDatabase database;
    /**
     * Per-user loaded flags, kept apart from the rows themselves.
     */
    private Storage storage;


    public WsToolStorageImpl(Context context) {
        // fallbackToDestructiveMigration lets Room drop and recreate the tables when the schema
        // version changes without a migration, instead of failing to open.
        database = Room.databaseBuilder(context, AppDatabase.class, "ws_tool_database")
                .fallbackToDestructiveMigration()
                .build();
        userDataPreferenceHelper = UserDataPreferenceHelper.getInstance(context);
        // The preference storage and database calls read the current user id each time.
        storage = new ToolsPreferenceStorage(context);
    }

    @Override
    public Signature[] setSigns(Signature[] signatureProtocols) {
        // Flag is set after rows are written, so a failed write leaves the signs unloaded.
        List<SignData> datas = new ArrayList<>();
        // Each signature becomes one SignData row for the current user; the same array comes back
        // to the caller unchanged.
        for (Signature signature : signatureProtocols) {
            datas.add(transform(signature));
        }

        database.getSigns().setSigns(datas, getUserId());
        storage.setSigns();
        return signatureProtocols;
    }

    @Override
    public ImageProtocol[] setImageProtocol(ImageProtocol[] imageProtocols) {
        ArrayList<GalleryData> galleryData = new ArrayList<>();
        for (ImageProtocol image : imageProtocols) {
            galleryData.add(transform(image));
        }
        // Written for the current user, then flagged as loaded, in the same order as setSigns.
        database.getGallery().setCurves(galleryData, getUserId());
        storage.setImages();
        return imageProtocols;
    }

    @Override
    public Integer removeTool(String id, boolean isSign) {
        // isSign picks the table; the row is matched by id alone, with no user id.
        if (isSign)
            return database.getSigns().removeSignV2(id);
        else
            return database.getGallery().removeImageV2(id);
    }

    @Override
    public List<Tool> getImagesList() {
        // null means images were never loaded for this user, while an empty list means they were
        // loaded and there are none; the facade's cache check depends on that difference.
        if (!storage.containImages())
            return null;
        List<GalleryData> images = database.getGallery().getImages(getUserId());
        List<Tool> tools = new ArrayList<>();
        for (GalleryData image : images)
            tools.add(ImageTool.build(transform(image)));
        return tools;
    }

    @Override
    public Tool[] getSigns() {

        // Same null rule as getImagesList. Slot i of the array holds the tool built from row i, so
        // the database's row order is kept.
        if (!storage.containSigns())
            return null;
        List<SignData> signs = database.getSigns().getSigns(getUserId());
        Tool[] toolsList = new Tool[signs.size()];
        for (int i = 0; i < signs.size(); i++) {
            SignData signData = signs.get(i);
            Signature signature = transform(signData);
            Tool toolByType = GaleryHelper.getToolByType(signature);
            toolsList[i] = toolByType;
        }

        return toolsList;
    }

    @Override
    public Observable<Tool> addTool(Object properties) {
        // Serializing to a JSON tree lets the keys be inspected whatever the runtime class of
        // properties is.
        JsonObject jsonObject = gson.toJsonTree(properties).getAsJsonObject();

        // A subType key marks a signature: properties with subType "a" are stored in the signs
        // table, and anything without the key is read as an image.
        if (jsonObject.has("subType") && jsonObject.get("subType") != null) {
            Signature signature = gson.fromJson(jsonObject, Signature.class);

            SignData signData = transform(signature);

            // Only the row is inserted; the loaded flags stay as they were.
            database.getSigns().insert(signData);

            Tool tool = GaleryHelper.getToolByType(signature);

            return Observable.just(tool);
        } else {
            ImageProtocol protocol = new Gson().fromJson(jsonObject, ImageProtocol.class);

            GalleryData data = transform(protocol);

            database.getGallery().insert(data);
            return Observable.just(ImageTool.build(protocol));
        }


    }

    @Override
    public void eraseTools() {
        // Rows for the current user are removed first, then both flags, so both getters return
        // null for this user afterwards.
        database.getSigns().removeSigns(getUserId());
        database.getGallery().removeImages(getUserId());
        storage.eraseSigns();
        storage.eraseImages();
    }

    /**
     * The current user id is attached here, and the argument order must match the SignData
     * constructor.
     */
    private SignData transform(Signature signature) {
        return new SignData(
                signature.subType,
                getUserId(),
                signature.systemId,
                signature.id,
                signature.fontFamily,
                signature.fontSize,
                signature.text,
                signature.curves,
                signature.imageId,
                signature.width,
                signature.height,
                signature.name,
                signature.url
        );
    }

    /**
     * Reverse of the mapping above; the user id stays in the row and is not copied back.
     */
    private Signature transform(SignData signatureProtocol) {
        Signature signature = new Signature();
        signature.subType = signatureProtocol.getSubType();
        signature.systemId = signatureProtocol.getSystemId();
        signature.id = signatureProtocol.getId();
        signature.fontFamily = signatureProtocol.getFontFamily();
        signature.fontSize = signatureProtocol.getFontSize();
        signature.text = signatureProtocol.getText();
        signature.curves = signatureProtocol.getCurves();
        signature.imageId = signatureProtocol.getImageId();
        signature.width = signatureProtocol.getWidth();
        signature.height = signatureProtocol.getHeight();
        signature.name = signatureProtocol.getName();
        signature.url = signatureProtocol.getUrl();

        return signature;
    }

    /**
     * Copies the image fields and stamps the current user id, like the signature mapping.
     */
    private GalleryData transform(ImageProtocol protocol) {
        return new GalleryData(
                protocol.id,
                getUserId(),
                protocol.url,
                protocol.visible,
                protocol.width,
                protocol.height,
                protocol.name
        );
    }

    /**
     * Rebuilds an ImageProtocol from a row; the row's user id is not carried over.
     */
    private ImageProtocol transform(GalleryData data) {
        ImageProtocol sProtocol = new ImageProtocol();
        sProtocol.id = data.getId();
        sProtocol.url = data.getUrl();
        sProtocol.visible = data.isVisible();
        sProtocol.width = data.getWidth();
        sProtocol.height = data.getHeight();
        sProtocol.name = data.getName();
        return sProtocol;
    }

    private String getUserId() {
        return userDataPreferenceHelper.getUserData().userId;
    }

    /**
     * Stores one boolean per kind and user, keyed by the kind tag followed by the user id: tag
     * SIGNS and user id 42 give the key SIGNS42.
     */
    private class ToolsPreferenceStorage implements Storage {
        private static final String TAG_SIGNS = "SIGNS";
        private static final String TAG_IMAGES = "IMAGES";
        private SharedPreferences preferences;

        public ToolsPreferenceStorage(Context context) {
            this.preferences = context.getSharedPreferences("gallery_preferences", Context.MODE_PRIVATE);
        }

        @Override
        public boolean containImages() {
            // A missing key reads as false, so a user with no stored flag starts with nothing
            // loaded.
            return preferences.getBoolean(TAG_IMAGES + getUserId(), false);
        }

        @Override
        public boolean containSigns() {
            return preferences.getBoolean(TAG_SIGNS + getUserId(), false);
        }

        @Override
        public void setImages() {
            // commit writes synchronously, so the flag is stored before this call returns.
            this.preferences
                    .edit()
                    .putBoolean(TAG_IMAGES + getUserId(), true)
                    .commit();
        }

        @Override
        public void setSigns() {
            this.preferences
                    .edit()
                    .putBoolean(TAG_SIGNS + getUserId(), true)
                    .commit();
        }

        @Override
        public void eraseSigns() {
            // The key is removed rather than set to false; the next read falls back to the same
            // false default.
            this.preferences
                    .edit()
                    .remove(TAG_SIGNS + getUserId())
                    .commit();
        }

        @Override
        public void eraseImages() {
            this.preferences
                    .edit()
                    .remove(TAG_IMAGES + getUserId())
                    .commit();
        }
    }

    /**
     * The per-user loaded flags: set after a list is written, removed by eraseTools and checked by
     * both getters.
     */
    private interface Storage {

        boolean containImages();

        boolean containSigns();

        void setImages();

        void setSigns();

        void eraseSigns();

        void eraseImages();

    }

}
