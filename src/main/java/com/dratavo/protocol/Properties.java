/*
 * Holds the properties of one protocol message as a flat Gson model. parse reads a JSON object
 * into it and toString writes it back as JSON. A boxed field stays null when its key is missing,
 * and a primitive falls to zero unless it has an initializer. Nested types carry sub-objects such
 * as pages, versions, PDF state, status and toolbar items. FeatureItem can also travel through an
 * Android Parcel.
 */
package com.dratavo.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.dratavo.common_uses.tools.Id;

import java.util.ArrayList;
import java.util.List;

public class Properties {

    /**
     * GROUP_MODE and GROUP_TOOLS hold the same string, so any group value equal to one also equals
     * the other.
     */
    public static final String GROUP_MODE = "tools";
    public static final String GROUP_MODE_SUBTYPE_INIT = "init";
    public static final String GROUP_MODE_SUBTYPE_MAIN = "main";
    public static final String GROUP_EDITOR = "editor";
    public static final String GROUP_SIGNATRUES = "signatures";
    public static final String GROUP_IMAGES = "images";
    public static final String GROUP_TOOLS = "tools";

    public static final String TYPE_LIST = "list";
    public static final String TYPE_ADD = "add";
    public static final String TYPE_UPDATE = "update";
    public static final String TYPE_DELETE = "delete";

    @Expose
    public Float fontSize;
    @Expose
    public Scenario[] onStart;
    @Expose
    public String sid;
    @Expose
    public String ff;
    @Expose
    public float pdfDPI;
    @Expose
    public float contentDPI;
    /**
     * Declared as Object, so Gson fills it with its generic tree values (maps, lists, strings,
     * doubles, booleans) and never a protocol class; callers must check the runtime type.
     */
    @Expose
    public Object content;
    @Expose
    public String fontFamily;
    @Expose
    public String group;
    @Expose
    public Float fs;
    @Expose
    public String access;
    @Expose
    public String type;
    @Expose
    public Long systemId;
    @Expose
    public Id element;
    @Expose
    public String subject;
    @Expose
    public String message;
    @Expose
    public String subType;
    @Expose
    public String from;
    @Expose
    public String id;
    @Expose
    public String clientType;
    @Expose
    public String to;
    @Expose
    public String cc;
    @Expose
    public String url;
    @Expose
    public String basicContent;
    @Expose
    public float[] controlPoints;
    @Expose
    public Boolean underline;
    @Expose
    public FeatureItem[] misc;
    @Expose
    public Integer pageId;
    @Expose
    public String fillColor;
    @Expose
    public int  maxLines;
    @Expose
    public String mode;
    /**
     * The initializer survives parsing when the key is absent, because Gson builds Properties
     * through its no-argument constructor. alpha therefore stays 1 and linkId stays -1 unless the
     * JSON sets them.
     */
    @Expose
    public int alpha = 1;
    @Expose
    public long linkId = -1;
    @Expose
    public String brushType;
    @Expose
    public boolean allowCustomText;
    @Expose
    public String name;
    @Expose
    public String owner;
    @Expose
    public Status status;
    @Expose
    public String text;
    @Expose
    public int versionId;
    @Expose
    public Long imageId;
    @Expose
    public Float width;
    @Expose
    public String templateContent;
    @Expose
    public String fontColor;
    @Expose
    public Float borderLineWidth;
    @Expose
    public Curve[] curves;
    @Expose
    public int maxChars;
    @Expose
    public String borderColor;
    /**
     * Has no access modifier, yet Gson still reads and writes it, since Gson works by reflection.
     */
    @Expose
    Float size;
    @Expose
    public Signature[] signatures;
    @Expose
    public Float x;
    @Expose
    public Float y;
    @Expose
    public String dateStamp;
    @Expose
    public Long viewerId;
    @Expose
    public Float height;
    @Expose
    public SublayerModel date;
    @Expose
    public Object template;
    @Expose
    public String align;
    @Expose
    public String valign;
    @Expose
    public Float fillAlpha;
    @Expose
    public Float lineWidth;
    @Expose
    public FeatureItem[] extrasbar;
    @Expose
    public FeatureItem[] toolbar;
    @Expose
    public String arrangement;

    @Expose
    public Boolean italic;
    @Expose
    public Version[] versionList;
    @Expose
    public Boolean visible;
    @Expose
    public ImageProtocol[] images;
    @Expose
    public Boolean bold;
    @Expose
    public transient String dateFormat;
    @Expose
    public String bgColor;
    @Expose
    public Pdf pdf;
    @Expose
    public Page[] pages;
    @Expose
    public DoneButton  doneButton;
    @Expose
    public String direction;
    /**
     * Kept as a raw JsonElement, so the validators tree is stored unparsed for later reading.
     */
    @Expose
    public JsonElement validators;
    @Expose
    public String fillableVersion;
    @Expose
    public String company;
    @Expose
    public String fax;
    @Expose
    public SublayerModel watermark;
    @Expose
    public String biu;
    @Expose
    public String color;
    @Expose
    public transient boolean isNumberType = false;
    @Expose
    public SublayerModel numbering;


    public Properties() {

    }

    public static Properties parse(String json) {
        return new GsonBuilder().create().fromJson(json, Properties.class);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }


    public static class FeatureItem implements Parcelable {
        @Expose
        public String id;
        @Expose
        public String label;
        @Expose
        public boolean visible;

        public FeatureItem() {
        }

        /**
         * Reads in the exact order writeToParcel writes: id, label, then visible as one byte,
         * where any nonzero value means true. Changing either side alone corrupts every later
         * read.
         */
        protected FeatureItem(Parcel in) {
            id = in.readString();
            label = in.readString();
            visible = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(label);
            dest.writeByte((byte) (visible ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FeatureItem> CREATOR = new Creator<FeatureItem>() {
            @Override
            public FeatureItem createFromParcel(Parcel in) {
                return new FeatureItem(in);
            }

            @Override
            public FeatureItem[] newArray(int size) {
                return new FeatureItem[size];
            }
        };

        /**
         * Returns null for a null array and otherwise a list in the same order, so an empty array
         * gives an empty list. Each element is cast, so anything that is not a FeatureItem throws
         * ClassCastException.
         */
        public static List<FeatureItem>getArray(Parcelable[] parcelables){
            List<FeatureItem> featureItems = null;
            if (parcelables!=null){
                featureItems = new ArrayList<>();
                for (Parcelable item:parcelables){
                    FeatureItem featureItem = (FeatureItem)item;
                    featureItems.add(featureItem);
                }
            }
            return featureItems;
        }
    }

    public static class Page {
        @Expose
        public int source;
        @Expose
        public int rotation;
        @Expose
        public boolean visible;

        public Page(int source, int rotation, boolean visible) {
            this.source = source;
            this.rotation = rotation;
            this.visible = visible;
        }

        @Override
        public String toString() {
            // Prints, for example, Page{source=2, rotation=90, visible=true}.
            final StringBuilder sb = new StringBuilder("Page{");
            sb.append("source=").append(source);
            sb.append(", rotation=").append(rotation);
            sb.append(", visible=").append(visible);
            sb.append('}');
            return sb.toString();
        }
    }


    /**
     * Pdf, Status and DoneButton are inner classes rather than static ones, so creating one in
     * code needs an enclosing Properties instance.
     */
    public class Pdf {
        @Expose
        public String status;
        @Expose
        public String version;
        @Expose
        public int errorCode;
        @Expose
        public String url;
    }

    public class Status {
        @Expose
        public String pdfUrl;
        @Expose
        public String code;
        @Expose
        public String location;
        @Expose
        public String message;

    }

    public static class Version{
        @Expose
        public String name;
        @Expose
        public int id;
        @Expose
        public String date;
    }

    public class DoneButton{
        @Expose
        public FeatureItem[] list;
    }
}
