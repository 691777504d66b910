// Stand-in for the Baidu Mobads SDK: the answer to a bidding win or loss report.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean result, String msg, HashMap<String, Object> remoteParams);
}
