/*
 * Plain data holder for an extra prompt's names, icon, labels and panel texts; when Gson is set to
 * skip unannotated fields, it reads and writes only the @Expose fields.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;

public class AdditionalPromptProperties {

    @Expose
    public String dbName;
    @Expose
    public String uiName;
    @Expose
    public String iconType;
    @Expose
    public String defaultLabel;
    @Expose
    public String stickerText;
    @Expose
    public PanelData panelData;


    public class PanelData {

        public class FieldText {
            @Expose
            public String text;
        }

        @Expose
        public FieldText fieldEmpty;

        @Expose
        public FieldText fieldFilled;

    }

}
