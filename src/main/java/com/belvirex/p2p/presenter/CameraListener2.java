package com.belvirex.p2p.presenter;

import java.io.File;

/**
 * 截图结果回调
 */
public interface CameraListener2 {

    /**
     * @param path           截图保存路径
     * @param isSuccess      是否截图成功
     * @param bitmapFile     截图文件, 可为空
     * @param isUpdate       是否更新设备封面
     * @param isSave         是否保存到相册
     * @param isLazyInterval 是否为定时截图
     */
    void onSnapshotComplete(String path, boolean isSuccess, File bitmapFile, boolean isUpdate, boolean isSave, boolean isLazyInterval);
}
