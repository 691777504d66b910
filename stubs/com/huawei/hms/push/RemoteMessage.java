// Stand-in for Huawei HMS push: a data message delivered to HmsMessageService.
package com.huawei.hms.push;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RemoteMessage {
    private final String data;
    private final String from;
    private final String to;
    private final String messageId;
    private final long sentTime;
    private final String token;

    public RemoteMessage(String data, String from, String to, String messageId, long sentTime, String token) {
        this.data = data;
        this.from = from;
        this.to = to;
        this.messageId = messageId;
        this.sentTime = sentTime;
        this.token = token;
    }

    public String getData() {
        return data;
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject o = new JSONObject(data);
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, o.optString(k));
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    /**
     * Always 0 in this stub, whatever the message.
     */
    public int getMessageType() {
        return 0;
    }

    /**
     * Always 86400 seconds in this stub, while an HMS message reports the time to live it was sent
     * with.
     */
    public int getTtl() {
        return 86400;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "RemoteMessage{" + messageId + ", " + data + "}";
    }
}
