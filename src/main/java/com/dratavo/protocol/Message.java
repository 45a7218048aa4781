/*
 * Gson fills only the members present in the JSON and leaves the rest null, false or zero, so
 * readers check which of auth, operations and error is set.
 */
package com.dratavo.protocol;

import com.dratavo.widget.newtool.NewMessage3;
import com.google.gson.Gson;

/**
 * A message from the server: its answer to the auth message, operations, or an error.
 */
public class Message {
    public Auth auth;
    public Operation[] operations;
    public NewMessage3.Error error;

    public static Message parse(String json) {
        return new Gson().fromJson(json, Message.class);
    }

    public static class Auth {
        /**
         * The operations that follow are the document's whole initial state.
         */
        public boolean initial;
        public long clientId;
        public Settings settings;
        public Project project;
    }

    public static class Settings {
        public EndPoints endPoints;
    }

    public static class EndPoints {
        public String validatorsCollection;
        public String editorLocale;
    }

    public static class Project {
        public String modeLabel;
    }
}
