/*
 * Static helpers for signature and gallery tools. They choose event-type filters for add and
 * delete events, choose the editing fragment for a tool, and convert between tools and a subtype
 * string. getSignType turns a tool into that string, and getToolByType rebuilds a tool from a
 * Signature's subType; the mapping back covers only the three signature strings.
 */
package com.dratavo.editor.gallery.utils;

import androidx.fragment.app.Fragment;

import com.sysafen.editor_signature.fragment.draw_sign.DrawSignFragment;
import com.sysafen.editor_signature.fragment.edit_image.EditImageFragment;
import com.sysafen.editor_signature.fragment.text_sign.TextSignFragment;
import com.dratavo.common_uses.WsEvent;
import com.dratavo.protocol.Signature;
import com.dratavo.widget.newtool.ImageTool;
import com.dratavo.widget.newtool.ImageToolContent;
import com.dratavo.widget.newtool.SignatureCurveTool;
import com.dratavo.widget.newtool.SignatureImageTool;
import com.dratavo.widget.newtool.SignatureImageToolContent;
import com.dratavo.widget.newtool.SignatureTextTool;
import com.dratavo.widget.newtool.Tool;

import io.reactivex.functions.Predicate;

public class GaleryHelper {

    /**
     * Returns a filter on WsEvent.type: 16 when isSignature is true, otherwise 17. These are
     * RxJava Predicates, suited to filter on an event stream.
     */
    public static Predicate<WsEvent> getDelete(boolean isSignature) {
        if (isSignature) {
            return GaleryHelper.getSignDelete();
        } else {
            return GaleryHelper.getGalleryDelete();
        }
    }

    /**
     * Same selection for add events: type 15 for signatures, 14 otherwise.
     */
    public static Predicate<WsEvent> getAdd(boolean isSignature) {
        if (isSignature) {
            return GaleryHelper.getSignAdd();
        } else {
            return GaleryHelper.getGalleryAdd();
        }
    }

    private static Predicate<WsEvent> getSignDelete() {
        return wsEvent -> wsEvent.type == 16;
    }

    private static Predicate<WsEvent> getGalleryDelete() {
        return wsEvent -> wsEvent.type == 17;
    }

    private static Predicate<WsEvent> getSignAdd() {
        return wsEvent -> wsEvent.type == 15;
    }

    private static Predicate<WsEvent> getGalleryAdd() {
        return wsEvent -> wsEvent.type == 14;
    }

    public static Fragment getFragment(Tool tool) {
        // The checks run in order and the first match wins, so a tool that passes several of them
        // takes the earliest branch.
        if (tool instanceof SignatureTextTool) {
            return TextSignFragment.newInstance((SignatureTextTool) tool);
        } else if (tool instanceof SignatureCurveTool) {
            return DrawSignFragment.newInstance((SignatureCurveTool) tool);
        } else if (tool instanceof SignatureImageTool) {
            SignatureImageTool imageTool = (SignatureImageTool) tool;
            // Both image branches pass the content's url and id. The cast to the specific content
            // class throws ClassCastException if the properties hold another content type.
            return EditImageFragment.newInstance(((SignatureImageToolContent) imageTool.getProperties().getContent()).url,
                    ((SignatureImageToolContent) imageTool.getProperties().getContent()).id);
        } else if (tool instanceof ImageTool) {
            ImageTool imageTool = (ImageTool) tool;
            return EditImageFragment.newInstance(((ImageToolContent) imageTool.getProperties().getContent()).url,
                    ((ImageToolContent) imageTool.getProperties().getContent()).id);
        } else {
            // Any tool type outside the four above is rejected with a ClassCastException that
            // names its class.
            throw new ClassCastException("Incorrect tool type : " + tool.getClass().getSimpleName());
        }
    }

    /**
     * Besides returning the subtype, this calls normalizeSize on curve and plain image tools, so
     * calling it changes those tools.
     */
    public static String getSignType(Tool tool) {
        if (tool instanceof SignatureTextTool) {
            return "text";
        } else if (tool instanceof SignatureCurveTool) {
            ((SignatureCurveTool) tool).normalizeSize();
            return "curve";
        } else if (tool instanceof SignatureImageTool) {
            return "image";
        } else if (tool instanceof ImageTool) {
            ((ImageTool) tool).normalizeSize();
            return "just_image";
        } else {
            throw new ClassCastException("Incorrect tool type : " + tool.getClass().getSimpleName());
        }
    }

    public static Tool getToolByType (Signature signature) {
        // Only the signature subtypes are rebuilt, so "just_image" from getSignType and any other
        // value throw here. A null subType makes the string switch throw NullPointerException.
        switch (signature.subType) {
            case "text":
                return SignatureTextTool.build(signature);
            case "curve":
                return SignatureCurveTool.build(signature);
            case "image":
                return SignatureImageTool.build(signature);
            default:
                throw new ClassCastException("Incorrect signature type : " + signature);
        }
    }
}
