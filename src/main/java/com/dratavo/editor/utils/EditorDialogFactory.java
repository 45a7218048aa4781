/*
 * Shows and dismisses the editor's dialog fragments through a FragmentManager, each under a fixed
 * tag so a later call can find and dismiss the same fragment. Every show goes through showDialog,
 * which adds the fragment under its tag, and every hide goes through hideDialog, which looks it up
 * by that tag. The date and color tags come from the fragments' simple class names, text settings
 * use the fragment's own tag, and the done dialog uses a literal. createInnerFragmentDialog stands
 * apart: it builds a plain Dialog with a header and a list rather than a fragment.
 */
package com.dratavo.editor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dratavo.common_uses.Utils;
import com.dratavo.common_uses.dialog.AbstractBottomSheetsStandardDialogFragment;
import com.dratavo.editor.fragment.DatePickerFragment;
import com.dratavo.editor.utils.dialogs.DoneDialogFragment;
import com.dratavo.editor.utils.dialogs.NewColorDialogFragment;
import com.dratavo.editor.utils.dialogs.TextSettingsDialogFragment;
import com.dratavo.editor2.R;
import com.dratavo.protocol.Properties;
import com.dratavo.widget.tool.TextProperties;

import java.util.List;
import java.util.Objects;

public class EditorDialogFactory {
    /**
     * Used both to add and to look up the date picker, so showDatePicker, hideDateDialog and
     * isDateDialogShowed stay in step.
     */
    public static final String DIALOG_TAG_DATE_PICKER = DatePickerFragment.class.getSimpleName();
    public static final String DIALOG_TAG_COLOR = NewColorDialogFragment.class.getSimpleName();

    public static void showDoneDialog(List<Properties.FeatureItem> listFeatured, FragmentManager fragmentManager) {
        showDialog(DoneDialogFragment.newInstance(listFeatured), fragmentManager, "DONE_DIALOG");
    }

    public static void showTextSettingsDialog(FragmentManager fragmentManager, Activity activity, String fontFamily, TextProperties textProperties) {
        // Nothing is shown when there is no activity or it is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        showDialog(
                TextSettingsDialogFragment.newInstance(fontFamily, textProperties)
                , fragmentManager
                , TextSettingsDialogFragment.TAG_DIALOG
        );
    }

    public static void hideTextSettingsDialog(FragmentManager fragmentManager) {
        hideDialog(fragmentManager, TextSettingsDialogFragment.TAG_DIALOG);
    }



    /**
     * A missing tag is a no-op. The cast assumes only DialogFragments are added under these tags,
     * and dismissing with state loss allowed lets this run even after the host saved its state.
     */
    private static void hideDialog(FragmentManager fragmentManager, String dialogTag) {
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(dialogTag);
        if (dialogFragment == null) {
            return;
        }
        dialogFragment.dismissAllowingStateLoss();
    }

    public static void showColorDialog(FragmentManager fragmentManager, @ColorInt int color) {
        showDialog(NewColorDialogFragment.newInstance(color,
                11), fragmentManager, DIALOG_TAG_COLOR);
    }

    /**
     * An existing dialog is reused and gets its content view set again; with null a new one is
     * made, a themed centered dialog on large screens and a bottom sheet otherwise.
     */
    public static Dialog createInnerFragmentDialog(@Nullable Dialog dialog,
                                                   Activity activity,
                                                   @StringRes int headerText,
                                                   RecyclerView.Adapter adapter) {
        if (dialog == null) {
            if (Utils.isLargeScreen(activity)){
                dialog = new AppCompatDialog(activity, R.style.Theme_MyDialog);
            } else {
                dialog = new BottomSheetDialog(activity);
            }
        }
        dialog.setContentView(R.layout.dialog_text_settings_inner);
        // Bottom sheets get a show listener from the shared bottom-sheet fragment base class, so
        // both dialog kinds come from one layout.
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).setOnShowListener(
                    AbstractBottomSheetsStandardDialogFragment.getExpandedBottomSheetShowListener());
        }

        //Get View and set Header
        TextView tvHeader = dialog.findViewById(R.id.tvHeader);
        // Fails at once with a NullPointerException carrying this message if the layout has no
        // header view.
        Objects.requireNonNull(tvHeader,
                "R.layout.dialog_text_settings_inner must contain RecyclerView with id R.id.tvHeader");
        tvHeader.setText(headerText);
        final Dialog finalDialog = dialog;//Lambda requires a final
        // Tapping the header closes the dialog.
        tvHeader.setOnClickListener(v -> finalDialog.dismiss());

        //Get Views and set Adapter to RecyclerView
        RecyclerView rvContent = dialog.findViewById(R.id.rvContent);
        Objects.requireNonNull(rvContent,
                "R.layout.dialog_text_settings_inner must contain RecyclerView with id R.id.rvContent");
        // A LinearLayoutManager built this way lays the adapter's items out vertically.
        rvContent.setLayoutManager(new LinearLayoutManager(null));
        rvContent.setAdapter(adapter);

        return dialog;
    }

    public static void hideColorDialog(FragmentManager fragmentManager){
        hideDialog(fragmentManager, DIALOG_TAG_COLOR);
    }

    /**
     * The commit is queued rather than run at once and is allowed after the host saved its state,
     * so it does not throw then, but such a dialog may not be restored.
     */
    private static void showDialog(DialogFragment dialogFragment, FragmentManager fragmentManager, String dialogTag) {
        fragmentManager
                .beginTransaction()
                .add(dialogFragment, dialogTag)
                .commitAllowingStateLoss();
    }

    public static void hideDateDialog(FragmentManager fragmentManager) {
        hideDialog(fragmentManager, DIALOG_TAG_DATE_PICKER);
    }

    public static void showDatePicker(FragmentManager fragmentManager, String currentDate, String format){
        // Keeps to one date picker: a call while a fragment holds the date-picker tag returns
        // without showing another.
        if (isDateDialogShowed(fragmentManager)) {
            return;
        }
        showDialog(DatePickerFragment.newInstance(currentDate, format), fragmentManager, DIALOG_TAG_DATE_PICKER);
    }

    /**
     * True while a fragment with the date-picker tag is in the manager.
     */
    public static boolean isDateDialogShowed(FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag(DIALOG_TAG_DATE_PICKER) != null;
    }
}
