/*
 * Creates view models through SavedStateRegistry support, passing each one projectId, systemId,
 * the default arguments and its SavedStateHandle.
 */
package com.dratavo.editor.activity

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class EditorViewModelFactory(
    private val owner: SavedStateRegistryOwner,
    private val defaultArgs: Bundle? = null,
    private val projectId: String,
    private var systemId: String?
) : AbstractSavedStateViewModelFactory(
    owner,
    defaultArgs
) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // getConstructor finds only public constructors. If the class lacks a public (String,
        // String, Bundle, SavedStateHandle) constructor, it throws NoSuchMethodException. systemId
        // and defaultArgs may be null.
        return modelClass.getConstructor(
            String::class.java,
                String::class.java,
            Bundle::class.java,
            SavedStateHandle::class.java
        ).newInstance(projectId, systemId, defaultArgs, handle)
    }
}
