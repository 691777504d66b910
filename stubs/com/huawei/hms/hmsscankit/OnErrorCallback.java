// Stand-in for the Huawei HMS scan kit: scan view errors (1: camera not available).
package com.huawei.hms.hmsscankit;

public interface OnErrorCallback {
    void onError(int error);
}
