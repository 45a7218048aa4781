/*
 * Shows a message dialog with a positive button, an optional negative button, an optional close
 * cross and an optional text field, and reports the user's choice to the hosting activity through
 * ClickListener. The Builder, or one of the newInstance shortcuts, packs every setting into the
 * fragment arguments. onCreateView reads them back, picks the plain or editable layout and fills
 * the bound views. The click handlers read the same arguments plus the dialogId and editableText
 * fields set in onCreateView, so onAttach and onCreateView must have run before any handler fires.
 * Typed input reaches the listener either as a String or inside the caller's extra Bundle.
 */
package com.dratavo.common_uses.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.util.Preconditions;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.dratavo.common_uses.R;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.tools.PreventDoubleClickListener;
import com.dratavo.common_uses.utils.KeyboardUtils;

public class CustomDialog extends BaseDialogFragment {

    /**
     * Keys into the arguments Bundle that Builder.build writes and onCreateView and the click
     * handlers read. INPUT_TEXT is different: it keys the trimmed input inside the caller's
     * additional Bundle.
     */
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String POSITIVE_TEXT = "positiveText";
    public static final String NEGATIVE_TEXT = "negativeText";
    public static final String DIALOG_ID = "dialogId";
    public static final String INPUT_TEXT = "inputText";
    public static final String SOMETHING_WENT_WRONG_INFINITE_DIALOG_TAG = "somethingWentWrongInfiniteDialog";
    private static final String EDITABLE_TEXT = "editable";
    private static final String HINT_TEXT = "hint";
    private static final String SHOULD_CLOSE = "should_close";
    private static final String IS_WITH_NEGATIVE_BUTTON = "isWithNegativeButton";
    private static final String CANCELABLE = "cancelable";
    private static final String ADDITIONAL_ARGUMENTS = "additionalArguments";
    /**
     * ButterKnife.bind fills these views in onCreateView. etText, btnShowPass and closeCross exist
     * only in some layouts and stay null otherwise, hence the null checks around them.
     */
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.message)
    TextView tvMessage;
    @BindView(R.id.negativeButton)
    TextView negativeButton;
    @BindView(R.id.notNowButtonDivider)
    View notNowButtonDivider;
    @BindView(R.id.positiveButton)
    TextView positiveButton;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.btnShowPass)
    ImageButton btnShowPass;
    @BindView(R.id.cross)
    View closeCross;
    /**
     * Set from the host in onAttach and cleared in onDetach; the handlers check it for null before
     * calling back.
     */
    private CustomDialog.ClickListener clickListener;
    /**
     * Copied from the arguments in onCreateView. A non-null value means the editable layout is
     * shown, and onClickPositive uses this to choose its branch.
     */
    private String editableText;
    /**
     * When set, replaces the plain message text, both at view creation and live through
     * setMessageFromHtml.
     */
    private Spanned messageFromHtml;
    /**
     * Read from the arguments in onCreateView and passed to every listener callback so the host
     * can tell dialogs apart.
     */
    private int dialogId;

    /**
     * Toggles the field between two input types. If the type is exactly the bare password
     * variation, it becomes text class plus password variation; otherwise it becomes the bare
     * variation. Changing the input type can reset the typeface, so it is saved first and restored
     * afterwards, and the caret is moved back to the end of the text.
     */
    private PreventDoubleClickListener passClickListener = new PreventDoubleClickListener(view -> {
        if (etText != null) {
            Typeface temp = etText.getTypeface();
            etText.setInputType(
                    etText.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                            : InputType.TYPE_TEXT_VARIATION_PASSWORD
            );
            etText.setTypeface(temp);
            etText.setSelection(etText.getText().length());
        }
    });

    /**
     * Two-button dialog with a caller-chosen shouldClose; cancelable stays at the Builder default
     * of false.
     */
    public static CustomDialog newInstance(int dialogId, String title, String message, String positiveText, String negativeText, boolean shouldClose) {
        return new Builder()
                .setId(dialogId)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText)
                .setShouldClose(shouldClose)
                .setNegativeButtonEnabled(true)
                .build();
    }

    /**
     * The only factory that makes the dialog cancelable by back press and outside touch; it closes
     * after positive clicks.
     */
    public static CustomDialog newInstance(int id, String title, String message, String positiveText, String negativeText) {
        return new Builder()
                .setId(id)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText)
                .setShouldClose(true)
                .setCancelable(true)
                .setNegativeButtonEnabled(true)
                .build();
    }

    /**
     * Single-button dialog: no negative text is set, and the negative button stays hidden by the
     * Builder default.
     */
    public static CustomDialog newInstance(String title, String message, String positiveText, int id) {
        return new Builder()
                .setId(id)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setShouldClose(true)
                .build();
    }

    /**
     * Two-button, non-cancelable dialog that closes after a positive click.
     */
    public static CustomDialog newInstance(String title, String message, String positiveText, String negativeText, int id) {
        return new Builder()
                .setId(id)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText)
                .setShouldClose(true)
                .setNegativeButtonEnabled(true)
                .build();
    }

    /**
     * Editable variant: editable becomes the initial field text and, being non-null, selects the
     * layout with the text field. Positive clicks deliver the trimmed input as a String.
     */
    public static CustomDialog newInstance(String title, String message, String positiveText, String negativeText, String editable, String hint, int id) {
        return new Builder()
                .setId(id)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText)
                .setShouldClose(true)
                .setEditableText(editable)
                .setHint(hint)
                .setNegativeButtonEnabled(true)
                .build();
    }

    /**
     * Like the editable variant, but args are stored as additional arguments. Positive clicks then
     * deliver that Bundle, with the trimmed input added under INPUT_TEXT, instead of a String.
     */
    public static CustomDialog newInstance(String title, String message, String positiveText, String negativeText, String editable, String hint, Bundle args, int id) {
        return new Builder()
                .setId(id)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText)
                .setShouldClose(true)
                .setEditableText(editable)
                .setHint(hint)
                .setNegativeButtonEnabled(true)
                .setAdditionalArguments(args)
                .build();
    }

    /**
     * One-button dialog with no editable text, so the plain layout is used; the hint is only read
     * by the editable layout branch, which this setup does not select.
     */
    public static CustomDialog newOneButtonInstance(String title, String message, String positiveText, String hint, int id) {
        return new Builder()
                .setId(id)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setHint(hint)
                .setShouldClose(true)
                .setNegativeButtonEnabled(false)
                .build();
    }

    /**
     * One-button dialog with an empty text field: the empty string, unlike null, still selects the
     * editable layout.
     */
    public static CustomDialog newOneButtonInstanceEditText(String title, String message, String positiveText,
                                                            String hint, int id) {
        return new Builder()
                .setId(id)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveText)
                .setHint(hint)
                .setEditableText("")
                .setShouldClose(true)
                .setNegativeButtonEnabled(false)
                .build();
    }

    /**
     * Bound only when the layout contains the cross. The dialog is closed first; only the dialog
     * with id 134 also reports a negative click, and only if a listener is attached.
     */
    @Optional
    @OnClick(R.id.cross)
    void onClickCross() {
        closeDialog();
        // 134 is the password-editing dialog
        if (dialogId == 134
                && clickListener != null) {
            clickListener.onNegativeClick(dialogId);
        }
    }

    /**
     * Without a listener the click is ignored and the dialog stays open; otherwise the host is
     * told before the dialog closes.
     */
    @OnClick({R.id.negativeButton})
    void onClickNegative() {
        if (clickListener == null) {
            return;
        }
        clickListener.onNegativeClick(dialogId);
        closeDialog();
    }

    /**
     * Delivers the positive result in one of three ways. With an additional-arguments Bundle,
     * typed input (if a field exists) is trimmed and stored in it under INPUT_TEXT, and the Bundle
     * is passed. With an editable field and no Bundle, the trimmed text is passed as a String.
     * Otherwise an empty String is passed.
     */
    @OnClick({R.id.positiveButton})
    void onClickPositive() {
        if (clickListener == null) {
            return;
        }

        // if we have a bundle from getArguments, then put input text into it.
        if (getArguments() != null) {
            Bundle additionalArguments = getArguments().getBundle(ADDITIONAL_ARGUMENTS);
            if (additionalArguments != null) {
                // A field exists only in the editable layout. For example, input "  abc " is
                // stored as "abc" and, with shouldClose, closes the dialog; input of only spaces
                // is stored as "" and leaves it open.
                if (etText != null && etText.getEditableText() != null) {

                    final String trim = etText.getEditableText().toString().trim();
                    additionalArguments.putString(CustomDialog.INPUT_TEXT, trim);

                    clickListener.onClickPositive(getArguments().getBundle(ADDITIONAL_ARGUMENTS), dialogId);
                    if (getArguments().getBoolean(SHOULD_CLOSE, true)) {
                        if (!TextUtils.isEmpty(trim)) {
                            closeDialog();
                        }
                    }
                    return;
                }
                // There is no field to read, so the Bundle is passed without input text and
                // shouldClose alone decides closing.
                clickListener.onClickPositive(getArguments().getBundle(ADDITIONAL_ARGUMENTS), dialogId);
                if (getArguments().getBoolean(SHOULD_CLOSE, true)) {
                    closeDialog();
                }
                return;
            }
        }

        // Editable dialog without an extra Bundle: empty trimmed input is still reported, but the
        // dialog stays open even with shouldClose. Non-empty input goes through clickAndClose.
        if (editableText != null) {
            if (etText != null && etText.getEditableText() != null) {
                String text = etText.getEditableText().toString().trim();
                if (!text.isEmpty()) {
                    clickAndClose(text);
                } else {
                    clickListener.onClickPositive("", dialogId);
                }
                return;
            }
        }
        // Plain dialog: reports an empty String as the result.
        clickAndClose("");
    }

    /**
     * Relies on arguments being present, which holds for instances made by Builder.build;
     * shouldClose counts as true when the key is absent.
     */
    private void clickAndClose(String text) {
        clickListener.onClickPositive(text, dialogId);
        if (getArguments().getBoolean(SHOULD_CLOSE, true)) {
            closeDialog();
        }
    }

    /**
     * Rebuilds the view from the arguments each time. A non-null editable text selects the
     * editable layout, prefilled with the caret at its end; otherwise Utils.isNewDesign chooses
     * one of two plain layouts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        boolean isVisibleNegativeButton = args.getBoolean(IS_WITH_NEGATIVE_BUTTON, true);
        editableText = args.getString(EDITABLE_TEXT);
        String hint = args.getString(HINT_TEXT);
        View rootView;
        dialogId = args.getInt(DIALOG_ID);
        if (editableText != null) {
            rootView = inflater.inflate(R.layout.new_custom_dialog_editable, container, false);
            ButterKnife.bind(this, rootView);
            etText.setText(editableText);
            etText.setSelection(editableText.length());
            if (hint != null) {
                etText.setHint(hint);
            }
            // Posting defers showing the keyboard until the field has been attached.
            etText.post(() -> KeyboardUtils.showKeyboard(etText));
            // Enter on key-down acts as the positive button and consumes the event; key-up and all
            // other keys fall through to the field.
            etText.setOnKeyListener((view, keyCode, event) -> {
                if (clickListener != null && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    onClickPositive();
                    return true;
                }
                return false;
            });
            // The same id that the cross handler reports as a negative click gets masked input and
            // a visibility toggle, if the layout has the toggle button.
            if (dialogId == 134) {
                etText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                if (btnShowPass != null) {
                    btnShowPass.setVisibility(View.VISIBLE);
                    btnShowPass.setOnClickListener(passClickListener);
                }
            }
        } else {
            if (btnShowPass != null) {
                btnShowPass.setVisibility(View.GONE);
            }

            rootView = inflater.inflate(Utils.isNewDesign(requireContext()) ? R.layout.new_custom_dialog_new_design : R.layout.new_custom_dialog, container, false);
            ButterKnife.bind(this, rootView);
        }

        final String title = args.getString(TITLE);
        final String message = args.getString(MESSAGE);
        final String positiveText = args.getString(POSITIVE_TEXT);
        final String negativeText = args.getString(NEGATIVE_TEXT);

        tvTitle.setText(title);
        // An empty or null title hides the title view instead of leaving a blank gap.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // An HTML message set before view creation takes precedence over the plain argument.
        tvMessage.setText(messageFromHtml != null ? messageFromHtml : message);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);

        // Removes the window title area and applies the CANCELABLE argument to both back press and
        // outside touches.
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            getDialog().setCanceledOnTouchOutside(args.getBoolean(CANCELABLE));
            getDialog().setCancelable(args.getBoolean(CANCELABLE));
        }

        // The divider follows the negative button, so a lone positive button has no stray
        // separator.
        int visibility = isVisibleNegativeButton ? View.VISIBLE : View.GONE;
        negativeButton.setVisibility(visibility);
        notNowButtonDivider.setVisibility(visibility);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must implement ClickListener; any other context makes attachment
        // fail with ClassCastException.
        clickListener = context instanceof ClickListener ? (ClickListener) context : null;
        if (clickListener == null) {
            throw new ClassCastException("Activity must implement CustomDialog.ClickListener class");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        clickListener = null;
    }

    /**
     * Runs when the user cancels by back press or outside touch, not on the dismiss in
     * closeDialog, and reports the cancel with the dialog id.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (clickListener != null) {
            clickListener.onCanceled(dialogId);
        }
    }

    /**
     * Dismisses only a dialog that is showing; dismissAllowingStateLoss permits dismissal after
     * the host's state has been saved.
     */
    private void closeDialog() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Can be called before or after the view exists: the value is kept for onCreateView and also
     * pushed to the message view if it is already bound.
     */
    public void setMessageFromHtml(Spanned messageFromHtml) {
        this.messageFromHtml = messageFromHtml;
        if (tvMessage != null) {
            tvMessage.setText(messageFromHtml);
        }
    }

    /**
     * Implemented by the host activity. onClickPositive receives a Bundle when additional
     * arguments were given, and otherwise a String that may be empty; requestCode is the dialog
     * id.
     */
    public interface ClickListener {
        // you might be wondering why we use object and not (Bundle bundle) - if a dialog has EditText in it, we use the result of the input.
        void onClickPositive(Object bundleOrString, int requestCode);

        void onNegativeClick(int dialogId);

        void onCanceled(int dialogId);
    }

    /**
     * Collects settings and writes them all into the arguments Bundle. The defaults give a
     * non-cancelable dialog without a negative button that closes on positive clicks.
     */
    public static class Builder {

        private String title;
        private String message;
        private String positiveText;
        /**
         * Starts at -1 so build rejects a dialog whose id was never set.
         */
        private int id = -1;
        private String negativeText = null;
        private String editableText = null;
        private String hint = null;
        private boolean shouldClose = true;
        private boolean negativeButtonEnabled = false;
        private boolean cancelable = false;
        /**
         * Caller Bundle handed back on positive clicks; when set, results arrive as this Bundle
         * rather than a String.
         */
        private Bundle args = null;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setEditableText(String editableText) {
            this.editableText = editableText;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setShouldClose(boolean shouldClose) {
            this.shouldClose = shouldClose;
            return this;
        }

        public Builder setNegativeButtonEnabled(boolean negativeButtonEnabled) {
            this.negativeButtonEnabled = negativeButtonEnabled;
            return this;
        }

        public Builder setAdditionalArguments(Bundle args) {
            this.args = args;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Requires a non-null message, non-null positive text and an id above zero, and throws
         * otherwise; for example, setId(0) fails. Every key is written, even null strings, so
         * onCreateView reads a defined value for each. Cancelable is applied to the fragment here
         * and again to the dialog in onCreateView.
         */
        public CustomDialog build() {
            Preconditions.checkNotNull(message, "Message is empty");
            Preconditions.checkNotNull(positiveText, "Positive button text is empty");
            Preconditions.checkArgument(id > 0, "You forgot dialog id");
            Bundle bundle = new Bundle();
            bundle.putString(TITLE, title);
            bundle.putString(MESSAGE, message);
            bundle.putString(POSITIVE_TEXT, positiveText);
            bundle.putString(NEGATIVE_TEXT, negativeText);
            bundle.putString(EDITABLE_TEXT, editableText);
            bundle.putString(HINT_TEXT, hint);
            bundle.putInt(DIALOG_ID, id);
            bundle.putBoolean(SHOULD_CLOSE, shouldClose);
            bundle.putBoolean(CANCELABLE, cancelable);
            bundle.putBoolean(IS_WITH_NEGATIVE_BUTTON, negativeButtonEnabled);
            // Omitted when absent, which makes onClickPositive take its non-Bundle paths.
            if (args != null) {
                bundle.putBundle(ADDITIONAL_ARGUMENTS, args);
            }
            CustomDialog nd = new CustomDialog();
            nd.setCancelable(cancelable);
            nd.setArguments(bundle);
            return nd;
        }
    }
}
