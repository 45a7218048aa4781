/*
 * Defines the editor's drawing and text tools as enum entries, each carrying a type and subtype,
 * name and icon resources, and whether it works offline. Each entry builds its settings toolbar by
 * inflating one of five layouts through getBaseView, and reacts in onToolSelected when a tool is
 * picked. onToolSelected copies the picked tool's settings into shared static default content on
 * the tool classes, so later new tools reuse them. It also syncs the color button, button
 * visibility and the arrow direction spinner in the activity's current views. The companion
 * converts between entries and "tools.type.subtype" id strings.
 */
package com.dratavo.editor.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.dratavo.common_uses.Utils
import com.dratavo.common_uses.data.UserDataPreferenceHelper
import com.dratavo.common_uses.utils.ContinuousLongClickListener
import com.dratavo.editor.adapters.ArrowDirectionSpinnerAdapter
import com.dratavo.editor2.R
import com.dratavo.widget.newtool.AbstractTextTool
import com.dratavo.widget.newtool.ArrowTool
import com.dratavo.widget.newtool.CheckmarkTool
import com.dratavo.widget.newtool.HighlightTool
import com.dratavo.widget.newtool.LineTool
import com.dratavo.widget.newtool.PenTool
import com.dratavo.widget.newtool.SignatureCurveTool
import com.dratavo.widget.newtool.StickyTool
import com.dratavo.widget.newtool.TextDateTool
import com.dratavo.widget.newtool.TextTool
import com.dratavo.widget.newtool.TextToolContent
import com.dratavo.widget.newtool.TextboxTool
import com.dratavo.widget.newtool.Tool

/**
 * type and subtype feed the id built once at construction, so reassigning them later does not
 * change id; canBeUsedOffline is false only for TOOL_SIGN and TOOL_IMAGE and is exposed to Java as
 * canBeUsedOffline().
 */
enum class ToolbarItem(
        var type: String,
        var subtype: String,
        var nameRes: Int,
        var drawableRes: Int,
        @get:JvmName("canBeUsedOffline")
        val canBeUsedOffline: Boolean = true
) {
    /**
     * Uses the type1 layout, which is shared with TOOL_DATE, TOOL_TEXTBOX and TOOL_STICKY.
     */
    TOOL_TEXT("text", "none", R.string.tool_name_text, R.drawable.v2_ico_editor_tool_text) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType1(context)
        }

        // Only a TextTool is handled; any other or null tool leaves the defaults and the viewport
        // untouched.
        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            if (tool is TextTool) {
                // AbstractTextTool.defaultContent is also written by TOOL_DATE, so the last
                // selected text or date tool sets the style of the next new text.
                with(AbstractTextTool.defaultContent) {
                    bold = tool.isBold
                    fontColor = tool.fontColor
                    fontFamily = tool.fontFamily
                    fontSize = tool.fontSize
                    italic = tool.isItalic
                    underline = tool.isUnderline
                }

                tool.textToolView?.moveViewportToThisView()
            }
        }

        override fun getActivatedMessage(context: Context): String {
            return context.getString(R.string.editor_help_tap_anywhere_to_enter_text)
        }

    },

    TOOL_WRITE("write", "none", R.string.tool_name_write, R.drawable.write_ico) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType2(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            // Stays 0 when no tool is given, and that value is then passed to the color button.
            var colorInt = 0
            if (tool != null) {
                // A non-null tool must be a PenTool or this cast throws ClassCastException.
                val toolPen = tool as PenTool
                colorInt = toolPen.colorFilled
                val defaultPenProperties = HighlightTool.defaultPenContent
                // Writes the same HighlightTool.defaultPenContent that TOOL_PEN writes, so both
                // entries share one default pen color.
                defaultPenProperties.fillColor = toolPen.stringFillColor
            }

            setupColorSelectButton(activity!!, colorInt)
        }

        override fun isToolDrawingWithMove(): Boolean {
            return true
        }
    },

    TOOL_X("checkmark", "x", R.string.tool_name_cross, R.drawable.v2_ico_editor_tool_cross) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType2(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            if (tool is CheckmarkTool) {
                // The "x" key matches this entry's subtype, so each checkmark shape keeps its own
                // default color and height.
                CheckmarkTool.getDefaultSetting("x").color = tool.color
                CheckmarkTool.getDefaultSetting("x").height = tool.height

                setupColorSelectButton(activity!!, Tool.getColorInt(tool.color))
            }
        }
    },

    TOOL_V("checkmark", "v", R.string.tool_name_check, R.drawable.v2_ico_editor_tool_check) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType2(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            if (tool is CheckmarkTool) {
                // Keyed by "v", this entry's subtype, separate from the "x" and "o" defaults.
                CheckmarkTool.getDefaultSetting("v").color = tool.color
                CheckmarkTool.getDefaultSetting("v").height = tool.height

                setupColorSelectButton(activity!!, Tool.getColorInt(tool.color))
            }
        }

        override fun getActivatedMessage(context: Context): String {
            return context.getString(R.string.editor_help_tap_anywhere_to_place_checkmark)
        }
    },

    TOOL_O("checkmark", "o", R.string.tool_name_circle, R.drawable.v2_ico_editor_tool_circle) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType2(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            if (tool is CheckmarkTool) {
                // Keyed by "o", this entry's subtype, separate from the "x" and "v" defaults.
                CheckmarkTool.getDefaultSetting("o").color = tool.color
                CheckmarkTool.getDefaultSetting("o").height = tool.height

                setupColorSelectButton(activity!!, Tool.getColorInt(tool.color))
            }
        }
    },

    /**
     * An empty subtype makes the id "tools.signature.*", and false marks this entry as not usable
     * offline.
     */
    TOOL_SIGN("signature", "", R.string.tool_name_signature, R.drawable.v2_ico_editor_tool_signature, false) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType3(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            val userData = UserDataPreferenceHelper.getInstance(activity).userData
            // The stamp button shows when signature_stamp is negative or this is the DrataVo
            // app.
            val toolbarStampButtonAvailable =
                    (userData?.l2f_info != null && userData.l2f_info.signature_stamp < 0)
                            || Utils.isDrataVoApp(activity)

            // Visibility of the stamp button is set before the tool-type check, so it is updated
            // even when no signature curve is selected.
            provideToolbarButtonVisibility(activity!!, R.id.toolbar_stamp_btn, toolbarStampButtonAvailable)

            // The color picker is shown only for a SignatureCurveTool and hidden for any other or
            // null tool.
            if (tool is SignatureCurveTool) {
                provideToolbarButtonVisibility(activity, R.id.toolbar_color_picker_btn, true)
                setupColorSelectButton(activity, Tool.getColorInt(tool.color))
            } else {
                provideToolbarButtonVisibility(activity, R.id.toolbar_color_picker_btn, false)
            }
        }

        override fun getActivatedMessage(context: Context): String {
            return context.getString(R.string.editor_help_tap_anywhere_to_add_signature)
        }
    },

    TOOL_DATE("text", "date", R.string.tool_name_date, R.drawable.v2_ico_editor_tool_date) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType1(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            if (tool is TextDateTool) {
                // The dialog button is shown only when the selected tool is a TextDateTool.
                provideToolbarButtonVisibility(activity!!, R.id.toolbar_show_dialog, true)
                with(AbstractTextTool.defaultContent) {
                    bold = tool.isBold
                    fontColor = tool.fontColor
                    fontFamily = tool.fontFamily
                    fontSize = tool.fontSize
                    italic = tool.isItalic
                    underline = tool.isUnderline
                }
                tool.textToolView?.moveViewportToThisView()
            }
        }

        override fun getActivatedMessage(context: Context): String {
            return context.getString(R.string.editor_help_tap_anywhere_to_enter_date)
        }
    },

    TOOL_IMAGE("image", "", R.string.tool_name_picture, R.drawable.v2_ico_editor_tool_picture, false) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType4(context)
        }

        override fun getActivatedMessage(context: Context): String {
            return context.getString(R.string.editor_help_tap_anywhere_to_add_image)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            //nothing
        }
    },

    TOOL_ERASE("erase", "", R.string.tool_name_erase, R.drawable.erase) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType2(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            // The nullable cast lets a null tool through, but a non-null tool must be a
            // HighlightTool.
            val eraseTool = tool as HighlightTool?
            val eraseToolIsNew = eraseTool != null && eraseTool.isNewlyCreated
            // Without a tool, the button is colored from the hex string #FFFFFF.
            setupColorSelectButton(activity!!, eraseTool?.colorFilled ?: Color.parseColor("#FFFFFF"))

            val defaultEraseProperties = HighlightTool.defaultEraseContent
            // The shared erase default falls back to the same #FFFFFF string as the button color.
            defaultEraseProperties.fillColor = eraseTool?.stringFillColor ?: "#FFFFFF"

            provideToolbarButtonVisibility(activity, R.id.toolbar_color_picker_btn, eraseToolIsNew)
            provideToolbarButtonVisibility(activity, R.id.toolbar_increase_btn, eraseToolIsNew)
            provideToolbarButtonVisibility(activity, R.id.toolbar_decrease_btn, eraseToolIsNew)
        }

        override fun isToolDrawingWithMove(): Boolean {
            return true
        }
    },

    TOOL_HIGHLIGHT("highlight", "", R.string.tool_name_highlight, R.drawable.highlight) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType4(context)
        }

        override fun isToolDrawingWithMove(): Boolean {
            return true
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
        }
    },

    TOOL_BLACKOUT("blackout", "", R.string.tool_name_blackout, R.drawable.blackout) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType4(context)
        }

        override fun isToolDrawingWithMove(): Boolean {
            return true
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
        }
    },

    TOOL_PEN("pen", "", R.string.tool_name_pen, R.drawable.draw) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType2(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            var colorFilled = 0
            if (tool != null) {
                val toolPen = tool as PenTool
                colorFilled = toolPen.colorFilled
                val defaultPenProperties = HighlightTool.defaultPenContent
                defaultPenProperties.fillColor = toolPen.stringFillColor
            }

            setupColorSelectButton(activity!!, colorFilled)
        }

        override fun isToolDrawingWithMove(): Boolean {
            return true
        }
    },

    TOOL_LINE("line", "", R.string.tool_name_line, R.drawable.line) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType2(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            // Without a tool, nothing is changed, not even the color button.
            if (tool != null) {
                val lineTool = tool as LineTool
                setupColorSelectButton(activity!!, lineTool.colorFilled)
            }
        }

        override fun isToolDrawingWithMove(): Boolean {
            return true
        }
    },

    TOOL_ARROW("arrow", "", R.string.tool_name_arrow, R.drawable.arrow_1) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType5(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            // First colors the button from the shared arrow default, uppercased before parsing; a
            // selected tool then overrides it two lines below.
            setupColorSelectButton(activity!!, Tool.getColorInt(ArrowTool.defaultContent.fillColor.uppercase()))

            if (tool != null) {
                val arrowTool = tool as ArrowTool
                // The spinner is wired only when an ArrowTool is present; a non-null tool of
                // another type throws here.
                setupDirectionSpinner(activity, arrowTool)
                setupColorSelectButton(activity, arrowTool.colorFilled)
            }
        }

        override fun isToolDrawingWithMove(): Boolean {
            return true
        }
    },

    TOOL_TEXTBOX("textbox", "", R.string.tool_name_textbox, R.drawable.textbox) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType1(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            if (tool is TextboxTool) {
                // Copies font style, border, background and size into the shared textbox default,
                // which assumes the tool's properties.content is a TextToolContent.
                with(TextboxTool.textBoxDefaultContent) {
                    bold = tool.isBold
                    this.color = tool.fontColor
                    borderColor = (tool.properties.content as TextToolContent).borderColor
                    bgColor = (tool.properties.content as TextToolContent).bgColor
                    fontFamily = tool.fontFamily
                    fontSize = tool.fontSize
                    italic = tool.isItalic
                    underline = tool.isUnderline
                    width = tool.width
                    height = tool.height
                }
                tool.textToolView?.moveViewportToThisView()
            }
        }

        override fun getActivatedMessage(context: Context): String {
            return context.getString(R.string.editor_help_tap_anywhere_to_enter_text)
        }
    },

    TOOL_STICKY("sticky", "", R.string.tool_name_sticky, R.drawable.sticky_note) {
        override fun getToolbar(context: Context?): View {
            return getToolbarType1(context)
        }

        override fun onToolSelected(activity: Activity?, tool: Tool?) {
            if (tool is StickyTool) {
                // Sticky defaults take the tool's background but no border or size.
                with(StickyTool.stickyToolsDefaultContent) {
                    bold = tool.isBold
                    this.color = tool.fontColor
                    bgColor = (tool.properties.content as TextToolContent).bgColor
                    fontFamily = tool.fontFamily
                    fontSize = tool.fontSize
                    italic = tool.isItalic
                    underline = tool.isUnderline
                }

                tool.textToolView?.moveViewportToThisView()
            }
        }
    };

    /**
     * Each entry picks one of the getToolbarTypeN layouts; callers may find the entry again
     * through the returned view's tag.
     */
    abstract fun getToolbar(context: Context?): View

    /**
     * Inflates without a parent, so the view is detached until the caller adds it. Every layout
     * must contain the title, icon, increase and decrease views, or the unchecked lookups throw
     * NullPointerException. The context must implement View.OnLongClickListener, or be null, for
     * the casts to pass; it becomes the listener behind each ContinuousLongClickListener.
     */
    fun getBaseView(context: Context?, resId: Int): View {
        val view = LayoutInflater.from(context).inflate(resId, null)
        setToolbarTitle(view)
        setToolbarIcon(view)
        view.findViewById<View>(R.id.toolbar_increase_btn).setOnLongClickListener(
            ContinuousLongClickListener(
                view.findViewById<View>(R.id.toolbar_increase_btn),
                context as View.OnLongClickListener?
            )
        )
        view.findViewById<View>(R.id.toolbar_decrease_btn).setOnLongClickListener(
            ContinuousLongClickListener(
                view.findViewById<View>(R.id.toolbar_decrease_btn),
                context as View.OnLongClickListener?
            )
        )
        // Tagging the view with its entry lets the holder of the view tell which tool it belongs
        // to.
        view.tag = this
        return view
    }

    private fun setToolbarIcon(view: View) {
        val toolIcon = view.findViewById<ImageView>(R.id.iv_tool_icon)
        toolIcon.setImageResource(drawableRes)
    }

    private fun setToolbarTitle(view: View) {
        val toolName = view.findViewById<TextView>(R.id.tv_tool_name)
        toolName.setText(nameRes)
    }

    /**
     * Used by TOOL_TEXT, TOOL_DATE, TOOL_TEXTBOX and TOOL_STICKY.
     */
    protected fun getToolbarType1(context: Context?): View {
        return getBaseView(context, R.layout.toolbar_toolsettings_type1)
    }

    /**
     * Used by TOOL_WRITE, TOOL_X, TOOL_V, TOOL_O, TOOL_ERASE, TOOL_PEN and TOOL_LINE.
     */
    protected fun getToolbarType2(context: Context?): View {
        return getBaseView(context, R.layout.toolbar_toolsettings_type2)
    }

    /**
     * Used only by TOOL_SIGN.
     */
    protected fun getToolbarType3(context: Context?): View {
        return getBaseView(context, R.layout.toolbar_toolsettings_type3)
    }

    /**
     * Used by TOOL_IMAGE, TOOL_HIGHLIGHT and TOOL_BLACKOUT.
     */
    protected fun getToolbarType4(context: Context?): View {
        return getBaseView(context, R.layout.toolbar_toolsettings_type4)
    }

    /**
     * Used only by TOOL_ARROW, whose layout holds the direction spinner.
     */
    protected fun getToolbarType5(context: Context?): View {
        return getBaseView(context, R.layout.toolbar_toolsettings_type5)
    }

    /**
     * Changes color of the color theme picker button.
     */
    fun setupColorSelectButton(activity: Activity, fillColor: Int) {
        // Looks first in the activity's current view hierarchy.
        var colorSelectButton = activity.findViewById<ImageButton>(R.id.toolbar_color_picker_btn)
        if (colorSelectButton == null)
            // Falls back to a freshly inflated toolbar from getToolbar, which is not attached to
            // the activity and requires the activity to be a View.OnLongClickListener.
            colorSelectButton = getToolbar(activity).findViewById(R.id.toolbar_color_picker_btn)
        if (colorSelectButton != null) {
            // The button's drawable must be a GradientDrawable or this cast throws
            // ClassCastException; the color is set on that drawable in place.
            val gradientDrawable = colorSelectButton.drawable as GradientDrawable
            gradientDrawable.setColor(fillColor)
        }
    }

    /**
     * Sets VISIBLE or GONE, so a hidden button takes no layout space.
     */
    fun provideToolbarButtonVisibility(activity: Activity, btnId: Int, isVisible: Boolean) {
        var button = activity.findViewById<View>(btnId)
        if (button == null)
            // The fallback inflates a new toolbar through getToolbar, as in
            // setupColorSelectButton.
            button = getToolbar(activity).findViewById(R.id.toolbar_color_picker_btn)
        if (button != null) {
            button.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun setupDirectionSpinner(activity: Activity, tool: Tool?) {
        // The spinner must exist in the activity or in the fallback toolbar, because the calls
        // after the lookup do not check for null.
        var spinner = activity.findViewById<Spinner>(R.id.toolbar_change_direction_spinner)
        if (spinner == null)
            spinner =
                getToolbar(activity).findViewById<Spinner>(R.id.toolbar_change_direction_spinner)
        // A new adapter is set on every call, replacing any earlier one.
        spinner.adapter = ArrowDirectionSpinnerAdapter(activity)
        // The first selection callback comes from the initial setup and is ignored
        val isSpinnerFirstCall = booleanArrayOf(true)

        // Selects the index whose direction equals the shared arrow default. If several match, the
        // last one wins, and if none match, the spinner keeps its current selection.
        for (i in ArrowDirectionSpinnerAdapter.directions.indices) {
            if (ArrowDirectionSpinnerAdapter.directions[i] == ArrowTool.defaultContent.direction) {
                spinner.setSelection(i)
            }
        }

        // Replaces any earlier listener, so only the latest call's tool receives direction
        // changes.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Skips the first callback, so the shared default is not rewritten from the
                // initial selection. Later picks, e.g. position 2, store directions[2] as the
                // default and push it to the tool.
                if (!isSpinnerFirstCall[0]) {
                    ArrowTool.defaultContent.direction = ArrowDirectionSpinnerAdapter.directions[position]
                    tool?.let {
                        (it as ArrowTool)
                            .updateDirection(ArrowTool.defaultContent.direction)
                    }
                }
                // Cleared after every callback, so only the very first one is skipped.
                isSpinnerFirstCall[0] = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { // not implemented
            }
        }
    }

    /**
     * Entries that do not override this return an empty string.
     */
    open fun getActivatedMessage(context: Context): String {
        return ""
    }

    /**
     * Receives the hosting activity and the tool just selected, which may be null. Most entries
     * dereference the activity with !!, so it must be non-null for them.
     */
    abstract fun onToolSelected(activity: Activity?, tool: Tool?)

    /**
     * Overridden to return true by the pen, write, erase, highlight, blackout, line and arrow
     * entries.
     */
    open fun isToolDrawingWithMove(): Boolean {
        return false
    }

    /**
     * Built once from type and subtype, e.g. TOOL_TEXT gives "tools.text.none", TOOL_X gives
     * "tools.checkmark.x", and TOOL_SIGN gives "tools.signature.*".
     */
    val id = buildToolId()

    /**
     * An empty subtype becomes "*" for the signature type and "none" for every other type;
     * otherwise the subtype is used as is.
     */
    private fun buildToolId(): String {
        return "tools.$type.${
            if (TextUtils.isEmpty(subtype)) {
                if ("signature" == type) "*" else "none"
            } else {
                subtype
            }
        }"
    }

    companion object {

        @JvmStatic
        fun buildToolId(type: String, subtype: String?): String {
            return "tools.$type.${
                if (TextUtils.isEmpty(subtype)) {
                    if ("signature" == type) "*" else "none"
                } else {
                    subtype
                }
            }"
        }

        /**
         * Never returns null. A null or empty id gives TOOL_TEXT, and so does an id that matches
         * no entry.
         */
        fun findToolById(id: String?): ToolbarItem {
            return if (id.isNullOrEmpty()) {
                TOOL_TEXT
            } else {
                // Any id containing "signature", such as "tools.signature.x", maps to TOOL_SIGN
                // without an exact match.
                if (id.contains(TOOL_SIGN.type)) {
                    TOOL_SIGN
                } else {
                    // Otherwise an exact match on id is required.
                    values().firstOrNull { tool -> id == tool.id } ?: TOOL_TEXT
                }
            }
        }

        /**
         * True only for the three entries whose type is "checkmark".
         */
        fun isCheckMark(toolbarItem: ToolbarItem): Boolean {
            return (
                    (toolbarItem == TOOL_X)
                            || (toolbarItem == TOOL_O)
                            || (toolbarItem == TOOL_V))
        }
    }
}
