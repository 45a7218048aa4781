/*
 * Exception that carries either literal text or a string resource id and turns it into display
 * text only when given a Context.
 */
package com.dratavo.common_uses.mvp_base.exception;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.dratavo.common_uses.R;

public class TextException extends Exception {

    private static final int DEFAULT_MESSAGE = R.string.fatal_error;

    private String textMessage;
    private Integer messageId;

    public TextException(String textMessage) {
        this.textMessage = textMessage;
    }

    public TextException(@StringRes int messageId) {
        this.messageId = messageId;
    }

    /**
     * For example, new TextException("") has empty text and no id, so it yields the fatal_error
     * string.
     */
    public String getErrorMessage(Context context) {
        if (!TextUtils.isEmpty(textMessage)) {
            return textMessage;
        }

        if (messageId != null) {
            return context.getString(messageId.intValue());
        }

        return context.getString(DEFAULT_MESSAGE);
    }

}
