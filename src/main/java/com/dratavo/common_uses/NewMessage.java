/*
 * Outgoing socket message serialized by Gson with only its @Expose fields. A message normally sets
 * one of operations, auth or destroy, and the fields left null drop out of the JSON because Gson
 * omits nulls by default.
 */
package com.dratavo.common_uses;

import com.dratavo.common_uses.tools.Operation;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.LinkedList;
import java.util.List;

/**
 * A message the client sends over the socket: the auth block, operations, or the end of a session
 * (destroy). toString is the JSON sent.
 */
public class NewMessage {
    @Expose
    public List<Operation> operations;

    @Expose
    public Auth auth;

    @Expose
    public Destroy destroy;

    public NewMessage() {
    }

    public NewMessage(Operation op) {
        setOperations(op);
    }

    /**
     * Replaces any previous list with a new one holding only op, so each call leaves exactly one
     * operation.
     */
    public void setOperations(Operation op) {
        operations = new LinkedList<>();
        operations.add(op);
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call. Allowing special floating-point values lets NaN or
        // infinite floats in operations be written instead of making Gson throw.
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .serializeSpecialFloatingPointValues()
                .create()
                .toJson(this);
    }

    /**
     * Ends the work on a version of the document: sent with the offline operations.
     */
    public static class Destroy {
        @Expose
        public boolean destroy;
        @Expose
        public String projectId;
        @Expose
        public String api_hash;

        /**
         * The token is sent under the JSON key api_hash.
         */
        public Destroy(boolean destroy, String projectId, String token) {
            this.destroy = destroy;
            this.projectId = projectId;
            this.api_hash = token;
        }
    }
}
