/*
 * A checkmark whose state lives in CheckmarkToolProperties and whose view is a CheckBox with a
 * CheckMarkDrawable background. Every change of state goes through setChecked. It creates content
 * if there is none, updates the box, and notifies the OnCheckMarkUpdateListener unless the call is
 * silent. The static defaultX/V/O settings are shared by all marks of a subtype: updateColor and
 * resizing a free mark write into them, and getDefaultsForSaving hands them over for saving.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import com.dratavo.common_uses.CantCopyToolException;
import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Properties;

/**
 * A checkbox: a fillable checkbox field of the document, or a free X, V or O mark, which shows only
 * while checked. Its view is a CheckBox whose background is a CheckMarkDrawable; the box does not
 * toggle itself, the overlay's tap does it through setChecked.
 */
public class CheckmarkTool extends Tool {
    public static final String TYPE = "checkmark";
    /**
     * Size change per increase or decrease, in the same units as the height. MIN_SIZE is the
     * smallest size a decrease may reach.
     */
    private static final float SIZE_STEP = 2;
    private static final float MIN_SIZE = 10;

    /**
     * DefaultsSettingsHelper lists these fields by their names, so renaming one means changing
     * that list too.
     */
    public static CheckmarkToolSetting defaultXContent = new CheckmarkToolSetting();
    public static CheckmarkToolSetting defaultVContent = new CheckmarkToolSetting();
    public static CheckmarkToolSetting defaultOContent = new CheckmarkToolSetting();

    private CheckmarkToolProperties properties;
    /**
     * transient keeps the view out of Gson and Java serialization of the tool.
     */
    protected transient CheckBox mCheckBox;
    private OnCheckMarkUpdateListener onCheckMarkUpdateListener;

    public CheckmarkTool(CheckmarkToolProperties properties) {
        this.properties = properties;
    }

    /**
     * A free checked mark of the given subtype at x, y, sized and coloured from its defaults.
     */
    public static CheckmarkTool build(float x, float y, String subtype, int pageId) {
        CheckmarkToolProperties properties = new CheckmarkToolProperties();
        // A new free mark has element id 0, and the tool's id is built from that element.
        properties.element = new Id(0L);
        properties.type = TYPE;
        properties.subType = subtype;
        properties.pageId = pageId;
        properties.createNewContent();
        CheckmarkToolSetting setting = getDefaultSetting(subtype);
        CheckMarkToolContent content = properties.getContent();
        content.checked = true;
        content.color = setting.color;
        // The width is also taken from setting.height, so a free mark is square. With the default
        // setting it is 20 by 20.
        content.width = setting.height;
        content.height = setting.height;
        content.x = x;
        content.y = y;
        CheckmarkTool tool = new CheckmarkTool(properties);
        tool.id = new Id(properties.element);
        return tool;
    }

    public static CheckmarkToolSetting getDefaultSetting(String subtype) {
        // Any other subtype, including null and "x", gets the X defaults.
        if ("v".equals(subtype)) {
            return defaultVContent;
        } else if ("o".equals(subtype)) {
            return defaultOContent;
        }
        return defaultXContent;
    }

    @Override
    public CheckmarkToolProperties getProperties() {
        return properties;
    }

    /**
     * An unchecked content; a field's content takes the place of its template.
     */
    public void createDefaultContent() {
        // Replaces whatever content exists. Within this class it is called only when the content
        // is null.
        properties.createNewContent();
        CheckMarkToolContent content = properties.content;
        content.color = getDefaultSetting(getSubtype()).color;
        // A free mark has no template, so it keeps the new content's default position and size.
        if (properties.template != null) {
            content.x = properties.template.x;
            content.y = properties.template.y;
            content.width = properties.template.width;
            content.height = properties.template.height;
        }
    }

    public boolean isChecked() {
        // A tool with no content counts as unchecked.
        return properties.content != null && properties.content.checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, true, false);
    }

    /**
     * @param updateView shows the new state on the box
     * @param silent     tells no OnCheckMarkUpdateListener (used when a radio group unchecks its
     *                   other buttons)
     */
    public void setChecked(boolean checked, boolean updateView, boolean silent) {
        // A field that has never been filled first gets default content at its template's place.
        if (properties.content == null) {
            createDefaultContent();
        }
        properties.content.checked = checked;
        if (updateView && mCheckBox != null) {
            // CheckBox.setChecked does not call toggle, so updating the box does not loop back
            // into this method.
            mCheckBox.setChecked(checked);
        }
        if (!silent && onCheckMarkUpdateListener != null) {
            onCheckMarkUpdateListener.onCheckMarkUpdate(this, checked);
        }
    }

    public void setOnCheckMarkUpdateListener(OnCheckMarkUpdateListener listener) {
        onCheckMarkUpdateListener = listener;
    }

    public String getRadiogroup() {
        // Only fields have a template; a free mark belongs to no radio group.
        return properties.template == null ? null : properties.template.radiogroup;
    }

    public String getColor() {
        // The content's own colour wins, and the subtype's default colour is the fallback.
        if (properties.content != null && properties.content.color != null) {
            return properties.content.color;
        }
        return getDefaultSetting(getSubtype()).color;
    }

    @Override
    public int getColorFilled() {
        return getColorInt(getColor());
    }

    @Override
    public void updateColor(String color, Context context) {
        if (properties.content == null) {
            createDefaultContent();
        }
        properties.content.color = color;
        // The new colour also becomes the subtype's default for later marks, for fields as well as
        // free marks.
        getDefaultSetting(getSubtype()).color = color;
        if (mCheckBox != null) {
            // Redraws only an existing box; otherwise getView(Context) draws it with the new
            // colour later.
            CheckMarkDrawable.getFactory(this, false).create(this).build(mCheckBox, getColorFilled());
        }
    }

    @Override
    public boolean getCondition(String condition) {
        // Any condition string is answered by the checked state alone.
        return isChecked();
    }

    @Override
    public void copyContent(Properties source) throws CantCopyToolException {
        super.copyContent(source);
        // Copying is silent: the box shows the state, but no listener hears about it as if it were
        // a tap.
        setChecked(((CheckMarkToolContent) source.content).checked, true, true);
    }

    @Override
    public void increaseTool(float maxWidth, float maxHeight) {
        // For example, height 20 becomes 22 only if x + 22 and y + 22 stay within maxWidth and
        // maxHeight; otherwise the size is unchanged.
        float size = getHeight() + SIZE_STEP;
        if (getX() + size <= maxWidth && getY() + size <= maxHeight) {
            resize(size);
        }
    }

    @Override
    public void decreaseTool(float maxWidth, float maxHeight) {
        // For example, height 12 becomes 10, but at 11 the result 9 is below MIN_SIZE, so nothing
        // changes.
        float size = getHeight() - SIZE_STEP;
        if (size >= MIN_SIZE) {
            resize(size);
        }
    }

    private void resize(float size) {
        setWidth(size);
        setHeight(size);
        // Fields keep their own size. A free mark's new size becomes the default height of its
        // subtype.
        if (!isFillable()) {
            getDefaultSetting(getSubtype()).height = size;
        }
    }

    @Override
    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        // A field has no defaults to save. Otherwise the key is SETTINGS_ID plus the subtype, for
        // example "tools.checkmark.v".
        if (isFillable()) {
            return null;
        }
        return getDefaultSetting(getSubtype()).saveContent(CheckmarkToolSetting.SETTINGS_ID + getSubtype());
    }

    public Drawable getReadOnlyCheckmarkDrawable() {
        // Builds a new read-only drawable on every call. mCheckBox is null until getView(Context)
        // has run.
        return new CheckMarkDrawable.CheckMarkReadOnlyDrawableFactory().create(this)
                .getDrawableBackground(mCheckBox, getColorFilled());
    }

    @Override
    public View getView(Context context) {
        // The box is created once and reused. Later calls only sync its checked state, visibility
        // and tag.
        if (mCheckBox == null) {
            mCheckBox = new CheckBox(context) {
                /** A tap on the focused box (the overlay passes it to the box) ticks the tool. */
                @Override
                public void toggle() {
                    // Sending the tap through the tool keeps the content, the box and the listener
                    // in step.
                    CheckmarkTool.this.setChecked(!CheckmarkTool.this.isChecked());
                }
            };
            // Without a button drawable, the mark is drawn entirely by the background.
            mCheckBox.setButtonDrawable(null);
            CheckMarkDrawable.getFactory(this, false).create(this).build(mCheckBox, getColorFilled());
        }
        mCheckBox.setChecked(isChecked());
        updateVisibility(mCheckBox);
        // The tag lets code that holds only the view find its tool.
        mCheckBox.setTag(this);
        return mCheckBox;
    }

    @Override
    public View getView() {
        // Null until getView(Context) has created the box.
        return mCheckBox;
    }

    public interface OnCheckMarkUpdateListener {
        void onCheckMarkUpdate(Tool tool, boolean isChecked);
    }
}
