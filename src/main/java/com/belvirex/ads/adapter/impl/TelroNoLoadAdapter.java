/*
 * Load adapter for TelroNo; its type string matches the TelroNo manager's.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.IAdsLoadAdapter;

/**
 * TelroNo广告加载适配器
 */
public class TelroNoLoadAdapter implements IAdsLoadAdapter {
    @Override
    public String getPlatformType() {
        return "TelroNo";
    }
}
