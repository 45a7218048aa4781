/*
 * Builds an add operation for an uploaded image and returns it in a NewMessage inside a
 * SignOutputContainer. apply picks one of two builders by the container's isSignature flag. Both
 * copy the response sid, width and height and mark the item visible. A plain image gets
 * ImageToolProperties in group "images" with its name, while a signature gets
 * SignatureImageToolProperties in group "signatures" with subType "image". The same flag goes into
 * the output along with the old tool id.
 */
package com.dratavo.editor.activity.gallery.model.mapers;

import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.editor.activity.gallery.model.data.ImageDataContainer;
import com.dratavo.editor.activity.gallery.model.data.SignOutputContainer;
import com.dratavo.widget.newtool.ImageToolProperties;
import com.dratavo.widget.newtool.SignatureImageToolProperties;

import io.reactivex.functions.Function;

public class ImageMessageMapper implements Function<ImageDataContainer, SignOutputContainer> {

    @Override
    public SignOutputContainer apply(final ImageDataContainer imageDataContainer) throws Exception {
        NewMessage message = new NewMessage();

        message.setOperations(imageDataContainer.isSignature() ? handleSignature(imageDataContainer) : handleImage(imageDataContainer));

        return new SignOutputContainer(message, imageDataContainer.getOldToolId(), imageDataContainer.isSignature());
    }

    /**
     * The same Id object is stored in both operation.id and properties.element. getResponse() must
     * return non-null, or reading sid throws NullPointerException.
     */
    private Operation handleImage(final ImageDataContainer imageDataContainer) {
        Operation operation = new Operation();

        operation.id = new Id(0L);
        ImageToolProperties properties = new ImageToolProperties();
        properties.element = operation.id;
        properties.sid = imageDataContainer.getResponse().sid;
        properties.type = "add";
        properties.width = imageDataContainer.getWidth();
        properties.height = imageDataContainer.getHeight();
        properties.visible = true;
        properties.group = "images";
        properties.name = imageDataContainer.getName();

        operation.properties = properties;

        return operation;
    }

    private Operation handleSignature(final ImageDataContainer imageDataContainer) {
        Operation operation = new Operation();

        operation.id = new Id(0L);
        SignatureImageToolProperties properties = new SignatureImageToolProperties();
        properties.element = operation.id;
        properties.sid = imageDataContainer.getResponse().sid;
        properties.type = "add";
        properties.width = imageDataContainer.getWidth();
        properties.height = imageDataContainer.getHeight();
        properties.visible = true;
        operation.properties = properties;

        ((SignatureImageToolProperties) operation.properties).group = "signatures";
        ((SignatureImageToolProperties) operation.properties).subType = "image";
        ((SignatureImageToolProperties) operation.properties).visible = true;

        return operation;
    }

}
