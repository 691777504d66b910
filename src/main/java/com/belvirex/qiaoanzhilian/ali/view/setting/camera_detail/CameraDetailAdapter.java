/*
 * Routes the camera detail screen's firmware requests to one platform, chosen once in initWrapper
 * from the device: a P2PDetailWrapper for Belvirex devices, or an AliFirmwareUpgradeImpl for Ali
 * ones. initWrapper must run first; until it has set one of the two, every other method does
 * nothing. Only the firmware check can reach the Ali path, while the upgrade and the P2P
 * instruction go to the wrapper alone.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.app.Activity;

import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.basic.arch.ext.BaseWrapper;
import com.belvirex.common.bean.FirmwareUpdateData;

/**
 * Picks the camera detail screen's platform: Belvirex devices go through P2PDetailWrapper, Ali
 * devices ask the IoT cloud (AliFirmwareUpgradeImpl).
 */
public class CameraDetailAdapter extends BasePlatformAdapter implements DetailAdapterInterface {

    private final CameraDetailEntity mEntity;
    private final DetailWrapperCallback mCallback;
    private final Activity mActivity;
    /**
     * Set only for Belvirex devices. For any other device it stays null, which sends the firmware
     * check to the Ali path.
     */
    private DetailAdapterInterface mAdapter;
    private AliFirmwareUpgrade mAliFirmwareUpgrade;

    public CameraDetailAdapter(CameraDetailEntity entity, DetailWrapperCallback callback, Activity activity) {
        mEntity = entity;
        mCallback = callback;
        mActivity = activity;
    }

    @Override
    public BaseWrapper initWrapper() {
        if (mEntity.mDevice.isPlatformBelvirex()) {
            P2PDetailWrapper wrapper = new P2PDetailWrapper(mEntity, mCallback, mActivity);
            mAdapter = wrapper;
            return wrapper;
        }
        if (mEntity.mDevice.isPlatformAli()) {
            mAliFirmwareUpgrade = new AliFirmwareUpgradeImpl();
        }
        // Ali and any other platform get no wrapper, so both return null here.
        return null;
    }

    @Override
    public void getFirmwareStates(Activity activity, CameraDetailEntity entity, GetFirmwareCallback callback) {
        if (mAdapter != null) {
            mAdapter.getFirmwareStates(activity, entity, callback);
        } else if (mAliFirmwareUpgrade != null) {
            mAliFirmwareUpgrade.getFirmware(entity, callback);
        }
    }

    @Override
    public void doUpgrade() {
        if (mAdapter != null) {
            mAdapter.doUpgrade();
        }
    }

    @Override
    public void p2pSendInstruction(FirmwareUpdateData updateData) {
        if (mAdapter != null) {
            mAdapter.p2pSendInstruction(updateData);
        }
    }
}
