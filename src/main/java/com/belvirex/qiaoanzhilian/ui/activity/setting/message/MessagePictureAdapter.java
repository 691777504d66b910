package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Steps a message detail page through the list it was opened from, starting at the intent's
 * "position": the Aliyun list when MessagePictureAliWrapper holds one, else the alarm list of
 * MessagePictureBelvirexWrapper.
 */
public class MessagePictureAdapter {

    private final MessagePictureCallback mCallback;
    private int mPosition;

    public MessagePictureAdapter(Context context, Intent intent, MessagePictureCallback callback) {
        mCallback = callback;
        mPosition = intent.getIntExtra("position", 0);
    }

    private List<?> list() {
        if (MessagePictureAliWrapper.mAliMsgList != null) {
            return MessagePictureAliWrapper.mAliMsgList;
        }
        return MessagePictureBelvirexWrapper.mMsgList;
    }

    public int getPosition() {
        return mPosition;
    }

    public void previousMessage() {
        List<?> list = list();
        if (list == null || mPosition <= 0 || mPosition > list.size()) {
            mCallback.noPrevious();
            return;
        }
        mPosition--;
        mCallback.previousMessage(list.get(mPosition));
    }

    public void nextMessage() {
        List<?> list = list();
        if (list == null || mPosition >= list.size() - 1) {
            mCallback.noNext();
            return;
        }
        mPosition++;
        mCallback.nextMessage(list.get(mPosition));
    }
}
