/*
 * Holds a socket response's request code, page array and PDF version and URL; values are set only
 * through the four-argument constructor and returned unchanged by the getters.
 */
package com.dratavo.service;

import com.dratavo.protocol.Properties;

public class WSResponse {
    private Properties.Page[] pages;
    private int requestCode;
    private String pdfVersion;
    private String pdfUrl;

    public WSResponse(int requestCode, Properties.Page[] pages, String pdfVersion, String pdfUrl) {
        this.pages = pages;
        this.requestCode = requestCode;
        this.pdfVersion = pdfVersion;
        this.pdfUrl = pdfUrl;
    }

    /**
     * Leaves both strings and the pages array null and the request code 0.
     */
    public WSResponse() {
    }

    public Properties.Page[] getPages() {
        return pages;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getPdfVersion() {
        return pdfVersion;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
