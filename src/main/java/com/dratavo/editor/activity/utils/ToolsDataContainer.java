/*
 * Carries a tool's position, size, local id, page, client id, chosen subtype and allowed subtypes
 * between screens as a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The nullable localId and the subtype array are each preceded by a
 * marker that the reader checks first.
 */
package com.dratavo.editor.activity.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ToolsDataContainer implements Parcelable{

	private float x;
	private float y;
	private float height;
	private float width;
	private Long localId;
	private int pageId;
	private String clientId;
	private String subtype;
	private String[] restrictSubTypes;
	
	/**
	 * Takes height before width; subtype is not set here and stays null until setSubtype is
	 * called.
	 */
	public ToolsDataContainer(float x, float y, float height, float width,
			Long localId, int pageId, String clientId, String[] restrictSubTypes) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.width = width;
		this.localId = localId;
		this.pageId = pageId;
		this.clientId = clientId;
		this.restrictSubTypes = restrictSubTypes;
	}
	
	/**Set sub type for choose*/
	public ToolsDataContainer setSubtype(String subtype) {
		this.subtype = subtype;
		// Returning this lets setSubtype be chained onto the constructor.
		return this;
	}

    protected ToolsDataContainer(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
        height = in.readFloat();
        width = in.readFloat();
        // A leading byte of 0 means localId was null; any other byte is followed by the long
        // value.
        if (in.readByte() == 0) {
            localId = null;
        } else {
            localId = in.readLong();
        }
        pageId = in.readInt();
        clientId = in.readString();
        subtype = in.readString();
        // A count of 0 covers both a null and an empty array, so either comes back as null. The
        // array is preallocated at the written count because readStringArray fills an array of
        // matching length.
        int arrayNum = in.readInt();
        if(arrayNum > 0){
            restrictSubTypes = new String[arrayNum];
            in.readStringArray(restrictSubTypes);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(height);
        dest.writeFloat(width);
        if (localId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(localId);
        }
        dest.writeInt(pageId);
        dest.writeString(clientId);
        dest.writeString(subtype);
        int arrayNum = restrictSubTypes != null ? restrictSubTypes.length : 0;
        dest.writeInt(arrayNum);
        if(arrayNum > 0){
            dest.writeStringArray(restrictSubTypes);
        }
    }

    /**
     * Required by Parcelable so getParcelableExtra can rebuild the object through the parcel
     * constructor.
     */
    public static final Parcelable.Creator<ToolsDataContainer> CREATOR = new Parcelable.Creator<ToolsDataContainer>() {
        @Override
        public ToolsDataContainer createFromParcel(Parcel in) {
            return new ToolsDataContainer(in);
        }

        @Override
        public ToolsDataContainer[] newArray(int size) {
            return new ToolsDataContainer[size];
        }
    };

    public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getHeight() {
		return height;
	}

	public float getWidth() {
		return width;
	}

	public Long getLocalId() {
		return localId;
	}

	public int getPageId() {
		return pageId;
	}

	public String getClientId() {
		return clientId;
	}

	/**Get sub type for choose*/
	public String getSubtype() {
		return subtype;
	}

    public String[] getRestrictSubTypes() {
        return restrictSubTypes;
    }
}
