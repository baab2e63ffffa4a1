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
        if (PermissionHelper.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            binding.storageState.setText("已开启");
        } else {
            binding.storageState.setText("去开启");
        }
        if (PermissionHelper.hasPermission(Manifest.permission.CAMERA)) {
            binding.cameraState.setText("已开启");
        } else {
            binding.cameraState.setText("去开启");
        }
        if (PermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.locationState.setText("已开启");
        } else {
            binding.locationState.setText("去开启");
        }
        if (PermissionHelper.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            binding.deviceState.setText("已开启");
        } else {
            binding.deviceState.setText("去开启");
        }
        if (PermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            binding.mikeState.setText("已开启");
        } else {
            binding.mikeState.setText("去开启");
        }
    }

    @SuppressLint("SetTextI18n")
    public void initListeners() {
        binding.allowCamera.setTag("mAllowCameraPermission");
        binding.allowCamera.setOnClickListener(this);
        binding.allowStorage.setTag("mAllowStoragePermission");
        binding.allowStorage.setOnClickListener(this);
        binding.allowLocation.setTag("mAllowLocationPermission");
        binding.allowLocation.setOnClickListener(this);
        binding.allowDevice.setTag("mAllowDevicePermission");
        binding.allowDevice.setOnClickListener(this);
        binding.allowMike.setTag("mAllowMikePermission");
        binding.allowMike.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String tag = v.getTag().toString();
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
        return "PermissionManage";
    }
}
