/*
 * Turns the typed signature text into a text-signature add operation with a fixed font family,
 * size 24 and the container's client id as owner. It returns that operation in a
 * SignOutputContainer flagged true, with the edited tool id.
 */
package com.dratavo.editor.activity.gallery.model.mapers;

import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.editor.activity.gallery.model.data.SignDataContainer;
import com.dratavo.editor.activity.gallery.model.data.SignOutputContainer;
import com.dratavo.widget.newtool.SignatureTextToolProperties;

import io.reactivex.functions.Function;

public class SignMessageMapper implements Function<SignDataContainer, SignOutputContainer> {

    @Override
    public SignOutputContainer apply(final SignDataContainer containerData) {
        NewMessage mess = new NewMessage();
        Operation op = new Operation();
        SignatureTextToolProperties properties = new SignatureTextToolProperties();

        properties.group = "signatures";
        properties.type = "add";
        properties.subType = "text";
        // type is written three times on the same object, and the assignment through op.properties
        // below runs last, so the message carries type "add", not "text".
        properties.type = "text";
        properties.fontFamily = "Jellyka CuttyCupcakes";
        properties.fontSize = 24;

        properties.text = containerData.getSign();
        op.properties = properties;
        op.properties.type = "add";
        op.id = new Id(0L);

        ((SignatureTextToolProperties) op.properties).owner = containerData.getContainer().getClientId();

        mess.setOperations(op);

        return new SignOutputContainer(mess, containerData.getEditedToolId(), true);
    }

}
