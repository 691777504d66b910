// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. Error of a channel request.
package com.aliyun.alink.linksdk.channel.core.base;

public class AError {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
