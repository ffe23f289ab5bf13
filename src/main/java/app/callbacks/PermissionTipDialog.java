/*
 * Shared PermissionX explain-reason callback that shows the library's reason dialog for the listed
 * permissions with a fixed message and fixed confirm and cancel labels.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public final class PermissionTipDialog implements
        ExplainReasonCallback {

    /**
     * Holds no state, so this one instance can serve every request.
     */
    public static final PermissionTipDialog INSTANCE = new PermissionTipDialog();

    @Override
    public final void onExplainReason(@NonNull ExplainScope scope, @NonNull final List<String> permissions) {
        scope.showRequestReasonDialog(permissions, "进行视频通话需要访问您的相机与麦克风", "确定", "取消");
    }
}
