package com.dratavo.editor.exceptions;

/** The document is already loaded in the editor, so loading it again is skipped. */
public class EditorIsLoadedException extends Exception {
}
