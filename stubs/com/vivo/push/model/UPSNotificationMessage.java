// Stand-in for the vivo push SDK: a notification with its custom parameters.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage {
    private long msgId;
    private String title;
    private String content;
    private Map<String, String> params = new HashMap<>();

    public UPSNotificationMessage(long msgId, String title, String content, Map<String, String> params) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        if (params != null) {
            this.params = params;
        }
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{" + msgId + ", " + title + ", " + params + "}";
    }
}
