/*
 * By default the start command is sent and the call is not a return from the background.
 * isSendStartCommand and getSendStartCommand read the same field, while fromBackToFore has only
 * the get-style getter.
 */
package com.belvirex.androidmysdk.live.bean;

/**
 * startShow 的参数
 */
public class StartShowOption {
    //是否发送开始命令
    private boolean sendStartCommand = true;
    //是否从后台切回前台
    private boolean fromBackToFore;

    public boolean getSendStartCommand() {
        return sendStartCommand;
    }

    public boolean isSendStartCommand() {
        return sendStartCommand;
    }

    public void setSendStartCommand(boolean sendStartCommand) {
        this.sendStartCommand = sendStartCommand;
    }

    public boolean getFromBackToFore() {
        return fromBackToFore;
    }

    public void setFromBackToFore(boolean fromBackToFore) {
        this.fromBackToFore = fromBackToFore;
    }
}
