/*
 * Builds a support mail intent whose address and subject both come from string resources; the
 * caller starts it.
 */
package com.dratavo.common_uses.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dratavo.common_uses.R;

public class SupportUtils {

    /** A mail to support, for the apps that handle mailto. */
    public static Intent getEmailSupportIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // startActivity with this intent throws ActivityNotFoundException when no app handles
        // mailto.
        return intent;
    }
}
