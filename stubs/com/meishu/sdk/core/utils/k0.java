// Stand-in for the Meishu ad SDK: its (obfuscated) loader helper; a_2 is told whether a load
// finished with ads.
package com.meishu.sdk.core.utils;

public class k0 {

    public interface a_2 {
        void a(boolean loaded);
    }
}
