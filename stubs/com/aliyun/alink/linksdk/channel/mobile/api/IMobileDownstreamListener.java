// Stand-in for the Aliyun IoT (Living Platform) SDK: the listener of the commands pushed down the phone's
// long-lived channel.
package com.aliyun.alink.linksdk.channel.mobile.api;

public interface IMobileDownstreamListener {

    void onCommand(String method, String data);

    boolean shouldHandle(String method);
}
