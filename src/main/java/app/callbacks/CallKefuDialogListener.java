/*
 * Dialog confirm handler that, when the user confirms, dials the configured support number using
 * the context of the fragment held by the stored callback.
 */
package app.callbacks;

import com.myjiedian.job.base.BaseFragment;
import com.myjiedian.job.base.SystemConst;
import com.myjiedian.job.utils.CallPhoneUtils;
import com.myjiedian.job.utils.OnDialogListener;

public final class CallKefuDialogListener implements OnDialogListener {

    /**
     * Read only at confirm time, not in the constructor, so its fragment supplies the context when
     * the call is placed.
     */
    public final BaseFragment.OnCallback callback;

    public CallKefuDialogListener(BaseFragment.OnCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        // On confirm, this always dials SystemConst.getKefuPhone(), using the context obtained
        // through callback.fragment.
        CallPhoneUtils.callDict(callback.fragment.getContext(), SystemConst.getKefuPhone());
    }
}
