package com.dratavo.editor.exceptions;

/** The document's PDF could not be had, so the editor has nothing to show. */
public class EditorCoreIsNullException extends Exception {
}
