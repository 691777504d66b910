/*
 * Load adapter for YouLiangHui; its type string matches the YouLiangHui manager's.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.IAdsLoadAdapter;

/**
 * 优量汇广告加载适配器
 */
public class YouLiangHuiLoadAdapter implements IAdsLoadAdapter {
    @Override
    public String getPlatformType() {
        return "YouLiangHui";
    }
}
