/*
 * Image content that also stores the signature's date stamp string and adds it to toString.
 */
package com.dratavo.widget.newtool;

import com.google.gson.annotations.Expose;

public class SignatureImageToolContent extends ImageToolContent {

    @Expose
    public String dateStamp;

    @Override
    public String toString() {
        return  super.toString() +
                "dateStamp='" + dateStamp + '\'';
    }
}
