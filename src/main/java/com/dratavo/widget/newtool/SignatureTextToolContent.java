/*
 * Saved content for a text signature: the shared text-tool fields plus a Gson-exposed date-stamp
 * string, which toString appends.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;

public class SignatureTextToolContent extends TextToolContent {

	@Expose
	public String dateStamp;

    @Override
    public String toString() {
        return super.toString() + "dateStamp='" + dateStamp + "'";
    }

}
