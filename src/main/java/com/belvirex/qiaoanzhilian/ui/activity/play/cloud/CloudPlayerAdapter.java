package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.content.Context;
import android.content.Intent;

/**
 * Picks the list a cloud player steps through from the "cloud_play_type" it was opened with:
 * 1 the cloud-video list, 2 the kept (backup) clips, 3 the alarm messages.
 */
public class CloudPlayerAdapter implements CloudPlayAdapterInterface {

    public static final int TYPE_CLOUD_LIST = 1;
    public static final int TYPE_BACKUP_LIST = 2;
    public static final int TYPE_MESSAGE_LIST = 3;

    private final CloudPlayCallback mCallback;
    private final CloudPlayAdapterInterface mWrapper;

    public CloudPlayerAdapter(Context context, int cloudType, Intent intent, CloudPlayCallback callback) {
        mCallback = callback;
        switch (cloudType) {
            case TYPE_CLOUD_LIST:
                mWrapper = new CloudListWrapper(context, intent, callback);
                break;
            case TYPE_BACKUP_LIST:
                mWrapper = new CloudBackupListWrapper(context, intent, callback);
                break;
            case TYPE_MESSAGE_LIST:
                mWrapper = new MessageListWrapper(context, intent, callback);
                break;
            default:
                // opened with no list: there is nothing before or after the clip shown
                mWrapper = null;
                break;
        }
    }

    @Override
    public void getNextCloudVideoUrl(String deviceId) {
        if (mWrapper == null) {
            mCallback.noNextFile();
        } else {
            mWrapper.getNextCloudVideoUrl(deviceId);
        }
    }

    @Override
    public void getPreviousCloudVideoUrl(String deviceId) {
        if (mWrapper == null) {
            mCallback.noPreviousFile();
        } else {
            mWrapper.getPreviousCloudVideoUrl(deviceId);
        }
    }
}
