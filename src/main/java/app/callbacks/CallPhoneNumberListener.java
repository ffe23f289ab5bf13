/*
 * Dialog confirm handler that picks the number to call from its message text: the part after a
 * fixed label when the label appears, else the configured support number.
 */
package app.callbacks;

import com.myjiedian.job.base.BaseFragment;
import com.myjiedian.job.base.SystemConst;
import com.myjiedian.job.utils.MyUtils;
import com.myjiedian.job.utils.OnDialogListener;

public final class CallPhoneNumberListener implements OnDialogListener {

    public final BaseFragment.OnCallback callback;

    /**
     * Must be non-null, since onConfirm calls contains on it with no check.
     */
    public final String text;

    public CallPhoneNumberListener(BaseFragment.OnCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void onConfirm() {
        if (text.contains("联系客服：")) {
            // dial the number written after the label
            String phone = text.substring(text.indexOf("联系客服：") + "联系客服：".length());
            MyUtils.callPhone(callback.fragment.getContext(), phone);
        } else {
            MyUtils.callPhone(callback.fragment.getContext(), SystemConst.getKefuPhone());
        }
    }
}
