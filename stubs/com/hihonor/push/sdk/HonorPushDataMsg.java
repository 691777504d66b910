// Stand-in for the Honor push SDK: a data message (its payload is JSON text).
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private final String data;
    private final long msgId;

    public HonorPushDataMsg(long msgId, String data) {
        this.msgId = msgId;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public long getMsgId() {
        return msgId;
    }
}
