/*
 * Message body that carries a list of operations together with auth and destroy data, and turns
 * itself into JSON in toString. Only @Expose fields are written, so error never appears in the
 * output.
 */
package com.dratavo.widget.newtool;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.protocol.Auth3;

import java.util.LinkedList;
import java.util.List;

public class NewMessage3 {
    @Expose
    public  List<Operation>     operations;

    @Expose
    public Auth3 auth;

    public static class Error{
        public int errorCode;
        public String message;
        public Error error;

        /**
         * Falls back through nested errors: its own message first, then the nested error's, and
         * null if neither has one.
         */
        public String getMessage(){
            return message != null ? message : (error != null ? error.getMessage() : null);
        }
    }

    public Error error;

    @Expose
    public NewMessage.Destroy destroy;

    public NewMessage3(){
    }
    /**
     * Wraps the single operation in a new one-element list.
     */
    public NewMessage3(Operation op){
        this.operations = new LinkedList<>();
        this.operations.add(op);
    }
    public NewMessage3(List<Operation>     operations){
        this.operations = operations;
    }

    public String toString(){
        final GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        // Lets NaN and infinite floats be written instead of making Gson throw on them.
        builder.serializeSpecialFloatingPointValues();

        return builder.create().toJson(this);
    }

    /**
     * Parses into NewMessage, not into this class.
     */
    static public NewMessage fromJson(String msg){
        return new Gson().fromJson(msg, NewMessage.class);
    }

}
