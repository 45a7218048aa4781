/*
 * Interprets document socket operations by their properties type: resolution sets PDF scaling,
 * access records access details and reports busy, terminated or denied states, and source records
 * the PDF location or a load failure. Results are kept in fields read through getters, while
 * problems go to the callback or, for busy and terminate, to the event-bus sender.
 */
package com.dratavo.service.operationcontrollers;

import android.content.Context;

import com.dratavo.common_uses.WsEvent;
import com.dratavo.editor2.R;
import com.dratavo.protocol.Operation;
import com.dratavo.service.WsSocket;
import com.dratavo.widget.ToolDimensionUtils;

public class DocumentController {

    /**
     * Static, so the multiplier is shared by every controller; it stays 0 until a resolution
     * operation supplies two non-zero DPI values.
     */
    private static float PDF_SIZE_MULTIPLIER;

    private String pdfUrl = null;
    private String contentAccess = null;
    private String templateContent = null;
    private String accessType = null;
    private String version = null;
    private boolean loadFailed = false;
    private DocumentsControllerCallback callback;
    private WsSocket.EventBusSender sender;

    public DocumentController(DocumentsControllerCallback callback) {
        this.callback = callback;
    }

    public DocumentController(DocumentsControllerCallback callback, WsSocket.EventBusSender sender) {
        this(callback);
        this.sender = sender;
    }

    public void onOperation(Operation operation, Context context) {
        switch (operation.properties.type) {
            case "resolution": {
                float pdfDPI = operation.properties.pdfDPI;
                float contentDPI = operation.properties.contentDPI;
                if (pdfDPI != 0 && contentDPI != 0) {
                    // Content DPI over PDF DPI, for example 144 / 72 gives 2.0; the zero check
                    // avoids dividing by zero and keeps the previous value.
                    PDF_SIZE_MULTIPLIER = contentDPI / pdfDPI;
                }
                // The DPI pair is forwarded even when one value is zero and the multiplier was
                // left unchanged.
                ToolDimensionUtils.getInstance().countDpiDependency(pdfDPI, contentDPI);
                break;
            }
            case "access": {
                contentAccess = operation.properties.basicContent;
                accessType = operation.properties.subType;
                templateContent = operation.properties.templateContent;
                String message = context
                        .getString(R.string.dialog_factory_access_denied_project_busy);
                // The access fields above are stored for every subtype; only busy, terminate and
                // denied notify anyone, and busy and terminate send the same text with event codes
                // 1 and 2.
                switch (operation.properties.subType) {
                    case "busy":
                        sender.send(new WsEvent(1, message));
                        break;
                    case "terminate":
                        sender.send(new WsEvent(2, message));
                        break;
                    case "denied":
                        callback.onError(
                                context.getString(R.string.dialog_factory_access_denied));
                        break;
                }
                break;
            }

            case "source": {
                if ("FINISHED".equals(operation.properties.pdf.status)) {
                    pdfUrl = operation.properties.pdf.url;
                    version = operation.properties.pdf.version;
                } else if ("ERROR".equals(operation.properties.pdf.status)) {
                    loadFailed = true;
                    callback.onError(WsSocket.getErrorMessageByCode(
                            operation.properties.pdf.errorCode,
                            null,
                            context));
                }
                break;
            }
        }
    }

    public static float getPdfSizeMultiplier() {
        return PDF_SIZE_MULTIPLIER;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPdfVersion() {
        return version;
    }

    public String getContentAccess() {
        return contentAccess;
    }

    public String getAccessType() {
        return accessType;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public boolean isLoadFailed() {
        return loadFailed;
    }

    public interface DocumentsControllerCallback {
        void onError(String data);
    }
}
