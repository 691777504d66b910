/*
 * Steps forward and backward through the static cloud-video list mCloudList (the list page's clips,
 * headers left out) and fetches each clip's play URL by its file name. The index starts at the
 * intent's "position" extra, default 0, and moves before each request. A success becomes a
 * CloudVideoInfoData tagged "cloudlist" with the clip's begin time, a failure a localized error;
 * both go to the CloudPlayCallback.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.content.Context;
import android.content.Intent;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoInfo;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayAdapterInterface;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayCallback;

import java.util.List;

public class AliCloudVideoListPlayerWrapper implements CloudPlayAdapterInterface {
    private Context mContext;
    private ALiCloudVideoPresenterImpl mPresenter;
    private CloudPlayCallback mCallback;
    private int mPosition;//当前在播放第几个云录像
    /**
     * Static, so it is shared across instances; the list page sets it before opening the player.
     */
    public static List<AliCloudVideoInfo> mCloudList;

    public AliCloudVideoListPlayerWrapper(Context context, Intent intent, CloudPlayCallback callback) {
        mContext = context;
        mCallback = callback;
        mPosition = intent.getIntExtra("position", 0);
        mPresenter = new ALiCloudVideoPresenterImpl(null);
    }

    @Override
    public void getNextCloudVideoUrl(String devSn) {
        if (mPosition >= mCloudList.size() - 1) {
            mCallback.noNextFile();
            return;
        }
        mPosition++;
        load(devSn, mCloudList.get(mPosition));
    }

    @Override
    public void getPreviousCloudVideoUrl(String devSn) {
        if (mPosition <= 0) {
            mCallback.noPreviousFile();
            return;
        }
        mPosition--;
        load(devSn, mCloudList.get(mPosition));
    }

    private void load(String devSn, AliCloudVideoInfo info) {
        mCallback.showLoadingDialog();
        mPresenter.getCloudVideoUrl(devSn, info.getFileName(), new ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack() {
            @Override
            public void getCloudVideoUrlSuccess(String videoUrl, String fileName, int index) {
                CloudVideoInfoData data = new CloudVideoInfoData(videoUrl, fileName, info.getBeginTime(), "cloudlist");
                mCallback.getCloudUrlSuccess(videoUrl, data);
            }

            @Override
            public void getCloudVideoUrlFail() {
                mCallback.getCloudUrlFail(mContext.getString(R.string.toast_get_data_failed));
            }
        }, mPosition);
    }
}
