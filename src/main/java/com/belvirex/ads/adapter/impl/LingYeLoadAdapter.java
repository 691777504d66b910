/*
 * Load adapter for LingYe; its type string matches the LingYe platform manager's.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.IAdsLoadAdapter;

/**
 * 乐游融合广告加载适配器
 */
public class LingYeLoadAdapter implements IAdsLoadAdapter {
    @Override
    public String getPlatformType() {
        return "LingYe";
    }
}
