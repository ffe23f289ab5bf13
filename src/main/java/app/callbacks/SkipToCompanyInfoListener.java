/*
 * Dialog confirm handler that opens the company info screen from the activity of the fragment held
 * by the stored callback.
 */
package app.callbacks;

import com.myjiedian.job.base.BaseFragment;
import com.myjiedian.job.ui.my.company.info.CompanyInfoActivity;
import com.myjiedian.job.utils.OnDialogListener;

public final class SkipToCompanyInfoListener implements OnDialogListener {

    /**
     * Read only at confirm time, when its fragment's getActivity supplies the screen to launch
     * from.
     */
    public final BaseFragment.OnCallback callback;

    public SkipToCompanyInfoListener(BaseFragment.OnCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        // On confirm, opens CompanyInfoActivity from callback.fragment.getActivity(), always passing
        // -1 as the second argument.
        CompanyInfoActivity.skipTo(callback.fragment.getActivity(), -1);
    }
}
