/*
 * Subclass that adds nothing and keeps all the behaviour of EmailFormActivity.
 */
package com.dratavo.singleform.email;

@SuppressWarnings("unused")
public class EmailFormActivityPort extends EmailFormActivity {

}
