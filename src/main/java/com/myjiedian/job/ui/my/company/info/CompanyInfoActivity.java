/*
 * Starts this activity from the given one, carrying type as the int extra "type".
 */
package com.myjiedian.job.ui.my.company.info;

import android.app.Activity;
import android.content.Intent;

// The company form, which is not in this code.
public class CompanyInfoActivity extends Activity {

    public static void skipTo(Activity activity, int type) {
        activity.startActivity(new Intent(activity, CompanyInfoActivity.class).putExtra("type", type));
    }
}
