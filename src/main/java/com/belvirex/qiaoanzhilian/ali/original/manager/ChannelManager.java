package com.belvirex.qiaoanzhilian.ali.original.manager;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 阿里长连接下行消息: hands the commands the Aliyun platform pushes down the phone's channel (device
 * property and status changes, events) to every page that listens, on the main thread. The channel
 * listener is registered once, with the first page.
 */
public class ChannelManager {

    /** A page listening to the pushed commands. */
    public interface IMobileMsgListener {
        void onCommand(String topic, String msg);
    }

    private static volatile ChannelManager instance;

    private final List<IMobileMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean channelRegistered;

    private final IMobileDownstreamListener downstreamListener = new IMobileDownstreamListener() {
        @Override
        public void onCommand(String method, String data) {
            mainHandler.post(() -> {
                for (IMobileMsgListener listener : listeners) {
                    listener.onCommand(method, data);
                }
            });
        }

        @Override
        public boolean shouldHandle(String method) {
            return true;
        }
    };

    private ChannelManager() {
    }

    public static ChannelManager getInstance() {
        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    instance = new ChannelManager();
                }
            }
        }
        return instance;
    }

    public synchronized void registerListener(IMobileMsgListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (!channelRegistered) {
            MobileChannel.getInstance().registerDownstreamListener(true, downstreamListener);
            channelRegistered = true;
        }
    }

    public synchronized void unRegisterListener(IMobileMsgListener listener) {
        listeners.remove(listener);
    }

    /** 主动查询到的消息 (e.g. the properties a page asked for) go to the pages like a pushed one. */
    public void dispatch(String topic, String msg) {
        downstreamListener.onCommand(topic, msg);
    }
}
