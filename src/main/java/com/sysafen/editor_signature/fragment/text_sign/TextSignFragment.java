/*
 * Shows a text input whose content is mirrored into a preview in a script font, and saves it as a
 * text signature through the injected presenter. When the screen is built from an existing tool,
 * that tool's text content travels as JSON in the arguments. onCreateView restores it to prefill
 * the input and enable the buttons. Both buttons hide the keyboard and call the presenter with the
 * typed text and, when editing, the existing content id. The presenter then calls back either
 * showSignsList or onItemChoosed.
 */
package com.sysafen.editor_signature.fragment.text_sign;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.sysafen.editor_signature.R;
import com.sysafen.editor_signature.fragment.base.BaseGalleryFragment;
import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.sysafen.editor_signature.fragment.tools_list.ToolListFragment;
import com.dratavo.common_uses.mvp_base.MyBasePresenter;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.common_uses.tools.PreventDoubleClickListener;
import com.dratavo.common_uses.utils.KeyboardUtils;
import com.dratavo.widget.newtool.SignatureTextTool;
import com.dratavo.widget.newtool.SignatureTextToolProperties;
import com.dratavo.widget.newtool.TextToolContent;

import javax.inject.Inject;

public class TextSignFragment extends BaseGalleryFragment implements TextSignContract.TextSignView {

    @Inject
    TextSignContract.TextSignPresenter presenter;

    /**
     * Argument key under which the Gson JSON form of TextToolContent is stored.
     */
    private static final String TEXT_TOOL_CONTENT_KEY = "TEXT_TOOL_CONTENT_KEY";

    /**
     * Asset path read by Typeface.createFromAsset for the preview; the font file must exist in the
     * app's assets or the call throws.
     */
    public static final String PATH_FONT_FAMILY = "fonts/Jellyka CuttyCupcakes.ttf";

    private AppCompatEditText nameInput;
    private Button save;
    private Button saveAndUse;
    private TextView previewContainer;

    /**
     * Content of the tool being edited, restored from arguments; null when a new signature is
     * being created.
     */
    private TextToolContent content;

    private TextWatcher nameInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both buttons are enabled only while the input is non-empty; for example, deleting
            // the last character disables both.
            if (nameInput.getText().length() == 0) {
                save.setEnabled(false);
                saveAndUse.setEnabled(false);
            }else{
                save.setEnabled(true);
                saveAndUse.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the current text into the preview after each change.
            if (previewContainer != null && s != null) {
                previewContainer.setText(s.toString());
            }
        }
    };

    public static TextSignFragment newInstance(SignatureTextTool tool) {
        TextSignFragment fragment = new TextSignFragment();


        // With a null tool no arguments are set, so onCreateView leaves content null and the
        // screen starts empty with both buttons disabled.
        if(tool != null){
            Bundle bundle = new Bundle();
            bundle.putString(TEXT_TOOL_CONTENT_KEY, new Gson().toJson(tool.getProperties().getContent()));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(getArguments() != null) {
            content = new Gson().fromJson(getArguments().getString(TEXT_TOOL_CONTENT_KEY), TextToolContent.class);
        }

        // Injection must precede presenter.attachView below and any button click, since both use
        // the presenter field.
        getDependenciesProvider().inject(this);

        View view = inflater.inflate(R.layout.fragment_text_sign, container, false);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        nameInput = view.findViewById(R.id.name_input);
        previewContainer = view.findViewById(R.id.container);
        if(content != null){
            nameInput.setText(content.text);
            previewContainer.setText(content.text);
        }
        // The watcher is added after the prefill because its callbacks touch save and saveAndUse,
        // which stay null until they are looked up further down.
        nameInput.addTextChangedListener(nameInputWatcher);
        nameInput.requestFocus();
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), PATH_FONT_FAMILY);
        previewContainer.setTypeface(face);

        save = view.findViewById(R.id.save);
        saveAndUse = view.findViewById(R.id.save_and_use);

        // Initial button state: disabled for a new signature, enabled when editing restored
        // content, until the watcher next runs.
        save.setEnabled(content != null);
        saveAndUse.setEnabled(content != null);

        // Save leads back to the signatures list; save and use asks the presenter to return the
        // saved item as the choice.
        save.setOnClickListener(new PreventDoubleClickListener(l -> {
            KeyboardUtils.hideKeyboard(nameInput);
            handleSelection(false);
        }));

        saveAndUse.setOnClickListener(new PreventDoubleClickListener(l -> {
            KeyboardUtils.hideKeyboard(nameInput);
            handleSelection(true);
        }));

        presenter.attachView(this);

        return view;
    }

    /**
     * Sends the restored content's id as linkToTool, or null when no content was restored,
     * together with the choose flag from the clicked button.
     */
    private void handleSelection(boolean choose) {
        if(content != null){
            presenter.onClickSave(nameInput.getText().toString(), choose, content.id);
        }else{
            presenter.onClickSave(nameInput.getText().toString(), choose, null);
        }
    }


    private Operation generateOperation(){
        Operation operation = new Operation();
        SignatureTextToolProperties properties = new SignatureTextToolProperties();
        properties.group = "signatures";
        properties.type = "add";
        properties.subType = "text";
        properties.type = "text";
        properties.fontFamily = "Jellyka CuttyCupcakes";
        properties.fontSize = 24f;
        properties.text = nameInput.getText().toString();
        operation.properties = properties;
        operation.properties.type = "add";
        operation.id = new Id(0L);
        return operation;
    }

    @Override
    public void showSignsList() {
        // Opens the list in its signature mode, with true selecting the signature title and button
        // text in ToolListFragment.
        addFragmentWithBackStack(ToolListFragment.newInstance(true), false);
    }

    @Override
    public void onItemChoosed(OutputContainer item) {
        // Hands the saved item to sendResult from the base fragment.
        sendResult(item);
    }

    @Override
    public MyBasePresenter getPresenter() {
        return presenter;
    }
}
