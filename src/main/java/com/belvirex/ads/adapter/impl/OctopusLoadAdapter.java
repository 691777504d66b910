/*
 * Load adapter for Octopus; its type string matches the Octopus platform manager's.
 */
package com.belvirex.ads.adapter.impl;

import com.belvirex.ads.adapter.IAdsLoadAdapter;

/**
 * Octopus广告加载适配器
 */
public class OctopusLoadAdapter implements IAdsLoadAdapter {
    @Override
    public String getPlatformType() {
        return "Octopus";
    }
}
