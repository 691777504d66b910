/*
 * Steps forward and backward through the static alarm-message list mAliMsgList and fetches each
 * message's cloud video URL by event id. The index starts at the intent's "position" extra,
 * default 0, and moves before each request. Results come back through callBack: a success becomes
 * a CloudVideoInfoData tagged "msglist", a failure becomes a localized error, and both go to the
 * CloudPlayCallback.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.content.Context;
import android.content.Intent;

import com.belvirex.biz.msg_list.AliAlarmMessageInfo;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.view.setting.message.AliAlarmPushMessgePresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayAdapterInterface;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayCallback;

import java.util.List;

public class AliCloudVideoPlayerMsgListWrapper implements CloudPlayAdapterInterface {
    private Context mContext;
    private AliAlarmPushMessgePresenterImpl alarmPushMessgePresenter;
    private CloudPlayCallback mCallback;
    private int mPosition;//当前在播放第几个报警视频
    /**
     * Static, so it is shared across instances. Both navigation methods read its size, so it must
     * be set before either one is called.
     */
    public static   List<AliAlarmMessageInfo> mAliMsgList ;

    public AliCloudVideoPlayerMsgListWrapper(Context context, Intent intent, CloudPlayCallback callback) {
        mContext = context;
        this.mCallback = callback;
        mPosition = intent.getIntExtra("position", 0) ;
        alarmPushMessgePresenter = new AliAlarmPushMessgePresenterImpl();
    }

    @Override
    public void getNextCloudVideoUrl(String devSn) {
        // With 5 messages the last index is 4. At position 4 noNextFile is reported; at 3 the
        // position moves to 4 and that message is loaded.
        if (mPosition >= mAliMsgList.size() - 1) {
            mCallback.noNextFile();
        } else {
            AliAlarmMessageInfo bean = getNextBackupCloudVideo();
            if (bean != null) {
                mCallback.showLoadingDialog();
                aliGetCloudVideoUrl(devSn, bean);
            }
        }
    }

    @Override
    public void getPreviousCloudVideoUrl(String devSn) {
        // Position 0 is the first message, so going back from it reports noPreviousFile and makes
        // no request.
        if (mPosition <= 0) {
            mCallback.noPreviousFile();
        } else {
            AliAlarmMessageInfo bean =  getPreviousBackupCloudVideo();
            if (bean != null) {
                mCallback.showLoadingDialog();
                aliGetCloudVideoUrl(devSn, bean);
            }
        }
    }

    private AliAlarmMessageInfo getNextBackupCloudVideo() {
        // Increments before the range check, so mPosition stays on the new index even when null is
        // returned or the URL fetch fails later.
        mPosition++;
        if (mPosition >= 0 && mPosition < mAliMsgList.size()) {
            return mAliMsgList.get(mPosition);
        }
        return null;
    }

    private AliAlarmMessageInfo getPreviousBackupCloudVideo() {
        mPosition--;
        if (mPosition >= 0 && mPosition < mAliMsgList.size()) {
            return mAliMsgList.get(mPosition);
        }
        return null;
    }

    public AliAlarmPushMessgePresenterImpl.GetCloudVideoUrlCallBack callBack = new AliAlarmPushMessgePresenterImpl.GetCloudVideoUrlCallBack() {
        @Override
        public void getCloudVideoUrlFail() {
         mCallback.getCloudUrlFail(mContext.getString(R.string.toast_get_data_failed));
        }

        @Override
        public void getCloudVideoUrlSuccess(String videoUrl, String deviceSn, String publishTime) {
            CloudVideoInfoData data = new CloudVideoInfoData(videoUrl,deviceSn,publishTime,"msglist");
            //回调到view层
            mCallback.getCloudUrlSuccess(videoUrl,data);

        }
    };

    /*阿里获取云录像视频URL*/
    private void aliGetCloudVideoUrl(String deviceSn, AliAlarmMessageInfo bean) {
        alarmPushMessgePresenter.getCloudVideoUrlByEventId(deviceSn, bean.getEventId(), callBack);
    }
}
