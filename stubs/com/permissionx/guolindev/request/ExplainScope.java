// Stand-in for PermissionX, whose AAR can't run here.
package com.permissionx.guolindev.request;

import android.app.AlertDialog;

import java.util.List;

public final class ExplainScope {

    private final PermissionBuilder builder;

    ExplainScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    // Positive: asks Android for them; negative: reports them denied.
    public void showRequestReasonDialog(List<String> permissions, String message, String positiveText,
                                        String negativeText) {
        new AlertDialog.Builder(builder.activity).setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> builder.requestNow(permissions))
                .setNegativeButton(negativeText, (dialog, which) -> builder.report()).show();
    }
}
