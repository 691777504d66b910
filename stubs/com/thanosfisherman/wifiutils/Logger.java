// Stand-in for WifiUtils (com.thanosfisherman.wifiutils, not served): where the library's log lines go.
package com.thanosfisherman.wifiutils;

public interface Logger {
    void log(int priority, String tag, String message);
}
