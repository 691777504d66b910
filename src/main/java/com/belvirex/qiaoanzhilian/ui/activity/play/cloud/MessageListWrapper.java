/*
 * Moves back and forth through a static list of messages and fetches each one's cloud video URL,
 * reporting through a CloudPlayCallback. The constructor reads the starting index from the
 * intent's position extra. getNextCloudVideoUrl and getPreviousCloudVideoUrl move mPosition
 * through the helper methods, skip or report entries without an image URL, and then call
 * getCloudVideoUrl. That method asks CloudVideoURLModelImpl for the event video, builds a
 * BackupCsData from the message and the reply, and passes the main play URL plus one or two extra
 * URLs on. mMsgList is static and this class never assigns it; while it is null, every move
 * reports that there is no file.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.belvirex.biz_vas.bean.EventGunVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.raldatro.lib_common_data.bean.MessageData;

import java.util.List;

public class MessageListWrapper implements CloudPlayAdapterInterface {

    private CloudVideoURLModelImpl mMsgListModelImpl;
    /**
     * This is the index into mMsgList of the entry last moved to. The helpers change it before
     * that entry is checked, so it moves even when no request follows.
     */
    private int mPosition;
    /**
     * The list is shared by all instances. A null list makes both navigation methods report that
     * there is no further file.
     */
    public static List<MessageData> mMsgList;
    private CloudPlayCallback mCallback;

    /**
     * This is set when a move lands on an entry with an empty image URL and flag -1, and it is
     * never cleared. After that, both helpers skip such entries instead of returning them.
     */
    private boolean isPromptCloudUpLoadFail  = false;
    private  Context mContext;

    public MessageListWrapper(Context context, Intent intent, CloudPlayCallback callback) {
        mContext = context;
        mCallback = callback;
        // The index defaults to 0 when the intent has no position extra.
        mPosition = intent.getIntExtra("position", 0);
        mMsgListModelImpl = new CloudVideoURLModelImpl();
    }

    private void getCloudVideoUrl(final MessageData messageData, final String type) {
        // Entries without an event id or image URL make no request and get a fail callback.
        if (TextUtils.isEmpty(messageData.getEvent_id()) || TextUtils.isEmpty(messageData.getImageUrl())) {
            mCallback.getCloudUrlFail(mContext.getString(R.string.data_get_fail));
            return;
        }
        mMsgListModelImpl.getVideoURLByEventId(messageData, type, new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLSuccess(EventVideoRsp eventVideoRsp) {
                final EventVideoIndexInfo indexInfo = eventVideoRsp.getIndex_info();
                if (indexInfo != null) {
                    // Appending an empty string turns a null play URL into the text "null" rather
                    // than passing null.
                    String playUrl = indexInfo.getPlay_url() + "";
                    BackupCsData backupCsData = new BackupCsData();
                    backupCsData.setSource_bucket_name(messageData.getBucket_name());
                    backupCsData.setSource_date(messageData.getEvent_date());
                    backupCsData.setSource_endpoint(messageData.getEnd_point());
                    backupCsData.setSource_event_id_list(messageData.getEvent_id());
                    backupCsData.setImage_url(messageData.getImageUrl());
                    backupCsData.setBackup_flag(eventVideoRsp.getBackup_flag());
                    backupCsData.setEnd_point(messageData.getEnd_point());
                    backupCsData.setEvent_id(messageData.getEvent_id());
                    backupCsData.setDate(messageData.getEvent_date());
                    // When video info is present, a single entry gives one extra URL, two or more
                    // entries pass the first two, and an empty list is reported as a failure. When
                    // video info is absent, the extra URL is null.
                    if (eventVideoRsp.getVideo_info() != null) {
                        List<EventGunVideoIndexInfo> video_info = eventVideoRsp.getVideo_info();
                        if (video_info != null && !video_info.isEmpty()) {
                            Log.i("MessageListWrapper", "video_info = " + video_info.size());
                            if (video_info.size() == 1) {
                                // The StringBuilder also turns a null URL into the text "null".
                                mCallback.getCloudUrlSuccess(playUrl, backupCsData, (new StringBuilder()).append(video_info.get(0).getPlay_url()).toString());
                            } else {
                                mCallback.getCloudUrlSuccess(playUrl, backupCsData, video_info.get(0).getPlay_url(), video_info.get(1).getPlay_url());
                            }
                        } else {
                            mCallback.getCloudUrlFail(mContext.getString(R.string.vas_upload_failed));
                        }

                    } else {
                        Log.d("TAG", "messageData.getEnd_point():" + messageData.getEnd_point() + "  backupCsData:" + backupCsData.getEnd_point());
                        mCallback.getCloudUrlSuccess(playUrl, backupCsData, null);
                    }
                } else {
                    mCallback.getCloudUrlFail(mContext.getString(R.string.data_get_fail));
                }
            }

            @Override
            public void onGetURLFailed() {
                mCallback.getCloudUrlFail(mContext.getString(R.string.net_error_try_again_later));
            }

            @Override
            public void onGetURLFailedResult(String error) {
                // E_008_041 only shows a toast and E_000_003 only routes to login, so in those two
                // cases the callback hears nothing. Matching is case-insensitive for the first two
                // codes and exact for E_000_003.
                if ("E_012_001".equalsIgnoreCase(error)) {
                    mCallback.getCloudUrlFail(mContext.getString(R.string.E_012_001));
                } else if ("E_008_041".equalsIgnoreCase(error)) {
                    ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
                } else if ("E_000_003".equals(error)) {
                    Router.tokenErrorToLogin(mContext);
                } else {
                    mCallback.getCloudUrlFail(mContext.getString(R.string.data_get_fail));
                }
            }
        });
    }

    @Override
    public void getNextCloudVideoUrl(String tag) {
        // For example, with 5 messages and mPosition 4 (the last entry), 4 >= 4, so there is no
        // next file.
        if (mMsgList == null
                || mPosition >= mMsgList.size() - 1) {
            mCallback.noNextFile();
            return;
        }

        MessageData nextMessage = getNextCloudVideo();

        if (nextMessage == null) {
            mCallback.noNextFile();
        } else {
            if (TextUtils.isEmpty(nextMessage.getImageUrl())) {
                // An entry with an empty image URL and a null flag is skipped by recursing, which
                // advances mPosition again. The recursion ends at the bounds check above.
                if (nextMessage.getFlag() == null) {
                    getNextCloudVideoUrl(tag);
                    return;
                } else if ("-1".equalsIgnoreCase(nextMessage.getFlag())) {
                    isPromptCloudUpLoadFail = true;
                    mCallback.getCloudUrlFail(mContext.getString(R.string.cloud_video_upload_exception));
                    return;
                }
            }

            // The loading dialog is shown before every request made from here.
            mCallback.showLoadingDialog();
            getCloudVideoUrl(nextMessage, tag);
        }
    }

    @Override
    public void getPreviousCloudVideoUrl(String tag) {
        // At index 0 or below there is no earlier entry, and mPosition is left unchanged.
        if(mPosition <= 0){
            mCallback.noPreviousFile();
            return;
        }
        MessageData previousMessage = getPreviousCloudVideo();
        if(previousMessage == null) {
            mCallback.noPreviousFile();
        } else {
            if (TextUtils.isEmpty(previousMessage.getImageUrl())) {
                if (previousMessage.getFlag() == null) {
                    getPreviousCloudVideoUrl(tag);
                    return;
                } else if ("-1".equalsIgnoreCase(previousMessage.getFlag())) {
                    isPromptCloudUpLoadFail = true;
                    mCallback.getCloudUrlFail(mContext.getString(R.string.cloud_video_upload_exception));
                    return;
                }
            }

            mCallback.showLoadingDialog();
            getCloudVideoUrl(previousMessage, tag);
        }
    }

    private MessageData getNextCloudVideo() {
        if(mMsgList == null){
            return null;
        }
        // mPosition is incremented before the bounds check, so a null return still leaves it
        // moved. For example, in skip mode with mPosition 1 and entries 2 and 3 both marked as
        // failed uploads, the loop passes over 2 and 3 and returns entry 4 with mPosition set to
        // 4.
        mPosition++;
        if (!isPromptCloudUpLoadFail) {
            if (mPosition >= 0 && mPosition < mMsgList.size()) {
                return mMsgList.get(mPosition);
            }
        } else {
            for (int i = mPosition; i < mMsgList.size(); i++) {
                MessageData nextMessage = mMsgList.get(i);
                if (TextUtils.isEmpty(nextMessage.getImageUrl())
                        && "-1".equalsIgnoreCase(nextMessage.getFlag())) {
                    continue;
                } else {
                    mPosition = i;
                    return nextMessage;
                }
            }
        }
        return null;
    }

    private MessageData getPreviousCloudVideo() {
        if(mMsgList == null){
            return  null;
        }
        // The caller has already ensured mPosition was at least 1, so this decrement never goes
        // below 0.
        mPosition--;
        if (!isPromptCloudUpLoadFail) {
            if (mPosition >= 0 && mPosition < mMsgList.size()) {
                return mMsgList.get(mPosition);
            }
        } else {
            // This mirrors the forward scan: it walks down from the decremented index and stops at
            // 0. If every entry down to 0 is skipped, it returns null.
            for (int i = mPosition; i >= 0; i--) {
                MessageData previousMessage = mMsgList.get(i);
                if (TextUtils.isEmpty(previousMessage.getImageUrl())
                        && "-1".equalsIgnoreCase(previousMessage.getFlag())) {
                    continue;
                } else {
                    mPosition = i;
                    return previousMessage;
                }
            }
        }
        return null;
    }

}
