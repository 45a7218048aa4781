package com.dratavo.common_uses;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intent that writes to support by e-mail.
 */
public final class SupportUtils {

    private SupportUtils() {
    }

    public static Intent getEmailSupportIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", context.getString(R.string.support_email), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        return intent;
    }
}
