/*
 * Fills in the curve-signature operation taken from a SignDataContainer and wraps it in a new
 * NewMessage inside a SignOutputContainer. It sets subType "curve" and type "add", clamps the
 * position to the container's bounds, sets the owner to the container's client id, and passes the
 * edited tool id and true.
 */
package com.dratavo.editor.activity.gallery.model.mapers;

import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.editor.activity.gallery.model.data.SignDataContainer;
import com.dratavo.editor.activity.gallery.model.data.SignOutputContainer;
import com.dratavo.widget.newtool.SignatureCurveToolProperties;

import io.reactivex.functions.Function;

public class DrawSignMapper implements Function<SignDataContainer, SignOutputContainer> {

    @Override
    public SignOutputContainer apply(final SignDataContainer signDataContainer) throws Exception {
        NewMessage mess = new NewMessage();
        Operation op = signDataContainer.getOperation();

        // Throws ClassCastException unless the operation's properties are
        // SignatureCurveToolProperties.
        SignatureCurveToolProperties properties = (SignatureCurveToolProperties) op.properties;
        properties.subType = "curve";
        // Shifts x left so the signature's right edge stays inside the container. With container
        // width 100, x 80 and signature width 30, the sum is 110 > 100, so x becomes 70; otherwise
        // x is kept. y is clamped the same way using heights.
        properties.x = (signDataContainer.getContainer().getX() + properties.width > signDataContainer.getContainer().getWidth())
                ? signDataContainer.getContainer().getWidth() - properties.width
                : signDataContainer.getContainer().getX();
        properties.y = (signDataContainer.getContainer().getY() + properties.height > signDataContainer.getContainer().getHeight())
                ? signDataContainer.getContainer().getHeight() - properties.height
                : signDataContainer.getContainer().getY();

        op.properties.type = "add";
        op.id = new Id(0L);

        properties.owner = signDataContainer.getContainer().getClientId();

        mess.setOperations(op);

        return new SignOutputContainer(mess, signDataContainer.getEditedToolId(), true);
    }

}
