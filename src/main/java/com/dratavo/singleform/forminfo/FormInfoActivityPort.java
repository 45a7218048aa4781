/*
 * Subclass that adds nothing and behaves exactly like FormInfoActivity.
 */
package com.dratavo.singleform.forminfo;

public class FormInfoActivityPort extends FormInfoActivity {
}
