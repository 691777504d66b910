/*
 * Load adapter for Baidu; its type string matches the Baidu platform manager's.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.IAdsLoadAdapter;

/**
 * 百度联盟广告加载适配器
 */
public class BaiduLoadAdapter implements IAdsLoadAdapter {
    @Override
    public String getPlatformType() {
        return "Baidu";
    }
}
