// Stand-in for the Kuaishou ad SDK: result of init and of start.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
