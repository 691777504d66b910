/*
 * Claims a device's free package; the callback receives the claimed package, a failure hint, a
 * failed request or a token error.
 */
package com.belvirex.biz_vas.cloud_storage.v2;

import com.belvirex.biz_vas.cloud_storage.v2.bean.NewVasPkg;

/**
 * 云存储套餐: 领取设备的免费套餐
 */
public interface NewCloudStorageSet {

    void claimVasPackage(String deviceId, OnClaimVasPackageCallback callback);

    interface OnClaimVasPackageCallback {

        void onTokenError();

        void onSuccess(NewVasPkg pkg);

        /**
         * 领取失败的提示
         */
        void onResultString(String s);

        void onFailed();
    }
}
