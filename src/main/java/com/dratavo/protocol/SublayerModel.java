package com.dratavo.protocol;

import com.google.gson.Gson;

public class SublayerModel {

    /**
     * HORIZONTAL and VERTICAL share the value 1, so a rotation value alone cannot tell them apart.
     */
    public static final int ROTATION_TYPE_HORIZONTAL = 1;
    public static final int ROTATION_TYPE_VERTICAL = 1;
    public static final int ROTATION_TYPE_DIAGONAL = 315;

    public static final String TYPE_WATERMARK = "watermark";
    public static final String TYPE_PAGE_NUMBERING = "numbering";
    public static final String TYPE_DATE = "date";
    public static final String TYPE_BATES = "bates";

    public String type;
    private static final String DEFAULT_TEXT_COLOR = "0F0F0F";

    //Common params for Watermark/PageNumber/Date/Bates numbering
    public SublayerContent content;

    /**
     * The type comes from the caller, not the JSON, and overwrites any parsed value; null or empty
     * json makes model null and this throws NullPointerException.
     */
    public static SublayerModel parse(String json, String type){
        SublayerModel model = new Gson().fromJson(json, SublayerModel.class);
        model.type = type;
        return model;
    }

    public static class SublayerContent {
            public int offsetL;
            public int offsetT;
            public int offsetR;
            public int offsetB;

            //Watermark props
            public boolean visible = false;
            public String fontFamily;
            /**
             * Keeps this default only when the JSON omits fontColor, because Gson keeps the
             * initializers of a static nested class built through its no-argument constructor.
             */
            public String fontColor = DEFAULT_TEXT_COLOR;
            public boolean bold = false;
            public boolean italic = false;
            public boolean underline = false;
            public String text;
            public float fontSize;
            public float alpha;
            public int rotation;

            //Bates numbering props
            public int startNumber;
            public int digitCount;
            public String prefix;
            public String suffix;
            //date numbering prop
            public long timeUTC;
            //page number props
            public String pagesRange;
            /**
             * transient, so it is never parsed; it stays null until code fills it.
             */
            public transient NumberExpression pageMatcher;
            public String format;
            public String align;
    }
}
