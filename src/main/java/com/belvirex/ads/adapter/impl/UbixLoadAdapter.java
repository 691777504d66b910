/*
 * Load adapter for Ubix, identified by the type string "Ubix".
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.IAdsLoadAdapter;

/**
 * UBiX广告加载适配器
 */
public class UbixLoadAdapter implements IAdsLoadAdapter {
    @Override
    public String getPlatformType() {
        return "Ubix";
    }
}
