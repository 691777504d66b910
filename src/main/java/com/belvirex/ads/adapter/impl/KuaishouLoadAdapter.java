/*
 * Load adapter for Kuaishou; its type string matches the Kuaishou platform manager's.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.IAdsLoadAdapter;

/**
 * 快手联盟广告加载适配器
 */
public class KuaishouLoadAdapter implements IAdsLoadAdapter {
    @Override
    public String getPlatformType() {
        return "Kuaishou";
    }
}
