/*
 * Shows a device's NAS storage settings and opens two sub-screens, one to change the settings and
 * one to change the storage directory, then passes the latest storage configuration back to its
 * caller. The device and the configuration arrive as serializable extras under "DEVICE_INFO" and
 * "NasStorageConfig", and both are forwarded to each sub-screen. When a sub-screen returns
 * RESULT_OK with a non-null configuration, that configuration replaces the held one and the
 * directory label is refreshed. Leaving by the back key or the back button always returns
 * RESULT_OK with the current configuration.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class NasStorageSetActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    public TextView tx_title;
    @BindView(R.id.tx_storage_directory)
    public TextView tx_storage_directory;

    /**
     * Device passed unchanged to both sub-screens.
     */
    private NewDeviceInfo mDevice;
    /**
     * Current configuration; replaced by results for request codes 2 and 3 and returned on exit.
     */
    private GetSambaStoreConfigResp nasStorageConfig;
    private String samba_name;


    @Override
    public int getLayoutId() {
        return R.layout.activity_nas_storage_set;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because initView reads nasStorageConfig.
        initData();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the current configuration as the result, and the event is
        // still passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        tx_title.setText(R.string.nas_memory_set);
        // An empty node leaves the label with the text it already has from the layout.
        if (!TextUtils.isEmpty(nasStorageConfig.getNode())){
            tx_storage_directory.setText(nasStorageConfig.getNode());
        }
    }

    private void initData() {
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        nasStorageConfig = (GetSambaStoreConfigResp) getIntent().getSerializableExtra("NasStorageConfig");
    }

    private void quit() {
        Intent intent = new Intent();
        intent.putExtra("NasStorageConfig", nasStorageConfig);
        // Always RESULT_OK, even when nothing changed, so the caller can read the configuration
        // without checking.
        setResult(RESULT_OK, intent);
        finish();
    }


    @OnClick({R.id.return_back})
    public void back() {
        quit();
    }

    @OnClick({R.id.cl_modify_set})
    public void modifySet() {
        Intent intent = new Intent(NasStorageSetActivity.this, NasModifyActivity.class);
        intent.putExtra("DEVICE_INFO", mDevice);
        intent.putExtra("NasStorageConfig", nasStorageConfig);
        // Request code 2 is matched in onActivityResult.
        startActivityForResult(intent, 2);
    }

    @OnClick({R.id.cl_modify_storage_directory})
    public void modifyStorageDirectory() {
        Intent intent = new Intent(NasStorageSetActivity.this, NasModifyStorageLocationActivity.class);
        intent.putExtra("DEVICE_INFO", mDevice);
        intent.putExtra("NasStorageConfig", nasStorageConfig);
        // Request code 3 is matched in onActivityResult.
        startActivityForResult(intent, 3);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way. A cancelled result, missing data or a
        // missing configuration keeps the old one. Unlike initView, an empty node is written here,
        // so a returned node of "" blanks the label.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    GetSambaStoreConfigResp nasStorageConfig1 = (GetSambaStoreConfigResp) data.getSerializableExtra("NasStorageConfig");
                    if (nasStorageConfig1 != null) {
                        nasStorageConfig = nasStorageConfig1;
                        tx_storage_directory.setText(nasStorageConfig.getNode());
                    }
                }

            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK && data != null) {
                GetSambaStoreConfigResp nasStorageConfig1 = (GetSambaStoreConfigResp) data.getSerializableExtra("NasStorageConfig");
                if (nasStorageConfig1 != null) {
                    nasStorageConfig = nasStorageConfig1;
                    tx_storage_directory.setText(nasStorageConfig.getNode());
                }
            }
        }
    }



}
