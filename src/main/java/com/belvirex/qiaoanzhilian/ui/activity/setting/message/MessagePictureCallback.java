package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

/**
 * What a message detail page hears from MessagePictureAdapter: the neighbouring message (a
 * MessageData or an AliAlarmMessageInfo), or that the list ends there.
 */
public interface MessagePictureCallback {

    void previousMessage(Object obj);

    void nextMessage(Object obj);

    void noPrevious();

    void noNext();
}
