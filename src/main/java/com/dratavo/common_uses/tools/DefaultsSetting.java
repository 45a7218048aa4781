/*
 * Lets a settings subclass snapshot itself as JSON. saveContent serialises the current instance
 * with Gson and stores the resulting compact JSON string, together with the given settings id, in
 * a DefaultsContainer.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

public abstract class DefaultsSetting {

    public class DefaultsContainer {
        private String defaults;
        private String settingsId;

        public DefaultsContainer(String id, DefaultsSetting defaultsCodable) {
            this.settingsId = id;
            JsonParser parser = new JsonParser();
            Gson gson = new Gson();

            // Gson serialises the fields of the runtime subclass; reparsing and calling toString
            // yields compact JSON text.
            defaults = parser.parse(gson.toJson(defaultsCodable)).toString();
        }

        public String getSettingsId() {
            return settingsId;
        }

        public String getDefaults() {
            return defaults;
        }
    }

    public DefaultsContainer saveContent(String id) {
        return new DefaultsContainer(id, this);
    }
}
