/*
 * Drives previous and next playback over the static mCloudList of VideoContent entries, starting
 * from the intent's "position" extra. It fetches play URLs for each entry through
 * CloudVideoURLModelImpl and reports them to CloudPlayCallback. A response missing the main index
 * info, or carrying an empty secondary video list, is skipped automatically. In that case the
 * success handler re-enters getNextCloudVideoUrl or getPreviousCloudVideoUrl in the direction
 * stored in loadNextVideo, until it finds a usable entry or reaches a list end. Result data is
 * assembled field by field into a BackupCsData from the source entry and the response.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.content.Context;
import android.content.Intent;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.bean.EventGunVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.router.Router;

import java.util.List;

public class CloudListWrapper implements CloudPlayAdapterInterface {
    private String TAG = "CloudListWrapper";
    /**
     * Static and shared by all instances; it must be assigned before navigation starts.
     */
    public static List<CloudVideoData.VideoContent> mCloudList;
    private int mPosition;
    private Context mContext;
    private CloudPlayCallback mCallback;
    private CloudVideoURLModelImpl mCloudVideoMessageModel;
    /**
     * Direction of the last navigation call. The async success handler reads it when the response
     * arrives, so it reflects the most recent call, not necessarily the one that issued the
     * request.
     */
    public boolean loadNextVideo = true;


    public CloudListWrapper(Context mContext, Intent intent, CloudPlayCallback mCallback) {
        this.mContext = mContext;
        // Index of the current entry, or 0 if the extra is absent.
        mPosition = intent.getIntExtra("position", 0);
        this.mCallback = mCallback;
        mCloudVideoMessageModel = new CloudVideoURLModelImpl();
    }

    /**
     * 获取云存储视频播放地址
     */
    private void getCloudVideoUrl(final CloudVideoData.VideoContent originCs, final String deviceId) {
        mCloudVideoMessageModel.getVideoURLByEventId(originCs, deviceId, new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLSuccess(EventVideoRsp rsp) {
                LogUtil.i(TAG, "onGetURLSuccess()");
                EventVideoIndexInfo indexInfo = rsp.getIndex_info();
                // Skipping re-runs the public navigation method, which shows the loading dialog
                // again and issues a new request; the chain ends when a list end triggers
                // noNextFile or noPreviousFile. Example: going forward from 2 in a 5-entry list
                // where entries 3 and 4 both come back empty ends in noNextFile, with mPosition at
                // 4.
                if (indexInfo == null) {
                    LogUtil.i(TAG, "球机数据为空,加载下一条");
                    if (loadNextVideo) {
                        getNextCloudVideoUrl(deviceId);
                    } else {
                        getPreviousCloudVideoUrl(deviceId);
                    }
                    return;
                }
                // Only an empty list is skipped; a null video_info falls through to single-stream
                // playback below.
                if (rsp.getVideo_info() != null) {
                    List<EventGunVideoIndexInfo> list = rsp.getVideo_info();
                    if (list == null || list.isEmpty()) {
                        LogUtil.i(TAG, "枪机数据为空,加载下一条");
                        if (loadNextVideo) {
                            getNextCloudVideoUrl(deviceId);
                        } else {
                            getPreviousCloudVideoUrl(deviceId);
                        }
                        return;
                    }
                }
                //双目球机枪机信息正常加载
                String result = indexInfo.getPlay_url() + "";
                // The source fields take the entry's bucket, date, endpoint and event id, and the
                // plain fields repeat its date, endpoint and event id. The duration comes from
                // indexInfo and the backup flag from the response.
                BackupCsData csData = new BackupCsData();
                csData.setSource_bucket_name(originCs.getBucket_name());
                csData.setSource_date(originCs.getDate());
                csData.setSource_endpoint(originCs.getEnd_point());
                csData.setSource_event_id_list(originCs.getEvent_id());
                csData.setImage_url(originCs.getImage_url());
                csData.setPlay_duration(indexInfo.getPlay_duration());
                csData.setBackup_flag(rsp.getBackup_flag());
                csData.setEnd_point(originCs.getEnd_point());
                csData.setEvent_id(originCs.getEvent_id());
                csData.setDate(originCs.getDate());
                if (rsp.getVideo_info() != null) {
                    LogUtil.i(TAG, "走双目播放");
                    List<EventGunVideoIndexInfo> list = rsp.getVideo_info();
                    if (list == null || list.isEmpty()) {
                        //这里应该是不会进来
                        LogUtil.i(TAG, "这里应该是不会进来");
                        ToastUtil.showLong(mContext.getResources().getString(R.string.vas_upload_failed));
                        return;
                    }
                    // A single secondary stream goes through the three-argument callback; with two
                    // or more, only entries 0 and 1 are passed.
                    if (list.size() == 1) {
                        //掉单目播放回调
                        mCallback.getCloudUrlSuccess(result, csData, list.get(0).getPlay_url() + "");
                    } else {
                        mCallback.getCloudUrlSuccess(result, csData, list.get(0).getPlay_url(), list.get(1).getPlay_url());
                    }
                } else {
                    //单目
                    LogUtil.i(TAG, "走单目播放");
                    // Here the extra URL is null, whereas CloudBackupListWrapper passes an empty
                    // string for the same case.
                    mCallback.getCloudUrlSuccess(result, csData, null);
                }
            }

            @Override
            public void onGetURLFailed() {
                mCallback.getCloudUrlFail(mContext.getString(R.string.net_error_try_again_later));
            }

            @Override
            public void onGetURLFailedResult(String resultCode) {
                // Every code except the toast and login cases ends in getCloudUrlFail, with either
                // a message for that specific code or a generic one.
                if ("E_012_001".equalsIgnoreCase(resultCode)) {
                    mCallback.getCloudUrlFail(mContext.getString(R.string.E_012_001));
                } else if ("E_008_041".equalsIgnoreCase(resultCode)) {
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
    private CloudVideoData.VideoContent getPreviousCloudVideo() {
        // The decrement happens even when the list is null or the index is out of range, and it is
        // not undone.
        mPosition--;
        if (mCloudList != null && mPosition >= 0 && mPosition < mCloudList.size()) {
            return mCloudList.get(mPosition);
        } else {
            return null;
        }
    }

    /**
     * 获取下一个云存储视频信息
     */
    private CloudVideoData.VideoContent getNextCloudVideo() {
        mPosition++;
        if (mCloudList != null && mPosition >= 0 && mPosition < mCloudList.size()) {
            return mCloudList.get(mPosition);
        } else {
            return null;
        }
    }

    @Override
    public void getPreviousCloudVideoUrl(String id) {
        LogUtil.i(TAG, "mPosition = " + mPosition);
        // Position 0 has no predecessor, so the cursor is left unchanged.
        if (mPosition <= 0) {
            mCallback.noPreviousFile();
            return;
        }

        CloudVideoData.VideoContent csData = getPreviousCloudVideo();
        if (csData == null) {
            mCallback.noPreviousFile();
        } else {
            mCallback.showLoadingDialog();
            // Set before the request so that an automatic skip continues backward.
            loadNextVideo = false;
            getCloudVideoUrl(csData, id);
        }
    }

    @Override
    public void getNextCloudVideoUrl(String id) {
        LogUtil.i(TAG, "mPosition = " + mPosition);
        // A null list passes this check; getNextCloudVideo then increments mPosition and returns
        // null, which gives noNextFile. Example: 5 entries with mPosition 4 stop here, since 4 >=
        // 4.
        if (mCloudList != null && mPosition >= mCloudList.size() - 1) {
            mCallback.noNextFile();
            return;
        }

        CloudVideoData.VideoContent csData = getNextCloudVideo();
        if (csData == null) {
            mCallback.noNextFile();
        } else {
            mCallback.showLoadingDialog();
            // Set before the request so that an automatic skip continues forward.
            loadNextVideo = true;
            getCloudVideoUrl(csData, id);
        }
    }
}
