/*
 * The editor activity of this app, built on EditorActivityV2. initViewModel reads the ids from the
 * launching intent and creates SingleFormEditorViewModel through EditorViewModelFactory.
 * showDoneDialog builds the done menu from the features the editor has loaded, and onClickPositive
 * passes the chosen item's id to EditorActions.done.
 */
package com.dratavo.singleform.editor

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dratavo.protocol.Properties
import com.dratavo.editor.activity.EditorActivityV2
import com.dratavo.editor.activity.EditorViewModel
import com.dratavo.editor.activity.EditorViewModelFactory
import com.dratavo.editor.utils.EditorDialogFactory
import com.dratavo.editor.utils.dialogs.DoneDialogFragment
import com.dratavo.singleform.EditorActions
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader

/**
 * The editor of the app's form, opened by the launcher's ACTION_VIEW intent
 * (setCommonArgumentsForEditorIntent): the project id comes in EXTRA_UID, the user id in
 * CLIENT_ID_KEY. Its done menu is the server's done list; the app's EditorActions carry out the
 * chosen item.
 */
class SingleFormEditorActivity : EditorActivityV2() {

    override fun initViewModel(savedInstanceState: Bundle?): EditorViewModel {
        // The first element of the array is the project id. If the extra is missing, projectId is
        // null and projectId!! below throws.
        projectId = intent.getStringArrayExtra(Intent.EXTRA_UID)?.firstOrNull()
        clientId = intent.getStringExtra(CLIENT_ID_KEY)
        // PDFBox must load its resources before it reads a PDF, and the view model that loads the
        // document is created right after this.
        PDFBoxResourceLoader.init(applicationContext)
        val factory = EditorViewModelFactory(this, savedInstanceState, projectId!!, systemId)
        // ViewModelProvider returns the existing view model after a configuration change, so the
        // factory builds only the first one.
        return ViewModelProvider(this, factory).get(SingleFormEditorViewModel::class.java)
    }

    public override fun showDoneDialog(tag: String?) {
        // Until the editor's init data has arrived there are no features, and the done tap does
        // nothing.
        val features = viewModel.initEditorLiveData.value?.features ?: return
        EditorDialogFactory.showDoneDialog(features.doneList, supportFragmentManager)
    }

    /** Edits made offline are kept and sent when the editor is back online. */
    override fun hasOfflineData() = true

    /** Each connect builds the document's tools anew, so their views are attached again. */
    override fun shouldAttachTools() = true

    override fun onEditorReady() {
        super.onEditorReady()
        // Marks the page as loaded for subscribers of the replay subject; those who subscribe
        // later still receive it.
        onPageLoadedReplaySubject.onNext(true)
    }

    override fun onClickPositive(data: Any?, dialogId: Int) {
        super.onClickPositive(data, dialogId)
        // Only done-menu items are acted on here. The false that done returns for an unknown id is
        // ignored, so such an item does nothing.
        if (dialogId == DoneDialogFragment.DIALOG_ID && data is Properties.FeatureItem) {
            EditorActions.done(this, data.id, projectId!!)
        }
    }
}
