/*
 * Maps between signature descriptions, editor tools and the fragments that edit them.
 * getToolByType builds a tool from a Signature's subType string, getFragment picks the editing
 * fragment for a tool, and getSignType turns a tool back into a subType-style string, so the names
 * used in these methods must stay in step with each other.
 */
package com.sysafen.editor_signature.utils;

import androidx.fragment.app.Fragment;

import com.sysafen.editor_signature.fragment.draw_sign.DrawSignFragment;
import com.sysafen.editor_signature.fragment.edit_image.EditImageFragment;
import com.sysafen.editor_signature.fragment.text_sign.TextSignFragment;
import com.dratavo.protocol.Signature;
import com.dratavo.widget.newtool.ImageTool;
import com.dratavo.widget.newtool.ImageToolContent;
import com.dratavo.widget.newtool.SignatureCurveTool;
import com.dratavo.widget.newtool.SignatureImageTool;
import com.dratavo.widget.newtool.SignatureImageToolContent;
import com.dratavo.widget.newtool.SignatureTextTool;
import com.dratavo.widget.newtool.Tool;

public class ToolsGalleryHelper {
    public static Tool getToolByType(Signature type) {
        // Switching on a String throws NullPointerException when subType is null, and any value
        // other than the three cases below ends in a ClassCastException that names the signature.
        switch (type.subType) {
            case "text": {
                return SignatureTextTool.build(type);
            }
            case "curve": {
                return SignatureCurveTool.build(type);
            }
            case "image": {
                return SignatureImageTool.build(type);
            }
            default:
                throw new ClassCastException("Incorrect signature type : " + type);
        }
    }

    public static Fragment getFragment(Tool type) {
        // The checks run in this order and the first match wins; both image branches open the same
        // image editor with the content's url and id.
        if (type instanceof SignatureTextTool) {
            return TextSignFragment.newInstance((SignatureTextTool) type);
        } else if (type instanceof SignatureCurveTool) {
            return DrawSignFragment.newInstance((SignatureCurveTool) type);
        } else if (type instanceof SignatureImageTool) {
            SignatureImageTool fragment = (SignatureImageTool) type;
            // getContent() is cast to the image content type, so a tool whose properties hold some
            // other content fails here with ClassCastException.
            return EditImageFragment.newInstance(((SignatureImageToolContent) fragment.getProperties().getContent()).url,
                    ((SignatureImageToolContent) fragment.getProperties().getContent()).id);
        } else if (type instanceof ImageTool) {
            ImageTool fragment = (ImageTool) type;
            return EditImageFragment.newInstance(((ImageToolContent) fragment.getProperties().getContent()).url,
                    ((ImageToolContent) fragment.getProperties().getContent()).id);
        } else {
            throw new ClassCastException("Incorrect tool type : " + type.getClass().getSimpleName());
        }
    }

    public static String getSignType(Tool type) {
        if (type instanceof SignatureTextTool) {
            return "text";
        } else if (type instanceof SignatureCurveTool) {
            return "curve";
        } else if (type instanceof SignatureImageTool) {
            return "image";
        } else if (type instanceof ImageTool) {
            // "just_image" is not one of the subtypes getToolByType accepts, so passing this
            // result back into it throws.
            return "just_image";
        } else {
            throw new ClassCastException("Incorrect tool type : " + type.getClass().getSimpleName());
        }
    }
}
