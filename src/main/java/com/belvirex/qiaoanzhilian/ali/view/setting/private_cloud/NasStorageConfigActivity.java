/*
 * Shows and changes a device's NAS recording settings through a SettingHelp built from the
 * NewDeviceInfo passed as "DEVICE_INFO". On open it shows the defaults of 7 days and 5 minutes,
 * then asks the device for its store configuration behind a waiting dialog. A successful answer is
 * kept in nasStorageConfig and drives every label. The switch and the memory-settings row need
 * that configuration and request it again when it is missing. Switch and interval changes are read
 * back from the device, while a days change only updates the local value once the device accepts
 * it.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Storage settings of the NAS a device records to: whether videos go to it, how many days they are
 * kept, how often they are uploaded, clearing the stored videos and removing the NAS. The
 * configuration is read from the device when the screen opens and after each change; the memory
 * settings screen gets and returns it as "NasStorageConfig".
 */
public class NasStorageConfigActivity extends BaseActivity {

    /** Days a video is kept, as the device accepts them. */
    private static final int[] STORE_DAYS = {1, 3, 7, 15, 30};
    /** Minutes between uploads. */
    private static final int[] UPLOAD_MINUTES = {1, 5, 10, 30};

    @BindView(R.id.title_tv)
    public TextView tx_title;
    @BindView(R.id.tx_transmission_status)
    public TextView tx_transmission_status;
    @BindView(R.id.tx_duration_value)
    public TextView tx_duration_value;
    @BindView(R.id.tx_upload_time_interval_value)
    public TextView tx_upload_time_interval_value;
    @BindView(R.id.switch_video_storage)
    public View switch_video_storage;
    @BindView(R.id.pb_switch_storage)
    public ProgressBar pb_switch_storagel;
    @BindView(R.id.tx_nas_name)
    public TextView tx_nas_name;
    @BindView(R.id.iv_nas_offline)
    public ImageView iv_nas_offline;

    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    private GetSambaStoreConfigResp nasStorageConfig;
    /**
     * The page starts at 7 days (index 2) and 5 minutes (index 1) until the device reports its own
     * values.
     */
    private int mStoreDays = STORE_DAYS[2];
    private int mUploadMinutes = UPLOAD_MINUTES[1];

    @Override
    public int getLayoutId() {
        return R.layout.activity_nas_storage_config;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        tx_title.setText(R.string.nas_network_storage);
        mSettingHelp = new SettingHelp(mDevice);
        showDuration();
        getStoreConfig();
    }

    private void getStoreConfig() {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        // The response dismisses both the waiting dialog and SettingHelp's loading, whatever the
        // outcome.
        mSettingHelp.getSambaStoreConfig(this::getSambaStoreConfigResponse);
    }

    public void getSambaStoreConfigResponse(GetSambaStoreConfigResp resp) {
        NormalDialog.getInstance().dismissWaitingDialog();
        mSettingHelp.dismissLoading();
        // A failed read keeps nasStorageConfig as it was. After a first failure it stays null, so
        // tapping the switch or the memory row reads it again.
        if (resp == null || resp.status != 0) {
            ToastUtil.showShort(R.string.request_fail);
            return;
        }
        nasStorageConfig = resp;
        showConfig();
    }

    private void showConfig() {
        // A configuration with an empty NAS name counts as no NAS, and the name row shows the
        // not-exist text.
        boolean hasNas = nasStorageConfig != null && !TextUtils.isEmpty(nasStorageConfig.getSamba_name());
        tx_nas_name.setText(hasNas ? nasStorageConfig.getSamba_name() : getString(R.string.nas_memory_not_exist));
        // Without a NAS the device has nowhere to write, which the offline mark shows.
        iv_nas_offline.setVisibility(hasNas ? View.GONE : View.VISIBLE);
        // Only store_switch == 1 counts as on; any other value, or no configuration, shows off.
        boolean on = nasStorageConfig != null && nasStorageConfig.getStore_switch() == 1;
        switch_video_storage.setSelected(on);
        tx_transmission_status.setText(on ? R.string.nas_transmitting : R.string.nas_not_transmitting);
        // the days and minutes the device keeps (until it reports them, the page's defaults)
        if (nasStorageConfig != null && nasStorageConfig.getStore_time() > 0) {
            mStoreDays = nasStorageConfig.getStore_time();
        }
        if (nasStorageConfig != null && nasStorageConfig.getUpload_interval() > 0) {
            mUploadMinutes = nasStorageConfig.getUpload_interval();
        }
        showDuration();
    }

    private void showDuration() {
        tx_duration_value.setText(getString(R.string.nas_days, mStoreDays));
        tx_upload_time_interval_value.setText(getString(R.string.nas_minutes, mUploadMinutes));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.return_back) {
            finish();
        } else if (id == R.id.switch_video_storage) {
            if (nasStorageConfig == null) {
                getStoreConfig();
                return;
            }
            // The request asks for the opposite of what the switch shows: selected sends 0,
            // unselected sends 1. The switch itself changes only after the configuration is read
            // again.
            int enable = switch_video_storage.isSelected() ? 0 : 1;
            // This request is marked by the small progress bar, not the waiting dialog, and the
            // bar hides on any answer.
            pb_switch_storagel.setVisibility(View.VISIBLE);
            mSettingHelp.setSambaStoreSwitch(enable, resp -> {
                pb_switch_storagel.setVisibility(View.GONE);
                if (resp != null && resp.status == 0) {
                    getStoreConfig();
                } else {
                    ToastUtil.showShort(R.string.set_fail);
                }
            });
        } else if (id == R.id.cl_duration_set) {
            // Cycles through STORE_DAYS: 7 gives 15, and 30 wraps back to 1. The new value becomes
            // mStoreDays only when the device accepts it.
            int days = next(STORE_DAYS, mStoreDays);
            mSettingHelp.setSambaStoreTime(days, resp -> {
                if (resp != null && resp.status == 0) {
                    mStoreDays = days;
                    showDuration();
                } else {
                    ToastUtil.showShort(R.string.set_fail);
                }
            });
        } else if (id == R.id.cl_upload_time_interval) {
            // the device's config, read again, shows the interval it took
            mSettingHelp.setSambaUploadInterval(next(UPLOAD_MINUTES, mUploadMinutes));
            // The set call takes no callback here, so the interval shown comes only from this
            // read.
            getStoreConfig();
        } else if (id == R.id.tx_clear_historical_video) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
            mSettingHelp.clearHistoryVideo(resp -> {
                NormalDialog.getInstance().dismissWaitingDialog();
                mSettingHelp.dismissLoading();
                ToastUtil.showShort(resp != null && resp.status == 0 ? R.string.set_save_success : R.string.set_fail);
            });
        } else if (id == R.id.tx_delete_network_storage) {
            // With no NAS there is nothing to delete, so the page just closes.
            if (nasStorageConfig == null || TextUtils.isEmpty(nasStorageConfig.getSamba_name())) {
                finish();
                return;
            }
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
            // The NAS to delete is named by its samba_name. On success the page closes without
            // setting a result.
            mSettingHelp.deleteSambaService(nasStorageConfig.getSamba_name(), resp -> {
                NormalDialog.getInstance().dismissWaitingDialog();
                mSettingHelp.dismissLoading();
                if (resp != null && resp.status == 0) {
                    finish();
                } else {
                    ToastUtil.showShort(R.string.set_fail);
                }
            });
        } else if (id == R.id.cl_nas_memory_set) {
            if (nasStorageConfig == null) {
                getStoreConfig();
                return;
            }
            Intent intent = new Intent(this, NasStorageSetActivity.class);
            intent.putExtra("DEVICE_INFO", mDevice);
            intent.putExtra("NasStorageConfig", nasStorageConfig);
            // Request code 1 is the one onActivityResult checks for a changed configuration.
            startActivityForResult(intent, 1);
        }
    }

    /** The value after current in values, back to the first after the last. */
    private static int next(int[] values, int current) {
        // If current is not in the array, the result is values[0]; a device value of 2 days, for
        // example, becomes 1 day on the next tap.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == current) {
                // The modulo wraps the last index to the first: i = 4 in STORE_DAYS gives index 0,
                // which is 1 day.
                return values[(i + 1) % values.length];
            }
        }
        return values[0];
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel, or missing data leaves the current configuration on
        // screen.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            GetSambaStoreConfigResp config = (GetSambaStoreConfigResp) data.getSerializableExtra("NasStorageConfig");
            if (config != null) {
                nasStorageConfig = config;
                showConfig();
            }
        }
    }
}
