package com.belvirex.qiaoanzhilian.ali.view.play;

import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;

/**
 * A page that owns a popup queue: the interactor working for it adds its dialogs there, so that they
 * show one after another instead of over each other.
 */
public interface PopQueueView {

    PopWinQueue getQueue();
}
