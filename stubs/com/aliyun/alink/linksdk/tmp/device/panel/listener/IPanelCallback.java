// Stand-in for the Aliyun IoT link SDK's device panel callback: the outcome of one device command
// (success and the device's answer).
package com.aliyun.alink.linksdk.tmp.device.panel.listener;

public interface IPanelCallback {

    void onComplete(boolean success, Object data);
}
