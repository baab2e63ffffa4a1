/*
 * Permission status screen. On every resume it checks five runtime permissions and labels each row
 * "已开启" or "去开启". A tap on any row opens the app's system settings page. Rows are told apart only
 * by the string tags set in initListeners, which onClick switches on. Status is read in onResume,
 * not onCreate, so a change made in system settings shows when the user comes back.
 */
package com.prisavex.fx.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisavex.fx.base.BaseActivity;
import com.prisavex.fx.databinding.AcPermissionManageBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AppUtils;
import unnamed.PermissionHelper;

/**
 * @desc: 系统权限管理
 */
public class PermissionManageAc extends BaseActivity implements View.OnClickListener {

    public AcPermissionManageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcPermissionManageBinding.inflate(getLayoutInflater());
        setContentBinding(binding);
        setTitleText("系统权限管理");
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Row to permission: storage is READ_EXTERNAL_STORAGE, camera is CAMERA, location is
        // ACCESS_FINE_LOCATION, contact is READ_PHONE_STATE, microphone is RECORD_AUDIO.
        if (PermissionHelper.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            binding.storage.setText("已开启");
        } else {
            binding.storage.setText("去开启");
        }
        if (PermissionHelper.hasPermission(Manifest.permission.CAMERA)) {
            binding.camera.setText("已开启");
        } else {
            binding.camera.setText("去开启");
        }
        if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.location.setText("已开启");
        } else {
            binding.location.setText("去开启");
        }
        if (PermissionHelper.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            binding.contact.setText("已开启");
        } else {
            binding.contact.setText("去开启");
        }
        if (PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            binding.microphone.setText("已开启");
        } else {
            binding.microphone.setText("去开启");
        }
    }

    @SuppressLint("SetTextI18n")
    public void initListeners() {
        // These tags are the only link between a row and its onClick case. Renaming one here
        // without its case means a tap only gets tracked.
        binding.cameraLayout.setTag("mAllowCameraPermission");
        binding.cameraLayout.setOnClickListener(this);
        binding.storageLayout.setTag("mAllowStoragePermission");
        binding.storageLayout.setOnClickListener(this);
        binding.locationLayout.setTag("mAllowLocationPermission");
        binding.locationLayout.setOnClickListener(this);
        binding.contactLayout.setTag("mAllowDevicePermission");
        binding.contactLayout.setOnClickListener(this);
        binding.microphoneLayout.setTag("mAllowMikePermission");
        binding.microphoneLayout.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Needs a non-null tag; the five layouts registered in initListeners each get one before
        // their listener.
        String tag = v.getTag().toString();
        // All five cases open the same per-app settings page, not a page for one permission.
        switch (tag) {
            case "mAllowStoragePermission": {
                AppUtils.openAppSettings();
                break;
            }
            case "mAllowCameraPermission": {
                AppUtils.openAppSettings();
                break;
            }
            case "mAllowLocationPermission": {
                AppUtils.openAppSettings();
                break;
            }
            case "mAllowDevicePermission": {
                AppUtils.openAppSettings();
                break;
            }
            case "mAllowMikePermission": {
                AppUtils.openAppSettings();
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @NonNull
    public String getScreenName() {
        // Fixed screen name returned in place of the BaseActivity value.
        return "PermissionManage";
    }
}
