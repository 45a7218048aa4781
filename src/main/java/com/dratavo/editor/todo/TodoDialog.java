package com.dratavo.editor.todo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dratavo.editor.TodoClickListener;
import com.dratavo.editor2.R;
import com.dratavo.widget.newtool.Tool;

public class TodoDialog extends BottomSheetDialogFragment {

    private TodoView view;
    private TodoView.TodoDataProvider todoDataProvider;
    private TodoCloseListener closeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casting here throws ClassCastException if the activity does not implement the provider;
        // onSelect relies on this field.
        todoDataProvider = (TodoView.TodoDataProvider) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        view = new TodoView(getActivity());
        // The dialog layout supplies its own R.id.close button, so the view's copy is hidden.
        view.hideCloseBtn();
        view.setId(R.id.todo_view);
        view.setListener(new TodoClickListener() {
            @Override
            public void close() {
                // dismissAllowingStateLoss still dismisses when the activity has already saved its
                // state, where dismiss would throw.
                dismissAllowingStateLoss();
            }
            @Override
            public void onSelect(Tool tool) {
                todoDataProvider.goToTool(tool);
                dismissAllowingStateLoss();
            }
        });

        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_todo);
        FrameLayout container = (FrameLayout) dialog.findViewById(R.id.todo_container);
        container.addView(view);

        // The lambda parameter shadows the field, which is why the listener is reached through
        // this.view.
        dialog.findViewById(R.id.close).setOnClickListener(view -> {
            this.dismiss();
            this.view.getListener().close();
            if (closeListener != null) {
                closeListener.onClose();
            }
        });

        dialog.setOnShowListener(dialogInterface -> {
            if (dialogInterface instanceof BottomSheetDialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                // design_bottom_sheet is the Material bottom sheet container. Setting it to
                // STATE_EXPANDED shows the whole list instead of the peek height.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every way the sheet closes, including swiping it down and tapping outside it.
        super.onDismiss(dialog);

        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    public void setCloseListener(TodoCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    interface TodoCloseListener {
        void onClose();
    }
}
