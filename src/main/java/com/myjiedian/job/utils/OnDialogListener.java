/*
 * Action run when the positive button of a BaseFragment.OnCallback dialog is pressed.
 */
package com.myjiedian.job.utils;

public interface OnDialogListener {
    void onConfirm();
}
