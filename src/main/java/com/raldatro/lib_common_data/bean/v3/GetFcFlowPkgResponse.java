package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class GetFcFlowPkgResponse extends NewBaseHeader implements Serializable {
    private List<FcUserPkgInfo> pkg_info;

    public List<FcUserPkgInfo> getPkg_info() {
        return pkg_info;
    }

    public void setPkg_info(List<FcUserPkgInfo> pkg_info) {
        this.pkg_info = pkg_info;
    }

    /**
     * The flow card package of a user, as in the other flow card answers.
     */
    public static class FcUserPkgInfo extends com.raldatro.lib_common_data.bean.v3.FcUserPkgInfo implements Serializable {
    }
}
