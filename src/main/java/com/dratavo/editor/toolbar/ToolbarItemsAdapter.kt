/*
 * Shows a toolbar of tools in a RecyclerView, built from the visible feature items, and keeps one
 * selected position. It greys out tools that cannot be used offline. onBindViewHolder draws each
 * row from the item, the selection and the online state, and both setIsOnline and
 * setSelectedPosition redraw every row. The click handler reads the tool from the view tag written
 * at bind time. It then either asks the offline callback for a dialog or moves the selection and
 * notifies the OnToolClick listener.
 */
package com.dratavo.editor.toolbar

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dratavo.editor.activity.observer.ComponentObserver
import com.dratavo.editor2.R
import com.dratavo.protocol.Properties

class ToolbarItemsAdapter(context: Context, featureItems: Array<Properties.FeatureItem>) :
    RecyclerView.Adapter<ToolbarItemsAdapter.ToolbarItemViewHolder>() {

    /**
     * Index into toolbarItems, so the first tool starts out selected.
     */
    private var selectedPosition = 0
    private var onClickListener: OnToolClick? = null
    private val resources: Resources = context.resources
    private var isOnline = true
    var componentObserver: ComponentObserver? = null
    private var onShowOfflineDialog: OfflineDialog? = null

    val toolbarItems: MutableList<ToolbarItem> = mutableListOf()

    init {
        for (item in featureItems) {
            if (item.visible) {
                toolbarItems.add(ToolbarItem.findToolById(item.id))
            }
        }
        // TOOL_WRITE goes at index 1 wherever the pen sits, e.g. visible [PEN, IMAGE] becomes
        // [PEN, WRITE, IMAGE]; index 1 is valid because the list holds at least the pen.
        if (toolbarItems.contains(ToolbarItem.TOOL_PEN)) {
            toolbarItems.add(1, ToolbarItem.TOOL_WRITE)
        }
    }

    /**
     * Provide information whenever device goes offline. We need it for greying out/thawing out of
     * some functionality
     * @param isOnline - online state of the device
     */
    fun setIsOnline(isOnline: Boolean) {
        this.isOnline = isOnline
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolbarItemViewHolder {
        return ToolbarItemViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.tool_list_item, parent, false)
        ).also {
            // The handler is attached once per holder and reads the tag when clicked, so a
            // recycled holder acts on the tool it currently shows.
            it.itemView.setOnClickListener { view ->
                if (onClickListener != null) {
                    val toolbarItem = view.tag as ToolbarItem
                    // if offline and tool is unavailable
                    if (!isOnline && (toolbarItem.type == ToolbarItem.TOOL_IMAGE.type || toolbarItem.type == ToolbarItem.TOOL_SIGN.type)) {
                        // When offline, setOfflineDialogCallback must have been called before an
                        // image or sign tool is clicked, or the !! throws. The match is by type
                        // only, so any subtype of these types is blocked.
                        onShowOfflineDialog!!.showOfflineDialog()
                    } else {
                        // indexOf returns the first equal entry in the list.
                        setSelectedPosition(toolbarItems.indexOf(toolbarItem))
                        onClickListener!!.onToolSelected(toolbarItem)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ToolbarItemViewHolder, position: Int) {
        val toolbarItem = toolbarItems[position]
        holder.imageView.setImageResource(toolbarItem.drawableRes)
        holder.textView.text = resources.getString(toolbarItem.nameRes)
        holder.itemView.isSelected = selectedPosition == position
        holder.itemView.tag = toolbarItem
        val ctx = holder.itemView.context
        // The item view is cast to FrameLayout, so the inflated layout's root must be one. The
        // overlay marks the tool as disabled without blocking clicks.
        if (isOnline || toolbarItem.canBeUsedOffline) {
            (holder.itemView as FrameLayout).foreground = null
        } else {
            (holder.itemView as FrameLayout).foreground = ctx.getDrawable(R.drawable.v2_btn_tool_bg_disabled)
        }
    }

    override fun getItemCount(): Int {
        return toolbarItems.size
    }

    fun setOnClickListener(onClickListener: OnToolClick?) {
        this.onClickListener = onClickListener
    }

    fun setOfflineDialogCallback(onShowDialog: OfflineDialog) {
        onShowOfflineDialog = onShowDialog
    }

    inner class ToolbarItemViewHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView
        var textView: TextView

        init {
            imageView = itemView.findViewById(R.id.tool_imageview)
            textView = itemView.findViewById(R.id.tool_textview)
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Get item of toolbar by type and subtype
     * @param type of toolbar item. Should be the same as in [ToolbarItem]
     * @param subtype of toolbar item. Should be the same as in [ToolbarItem]
     * @return [ToolbarItem] or null if not found
     */
    fun getItemByTypeAndSubtype(type: String, subtype: String): ToolbarItem? {
        // Linear scan that stops at the first item matching both type and subtype.
        var result: ToolbarItem? = null
        for (item in toolbarItems) {
            if (item.type == type && item.subtype == subtype) {
                result = item
                break
            }
        }
        return result
    }

    fun getSelectedItem(): ToolbarItem? {
        // An empty list gives null. Otherwise the stored selectedPosition is used as the index.
        return if (toolbarItems.isEmpty()) {
            null
        } else toolbarItems[selectedPosition]
    }

    /**
     * If no id matches, the current selection is left unchanged.
     */
    fun setSelectedPositionByStringId(stringId: String) {
        val count = toolbarItems.size
        for (i in 0 until count) {
            if (toolbarItems[i].id == stringId) {
                setSelectedPosition(i)
                break
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ToolbarItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs once: the observer is cleared after ready(), so later attaches skip it until a new
        // observer is assigned.
        if (componentObserver != null) {
            componentObserver!!.ready()
            componentObserver = null
        }
    }

    interface OnToolClick {
        fun onToolSelected(selectedTool: ToolbarItem)
    }

    interface OfflineDialog {
        fun showOfflineDialog()
    }
}
