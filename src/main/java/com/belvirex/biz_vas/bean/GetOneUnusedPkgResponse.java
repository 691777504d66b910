/*
 * Holds one unused package for a prompt, on top of NewBaseHeader. There are getters only, so
 * deserialisation fills the fields. A package field the answer leaves out stays null, so readers
 * test fc_pkg_info and vas_pkg_info before use.
 */
package com.belvirex.biz_vas.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.FcUserPkgInfo;
import com.raldatro.lib_common_data.bean.v3.VasPkgInfo;

import java.io.Serializable;

/**
 * 用户的一个未使用套餐: 流量包(fc_pkg_info)或增值服务套餐(vas_pkg_info), 以及提示标题
 */
public class GetOneUnusedPkgResponse extends NewBaseHeader implements Serializable {
    private FcUserPkgInfo fc_pkg_info;
    private VasPkgInfo vas_pkg_info;
    private String title;

    public FcUserPkgInfo getFc_pkg_info() {
        return fc_pkg_info;
    }

    public VasPkgInfo getVas_pkg_info() {
        return vas_pkg_info;
    }

    public String getTitle() {
        return title;
    }
}
