/*
 * Edits the text styling of one editor object (font, size, bold, italic, underline, and text,
 * background and border colors) in a dialog that is a bottom sheet on small screens and a themed
 * dialog on large ones. The starting TextProperties arrive as Gson JSON in the arguments, or from
 * saved state after recreation. Each edit updates that object in place and is reported at once to
 * the hosting activity through ActivityCallback. Font and size are picked in inner list dialogs
 * tracked by currentDialog, and colors in a child color dialog, where one of three flags records
 * which color the next onColorChanged call applies to. On dismiss the final properties and tool
 * type go back to the host.
 */
package com.dratavo.editor.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.dialog.AbstractBottomSheetsStandardDialogFragment;
import com.dratavo.editor.adapters.dialog.BaseAdapter;
import com.dratavo.editor.adapters.dialog.FontAdapter;
import com.dratavo.editor.adapters.dialog.SizeAdapter;
import com.dratavo.editor.utils.EditorDialogFactory;
import com.dratavo.editor.utils.ToolHelperKt;
import com.dratavo.editor2.R;
import com.dratavo.widget.newtool.AbstractTextTool;
import com.dratavo.widget.newtool.StickyTool;
import com.dratavo.widget.newtool.TextTool;
import com.dratavo.widget.newtool.TextboxTool;
import com.dratavo.widget.tool.TextProperties;

import java.util.Objects;

public class TextSettingsDialogFragment extends DialogFragment {

    public static final String TAG_DIALOG = TextSettingsDialogFragment.class.getSimpleName();
    /**
     * Key for the Gson JSON of textProperties, used both in the arguments and in saved state;
     * TAG_TYPE holds the tool type string the same way.
     */
    private static final String TAG_PROPERTIES = "properties";
    private static final String TAG_TYPE = "TYPE";

    private TextView tvFontName;
    private TextView tvTextSize;
    private ImageView ivTextColor;
    private ImageView ivBackgroundColor;
    private ImageView ivBorderColor;

    private ImageButton btnBold;
    private ImageButton btnItalic;
    private ImageButton btnUnderline;

    /**
     * At most one of these is true: each show*ColorDialog clears all three and sets its own, and
     * onColorChanged and onPause clear them again, so a color that arrives with none set is
     * dropped.
     */
    private boolean textColor;
    private boolean borderColor;
    private boolean backgroundColor;

    /**
     * Compared against "text", "textbox" and "sticky" below; it decides which color rows are
     * visible and whether a new font size must pass a check before being applied.
     */
    private String toolType;
    private TextProperties textProperties;
    private ActivityCallback activityCallback;
    /**
     * The font or size list dialog most recently opened, kept so that a selection or onPause can
     * close it.
     */
    private Dialog currentDialog;

    /**
     * The properties are stored in the arguments as Gson JSON rather than as an object, and
     * initProperties parses them back.
     */
    public static DialogFragment newInstance(String type, TextProperties properties) {
        Bundle arguments = new Bundle();
        arguments.putString(TAG_TYPE, type);
        arguments.putString(TAG_PROPERTIES, new Gson().toJson(properties));
        DialogFragment dialog = new TextSettingsDialogFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a host activity neither dialog type can be built, so the default dialog is
        // returned without content or listeners.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog;
        if (Utils.isLargeScreen(getActivity())) {
            dialog = new AppCompatDialog(getActivity(), R.style.Theme_MyDialog);
        } else {
            dialog = new BottomSheetDialog(getActivity());
        }
        dialog.setContentView(R.layout.v3_dialog_text_settings);
        // Saved state wins over the arguments so edits made before a configuration change are kept
        // instead of reverting to the initial properties.
        if (savedInstanceState != null) {
            initProperties(savedInstanceState);
        } else {
            initProperties(getArguments());
        }
        // Order matters: initViews needs toolType from initProperties to set row visibility, and
        // initViewProperties writes into the views that initViews looked up.
        initViews(dialog);
        initListeners(dialog);
        initViewProperties();

        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).setOnShowListener(AbstractBottomSheetsStandardDialogFragment.getExpandedBottomSheetShowListener());
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as newInstance so initProperties can read either bundle.
        outState.putString(TAG_TYPE, toolType);
        outState.putString(TAG_PROPERTIES, new Gson().toJson(textProperties));
    }

    private void initProperties(Bundle arguments) {
        if (arguments != null) {
            String serializedProperties = arguments.getString(TAG_PROPERTIES);
            textProperties = new Gson().fromJson(serializedProperties, TextProperties.class);
            toolType = arguments.getString(TAG_TYPE, "text");
        } else {
            toolType = "text";
            textProperties = provideTextProperties(toolType);
        }
    }

    private void initViewProperties() {
        setFontName(textProperties.fontFamily);
        setTextColor(textProperties.getIntTextColor());
        // A fractional size is truncated for display, e.g. 14.5 shows as 14.
        setTextSize((int) textProperties.fontSize);
        setColor(textProperties.getIntBackgroundColor(), ivBackgroundColor);
        setColor(textProperties.getIntBorderColor(), ivBorderColor);
        // Bold and italic depend on the font, so they are set through setFontStyle; underline has
        // no font check.
        setFontStyle(textProperties.fontFamily);
        btnUnderline.setSelected(textProperties.underline);
    }

    /**
     * The text color is shown in three places: the font name's own color, its backdrop from
     * changeFontViewBackground, and the text color swatch.
     */
    private void setTextColor(int color) {
        tvFontName.setTextColor(color);
        changeFontViewBackground(color);
        setColor(color, ivTextColor);
    }

    /**
     * A style the font cannot render is shown unselected and disabled, but textProperties.bold and
     * italic are left unchanged, so switching back to a supporting font shows the stored state
     * again.
     */
    private void setFontStyle(String fontFamily) {
        if (AbstractTextTool.isFontSupportedBold(fontFamily)) {
            btnBold.setSelected(textProperties.bold);
            btnBold.setEnabled(true);
        } else {
            btnBold.setSelected(false);
            btnBold.setEnabled(false);
        }
        if (AbstractTextTool.isFontSupportedItalic(fontFamily)) {
            btnItalic.setSelected(textProperties.italic);
            btnItalic.setEnabled(true);
        } else {
            btnItalic.setSelected(false);
            btnItalic.setEnabled(false);
        }
    }

    /**
     * Any type other than "text" or "textbox" falls through to the sticky defaults; initProperties
     * only calls this with "text".
     */
    private TextProperties provideTextProperties(String toolType) {
        if (toolType.equals("text")) {
            return new TextProperties(TextTool.defaultContent);
        } else if (toolType.equals("textbox")) {
            return new TextProperties(TextboxTool.textBoxDefaultContent);
        } else {
            return new TextProperties(StickyTool.stickyToolsDefaultContent);
        }
    }

    /**
     * Each style toggle flips its flag in textProperties, mirrors it in the button's selected
     * state and reports the matching on or off TextStyle; the callback is null-checked because
     * onDetach clears it.
     */
    private void initListeners(Dialog dialog) {
        // Tapping the header closes the whole dialog, which reports the result through onDismiss;
        // state loss is allowed so this still works after state has been saved.
        dialog.findViewById(R.id.tvHeader).setOnClickListener((View v) -> {
            dismissAllowingStateLoss();
        });
        dialog.findViewById(R.id.tvFont).setOnClickListener((View v) -> {
            showChangeFontDialog();
        });
        dialog.findViewById(R.id.tvFontSize).setOnClickListener((View v) -> {
            showFontSizeDialog();
        });
        btnBold.setOnClickListener((View v) -> {
            textProperties.bold = !textProperties.bold;
            v.setSelected(textProperties.bold);
            if (activityCallback != null) {
                activityCallback.onChangeStyle(textProperties.bold ? TextStyle.BOLD : TextStyle.NOT_BOLD);
            }
        });
        btnItalic.setOnClickListener((View v) -> {
            textProperties.italic = !textProperties.italic;
            v.setSelected(textProperties.italic);
            if (activityCallback != null) {
                activityCallback.onChangeStyle(textProperties.italic ? TextStyle.ITALIC : TextStyle.NOT_ITALIC);
            }
        });
        btnUnderline.setOnClickListener((View v) -> {
            textProperties.underline = !textProperties.underline;
            v.setSelected(textProperties.underline);
            if (activityCallback != null) {
                activityCallback.onChangeStyle(textProperties.underline ? TextStyle.UNDERLINE : TextStyle.NOT_UNDERLINE);
            }
        });
        dialog.findViewById(R.id.tvColor).setOnClickListener((View v) -> {
            showTextColorDialog();
        });
        dialog.findViewById(R.id.tvBackgroundColor).setOnClickListener((View v) -> {
            showBackgroundColorDialog();
        });
        dialog.findViewById(R.id.tvBorderColor).setOnClickListener((View v) -> {
            showBorderColorDialog();
        });
    }

    private void initViews(Dialog dialog) {
        tvFontName = dialog.findViewById(R.id.tvFontName);
        tvTextSize = dialog.findViewById(R.id.tvTextSize);
        ivTextColor = dialog.findViewById(R.id.ivTextColor);
        ivBackgroundColor = dialog.findViewById(R.id.ivBackgroundColor);
        ivBorderColor = dialog.findViewById(R.id.ivBorderColor);

        btnBold = dialog.findViewById(R.id.btnBold);
        btnItalic = dialog.findViewById(R.id.btnItalic);
        btnUnderline = dialog.findViewById(R.id.btnUnderline);
        // Background color rows are shown for textbox and sticky tools and border color rows only
        // for textbox; plain text hides both.
        dialog.findViewById(R.id.ivBackgroundColor).setVisibility("textbox".equals(toolType) || "sticky".equals(toolType) ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.tvBackgroundColor).setVisibility("textbox".equals(toolType) || "sticky".equals(toolType) ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.ivBorderColor).setVisibility("textbox".equals(toolType) ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.tvBorderColor).setVisibility("textbox".equals(toolType) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The host receives the final properties and type before the fragment's own dismiss
        // handling runs.
        if (activityCallback != null) {
            activityCallback.onDismiss(textProperties, toolType);
        }
        super.onDismiss(dialog);
    }

    private void dismissCurrentDialog() {
        if (currentDialog == null) return;
        currentDialog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ActivityCallback; otherwise the field stays null and
        // requireNonNull throws a NullPointerException during attach.
        activityCallback = context instanceof ActivityCallback ? (ActivityCallback) context : null;
        Objects.requireNonNull(activityCallback, "CARAMBA! Activity doesn't implement TextSettingsDialogFragment.ActivityCallback!");
    }

    private void showTextColorDialog() {
        // The flag is set only after showNow has shown the child dialog synchronously, and tells
        // onColorChanged to apply the result to the text color.
        NewColorDialogFragment colorDialog = NewColorDialogFragment.newInstance(textProperties.getIntTextColor(), 11);
        colorDialog.showNow(getChildFragmentManager(), "");
        clearFlags();
        textColor = true;
    }

    private void showBorderColorDialog() {
        NewColorDialogFragment colorDialog = NewColorDialogFragment.newInstance(textProperties.getIntBorderColor(), 13);
        colorDialog.showNow(getChildFragmentManager(), "");
        clearFlags();
        borderColor = true;
    }

    private void showBackgroundColorDialog() {
        NewColorDialogFragment colorDialog = NewColorDialogFragment.newInstance(textProperties.getIntBackgroundColor(), 12);
        colorDialog.showNow(getChildFragmentManager(), "");
        clearFlags();
        backgroundColor = true;
    }

    private void showFontSizeDialog() {
        // Sizes come from a resource array, and the current size is passed truncated to int; a
        // pick calls onFontSizeChanged.
        initDialog(R.string.dialog_text_font_size_title,
                new SizeAdapter(getResources().getIntArray(R.array.editor_toolbar_font_size), (int) textProperties.fontSize, this::onFontSizeChanged));
    }

    private void showChangeFontDialog() {
        initDialog(R.string.dialog_text_font_title,
                new FontAdapter(getResources().getStringArray(R.array.editor_toolbar_fonts), textProperties.fontFamily, this::onFontChanged));
    }

    /**
     * Does nothing once detached from the activity; otherwise the new list dialog replaces the one
     * remembered in currentDialog.
     */
    private void initDialog(int title, BaseAdapter adapter) {
        if (getActivity() == null) return;
        currentDialog = EditorDialogFactory.createInnerFragmentDialog(null, getActivity(), title, adapter);
        currentDialog.show();
    }

    /**
     * setFontStyle can run before fontFamily is stored because it takes the new font as a
     * parameter and reads only the bold and italic flags from textProperties.
     */
    private void onFontChanged(String fontName) {
        dismissCurrentDialog();
        setFontStyle(fontName);
        setFontName(fontName);
        textProperties.fontFamily = fontName;
        if (activityCallback != null) {
            activityCallback.onChangeFont(fontName);
        }
    }

    private void onFontSizeChanged(int fontSize) {
        dismissCurrentDialog();
        // Types other than plain text must pass isTextSizeAccepted; "text", empty or null skips
        // it, and isEmpty comes before equals so a null toolType never reaches equals. A rejected
        // size is silently ignored after the picker closes.
        if (ToolHelperKt.isTextSizeAccepted(textProperties, fontSize, getContext())
                || TextUtils.isEmpty(toolType) || toolType.equals("text")) {
            setTextSize(fontSize);
            textProperties.fontSize = fontSize;
            if (activityCallback != null) {
                activityCallback.onChangeFontSize(fontSize);
            }
        }
    }

    private void setTextSize(int size) {
        tvTextSize.setText(getString(R.string.dialog_text_settings_font_size_mask, size));
    }

    private void onTextColorChange(int color) {
        dismissCurrentDialog();
        setTextColor(color);
        // The stored and reported color is the six-digit hex string from convertColorToHex,
        // without alpha.
        textProperties.textColor = convertColorToHex(color);
        if (activityCallback != null) {
            activityCallback.onChangeTextColor(textProperties.textColor);
        }
    }

    private void changeFontViewBackground(int color) {
        // White text gets a gray rounded backdrop with a 5px corner radius; any other color resets
        // the background to transparent.
        if(color == Color.WHITE) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.GRAY);
            drawable.setCornerRadius(5f);
            tvFontName.setBackground(drawable);
        } else {
            tvFontName.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void onBorderColorChange(int color) {
        dismissCurrentDialog();
        setColor(color, ivBorderColor);
        textProperties.borderColor = convertColorToHex(color);
        if (activityCallback != null) {
            activityCallback.onChangeBorderColor(textProperties.borderColor);
        }
    }

    private void onBackgroundColorChange(int color) {
        dismissCurrentDialog();
        setColor(color, ivBackgroundColor);
        textProperties.bgColor = convertColorToHex(color);
        if (activityCallback != null) {
            activityCallback.onChangeBackgroundColor(textProperties.bgColor);
        }
    }

    private String convertColorToHex(int color) {
        // Keeps only the RGB bits as six uppercase hex digits, dropping alpha: 0xFF336699 becomes
        // "336699" and 0x80FF0000 becomes "FF0000".
        return String.format("%06X", 0xFFFFFF & color);
    }

    private void setFontName(String fontFamily) {
        tvFontName.setText(fontFamily);
        Context context = tvFontName.getContext();
        // The preview uses the font's plain face, with bold and italic both false, whatever the
        // current style.
        tvFontName.setTypeface(TextTool.getTypeFaceByName(context, fontFamily, false, false));
    }

    @Override
    public void onDetach() {
        // Cleared so listeners firing after detach skip the host, which is why every callback use
        // is null-checked.
        activityCallback = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        // An open font or size picker is closed and the color flags are reset, so a color
        // delivered after pausing is ignored by onColorChanged.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        clearFlags();
        super.onPause();
    }

    /*
     * recolors the "background" layer of the view's layer drawable
     * */
    private void setColor(int backgroundColor, ImageView view) {
        // mutate() gives this view its own drawable state so recoloring does not change other
        // views using the same resource; the drawable must be a LayerDrawable with a
        // GradientDrawable layer of that id, or the casts fail.
        LayerDrawable layerDrawable = (LayerDrawable) view.getDrawable().mutate();
        GradientDrawable gradientDrawable
                = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.background);
        gradientDrawable.setColor(backgroundColor);
    }

    /**
     * Applies an incoming color to the target chosen by the last show*ColorDialog call, checking
     * border, then background, then text; with no flag set the color is dropped, and flags are
     * cleared afterwards so a repeated delivery does nothing.
     */
    public void onColorChanged(Integer color) {
        if (borderColor) {
            onBorderColorChange(color);
        } else if (backgroundColor) {
            onBackgroundColorChange(color);
        } else if (textColor) {
            onTextColorChange(color);
        }
        clearFlags();
    }

    private void clearFlags() {
        textColor =  false;
        backgroundColor = false;
        borderColor = false;
    }

    /**
     * Each toggle reports either its plain value when switched on or its NOT_ counterpart when
     * switched off.
     */
    public enum TextStyle {
        BOLD, ITALIC, UNDERLINE, NOT_BOLD, NOT_ITALIC, NOT_UNDERLINE
    }

    /**
     * Implemented by the hosting activity; colors arrive as six-digit hex strings without alpha.
     */
    public interface ActivityCallback {
        void onChangeBorderColor(String color);

        void onDismiss(TextProperties textProperties, String selectedObjectType);

        void onChangeBackgroundColor(String color);

        void onChangeTextColor(String color);

        void onChangeFontSize(int fontSize);

        void onChangeFont(String fontFamily);

        void onChangeStyle(TextStyle textStyle);
    }

}
