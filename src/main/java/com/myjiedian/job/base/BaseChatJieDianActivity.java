/*
 * Shows a single button that, on each click, asks PermissionX for camera and microphone access,
 * lets PermissionTipDialog.INSTANCE explain the request, and reports the outcome as a toast.
 */
package com.myjiedian.job.base;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.permissionx.guolindev.PermissionX;

import app.callbacks.PermissionTipDialog;

// The chat screens' activity.
public class BaseChatJieDianActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("视频通话");
        // Each click builds a new request; allGranted is true only when both permissions are held,
        // and the granted and denied lists are ignored.
        button.setOnClickListener(view -> PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .onExplainRequestReason(PermissionTipDialog.INSTANCE)
                .request((allGranted, granted, denied) -> Toast.makeText(this,
                        allGranted ? "相机与麦克风已授权" : "相机与麦克风未授权", Toast.LENGTH_SHORT).show()));
        setContentView(button);
    }
}
