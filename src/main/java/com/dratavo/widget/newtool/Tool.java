/*
 * Wraps a tool's Properties. A subclass supplies the Properties and the view, and this class
 * derives identity, fill state, validation hooks and geometry from them through getProperties.
 * Geometry goes to the template when the tool is fillable and to the content otherwise. Setters
 * create content on demand through editableContent, and size changes are pushed on to a view laid
 * out at a fixed size. saveInitialContentState and isContentChanged compare Gson snapshots of the
 * content to detect edits. Many methods here return constants or do nothing unless a subclass
 * overrides them.
 */
package com.dratavo.widget.newtool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratavo.common_uses.CantCopyToolException;
import com.dratavo.common_uses.tools.Content;
import com.dratavo.common_uses.tools.DefaultsSetting;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Properties;
import com.dratavo.common_uses.tools.Template;
import com.dratavo.common_uses.tools.Validator;
import com.dratavo.widget.TextEdit;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * A tool on a page: its Properties (as the server sends them) bound to a lazily built view. A
 * fillable tool has a template from the document and a content filled in by the user; a free
 * annotation has only content. Geometry is in page units: a fillable tool sits where its template
 * is, any other where its content is.
 */
public abstract class Tool {
    protected static final String TAG = "Tool";

    public Id id;
    /**
     * A public field separate from isFilled(). The method never reads it, so the two can disagree.
     */
    public boolean isFilled;
    public boolean radioGroupFilled;
    /**
     * Starts true, so a tool is shown until something clears it; updateVisibility hides the view
     * while it is false.
     */
    public boolean isConditionRight = true;
    protected boolean isValidationSuccessful = true;

    /**
     * Null until setCompanions runs. hasCompanions treats null and empty the same.
     */
    private List<Tool> companions;
    /**
     * Stays null until saveInitialContentState runs; until then isContentChanged reports true.
     */
    private String initialContentState;

    public abstract Properties getProperties();

    /**
     * Builds the view with the given context as needed. The no-argument form below returns the
     * current view, and the callers in this class treat null as no view yet.
     */
    public abstract View getView(Context context);

    public abstract View getView();

    // ---- colours and marks

    public static String fixColor(String color) {
        return Template.fixColor(color);
    }

    /**
     * Parses a hex colour without '#' ("FF0000", or "80FF0000" with alpha); short values are
     * left-padded first, so "0" is black.
     */
    public static int getColorInt(String color) {
        // Color.parseColor throws IllegalArgumentException when the resulting string is not a
        // valid colour.
        return Color.parseColor("#" + fixColor(color));
    }

    /**
     * The red asterisk in the top right corner of a required field; nothing for other fields.
     */
    public static Drawable createRequiredMark(boolean isRequired) {
        // Fields that aren't required get a transparent drawable rather than null, so callers can
        // always use the result.
        if (!isRequired) {
            return new ColorDrawable(Color.TRANSPARENT);
        }
        return new Drawable() {
            // Created once per drawable and reused on every draw.
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                paint.setColor(Color.RED);
                paint.setTextSize(12);
                // The baseline sits 10 pixels below the top of the bounds, and the text starts 8
                // pixels left of the right edge.
                canvas.drawText("*", getBounds().right - 8, getBounds().top + 10, paint);
            }

            // Alpha and colour filters are ignored, so the mark always draws in full red.
            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

    /**
     * Black unless a subclass overrides it.
     */
    public int getColorFilled() {
        return Color.BLACK;
    }

    public void updateColor(String color, Context context) {
    }

    // ---- identity and state

    protected Template getTemplate() {
        return getProperties().template;
    }

    protected Content getContent() {
        return getProperties().content;
    }

    public String getType() {
        return getProperties().type;
    }

    public String getSubtype() {
        return getProperties().subType;
    }

    public String getName() {
        // Tools without a template have no name or label, so both getters return null for them.
        return getTemplate() == null ? null : getTemplate().name;
    }

    public String getLabel() {
        return getTemplate() == null ? null : getTemplate().label;
    }

    public Integer getPageId() {
        return getProperties().pageId;
    }

    /**
     * A field of the document (it has a template) that the user fills; formulas are computed.
     */
    public boolean isFillable() {
        return getTemplate() != null && !isFormula();
    }

    public boolean isFormula() {
        return false;
    }

    public boolean isReadOnly() {
        return getTemplate() != null && getTemplate().readonly;
    }

    public boolean isRequired() {
        return getTemplate() != null && getTemplate().required;
    }

    /**
     * False once the content is deleted.
     */
    public boolean isVisible() {
        // A null visible flag counts as visible, and only an explicit false hides the tool. A tool
        // without content is visible too.
        return getContent() == null || !Boolean.FALSE.equals(getContent().visible);
    }

    public boolean isFilled() {
        // a text field holds an empty content once built: it counts as filled by its text, as in the to-do list
        return hasContent() && isVisible()
                && (!"text".equals(getType()) || !TextUtils.isEmpty(((TextTool) this).getText()));
    }

    /**
     * The gallery item id of a tool taken from the gallery (its content id).
     */
    public String getId() {
        return getProperties().getContent().id;
    }

    public boolean isSignatureTool() {
        return "signature".equals(getType());
    }

    public boolean isImageTool() {
        return ImageTool.TYPE.equals(getType());
    }

    public boolean isDateTool() {
        return "date".equals(getSubtype());
    }

    public boolean hasValidatorId() {
        return getTemplate() != null && getTemplate().validatorId != null;
    }

    public String getValidatorId() {
        return getTemplate() == null ? null : getTemplate().validatorId;
    }

    public void setValidator(Validator validator) {
        // Needs a template and throws NullPointerException without one, so check hasValidatorId
        // first.
        getTemplate().validator = validator;
    }

    public boolean validate(String text, Validator validator) {
        // Accepts any text here.
        return true;
    }

    public boolean hasDependencies() {
        return getTemplate() != null && getTemplate().dependency != null;
    }

    /**
     * Whether this tool meets a condition clause's value; by default, whether it is filled.
     */
    public boolean getCondition(String condition) {
        return isFilled();
    }

    public boolean hasHyperlink() {
        return getContent() != null && !TextUtils.isEmpty(getContent().hyperlink);
    }

    public boolean hasTextPrompt() {
        // instanceof is false for a null template, so tools without a template have no prompt.
        return getTemplate() instanceof TextToolTemplate
                && !TextUtils.isEmpty(((TextToolTemplate) getTemplate()).prompt);
    }

    /**
     * Text typed in: not a formula, a read-only field, or a dropdown that takes no own text.
     */
    public boolean shouldOpenKeyboardWhenFocused() {
        // Only a TextEdit view takes typing; a null view also fails the instanceof check.
        if (!(getView() instanceof TextEdit) || isFormula() || isReadOnly()) {
            return false;
        }
        // A dropdown opens the keyboard only when it allows custom text; every other text tool
        // does.
        return !(this instanceof TextDropdownTool) || ((TextDropdownTool) this).allowCustomText();
    }

    /**
     * Fields of the document with the same name as this one: they take the same content.
     */
    public boolean hasCompanions() {
        return getCompanions() != null && !getCompanions().isEmpty();
    }

    public List<Tool> getCompanions() {
        return companions;
    }

    public void setCompanions(List<Tool> companions) {
        this.companions = companions;
    }

    // ---- content

    public boolean hasContent() {
        return getContent() != null;
    }

    /**
     * Empties what the user filled in.
     */
    public void clearTool() {
        deleteToolContent();
    }

    public void deleteToolContent() {
        // The Properties subclass decides what the new content is; DrawingToolProperties supplies
        // an empty DrawingToolContent.
        getProperties().createNewContent();
    }

    /**
     * Marks the content removed: the operation sent next tells the server to delete it.
     */
    public void deleteTool() {
        // editableContent creates content when there is none, so the hide flag always has content
        // to sit on.
        if (editableContent() != null) {
            getContent().visible = false;
        }
    }

    /**
     * Takes the content of a companion; subclasses copy what their content holds.
     */
    public void copyContent(Properties properties) throws CantCopyToolException {
        // This base version copies nothing. It only throws when the source is null, has no content
        // or is of another type.
        if (properties == null || properties.content == null
                || !TextUtils.equals(properties.type, getType())) {
            throw new CantCopyToolException("Can't copy " + (properties == null ? null : properties.type)
                    + " content to " + getType() + " tool " + getName());
        }
    }

    public Object copyProperties() {
        // Returns this tool's own Properties object, so changes made through the result change the
        // tool.
        return getProperties();
    }

    public DefaultsSetting.DefaultsContainer getDefaultsForSaving() {
        // Null here means there are no defaults to save.
        return null;
    }

    public void saveInitialContentState() {
        // Call after the content is loaded; later edits are measured against this snapshot.
        initialContentState = contentState();
    }

    public boolean isContentChanged() {
        // Compares JSON text, so a change to a field without @Expose goes unnoticed.
        return initialContentState == null || !initialContentState.equals(contentState());
    }

    private String contentState() {
        // serializeSpecialFloatingPointValues lets NaN and infinite floats be written instead of
        // making Gson throw.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .serializeSpecialFloatingPointValues().create().toJson(getContent());
    }

    // ---- geometry

    public float getX() {
        // Fillable tools read their place from the template, others from their content. Only when
        // there is no content do they fall back to the template or 0. For example, a formula field
        // without content reads its template's x.
        if (isFillable()) return getTemplate().x;
        if (getContent() != null) return getContent().x;
        return getTemplate() == null ? 0 : getTemplate().x;
    }

    public float getY() {
        if (isFillable()) return getTemplate().y;
        if (getContent() != null) return getContent().y;
        return getTemplate() == null ? 0 : getTemplate().y;
    }

    public float getWidth() {
        if (isFillable()) return getTemplate().width;
        if (getContent() != null) return getContent().width;
        return getTemplate() == null ? 0 : getTemplate().width;
    }

    public float getHeight() {
        if (isFillable()) return getTemplate().height;
        if (getContent() != null) return getContent().height;
        return getTemplate() == null ? 0 : getTemplate().height;
    }

    public void setX(float x) {
        // Tools that aren't fillable get content created before the write, so the value is always
        // stored. A formula writes to its content, not to its template.
        if (isFillable()) getTemplate().x = x;
        else if (editableContent() != null) getContent().x = x;
    }

    public void setY(float y) {
        if (isFillable()) getTemplate().y = y;
        else if (editableContent() != null) getContent().y = y;
    }

    public void setWidth(float width) {
        if (isFillable()) getTemplate().width = width;
        else if (editableContent() != null) getContent().width = width;
        fitView();
    }

    public void setHeight(float height) {
        if (isFillable()) getTemplate().height = height;
        else if (editableContent() != null) getContent().height = height;
        fitView();
    }

    /**
     * A view laid out at a fixed size takes the tool's size; a view that wraps its content sizes
     * itself.
     */
    private void fitView() {
        View view = getView();
        ViewGroup.LayoutParams params = view == null ? null : view.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative, so only fixed sizes are overwritten. Float
        // sizes are truncated, so 120.7 becomes 120.
        if (params != null && params.width >= 0 && params.height >= 0) {
            params.width = (int) getCorrectWidth();
            params.height = (int) getCorrectHeight();
            view.requestLayout();
        }
    }

    /**
     * Creates empty content when it is missing, so setters on tools that aren't fillable have a
     * target; getters never create it.
     */
    private Content editableContent() {
        if (getContent() == null) {
            getProperties().createNewContent();
        }
        return getContent();
    }

    /**
     * The Correct getters return the stored geometry unchanged. normalize and fitView place the
     * view by them, so an override moves the view without changing the stored values.
     */
    public float getCorrectX() {
        return getX();
    }

    public float getCorrectY() {
        return getY();
    }

    public float getCorrectWidth() {
        return getWidth();
    }

    public float getCorrectHeight() {
        return getHeight();
    }

    /**
     * Keeps the tool inside a page of the given size and lays its view out where the tool is.
     */
    public void normalize(int width, int height) {
        // Fillable tools stay where the template puts them; others are clamped so the whole tool
        // stays on the page. For example, with page width 600, tool width 100 and x 550, min(500,
        // 550) gives 500. A tool wider than the page goes to 0.
        if (!isFillable()) {
            setX(Math.max(0, Math.min(width - getWidth(), getX())));
            setY(Math.max(0, Math.min(height - getHeight(), getY())));
        }
        View view = getView();
        if (view == null) {
            return;
        }
        // A view not yet in a layout gets FrameLayout params at the tool's size, so fitView below
        // has fixed sizes to update.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new FrameLayout.LayoutParams((int) getCorrectWidth(), (int) getCorrectHeight()));
        }
        fitView();
        // setX and setY move the view by translation, so they work with any layout params.
        view.setX(getCorrectX());
        view.setY(getCorrectY());
        view.requestLayout();
    }

    /**
     * Moves the tool to x, y (page units) within a page of the given size.
     */
    public void moveTool(float x, float y, int pageWidth, int pageHeight) {
        setX(x);
        setY(y);
        // normalize runs after both setters, so it clamps the new position and the view follows
        // it.
        normalize(pageWidth, pageHeight);
    }

    public void increaseTool(float maxWidth, float maxHeight) {
    }

    public void decreaseTool(float maxWidth, float maxHeight) {
    }

    public boolean isSizeCorrect(float height, float width) {
        // Both must be strictly positive. The height comes first in the argument order.
        return height > 0 && width > 0;
    }

    public boolean isTouchResizeSupported() {
        return false;
    }

    public boolean isViewNeedToBeConfiguredOnStart() {
        return true;
    }

    // ---- view

    public void updateVisibility(View view) {
        // Needs both a visible content and a met condition. GONE also frees the view's layout
        // space.
        view.setVisibility(isVisible() && isConditionRight ? View.VISIBLE : View.GONE);
    }

    public void requestFocus() {
        if (getView() != null) {
            getView().requestFocus();
        }
    }

    public void clearFocus() {
        if (getView() != null) {
            getView().clearFocus();
        }
    }
}
