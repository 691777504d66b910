// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. Channel request callback.
package com.aliyun.alink.linksdk.channel.mobile.api;

import com.aliyun.alink.linksdk.channel.core.base.AError;

public interface IMobileRequestListener {
    void onSuccess(String data);

    void onFailure(AError error);
}
