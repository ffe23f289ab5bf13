/*
 * ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs no call
 * permission.
 */
package com.myjiedian.job.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CallPhoneUtils {

    public static void callDict(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
