/*
 * Steps backward and forward through the static mCloudBackupList, starting at the index from the
 * intent's "position" extra. For each step it asks CloudVideoURLModelImpl for the entry's play
 * URLs, which arrive asynchronously and are passed on to the CloudPlayCallback. mPosition is the
 * only cursor: the private getters move it first and then bounds-check it, while the public
 * methods guard the list ends and show the loading dialog before each request. The list is a
 * static field assigned from outside, so it must be set before navigation and is shared by every
 * instance.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belvirex.biz_vas.bean.EventGunVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.ExtUtilsKt;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;

import java.util.List;

public class CloudBackupListWrapper implements CloudPlayAdapterInterface {
    /**
     * Static, so every instance sees the same list; it is read at each navigation call, so
     * reassigning it changes what later steps return.
     */
    public static List<GetBackupVideoListResponse.EventImageInfo> mCloudBackupList;
    private int mPosition;
    private Context mContext;
    private CloudVideoURLModelImpl cloudVideoURLModel;
    private CloudPlayCallback mCallback;

    public CloudBackupListWrapper(Context mContext, Intent intent, CloudPlayCallback mCallback) {
        this.mContext = mContext;
        this.mCallback = mCallback;
        // Defaults to 0 when the extra is missing; it is the index of the entry now shown, and
        // every step moves it by exactly one.
        mPosition = intent.getIntExtra("position", 0);
        cloudVideoURLModel = new CloudVideoURLModelImpl();
    }

    private void getCloudVideoUrl(final GetBackupVideoListResponse.EventImageInfo originCs, final String deviceId) {
        cloudVideoURLModel.getVideoURLByEventId(originCs, deviceId, new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLSuccess(EventVideoRsp rsp) {
                // Concatenating with "" always yields a String, even when the play URL is null.
                String result = rsp.getIndex_info().getPlay_url() + "";
                BackupCsData csData = ExtUtilsKt.convert2BackupCsData(originCs, "");

                // A null video_info is treated as a single stream, and the callback then receives
                // an empty string as the extra URL.
                if (rsp.getVideo_info() != null) {
                    List<EventGunVideoIndexInfo> list = rsp.getVideo_info();
                    // An empty video list ends here and is reported to mCallback as a failure.
                    if (list == null || list.isEmpty()) {
                        mCallback.getCloudUrlFail(mContext.getResources().getString(R.string.vas_upload_failed));
                        return;
                    }
                    Log.i("CloudBackupListWrapper", "video_info = " + list.size());
                    // With one entry, its duration is copied into csData and its URL is sent as
                    // the single extra URL. With two or more entries, only entries 0 and 1 are
                    // passed, further entries are ignored, and no duration is set.
                    if (list.size() == 1) {
                        csData.setPlay_duration(list.get(0).getPlay_duration());
                        //掉单目播放回调
                        mCallback.getCloudUrlSuccess(result, csData, list.get(0).getPlay_url() + "");
                    } else {
                        mCallback.getCloudUrlSuccess(result, csData, list.get(0).getPlay_url(), list.get(1).getPlay_url());
                    }
                } else {
                    //单目
                    mCallback.getCloudUrlSuccess(result, csData, "");
                }
            }

            @Override
            public void onGetURLFailed() {
                mCallback.getCloudUrlFail(mContext.getString(R.string.net_error_try_again_later));
            }

            @Override
            public void onGetURLFailedResult(String resultCode) {
                // One code shows a toast, another routes to login, and any other result code is
                // reported to mCallback as a failure.
                if ("E_008_041".equalsIgnoreCase(resultCode)) {
                    ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
                } else if (("E_000_003").equals(resultCode)) {
                    //执行失败回退到登录
                    Router.tokenErrorToLogin(mContext);
                } else {
                    mCallback.getCloudUrlFail(mContext.getString(R.string.data_get_fail));
                }
            }
        });
    }

    /**
     * 获取上一个云存储视频信息
     */
    private GetBackupVideoListResponse.EventImageInfo getPreviousBackupCloudVideo() {
        if (mCloudBackupList == null) {
            return null;
        }

        // The cursor moves before the bounds check and is not restored when null is returned.
        mPosition--;
        if (mPosition >= 0 && mPosition < mCloudBackupList.size()) {
            return mCloudBackupList.get(mPosition);
        } else {
            return null;
        }
    }

    /**
     * 获取下一个云存储视频信息
     */
    private GetBackupVideoListResponse.EventImageInfo getNextBackupCloudVideo() {
        if (mCloudBackupList == null) {
            return null;
        }

        // Example: with 5 entries and mPosition 2 this returns entry 3; from 4 it would move to 5
        // and return null.
        mPosition++;
        if (mPosition >= 0 && mPosition < mCloudBackupList.size()) {
            return mCloudBackupList.get(mPosition);
        } else {
            return null;
        }
    }

    @Override
    public void getPreviousCloudVideoUrl(String id) {
        // At index 0 there is nothing earlier, so the callback is told without moving mPosition.
        if (mPosition <= 0) {
            mCallback.noPreviousFile();
            return;
        }

        // A one-entry list has no previous item whatever mPosition holds, for example a position
        // of 3 passed in the intent.
        if (mCloudBackupList == null || mCloudBackupList.size() == 1) {
            mCallback.noPreviousFile();
            return;
        }

        GetBackupVideoListResponse.EventImageInfo csData = getPreviousBackupCloudVideo();
        if (csData == null) {
            mCallback.noPreviousFile();
        } else {
            // The dialog is shown before the asynchronous request, and mPosition already points at
            // the new entry.
            mCallback.showLoadingDialog();
            getCloudVideoUrl(csData, id);
        }
    }

    @Override
    public void getNextCloudVideoUrl(String id) {
        // Without a list this returns silently, with no callback.
        if (mCloudBackupList == null) {
            return;
        }

        // Example: with 5 entries, mPosition 4 gives 4 >= 4, so no next file is reported and the
        // cursor does not move.
        if (mPosition >= mCloudBackupList.size() - 1) {
            mCallback.noNextFile();
            return;
        }

        GetBackupVideoListResponse.EventImageInfo csData = getNextBackupCloudVideo();
        if (csData == null) {
            mCallback.noNextFile();
        } else {
            mCallback.showLoadingDialog();
            getCloudVideoUrl(csData, id);
        }
    }
}
