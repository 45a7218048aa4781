/*
 * Collects from, to and cc addresses, a subject and a message, and hands them with a project id to
 * EmailFormPresenter for sending. The address fields get autocomplete suggestions from a contacts
 * loader that starts after the READ_CONTACTS request. The to and cc fields can also be filled
 * through the system contact picker. Every edit in the three address fields re-checks them and
 * enables the send button only when they hold valid addresses, and leaving a field that holds an
 * invalid address opens a blocking dialog. After a successful send the presenter stores the sender
 * address for prefilling next time and swaps the screen to a sent layout.
 */
package com.dratavo.singleform.email;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.dratavo.common_uses.MainUtils;
import com.dratavo.common_uses.PermissionRequestHandler;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.dialog.CustomDialog;
import com.dratavo.common_uses.dialog.DialogFactory;
import com.dratavo.common_uses.utils.EmailLoaderUtil;
import com.dratavo.editor.l2f.fragment.LikeL2FFragment;
import com.dratavo.singleform.AbstractFragmentActivityWithProgress;
import com.dratavo.singleform.R;
import com.dratavo.singleform.SingleFormApplication;
import com.dratavo.singleform.data.DataManager;

import java.util.List;

public class EmailFormActivity extends AbstractFragmentActivityWithProgress implements EmailFormView, TextWatcher, LoaderManager.LoaderCallbacks<Cursor>, CustomDialog.ClickListener {

    private static final String TAG = EmailFormActivity.class.getSimpleName();

    /**
     * Request codes for the contact picker; contactPicked sends TO_REQUEST_CODE to the to field
     * and any other code to the cc field.
     */
    private static final int TO_REQUEST_CODE = 1;
    private static final int CC_REQUEST_CODE = 2;

    public static final String PROJECT_ID_EXTRA = "PROJECT_ID_EXTRA";
    /**
     * Preference key for the last sender address; the presenter writes it after a successful send,
     * and onCreate reads it back from the same default preferences to prefill the from field.
     */
    public static final String KEY_SAVED_EMAIL = "saved_email";

    @BindView(R.id.send)
    ImageButton sendButton;
    /**
     * The to and cc rows include the same layout, so both hold children with the ids to_btn, to_et
     * and to; each row is searched on its own to tell them apart.
     */
    @BindView(R.id.dropDownAnchor)
    ViewGroup toViewGroup;
    @BindView(R.id.cc_include_email)
    ViewGroup ccViewGroup;
    @BindView(R.id.from_et)
    AutoCompleteTextView from;
    /**
     * These four fields are looked up by hand in onCreate rather than bound, and they keep
     * pointing at the old views after setEmailSentView replaces the layout.
     */
    protected AutoCompleteTextView to;
    protected AutoCompleteTextView cc;
    protected EditText subject;
    protected EditText message;

    private String projectId;
    private PermissionRequestHandler permissionRequestHandler;
    private EmailFormPresenter presenter;

    /**
     * Validates an address field when it loses focus; an empty field passes, so a blank cc never
     * opens the dialog.
     */
    private View.OnFocusChangeListener mOnFocusChange = (v, hasFocus) -> {
        EditText emailEditText = (EditText) v;
        String emailText = emailEditText.getText().toString();
        if (!hasFocus && !TextUtils.isEmpty(emailText) && !Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
            getDialogValidator(emailEditText, emailText);
        }
    };

    /**
     * The project id travels as an intent extra and is read in onCreate; it stays null if the
     * extra is absent and is passed on unchanged to the presenter on send.
     */
    public static void start(Context context, String projectId) {
        Intent intent = Utils.getIntentLandOrPort(context, EmailFormActivity.class);
        intent.putExtra(EmailFormActivity.PROJECT_ID_EXTRA, projectId);
        context.startActivity(intent);
    }

    @Optional
    @OnClick(R.id.send)
    void onSendClicked(View sendButton) {
        // hide keyboard
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The clicked button's window token identifies the window whose soft keyboard is hidden.
        im.hideSoftInputFromWindow(sendButton.getWindowToken(), 0);

        sendToEmail();
    }

    @Optional
    @OnClick(R.id.close)
    void onCloseClicked(View closeButton) {
        finish();
    }

    @Optional
    @OnClick(R.id.rateThisAppButton)
    void onRateThisAppClicked(View rateThisAppButton) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        LikeL2FFragment fragment = new LikeL2FFragment();

        // The fragment is placed over the activity's root content view, and no back stack entry is
        // added.
        fragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        permissionRequestHandler = new PermissionRequestHandler(this);
        setContentView(R.layout.activity_email_form);

        ButterKnife.bind(this);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                SingleFormApplication.getAppContext());
        presenter = new EmailFormPresenter(DataManager.getApiHelper(), sharedPreferences);
        presenter.attachView(this);

        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra(EmailFormActivity.PROJECT_ID_EXTRA);
        }
        // Starts disabled; only afterTextChanged turns it on, once the addresses validate.
        sendButton.setEnabled(false);
        toViewGroup.findViewById(R.id.to_btn).setOnClickListener(v -> startContactPickerIntent(TO_REQUEST_CODE));
        ccViewGroup.findViewById(R.id.to_btn).setOnClickListener(v -> startContactPickerIntent(CC_REQUEST_CODE));
        // The same watcher listens to from, to and cc, and afterTextChanged reads all three, so
        // each must be assigned before any of them fires.
        from.addTextChangedListener(this);

        to = toViewGroup.findViewById(R.id.to_et);
        from.setOnFocusChangeListener(mOnFocusChange);
        to.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
        to.addTextChangedListener(this);
        to.setOnFocusChangeListener(mOnFocusChange);

        // The cc suggestion list is anchored to its whole row, while the to list is widened to the
        // full screen width above.
        cc = ccViewGroup.findViewById(R.id.to_et);
        cc.addTextChangedListener(this);
        cc.setDropDownAnchor(R.id.cc_include_email);
        cc.setOnFocusChangeListener(mOnFocusChange);

        TextView ccLabel = ccViewGroup.findViewById(R.id.to);
        ccLabel.setText(R.string.cc);
        subject = findViewById(R.id.subject);
        message = findViewById(R.id.email_message);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String savedFromEmail = sharedPref.getString(KEY_SAVED_EMAIL, "");
        // Setting this text fires afterTextChanged, which is why it comes after to and cc are
        // assigned; with to still empty, the button stays disabled.
        from.setText(savedFromEmail);

        fetchContacts();
    }

    private void fetchContacts() {
        // One callback starts loader 0, whose results become the autocomplete suggestions in
        // onLoadFinished; the other shows a dialog whose positive button leads to the app settings
        // through onClickPositive.
        permissionRequestHandler.requestPermission(
                () -> DialogFactory.showGoToSettingsDialog(
                        getSupportFragmentManager(),
                        this,
                        getString(R.string.contacts_permission)
                ),
                () -> getSupportLoaderManager().initLoader(0, new Bundle(), this),
                new String[]{android.Manifest.permission.READ_CONTACTS}
        );
    }

    /**
     * Shows a non-cancelable dialog naming the invalid address, so its button is the only way out.
     * Focus listeners on all three fields are removed while it is open and are restored only after
     * the field has focus again. Moving focus back, even away from another invalid field,
     * therefore does not stack a second dialog.
     */
    private void getDialogValidator(final EditText editText, String email) {
        final Dialog dialog = new Dialog(this, R.style.DrataVoDialogNoTitle);
        dialog.setContentView(R.layout.dialog_email_incorrect);
        TextView textView = dialog.findViewById(R.id.tv_message);
        textView.setText(String.format(
                getString(R.string.dialog_email_incorrect_message),
                email)
        );
        Button readyButton = dialog.findViewById(R.id.ready);
        readyButton.setText(R.string.yes);
        dialog.setCancelable(false);
        readyButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (editText != null) {
                editText.requestFocus();
            }
            from.setOnFocusChangeListener(mOnFocusChange);
            to.setOnFocusChangeListener(mOnFocusChange);
            cc.setOnFocusChangeListener(mOnFocusChange);
        });
        dialog.show();
        from.setOnFocusChangeListener(null);
        to.setOnFocusChangeListener(null);
        cc.setOnFocusChangeListener(null);
    }

    /**
     * Easy way to start the contact picker with specific request code.
     */
    private void startContactPickerIntent(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
        // Whether no app can handle the intent or the start fails, the same contacts-unavailable
        // error dialog is shown.
        if (MainUtils.onIntentAvailable(this, intent)) {
            try {
                startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException ex) {
                // No Activity found to handle Intent
                SingleFormApplication.logThrowable(TAG, ex);
                showCustomDialog(R.string.contacts_unavailable_error);
            }
        } else {
            showCustomDialog(R.string.contacts_unavailable_error);
        }
    }

    /**
     * Sends the raw field text without trimming; the presenter handles progress, storing the
     * sender and switching to the sent screen.
     */
    private void sendToEmail() {
        String fromMail = from.getText().toString();
        String toMail = to.getText().toString();
        String ccMail = cc.getText().toString();
        String subjectMail = subject.getText().toString();
        String messageMail = message.getText().toString();

        presenter.sendToEmail(fromMail, toMail, ccMail, subjectMail, messageMail, projectId);

    }

    /**
     * Processing results of contact picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the fields untouched.
        if (resultCode == RESULT_OK) {
            contactPicked(data, requestCode);
        }
    }

    /**
     * Reads the DATA1 column of the first row behind the picked uri into the to or cc field. Any
     * failure, such as an empty cursor, is logged and leaves the field as it was, and the cursor
     * is closed in every case.
     */
    private void contactPicked(Intent data, int code) {
        Cursor cursor = null;
        EditText emailEditText =
                (EditText) ((code == TO_REQUEST_CODE ? toViewGroup : ccViewGroup).findViewById(R.id.to_et));
        try {
            Uri result = data.getData();
            cursor = getContentResolver().query(result, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                String emailAddress = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                emailEditText.setText(emailAddress);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (Patterns.EMAIL_ADDRESS.matcher(from.getText()).matches()
                && Patterns.EMAIL_ADDRESS.matcher(to.getText()).matches()) {
            if (TextUtils.isEmpty(cc.getText()) || Patterns.EMAIL_ADDRESS.matcher(cc.getText()).matches()) {
                sendButton.setEnabled(true);
            } else {
                sendButton.setEnabled(false);
            }
        } else {
            sendButton.setEnabled(false);
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return EmailLoaderUtil.onCreateLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The one contact list backs three separate adapter instances, one per field.
        List<EmailLoaderUtil.Contact> contacts = EmailLoaderUtil.onLoadFinished(data);
        to.setAdapter(new EmailLoaderUtil.ContactAdapter(this, 0, contacts));
        from.setAdapter(new EmailLoaderUtil.ContactAdapter(this, 0, contacts));
        cc.setAdapter(new EmailLoaderUtil.ContactAdapter(this, 0, contacts));
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the outcome on to the handler that made the request in fetchContacts.
        permissionRequestHandler.handleResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setEmailSentView() {
        // Stopping loader 0 first keeps later load results from setting adapters on fields that
        // are no longer on screen.
        getSupportLoaderManager().destroyLoader(0);
        setContentView(R.layout.sf_email_sent);
        // Rebinding against the sent layout sets to null any bound field whose view is absent
        // there, and wires only the buttons that layout contains.
        ButterKnife.bind(this);
    }


    @Override
    public void showCustomDialog(int message) {
        // Resolves the string resource and shows it through the error dialog of the String
        // overload.
        showCustomDialog(getString(message));
    }

    @Override
    public void showCustomDialog(String message) {
        DialogFactory.showErrorDialog(getSupportFragmentManager(), this, message);
    }

    @Override
    public void onNegativeClick(int requestCode) {
        // Skip
    }

    @Override
    public void onClickPositive(Object tag, int requestCode) {
        // request code of the "go to settings" dialog
        if (requestCode == 117) {
            startActivity(Utils.getSettingsIntent(getPackageName()));
        }
    }

    @Override
    public void showLoading() {
        // Progress is shown with no message.
        showProgress(null);
    }

    @Override
    public void dismissLoading() {
        hideProgress();
    }
}
