/*
 * Plain Fragment whose nested OnCallback answers request failures with a dialog or a toast and
 * every error with a dialog; the fragment only supplies the dialogs' context, so it must be
 * attached.
 */
package com.myjiedian.job.base;

import android.app.AlertDialog;
import android.app.Fragment;
import android.widget.Toast;

import com.myjiedian.job.utils.OnDialogListener;

import app.callbacks.CallKefuDialogListener;
import app.callbacks.CallPhoneNumberListener;
import app.callbacks.SkipToCompanyInfoListener;

public class BaseFragment extends Fragment {

    // Answers a request's failures and errors with dialogs.
    public abstract static class OnCallback implements Resource.OnHandleCallback {

        public final BaseFragment fragment;

        protected OnCallback(BaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(int code, String message) {
            // The 联系客服 text is tested first, so a CODE_NO_COMPANY failure carrying that text still
            // gets the phone dialog; a message from Resource.response is never null, since
            // ResponModel reads msg with optString.
            if (message.contains("联系客服")) {
                showDialog(message, new CallPhoneNumberListener(this, message));
            } else if (code == SystemConst.CODE_NO_COMPANY) {
                showDialog(message, new SkipToCompanyInfoListener(this));
            } else {
                Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable error) {
            showDialog(error.getMessage(), new CallKefuDialogListener(this));
        }

        /**
         * Needs the fragment attached, because getActivity() is the dialog's context; the negative
         * button has no listener and only dismisses the dialog.
         */
        private void showDialog(String message, OnDialogListener listener) {
            new AlertDialog.Builder(fragment.getActivity()).setMessage(message)
                    .setPositiveButton("确定", (dialog, which) -> listener.onConfirm())
                    .setNegativeButton("取消", null).show();
        }
    }
}
