/*
 * Merges earlier operations with a NewMessage3's operations into one message and copies its auth
 * and destroy. The old operations come first, minus any of type "mode", and the new ones follow.
 */
package com.dratavo.widget.newtool;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.NewMessage;
import com.dratavo.protocol.Auth3;
import com.dratavo.protocol.Operation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewMessageForVersionCreate {

    private static final String NOT_ALLOWED_TYPE = "mode";

    @Expose
    public Auth3 auth;

    @Expose
    public NewMessage.Destroy destroy;

    @Expose
    public List<Object> operations;

    public NewMessageForVersionCreate(NewMessage3 newMessage3, List<Operation> oldOperations, String sessionHash) {
        auth = newMessage3.auth;
        destroy = newMessage3.destroy;
        operations = new ArrayList<>();
        // When a session hash is given, it overwrites the token fields of the source message's
        // auth and destroy. The auth and destroy fields here refer to the same objects, so they
        // also carry the new hash.
        if (!TextUtils.isEmpty(sessionHash)) {
            replaceToken(newMessage3, sessionHash);
        }
        // Removes entries from the caller's own list, so the list that was passed in loses its
        // "mode" operations.
        for (Iterator<Operation> iterator = oldOperations.iterator(); iterator.hasNext(); ) {
            Operation item = iterator.next();
            if (item.properties.type.equals(NOT_ALLOWED_TYPE)) {
                iterator.remove();
            }
        }
        operations.addAll(oldOperations);
        operations.addAll(newMessage3.operations);
    }

    /**
     * Expects auth, its properties and urlParams, and destroy all to be non-null.
     */
    private void replaceToken(NewMessage3 newMessage3, String sessionHash) {
        newMessage3.auth.properties.sessionHash = sessionHash;
        newMessage3.auth.properties.api_hash = sessionHash;
        newMessage3.auth.properties.urlParams.api_hash = sessionHash;
        newMessage3.auth.properties.urlParams.token = sessionHash;
        newMessage3.destroy.api_hash = sessionHash;
    }
}
