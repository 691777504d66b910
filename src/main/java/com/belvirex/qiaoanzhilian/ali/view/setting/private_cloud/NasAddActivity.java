package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belvirex.androidmysdk.setting.bean.samba.SambaListBean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Adds a NAS to a device in three steps, one fragment each: pick a NAS the device found on its
 * network, log in to it, then pick the folder the videos go to. Going back from a step returns to
 * the one before it; from the list it leaves. After the folder is set, the storage settings of the
 * new NAS open in place of this screen.
 */
public class NasAddActivity extends BaseActivity implements NasListFragment.OnAddClickListener,
        NasAddFragment.NasAddOrModifyListener, NasAddSetStorageLocationFragment.NasSetStorageLocationListener {

    private NewDeviceInfo mDevice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nas_add;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (savedInstanceState == null) {
            showStep(NasListFragment.newInstance(mDevice), false);
        }
    }

    private void showStep(Fragment fragment, boolean keepPrevious) {
        if (keepPrevious) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_nas_add_container, fragment)
                    .addToBackStack(null)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_nas_add_container, fragment)
                    .commit();
        }
    }

    private void previousStep() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onAddNasClick(SambaListBean item) {
        showStep(NasAddFragment.newInstance(mDevice, item), true);
    }

    @Override
    public void exitNasListFragment() {
        finish();
    }

    @Override
    public void exitNasAddOrModifyFragment() {
        previousStep();
    }

    @Override
    public void addNasSuccess(String sambaName) {
        showStep(NasAddSetStorageLocationFragment.newInstance(mDevice), true);
    }

    @Override
    public void nasAddSetStorageLocationSuccess() {
        Intent intent = new Intent(this, NasStorageConfigActivity.class);
        intent.putExtra("DEVICE_INFO", mDevice);
        startActivity(intent);
        finish();
    }

    @Override
    public void exitNasSetStorageFragment() {
        previousStep();
    }

    @Override
    public void onBackPressedSupport() {
        previousStep();
    }
}
