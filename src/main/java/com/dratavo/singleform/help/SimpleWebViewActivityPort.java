/*
 * Subclass that adds nothing and runs SimpleWebViewActivity under its own activity class.
 */
package com.dratavo.singleform.help;

public class SimpleWebViewActivityPort extends SimpleWebViewActivity {
}
