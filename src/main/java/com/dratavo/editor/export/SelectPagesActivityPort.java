/*
 * Subclass of the page selection activity that adds nothing, so it behaves identically.
 */
package com.dratavo.editor.export;

public class SelectPagesActivityPort extends SelectPagesActivity {
}
