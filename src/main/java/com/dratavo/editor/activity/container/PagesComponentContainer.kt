package com.dratavo.editor.activity.container

import android.os.Parcel
import android.os.Parcelable

class PagesComponentContainer : Parcelable {
    /**
     * Defaults to -1 when the empty constructor is used.
     */
    var toolId: Long = -1
    var pageIndex: Int = 0
    var isTodoOpened: Boolean = false
    var isPagesOpened: Boolean = false
    var selectedToolbarItemIndex: Int = 0

    constructor()

    /**
     * The pageId argument is stored in pageIndex.
     */
    constructor(
        toolId: Long,
        pageId: Int,
        isTodoOpened: Boolean,
        isPagesOpened: Boolean,
        selectedToolbarItemIndex: Int
    ) {
        this.toolId = toolId
        this.pageIndex = pageId
        this.isTodoOpened = isTodoOpened
        this.isPagesOpened = isPagesOpened
        this.selectedToolbarItemIndex = selectedToolbarItemIndex
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them: long, int, byte, byte,
     * int. Any reordering shifts every later value.
     */
    constructor(parcel: Parcel) {
        toolId = parcel.readLong()
        pageIndex = parcel.readInt()
        // Each boolean travels as a byte, and any nonzero byte reads back as true.
        isTodoOpened = parcel.readByte() != 0.toByte()
        isPagesOpened = parcel.readByte() != 0.toByte()
        selectedToolbarItemIndex = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(toolId)
        parcel.writeInt(pageIndex)
        parcel.writeByte(if (isTodoOpened) 1 else 0)
        parcel.writeByte(if (isPagesOpened) 1 else 0)
        parcel.writeInt(selectedToolbarItemIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<PagesComponentContainer> {
        override fun createFromParcel(parcel: Parcel): PagesComponentContainer {
            return PagesComponentContainer(parcel)
        }

        override fun newArray(size: Int): Array<PagesComponentContainer?> {
            return arrayOfNulls(size)
        }
    }
}
