/*
 * Load adapter for Taku; its type string matches the Taku manager's.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.IAdsLoadAdapter;

/**
 * Taku广告加载适配器
 */
public class TakuLoadAdapter implements IAdsLoadAdapter {
    @Override
    public String getPlatformType() {
        return "Taku";
    }
}
