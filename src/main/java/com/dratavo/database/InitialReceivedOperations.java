/*
 * Converts a list of protocol operations to and from a JSON string with Gson, so the list can be
 * kept as a string in a project row.
 */
package com.dratavo.database;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.dratavo.protocol.Operation;

import java.util.List;

public class InitialReceivedOperations {

    public static String stringValue(List<Operation> list) {
        return new Gson().toJson(new InitialOperationsWrapper(list));
    }

    public static List<Operation> fromString(String value) {
        return new Gson().fromJson(value, InitialOperationsWrapper.class).operations;
    }

    /**
     * Holding the list in a typed field lets Gson read the element type back, which a bare List
     * class token cannot do.
     */
    private static class InitialOperationsWrapper {
        public @Expose
        List<Operation> operations;

        public InitialOperationsWrapper(List<Operation> operations) {
            this.operations = operations;
        }
    }
}
