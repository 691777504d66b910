// Stand-in for the China Mobile one-click login SDK (com.cmic.gen): no operator gateway is reachable here,
// so the SDK reports itself unavailable and the app's own login and register run. Callback of the SDK.
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
    void onAuthLoginCallBack(boolean agreed);
}
